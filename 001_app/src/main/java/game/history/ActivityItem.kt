/*
 * Models one entry in an activity history list, where the type string decides which nullable
 * payload, if any, is read. The id and getDayNumber properties branch on isPastSession and
 * isLiveSession. Past sessions use sessionActivityId and timestamp, live sessions use activityRef
 * and startTime, and other types such as DATE_SEPARATOR fall back to the hash code or -1. Each
 * payload class builds an analytics map from fixed keys plus optional metaData, and marks
 * competitive or social sessions by comparing sessionType.
 */
package game.history

class ActivityItem(
    val type: String,
    val pastSessionActivity: PastSessionActivity?,
    val liveSessionActivity: LiveSessionActivity?,
    val date: ActivityDate?
) {

    /**
     * Null for a past or live item whose matching payload is null; any other type gets its
     * identity-based hashCode as text, since equals is not overridden.
     */
    val id: String?
        get() {
            return if (isPastSession()) {
                pastSessionActivity?.sessionActivityId
            } else if (isLiveSession()) {
                liveSessionActivity?.activityRef
            } else {
                hashCode().toString()
            }
        }

    fun isDateSeparator(): Boolean {
        return type == "DATE_SEPARATOR"
    }

    // Whole days of the session's time value, or -1 for items that are not sessions.
    val getDayNumber: Long
        get() {
            // The payload is force-unwrapped, so a session-typed item without its payload throws a
            // NullPointerException here.
            if (isPastSession()) {
                val activity: PastSessionActivity? = pastSessionActivity!!
                // Long division by 86400 truncates: 172800 gives 2 and 100000 gives 1.
                return activity!!.timestamp / (24 * 60 * 60)
            } else if (isLiveSession()) {
                val activity: LiveSessionActivity = liveSessionActivity!!
                return activity.startTime / (24 * 60 * 60)
            }
            return -1
        }

    fun isPastSession(): Boolean {
        return type == "PAST_SESSION"
    }

    fun isLiveSession(): Boolean {
        return type == "LIVE_SESSION"
    }

    class ActivityDate(val dateString: String)

    class PastSessionActivity(
        val activityRef: String,
        val sessionActivityId: String,
        val title: String,
        val subtitle: String,
        val iconUrl: String,
        val timeString: String,
        val timestamp: Long,
        val sessionType: String,
        val metaData: Map<String, String>?
    ) {

        val analytics: Map<String, String>
            get() {
                // With the map plus operator, a metaData entry keyed session_type replaces the
                // fixed one; null metaData adds nothing.
                return mapOf(
                    "session_type" to sessionType
                ) + (metaData ?: emptyMap())
            }

        val isCompetitive: Boolean
            get() {
                return sessionType == "COMPETITIVE"
            }

        val isSocial: Boolean
            get() {
                return sessionType == "SOCIAL"
            }
    }

    class LiveSessionActivity(
        val activityRef: String,
        val title: String,
        val subtitle: String,
        val iconUrl: String,
        val sessionType: String,
        val ctaText: String,
        val startTime: Long,
        val endTime: Long,
        val liveIconUrl: String,
        val matchId: String,
        val houseId: String,
        val tableId: String,
        val tourId: String,
        val metaData: Map<String, String>?
    ) {

        val analytics: Map<String, String>
            get() {
                // metaData keys override any of these five fixed keys on collision.
                return mapOf(
                    "session_type" to sessionType,
                    "match_id" to matchId,
                    "house_id" to houseId,
                    "table_id" to tableId,
                    "tournament_id" to tourId
                ) + (metaData ?: emptyMap())
            }


        val isCompetitive: Boolean
            get() {
                return sessionType == "COMPETITIVE"
            }

        val isSocial: Boolean
            get() {
                return sessionType == "SOCIAL"
            }
    }
}
