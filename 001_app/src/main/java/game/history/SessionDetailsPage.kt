/*
 * Describes the detail screen of one session: game info, summary values, column headers and
 * per-action rows. Its analytics map starts with the game name and adds each summary's
 * type-to-value pair.
 */
package game.history

import com.google.gson.annotations.SerializedName

class SessionDetailsPage constructor(
    val pageTitle: String,
    val gameDetails: GameDetails,
    val sessionDateTimeString: String,
    val sessionSummaries: List<SummaryItem>?,
    val actionsHeader: String,
    val winLossHeader: String,
    val balanceHeader: String,
    val activityDetails: List<ActivityDetailRow>?
) {

    val analytics: Map<String, String>
        get() {
            // Summaries with the same type collapse to the last one's value, and a summary typed
            // game_name replaces the game name entry.
            return mapOf(
                "game_name" to gameDetails.name
            ) + (sessionSummaries?.associate { it.type to it.value } ?: emptyMap())
        }

    class GameDetails(val imageUrl: String, val name: String, val details: List<String>?)

    /**
     * Gson maps the JSON key "val" onto this property.
     */
    class SummaryItem(val title: String, @SerializedName("val") val value: String, val type: String)

    class ActivityDetailRow(
        val activityDetailsRef: String,
        val action: String,
        val winLossStr: String,
        val balanceStr: String,
        val winLossColor: String
    )
}
