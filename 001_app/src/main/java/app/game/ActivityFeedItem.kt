/*
 * Holds an activity feed entry with its timestamps, its TournamentEvent and two kind flags.
 */
package app.game

import com.google.firebase.Timestamp

class ActivityFeedItem(
    override var id: String,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val displayActivity: TournamentEvent,
    val isPrivateProfileActivity: Boolean,
    val isReferralActivity: Boolean,
) : Identifiable {

    /**
     * Returns whole seconds only; the Timestamp's nanoseconds part is dropped.
     */
    fun updatedInSeconds(): Long {
        return updatedAt.seconds
    }
}
