/*
 * Supplies the stored referrer id, or an empty string when unset.
 */
package com.pribenia.app.ui.onboard.usecase

import app.prefs.UserPrefs

internal object SignInTokenSupplier : () -> String {
    override fun invoke() = UserPrefs.refererID ?: ""
}
