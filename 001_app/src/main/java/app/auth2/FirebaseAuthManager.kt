/*
 * Wraps the Firebase authentication client as one shared AuthService. Google, Facebook and phone
 * credentials go through signInWithCredential, which signs in when there is no Firebase user and
 * otherwise links the credential to the current user. A custom token always starts from a
 * signed-out state. Each sign-in that reaches Firebase is timed with a performance trace, and each
 * failure is sent to Crashlytics and returned as an error Resource with a message for the user.
 * Sign-out runs the registered listeners first, then clears the session, the token cache, Firebase
 * and the view binding state, in that order.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import app.auth.AuthService
import app.auth.AuthSession
import app.auth.AuthTokenProvider
import app.auth.AuthUser
import app.prefs.UserPrefs
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.pribenia.app.auth.firebase.MegaIdentity
import logging.Logger
import performance.PerformanceTracer
import ui.ViewBindingBase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import app.data.Resource

internal class FirebaseAuthManager private constructor() : AuthService {
    companion object {
        private val tag by lazy { FirebaseAuthManager::class.java.canonicalName }
        /**
         * Lazy singleton. Java sees its getter as sharedInstance, and getInstance returns the same
         * object typed as AuthService.
         */
        @get:JvmName("sharedInstance") val instance by lazy { FirebaseAuthManager() }

        fun getInstance(): AuthService {
            return instance
        }
    }

    private val auth = FirebaseAuth.getInstance()
    /**
     * Returns the Firebase uid, or an empty string when no one is signed in.
     */
    override fun getProviderId(): String = auth.currentUser?.uid ?: ""
    override fun isLoggedIn(): Boolean = auth.currentUser != null
    private val identity: AuthSession = MegaIdentity.getInstance()
    /**
     * The non-null assertion makes reading this throw a NullPointerException when the MegaIdentity
     * session has no current user.
     */
    private val currentUser: AuthUser get() = identity.getCurrentUser()!!
    private val sessionStore: AuthTokenProvider = FirebaseTokenManager.getInstance()

    override fun addAuthListener(fn: (AuthUser?) -> Unit) {
        // Ignores the Firebase argument and passes the MegaIdentity user instead. Each call
        // registers another Firebase listener.
        auth.addAuthStateListener {
            fn(identity.getCurrentUser())
        }
    }

    override suspend fun signInWithCustomToken(token: String): Resource<AuthUser?> {
        val trace: Trace = PerformanceTracer.startTrace("Auth.loginWithCustomToken")
        return try {
            // Signing out first makes the token replace any existing user instead of being linked
            // to it, unlike signInWithCredential.
            auth.signOut()
            auth.signInWithCustomToken(token).await()
            trace.incrementMetric("success", 1);
            // Runs only after sign-in succeeds, because it reads the new user's token claims. If
            // it throws, the catch reports the whole sign-in as an error.
            updateTestingFlag()
            Resource.success(currentUser)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.e(tag, "loginWithCustomToken error", e)
            val message = when (e) {
                is FirebaseAuthInvalidUserException -> "Your account has been disabled"
                else -> "There was a problem logging you in"
            }
            trace.incrementMetric("failure", 1);
            Resource.error(e, message)
        } finally {
            trace.stop()
        }
    }

    override suspend fun signInWithFacebook(token: AccessToken): Resource<AuthUser?> {
        // isGuest is true when facebook.com is already a provider of the Firebase user. In that
        // case the current user is returned without building a new credential.
        if (isGuest())
            return Resource.success(currentUser)

        val credential = FacebookAuthProvider.getCredential(token.token)
        return signInWithCredential(credential)
    }

    override fun isGuest(): Boolean = isProviderLinked("facebook.com")

    override fun verifyPhoneNumber(
        phoneNumber: String,
        activity: Activity,
        callback: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
        resendToken: PhoneAuthProvider.ForceResendingToken?
    ) {
        val trace = PerformanceTracer.startTrace("Auth.sendPhoneVerificationCode")
        val builder: PhoneAuthOptions.Builder = PhoneAuthOptions.newBuilder().apply {
            setPhoneNumber(phoneNumber)
            setTimeout(30L, TimeUnit.SECONDS)
            setCallbacks(callback)
            setActivity(activity)
            // A resend token from an earlier attempt is passed on only when present.
            if (resendToken != null) setForceResendingToken(resendToken)
        }

        PhoneAuthProvider.verifyPhoneNumber(builder.build())
        // The trace covers only starting the request. The code and the verification result arrive
        // later through the callbacks.
        trace.stop();
    }

    override suspend fun linkProvider(providerId: String): AuthResult? {
        return try {
            // Calls unlink with providerId on the signed-in user. It returns null without touching
            // Firebase when no one is signed in, and logs any exception and returns null.
            val user = auth.currentUser ?: return null
            user.unlink(providerId)?.await()
        } catch (e: Exception) {
            Logger.e(tag, "unlink: " + e.message, e)
            null
        }
    }

    override suspend fun signInWithGoogle(account: GoogleSignInAccount): Resource<AuthUser?> {
        // When google.com is already linked, the current user is returned without using the
        // account's idToken.
        if (isGoogleLinked)
            return Resource.success(currentUser)

        val authCredential = GoogleAuthProvider.getCredential(account.idToken, null)
        return signInWithCredential(authCredential)
    }

    override fun isSocialLinked(): Boolean {
        return isProviderLinked("phone")
    }

    val isGoogleLinked: Boolean
        get() = isProviderLinked("google.com")

    override suspend fun signOut(context: Context) {
        // Listeners run before any state is cleared, so they can still read the signed-in session.
        for (fn in logoutListeners) {
            fn() // signout all listeners
        }
        identity.clearData(context)
        sessionStore.clearCache()
        auth.signOut()
        ViewBindingBase.getInstance().reset()
    }

    override suspend fun signInWithPhoneCredential(credentials: PhoneAuthCredential): Resource<AuthUser?> {
        return signInWithCredential(credentials)
    }

    /**
     * A null provider never matches. For example, providerData holding firebase and google.com
     * gives true for "google.com" and false for "phone".
     */
    private fun isProviderLinked(provider: String?): Boolean {
        if (!isLoggedIn()) {
            return false
        }
        val firebaseAuth = auth
        val list = firebaseAuth.currentUser?.providerData ?: return false
        for (item in list) {
            if (item.providerId == provider) {
                return true
            }
        }
        return false
    }

    private suspend fun signInWithCredential(credential: AuthCredential): Resource<AuthUser?> {
        // The name goes into the trace and log text. For example, google.com produces the trace
        // Auth.loginGoogle.
        val providerName = when (credential.provider) {
            "google.com" -> "Google"
            "facebook.com" -> "Facebook"
            "phone" -> "Phone"
            "twitter.com" -> "Twitter"
            "github.com" -> "Github"
            else -> "UnknownProvider"
        }
        val trace: Trace = PerformanceTracer.startTrace("Auth.login$providerName")
        var result = Resource<AuthUser?>()
        try {
            val user = auth.currentUser
            // With no Firebase user the credential signs in. Otherwise it is linked, so a second
            // provider attaches to the same account instead of switching accounts.
            if (user == null)
                auth.signInWithCredential(credential).await()
            else
                user.linkWithCredential(credential).await()
            result = Resource.success(currentUser)
            trace.incrementMetric("success", 1);
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.e(tag, "$providerName Login from token error", e)
            // The collision message names a phone number whatever the credential's provider was.
            val message = when (e) {
                is FirebaseAuthInvalidUserException -> "Your account has been disabled"
                is FirebaseAuthUserCollisionException -> "This Phone number is in use with another account"
                is FirebaseAuthInvalidCredentialsException -> "The entered code is incorrect"
                else -> "There was a problem logging you in"
            }
            result = Resource.error(e, message)
            trace.incrementMetric("failure", 1);
        } finally {
            trace.stop()
        }
        return result
    }

    /**
     * Callbacks are kept in registration order and nothing here removes them, so each runOnSignOut
     * call adds a callback that runs on every later sign-out.
     */
    private val logoutListeners = mutableListOf<() -> Unit>()

    override fun runOnSignOut(fn: () -> Unit) {
        logoutListeners.add(fn)
    }

    private suspend fun updateTestingFlag() {
        // Uses the cached token without forcing a refresh. A missing token, a missing claim or a
        // non-Boolean claim all leave the flag false.
        val token = sessionStore.getToken<com.google.firebase.auth.GetTokenResult>(forceRefresh = false)
        val isTesting = token?.claims?.get("mega_testing_user") as? Boolean
        UserPrefs.isMegaTestingUser = isTesting ?: false
    }
}
