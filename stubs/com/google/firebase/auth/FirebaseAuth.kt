// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here
// serves). A sign-in service isn't rebuilt: this one signs in in memory. A custom token is read as
// the JWT that a server issues (its payload names the uid and the claims; the signature isn't
// checked); a Google, Facebook or phone credential signs in, or links, the user of that identity.
// Phone verification sends no SMS: a fresh six-digit code is issued for the number at once, kept
// for the run (read by PhoneAuthProvider.sentCode as a phone would read the SMS), and only that
// code signs in or links; asked again for the number within the timeout, without a resend token,
// it sends nothing new and answers with the same verification. An ID token names the linked accounts (`firebase.identities`), as
// Firebase's do. The current user and the users met so far are kept in memory for the process.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<AuthStateListener>()
    private val users = mutableMapOf<String, FirebaseUser>()
    private val main = Handler(Looper.getMainLooper())

    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(listeners) { listeners.add(listener) }
        main.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val payload = try {
            JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
        } catch (e: Exception) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."))
        }
        val uid = payload.optString("uid").ifEmpty {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token names no uid."))
        }
        val claims = payload.optJSONObject("claims")?.let { c -> c.keys().asSequence().associateWith { c.get(it) } } ?: emptyMap()
        val user = userFor("custom:$uid") { FirebaseUser(this, uid) }
        user.customClaims = claims
        // A server's user record with a phone number has the phone provider linked.
        payload.optString("phone_number").takeIf { it.isNotEmpty() && user.phoneNumber == null }
            ?.let { user.addProvider(PhoneAuthCredential(it, null)) }
        user.signInProvider = "custom"
        return signedIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        PhoneAuthProvider.refusal(credential)?.let { return Tasks.forException(it) }
        val user = userFor(credential.identity) { FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28)) }
        user.addProvider(credential)
        user.signInProvider = credential.provider
        return signedIn(user)
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        PhoneAuthProvider.refusal(credential)?.let { return Tasks.forException(it) }
        val owner = synchronized(users) { users[credential.identity] }
        if (owner != null && owner !== user) {
            return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."))
        }
        synchronized(users) { users[credential.identity] = user }
        user.addProvider(credential)
        return Tasks.forResult(AuthResult(user))
    }

    private fun userFor(identity: String, create: () -> FirebaseUser): FirebaseUser =
        synchronized(users) { users.getOrPut(identity, create) }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        notifyListeners()
        return Tasks.forResult(AuthResult(user))
    }

    private fun notifyListeners() {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { main.post { it.onAuthStateChanged(this) } }
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

/** What a provider knows of a user. */
interface UserInfo {
    val uid: String
    val providerId: String
    val displayName: String?
    val email: String?
    val phoneNumber: String?
    val photoUrl: Uri?
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, override val uid: String) : UserInfo {
    // Linked from the test thread while the app reads them on its own threads.
    private val providers = java.util.concurrent.CopyOnWriteArrayList<AuthCredential>()
    internal var customClaims: Map<String, Any?> = emptyMap()
    internal var signInProvider: String = "custom"

    override val providerId: String get() = "firebase"
    override val displayName: String? get() = providers.firstNotNullOfOrNull { it.displayName }
    override val email: String? get() = providers.firstNotNullOfOrNull { it.email }
    override val phoneNumber: String? get() = providers.firstNotNullOfOrNull { (it as? PhoneAuthCredential)?.phoneNumber }
    override val photoUrl: Uri? get() = null
    val isEmailVerified: Boolean get() = false
    val isAnonymous: Boolean get() = false

    /** One entry a linked provider. */
    val providerData: List<UserInfo>
        get() = providers.map { credential ->
            object : UserInfo {
                override val uid = credential.identity.substringAfter(':')
                override val providerId = credential.provider
                override val displayName = credential.displayName
                override val email = credential.email
                override val phoneNumber = (credential as? PhoneAuthCredential)?.phoneNumber
                override val photoUrl: Uri? = null
            }
        }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (auth.currentUser !== this) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_TOKEN_EXPIRED", "The user is signed out."))
        }
        val now = System.currentTimeMillis() / 1000
        val claims = customClaims + mapOf("user_id" to uid, "iat" to now, "exp" to now + 3600,
            "firebase" to mapOf("sign_in_provider" to signInProvider,
                "identities" to providers.groupBy({ it.provider }, { it.identity.substringAfter(':') })))
        return Tasks.forResult(GetTokenResult(claims))
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)

    fun unlink(provider: String): Task<AuthResult> {
        if (providers.none { it.provider == provider }) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider."))
        }
        providers.removeAll { it.provider == provider }
        return Tasks.forResult(AuthResult(this))
    }

    internal fun addProvider(credential: AuthCredential) {
        providers.removeAll { it.provider == credential.provider }
        providers.add(credential)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

/** An ID token: an unsigned JWT of the claims. */
class GetTokenResult internal constructor(val claims: Map<String, Any?>) {
    val token: String?
        get() {
            val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
            return encode("{\"alg\":\"none\"}") + "." + encode(JSONObject(claims).toString()) + "."
        }
    val expirationTimestamp: Long get() = (claims["exp"] as Number).toLong()
    val issuedAtTimestamp: Long get() = (claims["iat"] as Number).toLong()
    val signInProvider: String? get() = (claims["firebase"] as? Map<*, *>)?.get("sign_in_provider") as String?
}

open class AuthCredential internal constructor(
    val provider: String,
    internal val identity: String,
    internal val displayName: String? = null,
    internal val email: String? = null
) {
    val signInMethod: String get() = provider
}

/** A phone number's credential: from a verification (its id and the code typed), or a server's user record. */
class PhoneAuthCredential internal constructor(internal val phoneNumber: String, val smsCode: String?, internal val verificationId: String? = null) :
    AuthCredential(PhoneAuthProvider.PROVIDER_ID, "phone:$phoneNumber")

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        // A Google ID token is a JWT whose claims name the account; Firebase takes the user's name and email from them.
        val claims = runCatching { JSONObject(String(Base64.decode(idToken!!.split('.')[1], Base64.URL_SAFE))) }.getOrNull()
        return AuthCredential(PROVIDER_ID, "$PROVIDER_ID:" + (idToken ?: accessToken), claims?.optString("name")?.ifEmpty { null }, claims?.optString("email")?.ifEmpty { null })
    }
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, "$PROVIDER_ID:$accessToken")
}

object TwitterAuthProvider {
    const val PROVIDER_ID = "twitter.com"
}

object GithubAuthProvider {
    const val PROVIDER_ID = "github.com"
}

class PhoneAuthOptions private constructor(internal val builder: Builder) {
    class Builder internal constructor(internal val auth: FirebaseAuth) {
        internal var phoneNumber: String? = null
        internal var activity: Activity? = null
        internal var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        internal var resendToken: PhoneAuthProvider.ForceResendingToken? = null
        internal var timeoutMillis = 0L

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = apply { resendToken = token }
        fun build(): PhoneAuthOptions {
            requireNotNull(phoneNumber) { "You must specify a phone number." }
            requireNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions." }
            return PhoneAuthOptions(this)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder(FirebaseAuth.getInstance())
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder(auth)
    }
}

object PhoneAuthProvider {
    const val PROVIDER_ID = "phone"

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    @Parcelize
    class ForceResendingToken internal constructor(internal val phoneNumber: String) : Parcelable

    /** A code sent to a number, and when. */
    private class Sending(val phoneNumber: String, val code: String, val sentAt: Long)

    /** Every code sent, by its verification id, kept for the run; and the last verification id of each number. */
    private val sent = ConcurrentHashMap<String, Sending>()
    private val lastTo = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** Sends a fresh code to the number at once, unless one went out within the timeout and no resend is asked for. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val phone = options.builder.phoneNumber!!
        val callbacks = options.builder.callbacks!!
        Handler(Looper.getMainLooper()).post {
            if (!phone.startsWith("+") || phone.length < 8) {
                callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
                return@post
            }
            val now = SystemClock.elapsedRealtime()
            val last = lastTo[phone]?.takeIf { options.builder.resendToken == null && now - sent.getValue(it).sentAt < options.builder.timeoutMillis }
            val verificationId = last ?: UUID.randomUUID().toString().also {
                sent[it] = Sending(phone, (0 until 6).joinToString("") { random.nextInt(10).toString() }, now)
                lastTo[phone] = it
            }
            callbacks.onCodeSent(verificationId, ForceResendingToken(phone))
        }
    }

    /** The code that the last SMS to [phoneNumber] carried, as the phone reads it. */
    @JvmStatic
    fun sentCode(phoneNumber: String): String? = lastTo[phoneNumber]?.let { sent[it]?.code }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
        PhoneAuthCredential(sent[verificationId]?.phoneNumber.orEmpty(), smsCode, verificationId)

    /** Why a verification's credential can't sign in: its id names no code sent, or its code isn't that one. */
    internal fun refusal(credential: AuthCredential): FirebaseAuthException? {
        val verificationId = (credential as? PhoneAuthCredential)?.verificationId ?: return null
        val sending = sent[verificationId]
            ?: return FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID", "The verification ID used to create the phone auth credential is invalid.")
        return if (sending.code != credential.smsCode) {
            FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid.")
        } else null
    }
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
