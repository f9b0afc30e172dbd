/*
 * Declares one suspending step that completes registration from an optional pre-register response
 * and entry type.
 */
package com.pribenia.app.ui.onboard.usecase

import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.response.RegisterResponse

interface RegistrationSubmitter {
    suspend fun completeRegistration(preRegisterResponse: RegisterResponse?, entryPoint: OtpEntryType?): Result<Any?>
}
