/*
 * Carries the four navigation arguments for the find-table screen and converts them to and from an
 * Android Bundle. fromBundle requires every key to be present. It throws IllegalArgumentException
 * when a key is missing or when the tournament or either string holds null. toBundle writes the
 * same four keys, which must match the names fromBundle reads. Both directions throw
 * UnsupportedOperationException when Tournament implements neither Parcelable nor Serializable.
 */
package app.matchmaking

import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import java.io.Serializable

data class FindTableScreenArgs(
    val tournament: Tournament,
    val matchMakingTicketId: String,
    val matchMakingTimeoutInSec: Int,
    val requestId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): FindTableScreenArgs {
            // The app's class loader must be set before reading, or the Parcelable or Serializable
            // tournament cannot be unmarshalled.
            bundle.classLoader = FindTableScreenArgs::class.java.classLoader
            val tournament: Tournament?
            if (!bundle.containsKey("tournament")) {
                throw IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            } else {
                // Either interface lets the untyped get return the object, so one runtime check on
                // the class covers both storage forms.
                if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)
                    || Serializable::class.java.isAssignableFrom(Tournament::class.java)
                ) {
                    tournament = bundle.get("tournament") as Tournament?
                    if (tournament == null) {
                        throw IllegalArgumentException("Argument \"tournament\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        Tournament::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            val matchMakingTicketId: String?
            if (!bundle.containsKey("matchMakingTicketId")) {
                throw IllegalArgumentException("Required argument \"matchMakingTicketId\" is missing and does not have an android:defaultValue")
            } else {
                matchMakingTicketId = bundle.getString("matchMakingTicketId")
                if (matchMakingTicketId == null) {
                    throw IllegalArgumentException("Argument \"matchMakingTicketId\" is marked as non-null but was passed a null value.")
                }
            }
            val matchMakingTimeoutInSec: Int
            if (!bundle.containsKey("matchMakingTimeoutInSec")) {
                throw IllegalArgumentException("Required argument \"matchMakingTimeoutInSec\" is missing and does not have an android:defaultValue")
            } else {
                // An Int cannot be null, so only presence is checked. A value stored under another
                // type would read back as 0.
                matchMakingTimeoutInSec = bundle.getInt("matchMakingTimeoutInSec")
            }
            val requestId: String?
            if (!bundle.containsKey("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            } else {
                requestId = bundle.getString("requestId")
                if (requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            }
            return FindTableScreenArgs(
                tournament,
                matchMakingTicketId,
                matchMakingTimeoutInSec,
                requestId
            )
        }
    }

    fun toBundle(): android.os.Bundle {
        val result = android.os.Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
            result.putParcelable("tournament", tournament as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
            result.putSerializable("tournament", tournament as Serializable)
        } else {
            throw UnsupportedOperationException(
                Tournament::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("matchMakingTicketId", this.matchMakingTicketId)
        result.putInt("matchMakingTimeoutInSec", this.matchMakingTimeoutInSec)
        result.putString("requestId", this.requestId)
        return result
    }
}
