/*
 * Builds the navigation action from the player report bottom sheet to the thanks-for-reporting
 * sheet. The companion's actionPlayerReportToThanks wraps the report details in a private
 * NavDirections. Its actionId names the action, and its arguments getter packs each field into a
 * new Bundle under string keys. Those keys, such as "reportedPlayer" and "colluderUserIds", are
 * the names the destination's arguments are read under, so renaming one changes that contract.
 */
package com.pribenia.app.ui.collusion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the class serves only as a holder for
 * the companion factory.
 */
class PlayerReportDirections private constructor() {
    private data class ActionPlayerReportBottomSheetToThanksForReportingBS(
        private val reportedPlayer: ReportedPlayerProfile,
        private val entryPoint: String,
        private val tournament: Tournament?,
        private val relationship: String?,
        private val reason: String,
        private val roomId: String?,
        private val comment: String,
        private val colluderUserIds: Array<String>?
    ) : NavDirections {

        /**
         * Returns the action's resource id, which navigate() looks up in the navigation graph.
         */
        override val actionId: Int
            get() = R.id.action_playerReportBottomSheet_to_thanksForReportingBS

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
            get() {
                // A new Bundle is built on every read of arguments, so changes made to one Bundle
                // do not affect this object or later reads.
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                    result.putParcelable("reportedPlayer", this.reportedPlayer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportedPlayerProfile::class.java)) {
                    result.putSerializable("reportedPlayer", this.reportedPlayer as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            ReportedPlayerProfile::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("entryPoint", this.entryPoint)
                if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                    // The nullable cast lets a null tournament be written as a null value, so the
                    // "tournament" key is still present in the Bundle.
                    result.putParcelable("tournament", this.tournament as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                    result.putSerializable("tournament", this.tournament as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                            Tournament::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // putString and putStringArray accept null, so the relationship, roomId and
                // colluderUserIds keys are written even when their values are null.
                result.putString("relationship", this.relationship)
                result.putString("reason", this.reason)
                result.putString("roomId", this.roomId)
                result.putString("comment", this.comment)
                result.putStringArray("colluderUserIds", this.colluderUserIds)
                return result
            }
    }

    companion object {
        /**
         * Takes the eight report values in constructor order and returns them typed only as
         * NavDirections, keeping the concrete class hidden.
         */
        fun actionPlayerReportToThanks(
            reportedPlayer: ReportedPlayerProfile,
            entryPoint: String,
            tournament: Tournament?,
            relationship: String?,
            reason: String,
            roomId: String?,
            comment: String,
            colluderUserIds: Array<String>?
        ): NavDirections {
            return ActionPlayerReportBottomSheetToThanksForReportingBS(
                reportedPlayer, entryPoint, tournament, relationship,
                reason, roomId, comment, colluderUserIds
            )
        }
    }
}
