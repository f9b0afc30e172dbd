/*
 * Supplies the current UTM map for use as request headers.
 */
package com.pribenia.app.ui.onboard.usecase

import app.util.UtmInfo

internal object HeadersSupplier : () -> Map<String, String> {
    override fun invoke() = UtmInfo.getUtmMap()
}
