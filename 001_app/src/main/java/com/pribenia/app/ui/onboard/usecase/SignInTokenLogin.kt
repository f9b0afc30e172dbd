package com.pribenia.app.ui.onboard.usecase

interface SignInTokenLogin {
    /**
     * By default, up to three sign-in attempts are made.
     */
    suspend operator fun invoke(
        signInToken: String?,
        remainingRetries: Int =3
    ): Result<Any?>
}
