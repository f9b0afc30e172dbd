/*
 * Runs Google Sign-In from a fragment and reports the outcome to the callback as a LoginResult. It
 * requests an ID token for the app's web client, plus email and profile. signIn first signs the
 * client out and launches the sign-in intent once that completes. The host must pass its
 * onActivityResult here, so that request code 990 is parsed into an account or an ApiException.
 * This class reports only Success or Error, never Cancelled.
 */
package app.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.logging.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.pribenia.app.R

class GoogleLoginHelper(
    private val fragment: Fragment,
    private val activity: Activity = fragment.requireActivity(),
    private val callback: (loginResult: LoginResult) -> Unit
) {
    private val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(fragment.getString(R.string.default_web_client_id))
        .requestEmail()
        .requestProfile()
        .build()
    private val signInClient = GoogleSignIn.getClient(activity, options)

    private fun startSignInIntent(task: Task<Void>) {
        val intent = signInClient.signInIntent
        // Sign-out completes asynchronously, so the fragment may be detached by then; in that case
        // no intent is started and the callback is never called.
        if (fragment.activity != null && fragment.isAdded) {
            // the result comes back to onActivityResult with request code 990
            fragment.startActivityForResult(intent, 990)
        }
    }

    private fun onSignInSuccess(account: GoogleSignInAccount) {
        Logger.d("GoogleLoginHelper", "successCallback")
        callback.invoke(LoginResult.Success(SocialAccount.GoogleAccount(account)))

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("GoogleLoginHelper", "onActivityResult: $requestCode, $resultCode")
        // Results with any other request code are ignored, so the host can forward every result
        // without filtering.
        if (requestCode == 990) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                onSignInSuccess(account)
            } catch (e: ApiException) {
                Logger.e("GoogleLoginHelper", "Google sign in failed", e)
                callback.invoke(LoginResult.Error(e))
            }
        }
    }

    fun signIn() {
        signInClient.signOut().addOnCompleteListener(this::startSignInIntent)
    }

    companion object
}
