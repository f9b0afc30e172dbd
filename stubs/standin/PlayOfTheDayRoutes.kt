// Stand-in routes of the REST API server (see RestStandIn) for the play of the day
// (playoftheday.v1.PlayOfTheDay/getLayout): the day's challenges, each a score to reach in a game
// before its end time. A player's state in each follows from their score and the clock: Active while
// it runs, Completed once the target is reached, PartialCompleted or Missed once it has ended with
// some or no score. Tests and the start command set the challenges and the scores, in memory.
package standin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object PlayOfTheDayRoutes : StandInRoutes {

    /** One challenge: reach [target] points in [game] before [endTime] to win [reward]; [ctaUrl] opens the game. */
    class Challenge(
        val id: String,
        val game: String,
        val reward: String,
        val target: Int,
        val endTime: Date,
        val ctaUrl: String,
    )

    fun challenges(): MutableList<Challenge> = RestStandIn.state("potd:challenges") { mutableListOf<Challenge>() }

    /** Each player's score in each challenge, by uid and challenge id. */
    fun scores(): MutableMap<Pair<String, String>, Int> = RestStandIn.state("potd:scores") { mutableMapOf<Pair<String, String>, Int>() }

    private fun time(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun action(text: String, url: String) =
        mapOf("button_text" to text, "cta_url" to url, "button_bg_color" to "#FF0066FF", "button_text_color" to "#FFFFFFFF")

    private fun item(challenge: Challenge, uid: String): Map<String, Any?> {
        val score = scores()[uid to challenge.id] ?: 0
        val state = when {
            score >= challenge.target -> "Completed"
            System.currentTimeMillis() < challenge.endTime.time -> "Active"
            score > 0 -> "PartialCompleted"
            else -> "Missed"
        }
        return mapOf(
            "state" to state,
            "game_image" to "",
            "reward_image" to "",
            "title" to challenge.game,
            "subtitle" to "Score ${challenge.target}",
            "body" to "Reach ${challenge.target} points in ${challenge.game} before the day ends to win ${challenge.reward}.",
            "primary_action" to action(if (state == "Active") "Play" else state, challenge.ctaUrl),
            "more_info" to action("More info", challenge.ctaUrl),
            "progress" to mapOf(
                "progress" to (score.toFloat() / challenge.target).coerceAtMost(1f),
                "bar_color" to "#FF444444", "bar_fill_color" to "#FF3CC5A2",
                "label" to "$score/${challenge.target} points",
            ),
            "pills" to listOf(mapOf("text" to challenge.reward, "icon_url" to "", "gradient_colors" to listOf("#FFFBD058", "#FFFFA800"))),
            "lb_props" to listOf(mapOf("key" to "Target", "value" to "${challenge.target}"), mapOf("key" to "Your score", "value" to "$score")),
            "end_time" to time(challenge.endTime),
        )
    }

    override fun install() {
        RestStandIn.route("mapi.pb.playoftheday.v1.PlayOfTheDay/getLayout") { _, uid ->
            val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))
            mapOf(
                "title" to "Play of the day",
                "bg_image" to "",
                "mascot_icon" to "",
                "gradient_colors" to listOf("#FF2B5876", "#FF4E4376"),
                "list_header" to "Today's challenges",
                "items" to challenges().map { mapOf("item_type" to "Leaderboard", "leaderboard_item" to item(it, user)) },
            )
        }
    }
}
