package app.assets

import analytics.EventLogger
import com.badlogic.gdx.Application
import com.badlogic.gdx.ApplicationLogger
import org.junit.After
import org.junit.Before
import app.asset.AssetRepository
import app.autoreject.AutoRejectTimer
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.config2.GameConfig
import app.di.DiContainer
import app.events2.EventDispatcher
import app.gamelayout.GameContainer
import app.gamelayout.LayerHost
import app.images.ImageCache
import app.layout2.BiHashMap
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.perf.FreezeReporter
import app.perf.PerfBenchController
import app.pick.GroupValidator
import app.timeout.PerfTimeoutChecker
import audio.AudioManager
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.google.gson.Gson
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.MegaServices
import app.events2.GameEvent2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.runner.RunWith
import rummy.hand.CardActor
import rummy.hand.FullHandList
import rummy.hand.controls.ButtonStateController
import rummy.meld.GroupClassifier
import status.StatusPanel
import ui.actor.LayoutActor
import java.io.File

/**
 * The rules the rummy table rests on, each group on a table whose state came from the server's
 * messages (the wild card a Five of Hearts): how a group of cards is classified and whether the groups
 * hold the hand, which hand buttons each turn state enables, and when the auto-reject timer reports
 * a table that has heard nothing.
 */
@RunWith(Enclosed::class)
class RummyRulesTest {

    /** Cards written as in the hand's hashes: 3H, TS, QC, 0J (a joker). */
    private companion object {
        fun cards(vararg hashes: String) = hashes.map { hash ->
            if (hash == "0J") CardInfo(Rank.Joker, Suit.Club, hash)
            else CardInfo(Rank.fromString(hash.dropLast(1)), Suit.fromString(mapOf('H' to "Heart", 'S' to "Spade", 'C' to "Club", 'D' to "Diamond")[hash.last()]!!), hash)
        }
    }

    class Groups {
        private val table = RulesTable().apply {
            var root = File(System.getProperty("user.dir")).absoluteFile
            while (!File(root, "001_app").isDirectory) root = root.parentFile
            val assets = File(root, "001_app/src/main/assets")
            val repository = AssetRepository(FileHandleResolver { Gdx.files.absolute(File(assets, it).path) })
            di.register(GameAssets::class.java, GameAssets(repository))
            repository.load()
            di.register(AudioManager::class.java, AudioManager(di).apply { onDebugKey() })
        }
        private val bond = BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>()
        private val classifier = GroupClassifier(table.di.resolve(AudioManager::class.java), table.state,
            table.di.resolve(GameAssets::class.java), bond)

        private fun classify(vararg hashes: String): String {
            val panel = StatusPanel()
            cards(*hashes).forEach { info ->
                panel.addHook()
                bond[PlayerCardGroup(table.di).apply { cardId = info.hash; setCard(info.rank, info.suit) }] = Pair(panel, panel.hooks.last())
            }
            return classifier.evaluateGroup(panel)
        }

        @Test
        fun runsOfOneSuitAreSequencesPureWithoutAWildCardAndSameRanksAreSets() {
            assertEquals("Pure sequence", classify("2C", "3C", "4C"))

            assertEquals("Pure sequence", classify("JS", "QS", "KS"))
            assertEquals("Sequence", classify("9D", "5S", "JD"))
            assertEquals("Sequence", classify("7C", "0J", "9C"))
            assertEquals("Set", classify("7H", "7S", "7C"))
        }

        @Test
        fun shortMixedOrBrokenGroupsAreInvalid() {
            assertEquals("Invalid", classify("7H", "8H"))
            assertEquals("Invalid", classify("2S", "3H", "4C"))
            assertEquals("Invalid", classify("2S", "4S", "6S"))
            assertEquals("Invalid", classify("7H", "7H", "7C"))
        }

        @Test
        fun theGroupsMustHoldTheHandsCardsExactly() {
            val hand = FullHandList(table.bus)
            listOf("2C", "3C", "4C", "7H").forEach { id -> hand.add(PlayerCardGroup(table.di).apply { cardId = id }) }
            val validator = GroupValidator(hand)
            assertTrue(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")), ArrayList(cards("7H")))))
            assertFalse(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")))))
            assertFalse(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")), ArrayList(cards("7S")))))
        }
    }

    class Buttons {
        private class Button(di: DiContainer) : LayoutActor(di) {
            var enabled: Boolean? = null
            override fun onEvent(event: GameEvent2) {
                if (event == SwitchEvent.Enabled) enabled = true
                if (event == SwitchEvent.Disabled) enabled = false
            }
        }

        private fun buttonsAt(currentPlayer: String, turnState: String): Pair<ButtonStateController, Map<String, Button>> {
            val table = RulesTable(currentPlayer, turnState)
            val buttons = listOf("group", "sort", "drop", "discard", "show", "finish").associateWith { Button(table.di) }
            val controller = ButtonStateController(table.state, buttons["group"]!!, buttons["sort"]!!, buttons["drop"]!!,
                buttons["discard"]!!, buttons["show"]!!, buttons["finish"]!!)
            controller.onEvent(StateEvent.NewTurn)
            return controller to buttons
        }

        private fun Map<String, Button>.enabled() = filterValues { it.enabled == true }.keys

        @Test
        fun thePlayersDrawTurnOffersTheDropOnly() {
            val (_, buttons) = buttonsAt("me", "TURN_DRAW_CARD")
            assertEquals(setOf("drop"), buttons.enabled())
            assertEquals(false, buttons["discard"]!!.enabled)
            assertEquals(false, buttons["finish"]!!.enabled)
        }

        @Test
        fun aSingleCardPickedInTheDiscardTurnOffersDiscardAndFinish() {
            val (controller, buttons) = buttonsAt("me", "TURN_DISCARD_CARD")
            assertEquals(emptySet<String>(), buttons.enabled())
            controller.onEvent(HandEvent.SingleCard)
            assertEquals(setOf("discard", "finish"), buttons.enabled())
            controller.onEvent(HandEvent.ZeroCards)
            assertEquals(emptySet<String>(), buttons.enabled())
        }

        @Test
        fun theOpponentsTurnOffersNothing() {
            val (controller, buttons) = buttonsAt("bot", "TURN_DISCARD_CARD")
            controller.onEvent(HandEvent.SingleCard)
            controller.onEvent(HandEvent.HandStable)
            assertEquals(emptySet<String>(), buttons.enabled())
        }
    }

    class AutoReject {
        private val table = RulesTable()
        private val timer = AutoRejectTimer(table.di)
        private val frozen = ArrayList<String>()
        private val logger = Gdx.app.applicationLogger

        /** The freeze reporter logs each report it sends. */
        @Before
        fun listen() {
            Gdx.app.logLevel = Application.LOG_INFO
            Gdx.app.applicationLogger = object : ApplicationLogger by logger {
                override fun log(tag: String, message: String) {
                    if (message == "NoMessageFreeze occurred") frozen += message
                }
            }
        }

        @After
        fun stopListening() {
            Gdx.app.applicationLogger = logger
        }


        @Test
        fun aTableThatIsNotForceStartedNeverReports() {
            table.state.setForceStarted(false)
            repeat(10) { timer.update(10f) }
            assertTrue(frozen.isEmpty())
        }

        @Test
        fun aForceStartedTableReportsOnceSixSecondsPastTheTurnLimitUntilAStateEventResetsIt() {
            // dealt without a toss, the table is force-started
            assertTrue(table.state.isForceStarted)
            timer.update(30f)
            timer.update(5f)
            assertTrue(frozen.isEmpty())
            timer.update(2f)
            assertEquals(1, frozen.size)
            repeat(5) { timer.update(40f) }
            assertEquals(1, frozen.size)
            table.bus.post(StateEvent.NewTurn)
            timer.update(37f)
            assertEquals(2, frozen.size)
        }
    }
}

/** A table as the session and state make it, the player "me" with "bot", at the given turn. */
private class RulesTable(currentPlayer: String = "me", turnState: String = "TURN_DRAW_CARD") {
    val di = DiContainer()
    lateinit var server: GameSocketListener
    val state: RummyGameState
    val bus: EventDispatcher

    init {
        HeadlessGdx.start()
        GameConfig.mainThread = Thread.currentThread()
        val gson = Gson()
        val log = GameLogger("rummy")
        val types = OpcodeTypeRegistry()
        val players = PlayerRegistry(ImageCache(MegaServices(), TextureRegion()))
        val session = GameTableSession(types, players, gson, log, { _, _ -> }) { server = it }
        di.register(GameLogger::class.java, log)
        di.register(Gson::class.java, gson)
        di.register(OpcodeTypeRegistry::class.java, types)
        di.register(PlayerRegistry::class.java, players)
        di.register(GameTableSession::class.java, session)
        val container = GameContainer().also { Stage(ExtendViewport(1280f, 720f)).addActor(it) }
        di.register(GameContainer::class.java, container)
        di.register(LayerHost::class.java, container)
        di.register(EventLogger::class.java, EventLogger { _, _, _ -> })
        di.register(EventDispatcher::class.java, EventDispatcher(di))
        di.register(PerfBenchController::class.java, PerfBenchController(di))
        di.register(PerfTimeoutChecker::class.java, PerfTimeoutChecker(di))
        di.register(FreezeReporter::class.java, FreezeReporter(di))
        state = RummyGameState(di)
        di.register(RummyGameState::class.java, state)
        di.register(GameTipsManager::class.java, GameTipsManager(di, MegaServices()))
        players.setSelfPid("me")
        bus = di.resolve(EventDispatcher::class.java)
        bus.clearListeners()
        state.reset()
        server.onGameDataReceived(5800, """{"config":{"hand_size":13,"wild_card":{"rank":"Five","suit":"Heart","hash":"5H"},"max_turn_time":30},
            "game_state":{"round_id":1,"turn_id":1,"action_id":1,"data_id":1,
            "turn_info":{"curr_player":"$currentPlayer","turn_state":"$turnState","time_left":30},
            "table_info":{"discarded_pile":[{"rank":"K","suit":"Spade","hash":"KS"}],"stock_pile":[],"status":"ONGOING"},
            "players_info":{"me":{"pid":"me","status":"PLAYING","connected":true,"seat_number":0},
                            "bot":{"pid":"bot","status":"PLAYING","connected":true,"seat_number":1}},
            "private_info":{"points":80,"hand":{"groups":[{"cards":[{"rank":"A","suit":"Heart","hash":"AH"}]}]}}}}""")
    }
}
