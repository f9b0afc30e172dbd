/*
 * Reads the player report bottom sheet's arguments from a navigation Bundle, checking each key in
 * turn. It builds a PlayerReportBottomSheetArgs only when all seven keys are present, and any
 * missing key throws IllegalArgumentException. reportedPlayer, entryPoint, matchId and matchData
 * must also be non-null, while otherPlayers, tournament and relationship may hold null. The checks
 * run in declaration order, so the first failing key decides the exception message.
 */
package com.pribenia.app.ui.collusion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import java.io.Serializable

/**
 * otherPlayers is an Array, so the data class's equals and hashCode compare it by reference rather
 * than by its elements.
 */
data class PlayerReportBottomSheetArgs(
        val reportedPlayer: ReportedPlayerProfile,
        val otherPlayers: Array<ReportedPlayerProfile>?,
        val entryPoint: String,
        val tournament: Tournament?,
        val relationship: String?,
        val matchId: String,
        val matchData: String
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")@JvmStatic
        fun fromBundle(bundle: Bundle): PlayerReportBottomSheetArgs {
            // The class loader is set before any read so that the Parcelable player, player array
            // and tournament can be restored.
            bundle.classLoader = PlayerReportBottomSheetArgs::class.java.classLoader
            val __reportedPlayer : ReportedPlayerProfile?
            if (bundle.containsKey("reportedPlayer")) {
                // The same Parcelable-or-Serializable check as the other object arguments: an
                // unsupported type throws before any cast is tried.
                if (Parcelable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                    __reportedPlayer = bundle.get("reportedPlayer") as ReportedPlayerProfile?
                } else {
                    throw UnsupportedOperationException(ReportedPlayerProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportedPlayer\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key, so
            // each case gets its own message.
            if (__reportedPlayer == null) {
                throw IllegalArgumentException("Argument \"reportedPlayer\" is marked as non-null but was passed a null value.")
            }
            val __otherPlayers : Array<ReportedPlayerProfile>?
            if (bundle.containsKey("otherPlayers")) {
                // The array comes back typed as Parcelable elements. Each element is then cast to
                // ReportedPlayerProfile, so an element of another type throws ClassCastException.
                // An empty array stays empty, and a key stored with a null array gives null.
                val __array = bundle.getParcelableArray("otherPlayers")
                if(__array != null) {
                    // Copying element by element produces an array whose element type really is
                    // ReportedPlayerProfile, which casting the returned array as a whole would not
                    // guarantee.
                    __otherPlayers = __array.map { it as ReportedPlayerProfile }.toTypedArray()
                } else {
                    __otherPlayers  = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"otherPlayers\" is missing and does not have an android:defaultValue")
            }
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                // getString returns null for a stored null and also for a value of another type,
                // so both cases end at this check.
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __tournament : Tournament?
            if (bundle.containsKey("tournament")) {
                if (Parcelable::class.java.isAssignableFrom(Tournament::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                    // Unlike reportedPlayer, a null tournament is accepted; only the key itself is
                    // required.
                    __tournament = bundle.get("tournament") as Tournament?
                } else {
                    throw UnsupportedOperationException(Tournament::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            }
            val __relationship : String?
            if (bundle.containsKey("relationship")) {
                // relationship follows the same rule: the key must be present, but its value may
                // be null.
                __relationship = bundle.getString("relationship")
            } else {
                throw IllegalArgumentException("Required argument \"relationship\" is missing and does not have an android:defaultValue")
            }
            val __matchId : String?
            if (bundle.containsKey("matchId")) {
                __matchId = bundle.getString("matchId")
                if (__matchId == null) {
                    throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            val __matchData : String?
            if (bundle.containsKey("matchData")) {
                __matchData = bundle.getString("matchData")
                if (__matchData == null) {
                    throw IllegalArgumentException("Argument \"matchData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchData\" is missing and does not have an android:defaultValue")
            }
            // The values are passed by position, so their order must match the order of the
            // constructor's properties.
            return PlayerReportBottomSheetArgs(
                    __reportedPlayer,
                    __otherPlayers,
                    __entryPoint,
                    __tournament,
                    __relationship,
                    __matchId,
                    __matchData
            )
        }
    }
}
