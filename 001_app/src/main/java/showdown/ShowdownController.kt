/*
 * Runs the end-of-round showdown screen. The constructor registers runShowdown and finishGame as
 * the start and end callbacks of the state handler. runShowdown stops the HUD timer, disables
 * tutorials, builds one result per non-blank player id, each with a HandView of that player's
 * melds, and hands them to a new ShowDownGroup on the stage. When showdownCallbacks runs, the
 * group is removed and ShowDownEnd is posted, while finishGame posts GameFinished. playerRanks is
 * reloaded from game state before sorting.
 */
package showdown

import app.assets.GameAssets
import app.assets.GameDependencies
import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.EventDispatcher
import app.gamelayout.LayerGroup
import app.hud.HudController
import app.logging.GameLogger
import app.multiplay.PlayerRegistry
import app.perf.PerfBenchController
import app.protocol.PlayerGameInfo
import app.result.PlayerResult
import app.result.ShowDownGroup
import app.scene.support.log
import app.scene.support.playerDb
import audio.AudioManager
import com.badlogic.gdx.utils.Align
import app.scene.support.imageFetcher
import app.ui6.StateEventHandler
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.engine.hud.helpMenu.GameTutorialState
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import java.util.Collections
import poker.ui.ShowdownTheme

/**
 * Loads on showdown
 */
class ShowdownController(private val di: DiContainer, private val showdownStage: LayerGroup, isBonusShowDown: Boolean) {
    private val tableState: RummyGameState = GameDependencies.getGameState3(di)
    private val playerInfo: PlayerRegistry = di.playerDb
    private val eventManager: EventDispatcher = GameDependencies.getEventManager2(di)
    private val actionQueue: StateEventHandler = StateEventHandler(eventManager)
    private val delayActor: Actor = Actor()

    /**
     * Replaced in buildPlayerViews before each sort; both the comparator and the rotation read it.
     */
    private var playerRanks: HashMap<String, PlayerGameInfo> = GameDependencies.getGameState3(di).getPlayerInfos()

    private var bonusHelper: ShowdownTheme
    /**
     * Assigned in createShowdownWrapper; startShowdown and showdownCallbacks need that to have run
     * first.
     */
    private lateinit var sdWrapper: ShowDownGroup
    private val logger: GameLogger = di.log

    init {
        bonusHelper = ShowdownTheme(di.get<GameAssets>(GameAssets::class.java), showdownStage.getWidth(), isBonusShowDown)
        actionQueue.showdownStart = { this.runShowdown() }
        actionQueue.showDownEnd = { this.finishGame() }
    }

    private fun startShowdown() {
        // 0 - reset the hud
        di.get<HudController>(HudController::class.java, "default").stopTimer()
        di.get<HudController>(HudController::class.java, "default").setAppTutorial(AppTutorialState.DISABLE)
        di.get<HudController>(HudController::class.java, "default").setGameTutorial(GameTutorialState.DISABLE)

        di.get<PerfBenchController>(PerfBenchController::class.java).onShowdown()

        // 1 Initiate showdown
        createShowdownWrapper()


        // 2
        val playerscoreArray = buildPlayerViews()

        // Centre point of the local player's seat on the table, passed to the wrapper's show along
        // with the time factor.
        val pos = GameDependencies.getGameManager3(di).carousel.getTable().getPlayerPosition(Align.center, di.playerDb.getSelfPid())

        val x = playerscoreArray.filterNotNull().toTypedArray()

        // 3
        sdWrapper.setVisible(true)
        sdWrapper.show(x, tableState.timeFactor, pos)

        sdWrapper.scheduleShow(0f, this::showdownCallbacks)
    }

    private fun finishGame() {
        di.get<PerfBenchController>(PerfBenchController::class.java).onWait()
        eventManager.post(StateEvent.GameFinished)
        di.resolve(AudioManager::class.java).onGameFinished()
    }

    /**
     * Returns a new list sorted by seat number and then rotated left by the local player's seat.
     * Example: seats 0 to 3 sorted as A, B, C, D with the local player at seat 2 give C, D, A, B,
     * so the local player comes first whenever seats run from 0 without gaps. Without local info
     * the list stays in seat order.
     */
    private fun sortPlayersByRank(currentPlayers: MutableCollection<String>): ArrayList<String> {
        // copy the players so currentPlayers is not mutated
        val rotatedArray = ArrayList<String>()
        for (curr in currentPlayers) {
            rotatedArray.add(curr!!)
        }

        rotatedArray.sortWith(java.util.Comparator { id1: String?, id2: String? -> this.compareByRank(id1, id2) })

        if (playerRanks.containsKey(tableState.playerId)) {
            val self = playerRanks.get(tableState.playerId)!!

            // rotate the list by the local player's seat
            Collections.rotate(rotatedArray, -self.seatNumber)
        }

        return rotatedArray
    }

    /**
     * Orders by seatNumber, not by score rank; ids missing from playerRanks compare as equal to
     * any other.
     */
    private fun compareByRank(id1: String?, id2: String?): Int {
        if (playerRanks.containsKey(id1) && playerRanks.containsKey(id2)) {
            val rank1 = playerRanks.get(id1)!!.seatNumber
            val rank2 = playerRanks.get(id2)!!.seatNumber

            return rank1 - rank2
        } else {
            return 0
        }
    }

    /**
     * The counter is post-incremented from -1, so three players give -1, 0, 1; only the list
     * length matters, not the ids.
     */
    private fun buildIndexList(rotatedArray: ArrayList<String>): ArrayList<Int> {
        val indexList = ArrayList<Int>()
        var i = -1
        for (pid in rotatedArray) {
            indexList.add(i++)
        }

        return indexList
    }

    private fun buildPlayerViews(): ArrayList<PlayerResult?> {
        playerRanks = GameDependencies.getGameState3(di).getPlayerInfos()
        val list = ArrayList<PlayerResult?>()

        // rank -> player id
        val playerRankInfoMap = tableState.rankingByScore

        // Values of the rank map are player ids; the keys are dropped here and only key 1 is read
        // again, to mark the winner.
        val rotatedArray = sortPlayersByRank(playerRankInfoMap.values)
        val rotatedEdgesForShowdown = buildIndexList(rotatedArray)
        val len = rotatedArray.size
        for (i in 0..<len) {
            val curr = rotatedArray.get(i)

            // A blank id is skipped, but its index is still used up, so later players keep the
            // seat value matching their position.
            if (curr.isBlank()) {
                continue
            }

            val winner = playerRankInfoMap.get(1) == curr


            val group = HandView()
            val melds = tableState.getPlayerMelds(curr)

            // The result text doubles as the drop reason, so any non-blank text makes the hand
            // hide itself after being shown; it must be non-null.
            group.populateHand(di, melds, tableState.getResultText(curr)!!)
            val displayName = playerInfo.getDisplayName(curr)
            val bonusScore = tableState.getPlayerBonus(curr).toString()
            val score = tableState.getPlayerScore(curr).toString()
            val seat = rotatedEdgesForShowdown.get(i)
            val me = (curr == playerInfo.getSelfPid())

            val resultText = tableState.getResultText(curr)

            val playerResult = PlayerResult(
                0, curr,
                displayName,
                bonusScore,
                score,
                seat,
                me,
                winner,
                resultText!!,
                group
            )
            list.add(playerResult)
        }

        return list
    }

    private fun createShowdownWrapper() {
        sdWrapper = ShowDownGroup(
            di.imageFetcher,
            di.get<GameAssets>(GameAssets::class.java).popupStyles
        ) { this.resetTable() }
        // Kept hidden until startShowdown has built the results and calls show.
        sdWrapper.setVisible(false)
        showdownStage.addActor(sdWrapper)
        sdWrapper.setName("sdWrapper")
    }

    private fun showdownCallbacks() {
        sdWrapper.remove()
        eventManager.post(StateEvent.ShowDownEnd)
    }

    private fun runShowdown() {
        startShowdown()

        showdownStage.addActor(delayActor)

        // empty action that finishes after 14.5 s
        delayActor.addAction(Actions.delay(14.5f, Actions.run { }))
    }

    private fun resetTable() {
        di.resolve(AudioManager::class.java).onTableReset()
    }
}
