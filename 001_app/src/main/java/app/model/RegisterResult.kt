/*
 * Wraps one RegisterResponse, with the same shape as RegisterOutcome.
 */
package app.model

import com.pribenia.app.datalayer.model.response.RegisterResponse

class RegisterResult(
    val registerResponse: RegisterResponse
)
