/*
 * Models the outcome of a social sign-in and extracts the provider name and token string from a
 * SocialAccount.
 */
package app.login

sealed class LoginResult {
    class Success(val result: SocialAccount) : LoginResult()
    class Error(val error: Exception?) : LoginResult()
    class Cancelled(val error: Exception?) : LoginResult()
}

fun SocialAccount.getProviderName(): String {
    return when (this) {
        is SocialAccount.FacebookAccount -> {
            "FACEBOOK"
        }
        is SocialAccount.GoogleAccount -> {
            "GOOGLE"
        }
    }
}

fun SocialAccount.getToken(): String {
    return when (this) {
        is SocialAccount.FacebookAccount -> {
            result.accessToken.token
        }
        is SocialAccount.GoogleAccount -> {
            // A Google account without an ID token yields an empty string instead of null.
            account.idToken ?: ""
        }
    }
}
