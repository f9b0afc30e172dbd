package app.bundle

import android.app.Application
import app.assets.RummyGameState
import app.di.DependencyProvider
import app.di.DiContainer
import app.events2.EventDispatcher
import app.cards2.PlayerCardGroup
import app.scene.support.gameContainer
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import app.result.ShowDownPanel
import app.result.ShowDownGroup
import app.declared.DeclaredStatesActor
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.AnimatedImage
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.pribenia.games.rummyRF.core.Rummy
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.LaunchGameCallback
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.MatchMakerConfig
import com.pribenia.games.support.multiplay.MultiPlayClientImpl
import com.pribenia.games.support.multiplay.MultiPlayerServerConfig
import com.pribenia.games.support.ui.LibGdxGameUI
import gamebase.BaseMegaGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import app.config2.GameConfig
import app.flags.FlagStore
import app.flags.devEnv
import app.flags.imageLog
import app.flags.networkLog
import features.HudFeature

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import showdown.HandView
import standin.tables.RummyDealer
import standin.tables.TableServer
import java.io.File
import java.lang.reflect.Proxy

/**
 * One round of rummy as the host joins it: the game that GameFactory builds, its table on the
 * table-server stand-in's match, dealt by its rummy dealer: the cards are dealt, a pick and the
 * discard of the card let go reach the dealer, the opponent's turn and the player's next turn are
 * applied, and the card let go on the finish slot and confirmed finishes: the dealer judges the
 * declaration and ends the round. As on the desktop, GL answers only on the game's thread.
 *
 * In Robolectric's sandbox, as the app runs the game: the table's state machines take Kotlin's
 * default Random, whose Android probe would spoil android.os.Build for later tests in a plain JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RummyRoundTest {

    // The game's constructor and table set process-wide flags (logs on, the HUD off, the table's
    // ratio), as in the app for the game it runs; the other tests find them as they were.
    private val logs = listOf(FlagStore.networkLog, FlagStore.imageLog, FlagStore.devEnv)
    private val hud = HudFeature.enabled
    private val ratio = GameConfig.ratio
    private var gl: GL20? = null

    @After
    fun restoreFlags() {
        FlagStore.networkLog = logs[0]
        FlagStore.imageLog = logs[1]
        FlagStore.devEnv = logs[2]
        HudFeature.enabled = hud
        GameConfig.ratio = ratio
        gl?.let { Gdx.gl = it; Gdx.gl20 = it }
    }

    /** GL with a context current on this thread only, the game's, as LWJGL's. */
    private fun glOnThisThread() {
        val headless = Gdx.gl20.also { gl = it }
        val game = Thread.currentThread()
        Gdx.gl20 = Proxy.newProxyInstance(GL20::class.java.classLoader, arrayOf(GL20::class.java)) { _, method, args ->
            check(Thread.currentThread() == game) { "No context is current" }
            method.invoke(headless, *(args ?: arrayOf()))
        } as GL20
        Gdx.gl = Gdx.gl20
    }

    /** The actors of [type] that the table shows under this one. */
    private fun <T : Actor> Actor.found(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is Group -> children.flatMap { it.found(type) }
        else -> emptyList()
    }

    /** The player's cards in hand as the table shows them. */
    private fun Actor.cards() = found(PlayerCardGroup::class.java)

    /** Whether a card shows its face, as its view draws it. */
    private fun PlayerCardGroup.faceUp() = PlayerCardGroup::class.java.getDeclaredField("cardGroup").apply { isAccessible = true }.get(this)
        .let { view -> view.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(view).toString() == "FaceUp" }

    /** The highest alpha of a region's pixels, as its texture's image holds them. */
    private fun TextureRegion.opacity(): Int {
        val pixmap = texture.textureData.apply { if (!isPrepared) prepare() }.consumePixmap()
        return (regionX until regionX + regionWidth).maxOf { x -> (regionY until regionY + regionHeight).maxOf { y -> pixmap.getPixel(x, y) and 0xff } }
    }

    private fun services(): MegaServices {
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "001_app").isDirectory) root = root.parentFile
        val assets = File(root, "001_app/src/main/assets")
        return object : MegaServices(HashMap()) {
            override fun fileResolver() = FileHandleResolver { Gdx.files.absolute(File(assets, it).path) }
            override fun getAppVersion() = "1.0.0"
            override fun getGameSupportLibVersion() = "1.0.0"
        }
    }

    /** Renders frames as the clock runs (the finish's card takes a second to reach its slot) until [until]. */
    private fun MegaGame.frames(until: () -> Boolean) {
        repeat(3000) {
            (Gdx.graphics as MockGraphics).updateTime()
            render()
            if (until()) return
            Thread.sleep(5)
        }
        throw AssertionError("the table did not get there")
    }

    /** The game that GameFactory builds, at its table on a new match of the table server, dealt: the game and its table. */
    private fun dealtTable(): Pair<MegaGame, DiContainer> {
        HeadlessGdx.start()
        glOnThisThread()
        (Gdx.graphics as MockGraphics).updateTime()
        val services = services()
        services.initMultiPlayerClient(MultiPlayerServerConfig("", "127.0.0.1", 7390, false),
            MatchMakerConfig(1, 1, "*", emptyMap(), emptyMap()))
        val game = BundleLoader.createGame(Rummy::class.java.name, services)
        game.setGameUIManager(LibGdxGameUI(services))
        game.create()
        game.resize(1280, 720)
        // as the app's host: a match on the relay, opened for rummy at the table server and joined, whose table the game adds
        val client = services.getMultiPlayClient() as MultiPlayClientImpl
        var matchId = ""
        client.initGame(object : LaunchGameCallback {
            override fun onMatchCreated(matchResponse: String) {
                matchId = matchResponse
                TableServer.open(matchId, "rummy")
                client.joinMatch(matchId)
            }
            override fun startGame() = Unit
        }, "Private", "create_match", "")
        assertTrue(matchId.isNotEmpty())
        game.addTable(matchId)
        game.setActiveTable(matchId)

        val table = BaseMegaGame::class.java.getDeclaredMethod("getGameCommonDi").let {
            it.isAccessible = true
            (it.invoke(game) as DependencyProvider).createContainer(matchId)
        }
        game.frames { table.contains(RummyGameState::class.java) }
        game.frames { table.resolve(RummyGameState::class.java).isGameStarted }
        return game to table
    }

    @Test
    fun aRoundIsDealtPlayedAndItsDeclarationJudgedThenTheNextRoundDealt() {
        val (game, table) = dealtTable()
        val state = table.resolve(RummyGameState::class.java)
        val moves = table.resolve(EventDispatcher::class.java)
        assertEquals(listOf(13), state.currentHand!!.map { it.size }.let { listOf(it.sum()) })
        assertEquals(state.playerId, state.currentTurnPid)

        moves.post(MoveEvent.StockPickMove)
        // the dealer took the pick: its answer gives the player the stock's top card and the discard turn
        game.frames { state.turnState == TurnState.TurnDiscardCard && table.gameContainer.cards().size == 14 }
        val picked = state.getDrawCard()!!.hash
        // a card of the dealt hand let go on the discard pile is selected and discarded, not the one picked
        val thrown = table.gameContainer.cards().first { it.cardId != picked }
        thrown.setChosen(true)
        moves.post(TouchEvent.DiscardClicked)
        // the opponent picks and throws, and the turn comes back to the player
        game.frames { state.currentTurnPid == state.playerId && state.turnState == TurnState.TurnDrawCard && state.getRoundInfo().turnId == 3 }
        assertTrue(state.currentHand!!.flatten().none { it.hash == thrown.cardId })
        assertTrue(state.currentHand!!.flatten().any { it.hash == picked })
        assertEquals(thrown.cardId, state.getPileCards(false)[1].hash)
        // a drop costs its 20 points at the table's rate, which the state messages since the deal keep
        assertEquals(20f, state.scaledTimeLeft)

        // the player lets a card go on the finish slot and confirms: the dealer takes that card as
        // the finish and judges the groups left; the hand as dealt is no rummy, so the opponent wins
        moves.post(MoveEvent.StockPickMove)
        game.frames { state.turnState == TurnState.TurnDiscardCard && table.gameContainer.cards().size == 14 }
        val finish = table.gameContainer.cards().first { it.cardId != state.getDrawCard()!!.hash }.cardName.copy()
        table.gameContainer.cards().first { it.cardName == finish }.setChosen(true)
        moves.post(TouchEvent.FinishClicked)
        moves.post(TouchEvent.FinishSelected)
        game.frames { !state.isGameStarted }
        assertEquals("bot1", state.winnerPid)
        assertEquals(-80f, state.getPlayerScore(state.playerId))
        assertTrue(state.getPlayerMelds(state.playerId)!!.flatten().none { it.rank == finish.rank && it.suit == finish.suit })

        // the showdown's rows lay out each player's hand face up; neither player dropped, so it stays on show
        game.frames { table.gameContainer.found(HandView::class.java).size == 2 }
        val laid = System.nanoTime()
        game.frames { System.nanoTime() - laid > 3_500_000_000L }
        val rows = table.gameContainer.found(HandView::class.java)
        assertTrue(rows.all { row -> row.cards().size == 13 && row.cards().all { it.isVisible && it.faceUp() } })
        // the winner's row plays its confetti over its name, cards and amount, which show through it
        val confetti = { table.gameContainer.found(ShowDownPanel::class.java).flatMap { it.found(AnimatedImage::class.java) }.filter { it.drawable != null } }
        game.frames { confetti().isNotEmpty() }
        assertTrue(confetti().all { (it.drawable as TextureRegionDrawable).region.opacity() < 128 })
        // the title ("You declared") stands over the result's dimming panel, on its layer; the money symbol,
        // which the HUD and the buy-in show and the win's coins fly as, is a solid shape
        val title = table.gameContainer.found(DeclaredStatesActor::class.java).single()
        val result = table.gameContainer.found(ShowDownGroup::class.java).single()
        assertTrue(title.isVisible && title.parent == result.parent && title.zIndex > result.zIndex)
        assertEquals(255, DefaultAtlas.atlas.findRegion("Hud/MoneySymbol").opacity())

        // once the result has been shown, the table asks for the state and the dealer deals the
        // next round: a new hand, the player to draw, and a pick is answered
        val ended = state.currentHand!!.flatten().map { it.hash }
        game.frames { state.isGameStarted }
        assertEquals(2, state.getRoundInfo().roundId)
        assertEquals(13, state.currentHand!!.flatten().size)
        assertTrue(state.currentHand!!.flatten().map { it.hash } != ended)
        assertEquals(state.playerId, state.currentTurnPid)
        moves.post(MoveEvent.StockPickMove)
        game.frames { state.turnState == TurnState.TurnDiscardCard && table.gameContainer.cards().size == 14 }
    }

    /**
     * A round ended by the player's drop: the table rebuilt for the next round shows its own views
     * on the app layer in place of the last round's, beside what the game put there before.
     */
    @Test
    fun theNextRoundsTableTakesTheLastRoundsPlaceOnTheAppLayer() {
        val (game, table) = dealtTable()
        val state = table.resolve(RummyGameState::class.java)
        val layer = table.gameContainer.getLayer("app")
        val dealt = layer.children.map { it.javaClass.name }.sorted()
        assertTrue(listOf("app.hud.HudOverlay", "banner2.BlockingBannerView", "banner2.NonBlockingBannerView").all { it in dealt })
        table.resolve(EventDispatcher::class.java).post(MoveEvent.DropMove)
        game.frames { !state.isGameStarted }
        game.frames { state.isGameStarted }
        assertEquals(dealt, layer.children.map { it.javaClass.name }.sorted())
    }

    /**
     * A valid declaration through the table's own finish: dealt a hand of a pure sequence, a
     * sequence and two sets (the deck stacked), the player groups the sets with the group button,
     * picks and finishes with the card picked; the dealer judges the groups a rummy, a win.
     */
    @Test
    fun aValidDeclarationIsJudgedAWin() {
        val hand = listOf("AH", "2H", "3H", "4S", "5S", "6S", "7S", "8C", "8D", "8H", "9C", "9D", "9S")
        val deck = listOf("Heart", "Diamond", "Club", "Spade").flatMap { suit -> "A23456789TJQK".map { "$it${suit[0]}" } } + "JK"
        RummyDealer.stackedDeck = hand + (deck - hand)
        try {
            val (game, table) = dealtTable()
            val state = table.resolve(RummyGameState::class.java)
            val moves = table.resolve(EventDispatcher::class.java)
            assertEquals(hand.sorted(), state.currentHand!!.flatten().map { it.hash }.sorted())
            for (set in listOf(listOf("8C", "8D", "8H"), listOf("9C", "9D", "9S"))) {
                table.gameContainer.cards().filter { it.cardId in set }.forEach { it.setChosen(true) }
                moves.post(TouchEvent.GroupClicked)
            }
            moves.post(MoveEvent.StockPickMove)
            game.frames { state.turnState == TurnState.TurnDiscardCard && table.gameContainer.cards().size == 14 }
            val picked = state.getDrawCard()!!.hash
            table.gameContainer.cards().first { it.cardId == picked }.setChosen(true)
            moves.post(TouchEvent.FinishClicked)
            moves.post(TouchEvent.FinishSelected)
            game.frames { !state.isGameStarted }
            assertEquals(state.playerId, state.winnerPid)
            assertEquals(0f, state.getPlayerBonus(state.playerId))
            assertTrue(state.getPlayerBonus("bot1") > 0f)
        } finally {
            RummyDealer.stackedDeck = listOf()
        }
    }
}
