/*
 * Reads per-player values for the signed-in user from Firestore. Each suspend getter takes the
 * current user's uid from identity, awaits one document under players/<uid>/, and maps one field
 * to its result. Every getter returns null when no user is signed in or the read throws, and logs
 * the failure under tag. The string getters return a default value when the document or field is
 * absent, while getAgeInSystem returns null in that case.
 */
package app.remote

import app.auth.AuthSession
import app.clock.ClockSync
import app.logging.Logger
import com.pribenia.app.auth.firebase.MegaIdentity
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

object PlayerStats {

    private val tag = PlayerStats::class.java.canonicalName

    /**
     * The identity instance is fetched only on the first getter call. This property must stay
     * declared above identity, because that delegate reads it while the object initializes.
     */
    private val identityLazy = lazy {
        MegaIdentity.getInstance()
    }

    /**
     * Whole days since JoinedAt, using the corrected clock, truncated: 36 hours gives 1. Null when
     * no user is signed in, JoinedAt is missing, or the read fails.
     */
    suspend fun getAgeInSystem(): Int? {
        val user = identity.getCurrentUser()
        // A missing user or uid returns null here, before any Firestore call.
        val uid = user?.uid ?: return null
        return try {
            val ftueRef = FirebaseFirestore.getInstance().document("players/$uid/private/profile/")
            val snapshot = ftueRef.get().await()
            val joinedAtMillis =
                (if (snapshot != null && snapshot.exists()) snapshot.getTimestamp("JoinedAt") else null) ?: return null
            // Timestamp seconds times 1000 gives millis.
            val diff: Long = ClockSync.instance.getCorrectedTimeMillis() - joinedAtMillis.seconds * 1000
            (diff / (1000.0 * 60 * 60 * 24)).toInt() //In days
        } catch (e: Exception) {
            Logger.e(tag, "getAgeInSystem: ${e.message}", e)
            null
        }
    }

    suspend fun getFtueGamePlayed(): String? {
        val user = identity.getCurrentUser()
        val uid = user?.uid ?: return null
        return try {
            val ftueRef = FirebaseFirestore.getInstance().document("players/$uid/attributes/FtueGamePlayed")
            val snapshot = ftueRef.get().await()
            val ftueGamePlayed =
                if (snapshot != null && snapshot.exists() && snapshot.get("SValue") != null) snapshot.get(
                    "SValue"
                ).toString() else ""
            ftueGamePlayed
        } catch (e: Exception) {
            Logger.e(tag, "getFTUEGamePlayed: ${e.message}", e)
            null
        }
    }

    suspend fun getLifetimeDeposit(): String? {
        val user = identity.getCurrentUser()
        val uid = user?.uid ?: return null
        return try {
            val ftueRef = FirebaseFirestore.getInstance().document("players/$uid/attributes/ExtTxnSum")
            val snapshot = ftueRef.get().await()
            // A missing document or field yields "0", not the "" used by the other string getters.
            // A stored Long 2500 becomes "2500".
            val lifetimeDeposit = if (snapshot != null && snapshot.exists() && snapshot.get("Value") != null) {
                snapshot.get("Value").toString()
            } else "0"
            lifetimeDeposit
        } catch (e: Exception) {
            Logger.e(tag, "getLifetimeDeposit: ${e.message}", e)
            null
        }
    }

    suspend fun getPreferredGame(): String? {
        val user = identity.getCurrentUser()
        val uid = user?.uid ?: return null
        return try {
            val ftueRef = FirebaseFirestore.getInstance().document("players/$uid/attributes/PreferredGame")
            val snapshot = ftueRef.get().await()
            val preferredGame = if (snapshot != null && snapshot.exists() && snapshot.get("SValue") != null) {
                snapshot.get("SValue").toString()
            } else ""
            preferredGame
        } catch (e: Exception) {
            Logger.e(tag, "getPreferredGame: ${e.message}", e)
            null
        }
    }

    /**
     * The identity property delegates to identityLazy.
     */
    private val identity: AuthSession by identityLazy
}
