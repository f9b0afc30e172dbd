package com.pribenia.app.ui.wallet.kyc

/**
 * Supplies the canonical class name of [CompleteKycScreen].
 */
object CanonicalNameProvider : () -> String? {
    /**
     * Typed String? because Class.getCanonicalName can return null.
     */
    override fun invoke() = CompleteKycScreen::class.java.canonicalName
}
