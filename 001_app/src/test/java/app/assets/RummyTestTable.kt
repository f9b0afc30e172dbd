package app.assets

import analytics.EventLogger
import app.asset.AssetRepository
import app.config2.GameConfig
import app.di.DiContainer
import app.events2.EventDispatcher
import app.gamelayout.GameContainer
import app.gamelayout.LayerHost
import app.images.ImageCache
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.perf.FreezeReporter
import app.perf.PerfBenchController
import app.timeout.PerfTimeoutChecker
import audio.AudioManager
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.google.gson.Gson
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.MegaServices
import java.io.File

/**
 * The rummy tests' table, as the session, state and event bus join them on a 640 x 360 game
 * container: the player "me" with "bot", dealt from the server's 5800 message (the wild card a Five
 * of Hearts, the King of Spades on the discard pile) at the given turn, with the given hand (cards
 * written as their hashes: AH, TS, QC). The session's outgoing messages are kept in [sent].
 */
class RummyTestTable(currentPlayer: String = "me", turnState: String = "TURN_DRAW_CARD",
                     hand: List<List<String>> = listOf(listOf("AH"))) {
    val di = DiContainer()
    val sent = ArrayList<Pair<Long, String>>()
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
        val session = GameTableSession(types, players, gson, log, { opCode, data -> sent += opCode to data }) { server = it }
        di.register(GameLogger::class.java, log)
        di.register(Gson::class.java, gson)
        di.register(OpcodeTypeRegistry::class.java, types)
        di.register(PlayerRegistry::class.java, players)
        di.register(GameTableSession::class.java, session)
        val container = GameContainer().also { Stage(ExtendViewport(1280f, 720f)).addActor(it); it.setSize(640f, 360f) }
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
        // as the table screen's reset does before it builds the table
        bus.clearListeners()
        state.reset()
        server.onGameDataReceived(5800, """{"config":{"hand_size":13,"wild_card":{"rank":"Five","suit":"Heart","hash":"5H"},"max_turn_time":30},
            "game_state":${gameState(1, currentPlayer, "KS", hand, turnState)}}""")
    }

    /** The table's art and sounds, which the cards in the hand need. */
    fun loadAssets() = apply {
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "001_app").isDirectory) root = root.parentFile
        val assets = File(root, "001_app/src/main/assets")
        val repository = AssetRepository(FileHandleResolver { Gdx.files.absolute(File(assets, it).path) })
        di.register(GameAssets::class.java, GameAssets(repository))
        repository.load()
        di.register(AudioManager::class.java, AudioManager(di).apply { onDebugKey() })
    }

    /** A game state message's state: the turn, its player, the discard pile's top and the player's hand (none for null). */
    fun gameState(turn: Int, player: String, discarded: String, hand: List<List<String>>?, turnState: String = "TURN_DRAW_CARD") =
        """{"round_id":1,"turn_id":$turn,"action_id":1,"data_id":$turn,
        "turn_info":{"curr_player":"$player","turn_state":"$turnState","time_left":30},
        "table_info":{"discarded_pile":[${card(discarded)}],"stock_pile":[],"status":"ONGOING"},
        "players_info":{"me":{"pid":"me","status":"PLAYING","connected":true,"seat_number":0},
                        "bot":{"pid":"bot","status":"PLAYING","connected":true,"seat_number":1}}
        ${if (hand == null) "" else ""","private_info":{"points":80,"hand":{"groups":[${hand.joinToString(",") { g -> """{"cards":[${g.joinToString(",") { card(it) }}]}""" }}]}}"""}}"""

    /** A card as the server writes it, from its hash. */
    fun card(hash: String) =
        """{"rank":"${hash[0]}","suit":"${mapOf('H' to "Heart", 'S' to "Spade", 'C' to "Club", 'D' to "Diamond")[hash[1]]}","hash":"$hash"}"""
}
