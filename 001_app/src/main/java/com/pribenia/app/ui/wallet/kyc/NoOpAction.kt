/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.pribenia.app.ui.wallet.kyc

object NoOpAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
