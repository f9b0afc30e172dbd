/*
 * Turns table actions into DeferredTask requests and hands them to postRequest, which must be
 * assigned before any method here is called. Adding a table sets a callback that, on success,
 * queues activation, reports play start and, with the multi-table flag, updates bottom sheet
 * margins; on failure it throws. Leaving or replacing a table queues the removal and then the
 * activation of another table.
 */
package app.tables

import com.badlogic.gdx.Gdx
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.cf.BottomSheetMarginsData

import app.config2.GameConfig
import app.flags.FlagStore
import app.logging.Loggers
import app.logging.write
import app.match.MatchDetailsArgs
import app.match.MatchLobbyArgs
import app.match.MatchStatsArgs

import task.DeferredTask
import features.multiTableGame

class TableRequestController(
    private val services: MegaServices,
) {
    lateinit var postRequest: (DeferredTask) -> Unit

    fun addTable(matchId: String) {
        val req = MatchDetailsArgs(matchId).setCallback {
            log("Request Add table called $matchId")
            if (it) {
                this.postJoinTable(matchId)
                services.callbacks().playStarted()
                if (FlagStore.multiTableGame) {
                    // Offsets are given on a 360-unit reference and scaled to the screen
                    if (GameConfig.isRatioWide) {
                        // Wide screens get a left margin of 48/360 of the width, so a width of
                        // 1080 pixels gives 144.
                        val timerOffset = Gdx.graphics.width / 360f * 48f

                        services.callbacks().updateBottomSheetMargins(
                            matchId, BottomSheetMarginsData(
                                matchId = matchId,
                                left = timerOffset,
                            )
                        )
                    } else {
                        // Otherwise the right margin is minus 48/360 of the height, so a height of
                        // 720 pixels gives -96.
                        val timerOffset = Gdx.graphics.height / 360f * -48f

                        services.callbacks().updateBottomSheetMargins(
                            matchId, BottomSheetMarginsData(
                                matchId = matchId,
                                right = timerOffset,
                            )
                        )
                    }
                }
            } else throw IllegalStateException("Error adding table $matchId")
        }

        postRequest(req)
    }

    fun leaveTableAndSwitch(matchId: String, preferredMatchId: String) {
        postRequest(MatchStatsArgs(matchId))
        postJoinTable(preferredMatchId)
    }

    /**
     * Queues the new table's add, then the current table's leave, then activation of the new one,
     * in that order.
     */
    fun replaceTable(curMatchId: String, newMatchId: String) {
        addTable(newMatchId)
        leaveTableAndSwitch(curMatchId, newMatchId)
    }

    fun addEmptyTable() {
        addTable("0")
    }

    fun postJoinTable(matchId: String) {
        postRequest(MatchLobbyArgs(matchId))
    }

    private fun log(message: String) {
        Loggers.engineLogger.infoLogger.write(this::class.java.toString(), message)
    }
}
