/*
 * Outcome of registration: Success carries the link status, an optional response and an optional
 * sign-in token, and Failure wraps the error.
 */
package com.pribenia.app.ui.onboard.usecase

import com.pribenia.app.datalayer.model.response.RegisterResponse

sealed interface RegisterResult {
    class Success(
        val isSocialAccountLinked: Boolean,
        val registerResponse: RegisterResponse?,
        val signInToken: String?  = null
    ) : RegisterResult
    class Failure(val throwable: Throwable) : RegisterResult
}
