/*
 * Collects freeze and snapshot reports for the bench session. Each report tags a data map with a
 * freeze type and adds turn details before passing it to the session's reportIssue. The three
 * freeze kinds are engine stall, unprocessed input and missing server messages; the last two add
 * the receiver's last state code to the extras. reportState instead sends a start event through
 * session.raise. Game state and receiver lookups are lazy, while the session and game data are
 * resolved at construction.
 */
package bench.session

import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import app.scene.support.gameContainer
import app.scene.support.roundToDecimals
import com.badlogic.gdx.Gdx
import com.pribenia.games.engine.performance.freeze.FreezeType
import com.pribenia.games.engine.performance.issues.DefaultIssueType
import com.pribenia.games.poker.core.bench.freeze.RejectReason
import app.net.GameStateReceiver
import game.state.GameStateProcessor

class FreezeDetector(private val di : DiContainer) {
    private val engineState = di.gameContainer

    private val statsLazy = lazy { GameDiModule.getGameState2(di) }
    private val stats : GameStateProcessor get() = statsLazy.value
    private val session   = GameDiModule.getBenchWrapper2(di)

    private val game    : GameData = GameDiModule.getGameData2(di)
    private val statsLazy2 = lazy { GameDiModule.getDataReceiver2(di) }

    private val stats2 : GameStateReceiver get() = statsLazy2.value


    /**
     * Writes player count and turn id into extraData only, replacing any "pl" or "turn" the caller
     * set.
     */
    private fun addTurnInfo(data: MutableMap<String, Any>, extraData: MutableMap<String, Any>) {
        val turnData = stats.turnData
        extraData["pl"] = stats.getPlayerCount()
        extraData["turn"] = turnData.turnId
    }

    /**
     * The default gives each call a fresh extras map, so callers without extras still get turn
     * info.
     */
    private fun reportIssue(issue: DefaultIssueType, data: MutableMap<String, Any>, extraData: MutableMap<String, Any> = mutableMapOf()) {
        addTurnInfo(data, extraData)
        session.reportIssue(issue, data, extraData)
    }

    fun reportEngineFreeze() {
        val dataMap = hashMapOf<String, Any>(
            Pair("freeze_type", FreezeType.ENGINE.toString())
        )

        Gdx.app.log("Poker", "EngineFreeze occurred")
        reportIssue(DefaultIssueType.FREEZE, dataMap)
    }

    fun reportNoInput(unprocessedInputCount : Int) {

        val dataMap = hashMapOf<String, Any>(
            Pair("freeze_type", FreezeType.NO_INPUT.toString())
        )

        // lastOp records the receiver's state code at detection time, and count is how many inputs
        // were still pending.
        val extraMap = mutableMapOf<String, Any>(
            Pair("lastOp",stats2.getStateCode()),
            Pair("count", unprocessedInputCount),
        )

        Gdx.app.log("Poker", "NoInputFreeze occurred")
        reportIssue(DefaultIssueType.FREEZE, dataMap, extraMap)
    }

    fun reportNoMessage(rejectReason : RejectReason, timeSinceLastMessage : Float){
        val dataMap = hashMapOf<String, Any>(
            Pair("freeze_type", FreezeType.NO_MESSAGE.toString())
        )

        // The rejected key appears only when a reject reason was actually given.
        if(rejectReason != RejectReason.NO_REJECT)
            dataMap["rejected"] = rejectReason.toString()

        val extraMap = mutableMapOf<String, Any>(
            Pair("lastOp",stats2.getStateCode()),
            Pair("elapsed", timeSinceLastMessage.roundToDecimals(2))
        )

        Gdx.app.log("Poker", "NoMessageFreeze occurred")
        reportIssue(DefaultIssueType.FREEZE, dataMap, extraMap)
    }

    /**
     * Goes through raise as a start event rather than reportIssue, so only the player count is
     * attached, with no turn id.
     */
    fun reportState() {
        val currPlayerCount = stats.getPlayerCount()
        val data = hashMapOf<String, Any>()
        val extraData = hashMapOf<String, Any>("pl" to currPlayerCount)
        session.raise(data, extraData)
    }

    fun reportSnapshot(data : HashMap<String, Any>, extraData: MutableMap<String, Any>) {
        reportIssue(DefaultIssueType.SNAP, data, extraData)
    }
}
