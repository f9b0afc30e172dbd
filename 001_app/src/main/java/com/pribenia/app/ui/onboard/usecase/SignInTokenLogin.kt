/*
 * Contract for logging in with an optional sign-in token, with three attempts by default.
 */
package com.pribenia.app.ui.onboard.usecase

interface SignInTokenLogin {
    suspend fun loginWithToken(
        signInToken: String?,
        remainingRetries: Int =3
    ): Result<Any?>
}
