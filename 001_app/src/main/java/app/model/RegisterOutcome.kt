/*
 * Wraps a single RegisterResponse from the data layer.
 */
package app.model

import com.pribenia.app.datalayer.model.response.RegisterResponse

class RegisterOutcome(
    val registerResponse: RegisterResponse
)
