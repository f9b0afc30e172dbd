package app.playtab

import com.google.gson.annotations.SerializedName

/**
 * The pending friend-requests card: who sent requests lately and a summary line whose segments
 * may link to a sender's mini profile or to the full list.
 */
class RecentSendersPanel(
    @SerializedName("isVisible") private val visible: Boolean,
    val recentSenderList: List<RecentSender>?,
    val ctaText: String,
    val summary: List<SummarySegment>?,
) {
    fun isVisible() = visible

    class RecentSender(
        val playerId: String?,
        val imageUrl: String?,
    )

    /** One piece of the summary; ctaType is null for plain text. */
    class SummarySegment(
        val text: String,
        val ctaType: String?,
        val playerId: String?,
    )
}
