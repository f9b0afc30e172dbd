package com.pribenia.app.ui.wallet.kyc

/**
 * Forwards a bank document edit click to the screen.
 */
class BankDocEditReference(
    private val screen: CompleteKycScreen
) : () -> Unit {
    /**
     * Takes no arguments and always opens the bank account screen.
     */
    override fun invoke() {
        CompleteKycScreen.showBankAccountScreenStatic(screen)
    }
}
