// Stand-in routes of the REST API server (see RestStandIn) for the contests' leaderboards
// (ms.v1.LeaderboardsService/ListByTournament and ListByGame): each leaderboard runs from its live
// time to its close time and keeps the players' scores in memory; an answer ranks the players by
// score (highest first) and gives the caller's rank and score, or none when the caller hasn't played.
// Tests and the start command set the boards and scores through [boards].
package standin

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object LeaderboardRoutes : StandInRoutes {

    /** One rank-based leaderboard of a contest: the prize of each rank band and the players' scores. */
    class Board(
        val leaderboardId: String,
        val tournamentId: String,
        val gameId: String,
        val name: String,
        val prizes: List<Pair<IntRange, Int>>,
        val qualificationScore: Int = 0,
        val liveTime: Date = Date(System.currentTimeMillis() - 3_600_000L),
        val closeTime: Date = Date(System.currentTimeMillis() + 86_400_000L),
        val scores: MutableMap<String, Double> = mutableMapOf(),
    )

    val boards: MutableList<Board> = mutableListOf()

    private fun time(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun answer(board: Board, uid: String?): Map<String, Any?> {
        val ranking = board.scores.entries.sortedByDescending { it.value }.map { it.key }
        val now = System.currentTimeMillis()
        return mapOf(
            "external_name" to board.name,
            "close_time" to time(board.closeTime),
            "live_time" to time(board.liveTime),
            "total_participants" to ranking.size.toString(),
            "type" to "RankBased",
            "leaderboard_id" to board.leaderboardId,
            "state" to if (now < board.liveTime.time) "UPCOMING" else if (now < board.closeTime.time) "LIVE" else "CLOSED",
            "category" to "CASH",
            "total_prize_amount" to board.prizes.sumOf { (ranks, amount) -> ranks.count() * amount }.toDouble(),
            "winnings_currency" to "INR",
            "prize_distribution" to mapOf("type" to "RankBased", "rank_based" to board.prizes.map { (ranks, amount) ->
                mapOf("start_rank" to ranks.first, "end_rank" to ranks.last, "winning_amount" to amount, "qualification_score" to board.qualificationScore)
            }),
            "player_rank" to ranking.indexOf(uid).takeIf { it >= 0 }?.plus(1),
            "player_score" to board.scores[uid],
            "deep_link" to null,
        )
    }

    override fun install() {
        RestStandIn.route("mapi.pb.ms.v1.LeaderboardsService/ListByTournament") { body, uid ->
            mapOf("leaderboards" to boards.filter { it.tournamentId == body.text("tournament_id") }.map { answer(it, uid) }, "icon_url" to "")
        }
        RestStandIn.route("mapi.pb.ms.v1.LeaderboardsService/ListByGame") { body, uid ->
            mapOf("leaderboards" to boards.filter { it.gameId == body.text("game_id") }.map { answer(it, uid) }, "icon_url" to "")
        }
    }
}
