/*
 * Keeps one shared holder of the Firebase-signed-in user's ID token claims and serves tokens and
 * claim values from it. An auth state listener empties the claims on sign-out and starts a forced
 * refresh on sign-in. isTokenValid and fetchIdToken both move to one single-thread dispatcher and
 * take the same mutex, so a refresh and a read run one at a time. Each token they load replaces
 * the claims, which getConfigValue then reads.
 */
package app.auth2

import app.auth.AuthTokenProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GetTokenResult
import logging.Logger
import performance.PerformanceTracer
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance.
 */
class FirebaseTokenManager private constructor() : AuthTokenProvider {

    /** Held by a refresh and by a reader while they run, one at a time. */
    private val mutex = Mutex()
    /** Set while a refresh waits for the mutex or runs; read and written on [dispatcher] only. */
    private var refreshing = false
    private val firebaseAuth: FirebaseAuth

    /**
     * Claims of the last token loaded; empty until a load succeeds, and emptied again on sign-out
     * or clearCache.
     */
    private var claims: Map<String, Any?> = emptyMap()
    /**
     * A single thread, so [refreshing] needs no lock of its own.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.addAuthStateListener { firebaseAuth ->
            Logger.d(TAG, "firebase auth state has changed. logged in=" + (firebaseAuth!!.currentUser != null))
            if (firebaseAuth.currentUser == null) {
                claims = emptyMap()
            } else {
                // The refresh runs in a new IO scope, and isTokenValid then moves itself onto the
                // dispatcher; its boolean result is dropped.
                CoroutineScope(Dispatchers.IO).launch {
                    Logger.d(
                        TAG,
                        "refreshing token. firebaseAuth.currentUser=" + firebaseAuth!!.currentUser
                    )
                    isTokenValid()
                }
            }
        }
    }

    companion object {
        private val TAG by lazy { FirebaseTokenManager::class.java.canonicalName }

        /**
         * Lazy creation means the auth state listener is registered once, on the first getInstance
         * call.
         */
        private val instance: FirebaseTokenManager by lazy { FirebaseTokenManager() }

        fun getInstance(): AuthTokenProvider {
            return instance
        }
    }

    override fun <T> getConfigValue(key: String, defaultVal: T): T {
        // A missing key or a null value gives defaultVal; for claims {"role" to "admin"},
        // getConfigValue("role", "none") is "admin" and getConfigValue("tier", "none") is "none".
        return claims[key] as T? ?: defaultVal
    }

    override suspend fun isTokenValid(): Boolean {
        val trace = PerformanceTracer.startTrace("MegaCredentials.refreshToken")
        Logger.d(TAG, "Refreshing token")
        Logger.d(TAG, "refresh waiting for write lock")
        return withContext(dispatcher) {
            // A refresh that starts while another one waits or runs waits for that one to finish,
            // and true is returned without checking how it ended. A running reader only delays
            // the refresh.
            if (refreshing) {
                Logger.d(
                    TAG,
                    "refresh not taking lock because update is ongoing in another thread. going to wait for update to finish"
                )
                mutex.withLock {
                    Logger.d(
                            TAG,
                            "update done. signalling refresh done"
                    )
                }
                return@withContext true
            }

            // Set before withLock can suspend, so a second caller that reaches the freed
            // dispatcher thread while this one waits sees the flag and waits instead of starting
            // its own refresh.
            refreshing = true
            try {
                mutex.withLock {
                    Logger.verbose(
                            TAG,
                        "write lock Acquired by refreshToken()"
                    )

                    // The forced load's boolean becomes the refresh result.
                    loadIdToken(true).also {
                        Logger.d(TAG, "refresh complete")
                    }
                }
            } finally {
                refreshing = false
            }
        }.also {
            // Stopped after withContext returns, so the trace includes time spent waiting for the
            // dispatcher and the mutex.
            trace.stop()
        }
    }


    private suspend fun loadIdToken(forceRefresh: Boolean): Boolean {
        val trace = PerformanceTracer.startTrace("MegaCredentials.loadIdToken")
        if (forceRefresh) {
            trace.incrementMetric("force_refresh", 1)
        }
        try {
            var idToken: GetTokenResult? = getToken(forceRefresh);
            if (idToken == null) {
                return false
            }
            Logger.d(TAG, "loaded idToken from firebase. checking expiry")
            val currentTime = System.currentTimeMillis()
            // && binds tighter than ||, so a forced fetch always counts as fresh. Otherwise the
            // second-based timestamps are scaled to milliseconds and must bracket now: expiration
            // 2000 and issuedAt 1000 give 2,000,000 and 1,000,000, valid for a currentTime between
            // them.
            val isNotExpired =
                forceRefresh || idToken.expirationTimestamp * 1000 > currentTime && idToken.issuedAtTimestamp * 1000 < currentTime
            if (isNotExpired) {
                if (!forceRefresh) {
                    Logger.d(
                        TAG,
                        "idToken not expired. continuing"
                    )
                }
            } else {
                Logger.i(
                    TAG,
                    "fetched token seems to have expired." +
                            " \n expiration=" + idToken.expirationTimestamp +
                            " \n issuedAtTimestamp=" + idToken.issuedAtTimestamp +
                            "currentTime=" + currentTime +
                            " \nrefreshing token now"
                )
                // One forced retry; its timestamps are not checked again.
                idToken = getToken(true);
            }

            if (idToken == null) {
                return false
            }

            claims = idToken.claims
            trace.incrementMetric("success", 1)
            return true
        } catch (e: FirebaseAuthInvalidUserException) {
            trace.incrementMetric("failure", 1)
            return false
        } catch (e: Throwable) {
            Logger.e(TAG, "error fetching idtoken", e)
            trace.incrementMetric("failure", 1)
            return false
        } finally {
            trace.stop()
        }
    }

    override fun clearCache() {
        // Does not take the mutex, so a load already running can set the claims again afterwards.
        claims = emptyMap()
    }

    override suspend fun <T> getToken(forceRefresh : Boolean): T? {
        val trace = PerformanceTracer.startTrace("MegaCredentials.loadFirebaseIDToken")

        // With no signed-in user this returns null without calling Firebase; await suspends until
        // the token task completes.
        return firebaseAuth.currentUser?.getIdToken(forceRefresh)?.await().also {
            trace.stop()
        } as T?
    }

    override suspend fun fetchIdToken(): String? {
        val trace = PerformanceTracer.startTrace("MegaCredentials.getToken")
        Logger.verbose(TAG, "waiting for read lock")
        return withContext(dispatcher) {
            // Waits behind any refresh that holds the mutex, so a read never sees claims half-way
            // through a refresh.
            mutex.lock()
            try {
                Logger.verbose(TAG, "read lock acquired")
                // a failed lookup yields no token
                try {
                    (getToken(false) as GetTokenResult?)?.also {
                        // A plain read also replaces the claims with those of the token it got.
                        claims = it.claims
                    }.also {
                        Logger.verbose(TAG, "idToken loaded=" + (it != null))
                    }?.token
                } catch (e: Throwable) {
                    null
                }
            } finally {
                mutex.unlock()
            }
        }.also {
            trace.stop()
        }
    }
}
