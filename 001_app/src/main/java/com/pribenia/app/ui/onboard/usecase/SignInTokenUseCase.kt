/*
 * Signs in with a custom token, or without one checks for an existing valid token. It retries
 * after 500 ms until it succeeds or the attempts run out.
 */
package com.pribenia.app.ui.onboard.usecase

import app.auth.AuthService
import app.auth.AuthTokenProvider
import com.pribenia.app.ktextensions.getObjectTag
import app.logging.Logger
import kotlinx.coroutines.delay

class SignInTokenUseCase(
    private val auth: AuthService,
    private val credentials: AuthTokenProvider
) : SignInTokenLogin {
    /**
     * A null token skips the custom-token sign-in and reports whether the stored credentials hold
     * a valid token.
     */
    private suspend fun signIn(signInToken: String?): Boolean {
        return signInToken?.let { signInToken ->
            auth.signInWithCustomToken(signInToken).isSuccess
        } ?: credentials.isTokenValid()

    }

    override suspend fun loginWithToken(
        signInToken: String?,
        remainingRetries: Int
    ): Result<Any?> {
        // With the default of 3, attempts run at 3, 2 and 1, and then 0 returns failure. That
        // makes three sign-ins and three 500 ms waits.
        if (remainingRetries <= 0)
            return Result.failure(Exception("Login with token error: Tries Exhausted"))

        val credentialsReady =  signIn(signInToken)
        // The ID token is fetched here only for this log line.
        Logger.d(
            getObjectTag(), "finishRegistration: credentialsReady: $credentialsReady, " +
                    "signInTokenNull: ${signInToken==null}, idTokenNull: ${credentials.fetchIdToken() == null}"
        )

        if (credentialsReady)
            return Result.success(null)

        delay(500L)
        return loginWithToken(signInToken, remainingRetries - 1)
    }
}
