package game.state

import app.bundle.BundleLoader
import app.bundle.createGame
import app.observer.ObserverActor
import app.pots.ConfirmDialog
import app.pots.PotCarousel
import app.ui5.CompactLabel
import app.poker.view.HandHistoryButton
import app.poker.view.PastRoundsView
import app.poker.view.PlayerResultWidget
import app.poker.view.ShowdownView
import app.ui9.PokerHandSheet
import app.hud.HudOverlay
import app.hud.PingIndicatorWidget
import app.hud2.SeatActor
import com.pribenia.games.poker.core.widgetsKt.tips.TipManager
import game.view.BestHandView
import game.view.ProgressBar2
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.pribenia.games.poker.core.Poker
import com.pribenia.games.poker.core.gmnew.StateType
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.LaunchGameCallback
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.multiplay.MatchMakerConfig
import com.pribenia.games.support.multiplay.MultiPlayClientImpl
import com.pribenia.games.support.multiplay.MultiPlayerServerConfig
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.ui.LibGdxGameUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import poker.actiontray.CallButton
import poker.actiontray.FoldButton
import poker.actiontray.TurnActionButton
import poker.ui.seat.ChipCountLabel
import app.ui.betting.BettingPanel
import app.ui.betting.RaiseBar
import com.pribenia.games.poker.core.widgets.belveNia.AdditionalComponents
import standin.tables.TableServer
import ui.pages.PageControls
import widgets.BoxedLabel
import widgets.MegaLabel

/**
 * D1/D2: a hand of poker played through the program's own classes as the app joins them: the game
 * that GameFactory builds joins a table on the table-server stand-in (through the multiplayer
 * client on the Nakama stand-in's relay), the player's hole cards are dealt, the seats show the
 * blinds, the player's call (shown under the seat's stack, cleared on the flop) and then fold (tapped
 * on the action tray, confirmed on a dialog over the HUD) reach the dealer, whose next
 * states the table applies, the hand-odds sheet opens with the HUD's bar out of its way, and
 * the hand ends with the winners that the dealer judged, which the past hands then list and whose
 * seats show their new stacks; the table then deals a second hand, where the player bets a raise
 * bar pill and checks down to the showdown, after which the tray offers no move and no tips lie over
 * the winner line; the third hand's pot box shows the dealer's pot.
 */
class PokerHandTest {

    @Test
    fun aHandIsDealtCalledFoldedAndWon() {
        HeadlessGdx.start()
        val screen = HeadlessGdx.Screen()
        try {
            val services = HeadlessGdx.services("001_app/src/main", HeadlessGdx.events())
            // the versions the app's table host gives its games
            services.setVersions("0.11.9", "7.7.9", 292)
            TableServer.defaultGame = "poker"
            services.initMultiPlayerClient(
                MultiPlayerServerConfig("", "127.0.0.1", 7390, false), MatchMakerConfig(1, 1, "*", emptyMap(), emptyMap()),
            )
            val game = BundleLoader.createGame(Poker::class.java.canonicalName!!, services)
            assertTrue(game is Poker)
            game.setGameUIManager(LibGdxGameUI(services))
            game.create()
            game.resize(480, 800)
            joinTable(services.getMultiPlayClient() as MultiPlayClientImpl, game)

            val stage = (Gdx.input.inputProcessor as InputMultiplexer).processors[1] as Stage
            val table = until(screen, game) { tableScreen(stage)?.takeIf { it.gameState.isCurrentPlayerTurn() && it.gameState.getCurrentState() == StateType.NewTurn } }
            val state = table.gameState
            assertEquals(2, state.getUserInfo().privateInfo.cards.size)
            assertEquals(3, state.getPlayerCount())
            assertEquals("CALL", state.callOrCheckMove)
            // the seats' social HUD shows the opponents
            val seats = table.getBelveNia().getBelveNia().presentPlayers
            val opponents = state.getAllPlayerInfo().map { it.playerId }.filter { it != state.userId }
            assertEquals(seats.toString(), 2, opponents.size)
            assertTrue(seats.toString(), seats.containsAll(opponents))
            // the HUD's ping button, shown as to a player who plays with a ping, tapped to open the
            // ping panel and again to close it, is as it was
            val ping = find<PingIndicatorWidget>(stage).apply { isVisible = true }
            val shown = ping.children.toList()
            click(ping)
            click(ping)
            assertEquals(shown, ping.children.toList())
            // a ping from the table blinks the button's background, which then stays under the label
            ping.onPingData(PingModel("80", PingIndicator.GOOD))
            screen.frames(game, 60)
            assertEquals(1f, ping.children.first().color.a)
            ping.isVisible = false
            // the blinds show as the dealer posted them
            screen.frames(game, 90)
            assertSeatsShowTheDealersBets(table)

            click(find<CallButton>(stage))
            until(screen, game) { state.lastPlayerMove?.takeIf { it.playerId == state.userId && it.move == "CALL" } }
            until(screen, game) { state.takeIf { it.isCurrentPlayerTurn() && it.getCurrentState() == StateType.NewTurn && it.roundCards.size == 3 } }
            // the call's label sits under the player's stack, whole: below the stack's number, inside the seats' row
            val seat = table.getBelveNia().getPlayerSeat(state.userId)
            val callLabel = actors(seat).filterIsInstance<SeatActor>().single()
            val stackLabel = seat.getComponent(AdditionalComponents.STACK_LABEL.name) as ChipCountLabel
            screen.frames(game, 90)
            assertTrue(at(callLabel).y + callLabel.height <= at(stackLabel).y)
            assertTrue(actors(callLabel).all { at(it).y >= at(seat).y - 0.5f })
            // on the flop the preflop bets are in the pot: no seat shows them any more
            assertSeatsShowTheDealersBets(table)

            // the best hand on the tray opens the hand-odds sheet, and closes it again; the HUD's bar steps aside meanwhile
            val odds = find<PokerHandSheet>(stage)
            val hud = find<HudOverlay>(stage).hud
            click(find<BestHandView>(stage))
            assertTrue(odds.isOpened())
            // the best hand's strength bar is filled in a colour that shows
            assertTrue(actors(find<BestHandView>(stage)).filterIsInstance<ProgressBar2>().single().progressColor!!.a > 0f)
            assertEquals(0f, hud.color.a)
            click(find<BestHandView>(stage))
            assertFalse(odds.isOpened())
            assertEquals(1f, hud.color.a)
            // the tips that the HUD's help menu asks for are on the table
            assertTrue(actors(stage.root).any { it is TipManager })

            // folding when a check is free asks first
            click(find<FoldButton>(stage))
            val confirm = until(screen, game) { find<ConfirmDialog>(stage).takeIf { it.scaleX == 1f } }
            // once it has opened, a finger on the dimmed table just below it closes it, and the fold asks again
            until(screen, game) { confirm.takeIf { it.actions.isEmpty } }
            val outside = confirm.localToStageCoordinates(Vector2(confirm.width / 2, -10f))
            assertTrue(generateSequence(stage.hit(outside.x, outside.y, true)) { it.parent }.any { it === confirm })
            val finger = stage.stageToScreenCoordinates(outside.cpy())
            stage.touchDown(finger.x.toInt(), finger.y.toInt(), 0, 0)
            stage.touchUp(finger.x.toInt(), finger.y.toInt(), 0, 0)
            until(screen, game) { confirm.takeIf { !it.isActive } }
            click(find<FoldButton>(stage))
            until(screen, game) { confirm.takeIf { it.scaleX == 1f } }
            // it lies over the HUD's bar and the hand history button, and its yes is what a finger meets
            val drawn = actors(stage.root)
            assertTrue(drawn.indexOf(confirm) > drawn.indexOf(find<HudOverlay>(stage)))
            assertTrue(drawn.indexOf(confirm) > drawn.indexOf(find<HandHistoryButton>(stage)))
            val yes = actors(confirm).filterIsInstance<ConfirmDialog.ConfirmButton>().first()
            assertTrue(hitFirst(yes))
            click(yes)
            until(screen, game) { state.takeIf { it.getCurrentState() == StateType.GameFinished } }
            assertTrue(state.isFolded(state.userId))
            assertEquals(5, state.roundCards.size)
            val winners = state.getAllPlayerInfo().filter { it.winningInfo.isWon }
            assertFalse(winners.isEmpty())
            assertTrue(winners.none { it.playerId == state.userId })
            assertEquals(3000, state.getAllPlayerInfo().sumOf { it.stackAmount })
            // the table says who won
            val said = actors(stage.root).filterIsInstance<MegaLabel>().filter { it.isVisible }.map { it.toString() }
            assertTrue(said.toString(), said.any { it.contains(" won ") })
            // the hand history button opens the past hands, which list the hand just played
            val history = until(screen, game) { find<HandHistoryButton>(stage).takeIf { it.touchable == Touchable.enabled } }
            click(history)
            val past = find<PastRoundsView>(stage)
            assertTrue(past.isOpen())
            assertEquals(1, actors(past).filterIsInstance<ShowdownView>().size)
            // with a row of the player's own, who folded, beside the winners'
            assertTrue(actors(past).filterIsInstance<PlayerResultWidget>().any { it.isSelf() })
            // the winners' seats show the stacks the pot left them
            for (winner in winners.filter { it.playerId != state.userId }) {
                val stack = table.getBelveNia().getPlayerSeat(winner.playerId).getComponent(AdditionalComponents.STACK_LABEL.name) as ChipCountLabel
                assertEquals(winner.stackAmount, stack.getValue())
            }

            // the table deals on: a second hand, the button moved on, the player now the big blind with a check free
            until(screen, game) { state.takeIf { it.turnData.roundId == 2 && it.isCurrentPlayerTurn() && it.getCurrentState() == StateType.NewTurn } }
            assertEquals(0, state.roundCards.size)
            assertEquals("BB", state.getUserInfo().playerType)
            // a bet of the raise bar's second pill
            click(find<TurnActionButton>(stage))
            click(actors(stage.root).filterIsInstance<BettingPanel.BetButton>()[1].getButton())
            click(find<RaiseBar>(stage))
            val bet = until(screen, game) { state.lastPlayerMove?.takeIf { it.playerId == state.userId && it.move == "BET" } }
            assertEquals(30, bet.tableAmount)
            // checked down to the showdown
            for (street in 3..5) {
                until(screen, game) { state.takeIf { it.isCurrentPlayerTurn() && it.getCurrentState() == StateType.NewTurn && it.roundCards.size == street } }
                click(find<CallButton>(stage))
            }
            until(screen, game) { state.takeIf { it.turnData.roundId == 2 && it.getCurrentState() == StateType.GameFinished } }
            screen.frames(game, 30)
            // after the showdown the tray offers no move
            assertTrue(listOf(find<FoldButton>(stage), find<CallButton>(stage), find<TurnActionButton>(stage)).none { it.touchable == Touchable.enabled })
            // and the winner line is not under the tips that opened as the player's turn ended: no page of theirs shows over it
            val line = actors(stage.root).filterIsInstance<MegaLabel>().first { it.isVisible && it.toString().contains(" won ") }
            val lineBounds = Rectangle(at(line).x, at(line).y, line.prefWidth, line.prefHeight)
            assertTrue(actors(stage.root).filterIsInstance<PageControls>().none { it.ascendantsVisible() && Rectangle(at(it).x, at(it).y, it.width, it.height).overlaps(lineBounds) })

            // the third hand: its blinds, and the pot box with the dealer's pot, on the screen
            until(screen, game) { state.takeIf { it.turnData.roundId == 3 && it.isCurrentPlayerTurn() && it.getCurrentState() == StateType.NewTurn } }
            screen.frames(game, 90)
            assertSeatsShowTheDealersBets(table)
            val pots = find<PotCarousel>(stage)
            val pot = pots.getCentralPot()
            assertEquals(state.getLastAmount(), pot.getAmount())
            // in its place on the table's middle line
            val middle = at(pot).add(pot.width / 2, pot.height / 2)
            assertTrue("$middle", pot.isVisible && pot.color.a > 0f && Math.abs(middle.x - at(pots).x) < pot.width / 2 && middle.y in 0f..stage.height)
            // a boxed label in the table's font keeps its listener when its background is replaced
            val box = BoxedLabel("", BoxedLabel.BoxedLabelStyle(find<MegaLabel>(stage).style, BaseDrawable()))
            val tap = ClickListener().also { box.addListener(it) }
            box.bg = Image()
            assertTrue(tap in box.listeners)
        } finally {
            screen.restore()
        }
    }

    /** As the app's host: a match on the relay, joined, whose table the game then adds. */
    private fun joinTable(client: MultiPlayClientImpl, game: MegaGame) {
        var matchId = ""
        client.initGame(object : LaunchGameCallback {
            override fun onMatchCreated(matchResponse: String) {
                matchId = matchResponse
                client.joinMatch(matchResponse)
            }

            override fun startGame() = game.addTable(matchId)
        }, "Private", "create_match", "")
    }

    private fun <T : Any> until(screen: HeadlessGdx.Screen, game: MegaGame, found: () -> T?): T {
        repeat(60 * 60) {
            found()?.let { return it }
            screen.frames(game, 1)
            Thread.sleep(2)
        }
        throw AssertionError("the table did not get there")
    }

    private fun at(actor: Actor): Vector2 = actor.localToStageCoordinates(Vector2())

    /** A touch at the actor's middle meets the actor (or one of its own), nothing drawn over it. */
    private fun hitFirst(actor: Actor): Boolean {
        val middle = actor.localToStageCoordinates(Vector2(actor.width / 2, actor.height / 2))
        return generateSequence(actor.stage.hit(middle.x, middle.y, true)) { it.parent }.any { it === actor }
    }

    /** Each seat shows the bet (none where it has none) and the stack that the dealer's last state gives it. */
    private fun assertSeatsShowTheDealersBets(table: TableScreen) {
        for (player in table.gameState.getAllPlayerInfo()) {
            val seat = table.getBelveNia().getPlayerSeat(player.playerId)
            val bet = actors(seat).filterIsInstance<SeatActor>().single().takeIf { it.isVisible && it.color.a > 0f }
            assertEquals(player.toString(), player.tableAmount, bet?.let { actors(it).filterIsInstance<CompactLabel>().singleOrNull() }?.text?.toString()?.toInt() ?: 0)
            assertEquals(player.toString(), player.stackAmount, (seat.getComponent(AdditionalComponents.STACK_LABEL.name) as ChipCountLabel).getValue())
        }
    }

    private fun tableScreen(stage: Stage): TableScreen? =
        actors(stage.root).filterIsInstance<ObserverActor>().flatMap { it.getObservers() }.filterIsInstance<TableScreen>().firstOrNull()

    private inline fun <reified T : Actor> find(stage: Stage): T = actors(stage.root).filterIsInstance<T>().first()
}

/** The actors of [group], all the way down. */
internal fun actors(group: Group): List<Actor> = group.children.flatMap { if (it is Group) listOf(it) + actors(it) else listOf(it) }

/** A tap on the actor's middle: down and up at the same point, as the stage hands them on. */
internal fun click(actor: Actor) {
    val at = actor.localToStageCoordinates(Vector2(actor.width / 2, actor.height / 2))
    for (type in listOf(InputEvent.Type.touchDown, InputEvent.Type.touchUp)) {
        actor.fire(InputEvent().also {
            it.type = type
            it.stage = actor.stage
            it.stageX = at.x
            it.stageY = at.y
            it.pointer = 0
            it.button = 0
        })
    }
}
