/*
 * Wraps the Facebook LoginManager for one fragment and turns its callbacks into LoginResult values
 * passed to the supplied callback. login registers that callback and starts the read-permission
 * flow. The host must forward its onActivityResult here, because the SDK delivers the outcome
 * through the CallbackManager.
 */
package app.login

import android.content.Intent
import androidx.fragment.app.Fragment
import app.logging.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult as FacebookLoginResult

class FacebookLoginHelper(
    private val fragment: Fragment,
    private val callback: (loginResult: LoginResult) -> Unit
) {
    /**
     * Both SDK objects are created lazily, on first use in login, logOut or onActivityResult.
     */
    private val callbackManagerLazy = lazy {
        CallbackManager.Factory.create()
    }
    private val callbackManager by callbackManagerLazy
    private val loginManagerLazy = lazy {
        LoginManager.getInstance()
    }
    private val loginManager by loginManagerLazy
    private val facebookCallback = object : FacebookCallback<FacebookLoginResult> {
        override fun onCancel() {
            Logger.d("FacebookLoginHelper", "onCancel")
            callback.invoke(
                LoginResult.Cancelled(
                    Exception("Cancelled")
                )
            )
        }

        // An error clears any partial session before it is reported, so the next attempt starts
        // signed out.
        override fun onError(error: FacebookException) {
            logOut()
            Logger.e("FacebookLoginHelper", "onError: ${error.message}", error)
            callback.invoke(LoginResult.Error(error))
        }

        override fun onSuccess(result: FacebookLoginResult) {
            Logger.d("FacebookLoginHelper", "onSuccess")
            callback.invoke(LoginResult.Success(SocialAccount.FacebookAccount(result)))
        }

    }

    fun login() {
        // Logging out first drops any current session, so the flow asks for an account again
        // instead of reusing the one already signed in.
        logOut()
        loginManager.registerCallback(callbackManager, facebookCallback)
        loginManager.logInWithReadPermissions(
            fragment, listOf(
                "email",
                "public_profile",
                "user_friends"
            )
        )
    }

    fun logOut() {
        loginManager.logOut()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
