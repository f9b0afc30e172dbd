/*
 * Reports social-login analytics: it checks which providers a list offers and turns a LoginResult
 * into one status event for AuthEventLogger. logAuthResult reads the shared tryCount in the
 * companion at logging time, and nothing in this class changes it, so callers must set it
 * beforehand.
 */
package onboard.social

import app.analytics2.AuthEventLogger
import app.login.LoginResult
import app.login.getToken
import app.login.model.SocialLoginOption

class SocialAuthTracker {
    fun hasFacebookProvider(authProviders: List<SocialLoginOption>): Boolean =
        authProviders.any { it.isFacebook()}

    fun hasGoogleProvider(authProviders: List<SocialLoginOption>) =
        authProviders.any { it.isGoogle() }

    fun logAuthResult(
        entryPoint: String,
        result: LoginResult,
        selectedAuthProvider: SocialLoginOption?
    ) {
        // Each when covers the three LoginResult subtypes with no else branch, so a new subtype
        // fails to compile here. For example, a Cancelled result logs status cancelled, no
        // socialId, and its error message if there is one.
        val status = when(result){
            is LoginResult.Success -> "success"
            is LoginResult.Cancelled -> "cancelled"
            is LoginResult.Error -> "failure"
        }
        val token = when(result){
            is LoginResult.Cancelled -> null
            is LoginResult.Error -> null
            is LoginResult.Success -> result.result.getToken()
        }
        val error = when(result){
            is LoginResult.Cancelled -> result.error?.message
            is LoginResult.Error -> result.error?.message
            is LoginResult.Success -> null
        }
        AuthEventLogger.logSocialLoginStatus(
            entryPoint = entryPoint,
            socialMedium = selectedAuthProvider?.type ?: "",
            status = status,
            reason = error,
            socialId = token,
            socialTryCount = tryCount
        )
    }

    companion object {
        val events = mutableListOf<String>()
        var tryCount = 0

        val instance: SocialAuthTracker by lazy { SocialAuthTracker() }
    }
}
