/*
 * Declares the authentication contract the app codes against: queries for signed-in, guest and
 * provider state, a listener that receives an AuthUser or null, sign-out, and sign-in from a
 * custom token, a Facebook token, a Google account or a phone credential.
 */
package app.auth

import android.app.Activity
import android.content.Context
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import app.data.Resource

interface AuthService {
    fun getProviderId(): String
    fun isSocialLinked(): Boolean
    fun runOnSignOut(fn: () -> Unit)

    /*=============================
    Auth metheods / actions
     =============================*/
    fun isLoggedIn(): Boolean
    fun isGuest(): Boolean
    fun addAuthListener(fn: (AuthUser?) -> Unit)
    suspend fun signOut(context: Context)
    suspend fun signInWithCustomToken(token: String): Resource<AuthUser?>
    /**
     * Returns nothing, so verification results reach the caller only through callback; resendToken
     * may be null.
     */
    fun verifyPhoneNumber(
        phoneNumber: String,
        activity: Activity,
        callback: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
        resendToken: PhoneAuthProvider.ForceResendingToken?
    )

    suspend fun signInWithFacebook(token: AccessToken): Resource<AuthUser?>
    suspend fun signInWithGoogle(account: GoogleSignInAccount): Resource<AuthUser?>
    suspend fun signInWithPhoneCredential(credentials: PhoneAuthCredential): Resource<AuthUser?>
    /**
     * Unlike the sign-in methods, this returns a nullable Firebase AuthResult rather than a
     * Resource wrapper.
     */
    suspend fun linkProvider(providerId: String): AuthResult?
}
