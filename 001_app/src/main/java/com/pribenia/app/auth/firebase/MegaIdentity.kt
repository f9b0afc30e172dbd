/*
 * Implements AuthSession on top of Firebase Auth as a lazily built singleton. Sign-in state comes
 * from FirebaseAuth's current user, while registration status comes from a config flag plus the
 * sign-in provider of a token fetched through FirebaseTokenManager. The AppsFlyer ids are plain
 * in-memory fields that callers set and read. observeLifecycle lets a lifecycle owner receive the
 * current user whenever auth state changes, bound to that lifecycle's create and destroy events.
 */
package com.pribenia.app.auth.firebase

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.auth.AuthSession
import app.auth.AuthTokenProvider
import app.auth.AuthUser
import app.auth2.FirebaseTokenManager
import app.logging.Logger
import app.prefs.UserPrefs
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GithubAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.TwitterAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MegaIdentity private constructor() : AuthSession {
    private val firebaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    private val claimsClient: AuthTokenProvider by lazy { FirebaseTokenManager.getInstance() }

    private var appsFlyerUid: String? = null
    private var appsFlyerCustomerId: String? = null

    companion object {
        /**
         * Built on first access; getInstance exposes the same object typed as AuthSession.
         */
        @get:JvmName("sharedInstance") val instance by lazy { MegaIdentity() }
        fun getInstance(): AuthSession = instance
        private val socialProviders =
            listOf(
                FacebookAuthProvider.PROVIDER_ID,
                GoogleAuthProvider.PROVIDER_ID,
                TwitterAuthProvider.PROVIDER_ID,
                GithubAuthProvider.PROVIDER_ID
            )

        private fun notifyListener(
            listener: (AuthUser?) -> Unit,
            identity: MegaIdentity,
            auth: FirebaseAuth
        ) {
            listener.invoke(identity.getCurrentUser())
        }
    }

    override fun observeLifecycle(lifecycle: Lifecycle, listener: (AuthUser?) -> Unit) {
        val identity = this
        // One listener object is kept so the exact instance added on ON_CREATE is the one removed
        // on ON_DESTROY; a new lambda would not match.
        val authStateListener = FirebaseAuth.AuthStateListener { auth ->
            notifyListener(listener, identity, auth)
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            private fun addListener() {
                firebaseAuth.addAuthStateListener(authStateListener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private fun removeListener() {
                firebaseAuth.removeAuthStateListener(authStateListener)
            }
        })
    }

    override suspend fun isRegistrationComplete(retryCount: Int): Boolean {
        if (!claimsClient.getConfigValue("mega_register_done", false)) {
            Logger.d("MegaIdentity", "isRegistrationComplete: claim not found")
            return false
        }
        // The loop over 0..retryCount makes retryCount + 1 attempts, e.g. 3 for retryCount 2,
        // stopping at the first token; each failure is logged, reported to Crashlytics and
        // followed by a one second wait. If all attempts fail the token stays null and the method
        // returns false.
        val token = withContext(Dispatchers.IO) {
            var token: GetTokenResult? = null
            for (n in 0..retryCount) {
                try {
                    token = claimsClient.getToken(false)
                    break
                } catch (exception: Exception) {
                    Logger.e("MegaIdentity", "isRegistrationComplete: ${exception.message}", exception)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    delay(1000)
                }
            }
            return@withContext token
        }
        Logger.d("MegaIdentity", "isRegistrationComplete: signInProvider: ${token?.signInProvider}")
        // Only a token whose sign-in provider is custom counts as registered, even when the config
        // flag is set.
        return token?.signInProvider == "custom"
    }

    override fun isInitialized(): Boolean {
        // True only when a signed-in user has a linked Facebook, Google, Twitter or GitHub
        // provider; no user gives false.
        return firebaseAuth.currentUser?.providerData?.any {
            socialProviders.contains(it.providerId)
        } ?: false
    }

    override suspend fun clearData(context: Context) {
        // Saves the result of the registration check into UserPrefs.registrationComplete.
        UserPrefs.registrationComplete = isRegistrationComplete()
    }

    override fun getTokenProvider(): AuthTokenProvider {
        return claimsClient
    }

    override fun setAppsFlyerCustomerId(appsFlyerCustomerId: String) {
        this.appsFlyerCustomerId = appsFlyerCustomerId
    }

    override fun getAppsFlyerUid(): String? {
        return appsFlyerUid
    }

    override fun getAppsFlyerCustomerId(): String? {
        return appsFlyerCustomerId
    }

    override fun getCurrentUser(): AuthUser? {
        return firebaseAuth.currentUser?.let {
            AuthUser(it)
        }
    }

    override fun setAppsFlyerUid(appsFlyerUID: String) {
        appsFlyerUid = appsFlyerUID
    }
}
