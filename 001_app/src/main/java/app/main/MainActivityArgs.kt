/*
 * Holds the arguments for the main activity and converts them to and from an Android Bundle.
 * toBundle writes every field under a fixed string key, and fromBundle reads the same keys back,
 * so the key strings in both methods must match exactly for a value to survive the round trip.
 * Object fields are written as Parcelable or Serializable, whichever interface their class
 * implements, checked by reflection at run time. Keys missing from the bundle fall back to the
 * same defaults as the constructor, so MainActivityArgs(gameId = "g1").toBundle() read back with
 * fromBundle gives an equal object.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

/**
 * A caller that omits a value gets these defaults, and fromBundle applies the same defaults when a
 * key is missing from the bundle.
 */
data class MainActivityArgs(
    val registerResponse: RegisterResponse? = null,
    val sendGameExitEvent: Boolean = false,
    val tournament: Tournament? = null,
    val gameCategory: String? = null,
    val gameId: String? = null,
    val resetFtue: Boolean = false,
    val deeplink: String? = null,
    val isUgc: Boolean = false,
    val entrySection: String = " ",
    val rewardAmount: Float = 0f,
    val gameRoomId: String? = null,
    val joinTournament: Boolean = false,
    val debugOverride: Boolean = false,
    val debugUserId: String? = null,
    val debugAuthToken: String? = null
) : NavArgs {
    /**
     * The compiler flags the casts below because the declared types need not implement Parcelable
     * or Serializable; each cast runs only after isAssignableFrom confirms that the class does.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the class implements neither interface, nothing is written under this key, and
        // fromBundle then leaves registerResponse null.
        if (Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
            result.putParcelable("register_response", this.registerResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
            result.putSerializable("register_response", this.registerResponse as Serializable?)
        }
        result.putBoolean("send_game_exit_event", this.sendGameExitEvent)
        if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
            result.putParcelable("tournament", this.tournament as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
            result.putSerializable("tournament", this.tournament as Serializable?)
        }
        // A null string is still stored as a present key with a null value, and fromBundle reads
        // it back as null.
        result.putString("gameCategory", this.gameCategory)
        result.putString("gameId", this.gameId)
        result.putBoolean("resetFtue", this.resetFtue)
        result.putString("deeplink", this.deeplink)
        result.putBoolean("isUgc", this.isUgc)
        result.putString("entrySection", this.entrySection)
        result.putFloat("rewardAmount", this.rewardAmount)
        result.putString("gameRoomId", this.gameRoomId)
        result.putBoolean("joinTournament", this.joinTournament)
        result.putBoolean("debugOverride", this.debugOverride)
        result.putString("debugUserId", this.debugUserId)
        result.putString("debugAuthToken", this.debugAuthToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            // Set before any get so the bundle can resolve the RegisterResponse and Tournament
            // classes while unmarshalling them.
            bundle.classLoader = MainActivityArgs::class.java.classLoader
            var registerResponse: RegisterResponse? = null
            if (bundle.containsKey("register_response")) {
                // Throws only when the key is present but the class implements neither interface;
                // a missing key leaves the value null without this check.
                if (!Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java) && !Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                    throw UnsupportedOperationException(RegisterResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                registerResponse = bundle.get("register_response") as RegisterResponse?
            }
            // A missing key gives false, the same value as the constructor default.
            val sendGameExitEvent: Boolean =
                if (bundle.containsKey("send_game_exit_event")) bundle.getBoolean("send_game_exit_event") else false
            var tournament: Tournament? = null
            if (bundle.containsKey("tournament")) {
                if (!Parcelable::class.java.isAssignableFrom(Tournament::class.java) && !Serializable::class.java.isAssignableFrom(
                        Tournament::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Tournament::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                tournament = bundle.get("tournament") as Tournament?
            }
            var gameCategory: String? = null
            if (bundle.containsKey("gameCategory")) {
                gameCategory = bundle.getString("gameCategory")
            }
            var gameId: String? = null
            if (bundle.containsKey("gameId")) {
                gameId = bundle.getString("gameId")
            }
            val resetFtue: Boolean = if (bundle.containsKey("resetFtue")) {
                bundle.getBoolean("resetFtue")
            } else {
                false
            }
            var deeplink: String? = null
            if (bundle.containsKey("deeplink")) {
                deeplink = bundle.getString("deeplink")
            }
            val isUgc: Boolean = if (bundle.containsKey("isUgc")) {
                bundle.getBoolean("isUgc")
            } else {
                false
            }
            val entrySection: String = if (bundle.containsKey("entrySection")) {
                // If the key is present but holds null, this throws instead of using the default,
                // because entrySection is non-null; toBundle never writes null under this key.
                bundle.getString("entrySection") ?: throw IllegalArgumentException("Argument \"entrySection\" is marked as non-null but was passed a null value.")
            } else " "
            val rewardAmount: Float =
                if (bundle.containsKey("rewardAmount")) bundle.getFloat("rewardAmount") else 0f
            val gameRoomId =
                if (bundle.containsKey("gameRoomId")) bundle.getString("gameRoomId") else null

            // The last four arguments skip the containsKey checks and rely on the getBoolean
            // default and on getString returning null, so a missing key still gives false or null.
            return MainActivityArgs(
                registerResponse,
                sendGameExitEvent,
                tournament,
                gameCategory,
                gameId,
                resetFtue,
                deeplink,
                isUgc,
                entrySection,
                rewardAmount,
                gameRoomId,
                bundle.getBoolean("joinTournament", false),
                bundle.getBoolean("debugOverride", false),
                bundle.getString("debugUserId"),
                bundle.getString("debugAuthToken")
            )
        }
    }
}
