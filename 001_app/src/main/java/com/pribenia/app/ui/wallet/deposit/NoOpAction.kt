/*
 * Shared no-argument callback that does nothing, for slots that need no response.
 */
package com.pribenia.app.ui.wallet.deposit

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
