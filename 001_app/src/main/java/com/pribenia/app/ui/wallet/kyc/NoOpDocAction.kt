/*
 * Does nothing when invoked; fits any zero-argument callback slot.
 */
package com.pribenia.app.ui.wallet.kyc

object NoOpDocAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
