/*
 * Holds the provider-specific sign-in result in one subclass per provider, so when branches over
 * it stay exhaustive.
 */
package app.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.facebook.login.LoginResult as FacebookLoginResult

sealed class SocialAccount {
    class FacebookAccount(val result : FacebookLoginResult) : SocialAccount()
    class GoogleAccount(val account: GoogleSignInAccount) : SocialAccount()
}
