/*
 * Runs the opening draw as a full-screen overlay. When the scheduler's tossStart callback fires,
 * it rebuilds one seat and one drawn card per player, slides in from the left, and animates the
 * cards in turn. It then dims every seat except the winner's and enlarges the winner's card. After
 * a pause it slides back out, shows the HUD and posts GameStart. buildPlayers fills playerCards
 * and winnerId and lays them out; slideIn sets running and starts animateCards, whose last step
 * calls highlightWinner; act counts the pause and calls endToss, which clears running.
 */
package ui.toss

import app.scene.support.devConsole
import app.scene.support.eventHandler
import app.scene.support.log
import app.scene.support.networkHandler

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import app.assets.GameAssets
import app.assets.GameDependencies
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.logging.GameLogger
import app.logging.writeUntagged
import app.gamelayout.LayerHost.LayerHostDefaults
import app.scene.support.gameContainer
import app.scene.support.hudController
import app.scene.support.playerDb
import app.ui6.StateEventHandler
import fx.mask.MaskedTextureShader
import rummy.ui.util.defaultSize
import rummy.ui.util.updateActor
import ui.player.PlayerSeat
import widgets.MegaLabel

class TossView(
    private val injector: DiContainer,
    private val polygonBatch: PolygonSpriteBatch,
    private val maskShader: MaskedTextureShader
) : Group(), EventListener {

    // region state
    private var running = false

    /**
     * Its tossStart callback, assigned in init, is the only entry into the toss sequence.
     */
    private val scheduler = StateEventHandler(injector.resolve(EventDispatcher::class.java))

    private val logHandle: GameLogger = injector.log

    private val resources: GameAssets = GameDependencies.getGameAssets3(injector)
    private val eventBus: EventDispatcher = GameDependencies.getEventManager2(injector)

    /**
     * One seat and card pair per player, in seating order from the local player; the index drives
     * both the animation stagger and the horizontal spacing.
     */
    private val playerCards = mutableListOf<Pair<PlayerSeat, PlayerCardGroup>>()

    /**
     * Set in buildPlayers; only the seat whose playerId equals this gets its card enlarged and
     * marks winnerHighlighted.
     */
    private var winnerId: String = ""
    private var winnerTimer = 0f
    private var winnerHighlighted = false

    // UI
    private val titleLabel = MegaLabel("Loading...", resources.createFontStyle(FontSize.H3, true))
    private val subtitleLabel = MegaLabel("thank you for you patience",
        resources.createFontStyle(FontSize.H5)
    )
    // endregion

    // region layout constants
    private val cardWidth = 30f
    private val cardScale = 0.75f
    /**
     * Used for the slide in, the slide out, the extra delay before hiding, and the pause after the
     * winner is shown (twice this, 1 s).
     */
    private val moveDuration = 0.5f
    private val stepDuration = 0.2f
    // endregion

    // region external dependencies
    private val overlayColor = Color(0f, 0f, 0f, 0.95f)
    private val gameState = injector.resolve(RummyGameState::class.java)
    private val nameResolver = injector.playerDb
    private val tableWidth = LayerHostDefaults.create(injector.gameContainer).width
    private val tableHeight = LayerHostDefaults.create(injector.gameContainer).height
    private val hudVisibility = injector.hudController
    // endregion

    init {
        setSize(tableWidth, tableHeight)
        // Starts one full width to the left of the screen, so moveTo(0) in slideIn brings it in
        // and moveTo(-width) in endToss sends it back.
        x -= width
        scheduler.tossStart = { beginToss() }
    }

    // region internal logic

    private fun animateCards() {
        // Each card waits i steps, moves for one step, then waits n-i steps, so all faces appear
        // together; with 3 cards that is (3+1)*0.2 = 0.8 s, and 0.65 s later highlightWinner runs
        // for every card.
        for (i in playerCards.indices) {
            val (player, card) = playerCards[i]
            val scaleAction = Actions.scaleTo(cardScale, cardScale, stepDuration, Interpolation.swingIn)
            val delta = 20f
            // Target x is 20 right of the seat minus half the scaled card width; target y is 90
            // below the seat.
            val moveAction = Actions.moveTo(
                player.x + (delta) - card.width * cardScale / 2,
                player.y - 40f - 50,
                stepDuration,
                Interpolation.slowFast
            )
            val appearAction = Actions.run { card.setCardVisible(true) }

            // Runs once per card, so every seat is either highlighted or dimmed.
            val endAction = Actions.run { highlightWinner(player, card) }

            card.addAction(
                Actions.sequence(
                    Actions.delay(i * stepDuration),
                    Actions.parallel(scaleAction, moveAction),
                    Actions.delay((playerCards.size - i) * stepDuration),
                    appearAction,
                    Actions.delay(0.65f),
                    endAction
                )
            )
        }
    }

    private fun endToss() {
        logHandle.infoLogger.writeUntagged("ending toss")
        // Clearing this lets a later tossStart run beginToss again.
        running = false
        addAction(
            Actions.sequence(
                Actions.moveTo(-width, y, moveDuration),
                Actions.delay(moveDuration),
                Actions.run {
                    // Runs only after the slide out and one more moveDuration; the HUD returns and
                    // GameStart is posted here.
                    isVisible = false
                    hudVisibility.show()
                    eventBus.post(StateEvent.GameStart)
                }
            )
        )
    }

    /**
     * Centres the actor inside the table bounds, then shifts it by the given offsets.
     */
    private fun centerActor(actor: Actor, xOff: Float, yOff: Float) {
        actor.setPosition(
            (tableWidth - actor.width) / 2 + xOff,
            (tableHeight - actor.height) / 2 + yOff
        )
    }

    private fun highlightWinner(player: PlayerSeat, card: PlayerCardGroup) {
        logHandle.infoLogger.writeUntagged("highlighting winner")
        if (winnerId == player.playerId) {
            winnerHighlighted = true

            // The moveBy offset reads the card's current scale before the scaleTo runs, so it uses
            // the shrunken size reached in animateCards.
            card.addAction(Actions.scaleTo(1f, 1f, 0.5f))
            card.addAction(
                Actions.moveBy(
                    (card.width * card.scaleX - 48f) / 2,
                    (card.height * card.scaleY - defaultSize) / 2,
                    0.5f
                )
            )
            // The title is cleared and the subtitle names the winner, which is "You" for the local
            // player.
            titleLabel.setText("")
            subtitleLabel.setText("New round starts from ${player.playerName}")
        } else {
            // Losing seats fade to 30% opacity over 0.3 s.
            player.addAction(Actions.alpha(0.3f, 0.3f))
        }
    }
    // endregion

    // region lifecycle
    private fun beginToss() {
        // Ignores repeat tossStart calls while a toss is still on screen.
        if (!running) {
            buildPlayers()
            slideIn()
        }
    }

    private fun layoutPlayers() {
        // Row span is n*70 - 30; with 4 players that gives 250.
        val totalWidth = (playerCards.size * (cardWidth + 40f)) - cardWidth

        for (i in playerCards.indices) {
            val (player, card) = playerCards[i]

            if (i == 0) {
                // The first seat moves left by totalWidth/2 - 20 from its current x (105 for 4
                // players), and each later seat sits 70 further right of it.
                player.x -= totalWidth / 2 - 20f
            } else {
                player.x = playerCards[0].first.x + (cardWidth + 40) * i
            }
            player.y += 10

            card.centerAt(0f, -40f)
        }

        titleLabel.setAlignment(Align.center)
        subtitleLabel.setAlignment(Align.center)
        centerActor(titleLabel, 0f, -110f)
        centerActor(subtitleLabel, 0f, -135f)
    }

    private fun slideIn() {
        // Set before the slide so beginToss cannot start a second build in the meantime.
        running = true
        isVisible = true

        // Stays hidden until endToss calls show.
        hudVisibility.hide()

        addAction(
            Actions.sequence(
                Actions.moveTo(0f, y, moveDuration),
                Actions.run { animateCards() }
            )
        )
    }

    private fun buildPlayers() {
        // Actors from an earlier toss are removed so a repeated toss does not stack seats.
        playerCards.forEach { (player, card) ->
            player.remove()
            card.remove()
        }
        playerCards.clear()

        val players = gameState.sortedPlayerIds
        val count = players.size

        // Seats are listed starting from the local player
        val startIndex = players.indexOf(gameState.playerId).let { if (it < 0) 0 else it }

        for (i in 0 until count) {
            // Wraps around the list; with 4 players and the local player at index 2, the order is
            // 2, 3, 0, 1.
            val playerId = players[(startIndex + i) % count]

            val card = PlayerCardGroup(injector).apply {
                setCardsEnabled(false)
                setCardName(gameState.getPlayerDrawCard(playerId))
            }

            val playerName = if (playerId != gameState.playerId) {
                nameResolver.getDisplayName(playerId) ?: ""
            } else {
                "You"
            }

            val player = PlayerSeat(injector, playerId, playerName, maskShader, polygonBatch)

            // Seats and cards in the toss take no touch input.
            card.touchable = Touchable.disabled
            player.touchable = Touchable.disabled

            playerCards.add(player to card)
            addActor(card)
            addActor(player)

            // If several players are enabled, the last one in seating order becomes the winner.
            if (gameState.isPlayerEnabled(playerId)) {
                winnerId = playerId
            }
        }

        titleLabel.setText("New Round")
        subtitleLabel.setText("Round will start from the player with high ranking card")

        addActor(titleLabel)
        addActor(subtitleLabel)

        // Runs after every pair is added, because the spacing depends on the final count.
        layoutPlayers()
    }
    // endregion

    // region frame loop
    override fun act(delta: Float) {
        super.act(delta)

        // Once the winner is shown, wait a moment before closing the toss
        if (winnerHighlighted) {
            winnerTimer += delta
            // The toss closes once more than 1 s has passed since the highlight, and the timer and
            // flag reset for the next toss.
            if (winnerTimer > moveDuration * 2) {
                winnerTimer = 0f
                winnerHighlighted = false
                endToss()
            }
        }
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        updateActor("toss", parentAlpha)

        // Throws if the batch is null; otherwise it fills the group bounds with a 95%-opaque black
        // square before the children draw.
        batch!!.color = overlayColor
        batch.draw(resources.square, x, y, width, height)

        batch.setColor(1f, 1f, 1f, 1f) // Reset color

        super.draw(batch, parentAlpha)
    }
    // endregion

    override fun onEvent(event: GameEvent2) {

    }
}
