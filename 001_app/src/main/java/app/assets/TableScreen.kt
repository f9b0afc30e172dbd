/*
 * Builds and rebuilds a rummy table screen on three layers taken from the game container, then
 * drives it frame by frame and by game events. resetGame is the single rebuild path: it empties
 * the layers, resets game state and the event bus, then runs createComponents, buildStage,
 * hideTableActors and bindTransactionCallbacks in that order, because each step uses actors or
 * controllers the step before it created. It runs from init, from the state update callback, on
 * the GameFinished event and from render while inputEnabled is true. A hidden toggle of repeated
 * taps in the top-right corner, or the debug key actor, switches debug mode on or off.
 */
package app.assets

import app.anim.StockPile
import app.autoreject.AutoRejectTimer
import ui.toss.TossView
import app.debug.DebugCodeActor
import app.declared.DeclaredStatesActor
import app.di.DiContainer
import app.discard.DiscardPileView
import app.gamelayout.LayerGroup
import app.gamelayout.LayerHost.LayerHostDefaults
import app.hud.HelpCallbacks
import app.logging.GameLogger
import app.logging.debug
import app.npc.NpcDiscardController
import ui.lobby.LobbyWaitingView
import app.perf.PerfBenchController
import app.round.RoundResetter
import app.scene.support.FontStyleFactory
import app.scene.support.ScreenClearer
import app.scene.support.config
import app.scene.support.fromRgb888
import app.scene.support.gameContainer
import app.scene.support.log
import app.scene.support.hudController
import app.scene.support.hudBackwardCompatibilityHandler
import rummy.listener.TableEventListener
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.config2.GameConfig
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input.Keys
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.gameObjects.helpMenu.HelpMenuDrawer
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.MultiPlayClientImpl
import fx.mask.MaskedTextureShader
import com.pribenia.games.engine.utils.assets.DefaultAsset

import showdown.ShowdownController
import status.HandActor
import app.popup.DropConfirmPopup
import app.popup.FinishGamePopup
import popups.PopUpBlocker
import ui.galderia.GaldeRiaPanel
import ui.shuffle.ShuffleActor
import rummy.hand.controls.HandButtonsManager
import game.table.TableController
import widgets.MegaLabel

/**
 * Game table screen: builds the table actors, wires the transaction callbacks
 * and handles the hidden tap toggle for debug mode.
 */
class TableScreen(
    private val diContainer: DiContainer,
    private val services: MegaServices,
) : EventListener
{

    private val logger: GameLogger = diContainer.log
    private val gameStage = LayerHostDefaults.create(diContainer.gameContainer)
    private val foregroundStage = diContainer.gameContainer.getLayer("fg")
    private val appStage = diContainer.gameContainer.getLayer("app")
    // The HUD, the ticker and other views that are on the app layer before the first reset stay
    // there through every reset.
    private val appStageShared by lazy { appStage.children.toArray().toList() }
    private val gameController = diContainer.get(RummyGameState::class.java)
    private val layoutHelper = TipsPresenter(diContainer)
    private val eventBus = diContainer.get(EventDispatcher::class.java)
    private val assetManager = diContainer.get(GameAssets::class.java)
    // Built once per screen, this shader is passed to every TossView that buildStage creates.
    private val settings: MaskedTextureShader = MaskedTextureShader(DefaultAsset.CIRCLE.region())
    // Built once and shared by each TossView made on later resets, so repeated rebuilds do not
    // create a new batch for the toss view.
    private val batch: PolygonSpriteBatch = PolygonSpriteBatch()
    private lateinit var background: Image
    private lateinit var scoreBoard: ShowdownController
    private lateinit var hand: HandActor
    private lateinit var declaredStates: DeclaredStatesActor
    // Assigned in buildStage, so it is only usable after the first reset; bindTransactionCallbacks
    // depends on that.
    lateinit var carousel: TableController
    private lateinit var sessionController: TableEventListener

    private lateinit var discardPile: DiscardPileView
    private lateinit var stockPile: StockPile
    private lateinit var finishSlot: ShuffleActor
    private lateinit var galdeRia: GaldeRiaPanel

    // ── Input flag ────────────────────────────────────────────────────────────
    var interactionPending = false
    // Only resetGame writes this field, and it sets it to false. When it is true, render rebuilds
    // the table on every frame.
    private var inputEnabled = false

    // ── Dimensions ──────────────────────────────────────────────────────────
    private val screenWidth  = gameStage.width
    private val screenHeight = gameStage.height

    // Receives this screen while the screen is still being constructed. start is called only at
    // the end of each reset, after the callbacks are bound.
    private val touchController = TableCoordinator(diContainer, this)

    /** The table's tab in the multi-table bar and its per-frame hooks. */
    val tableView = MtgTableController(diContainer, this)

    // ── Debug input ──────────────────────────────────────────────────────────
    private val debugColor  = Color(1f, .5f, .6f, 1f)
    // Loads a new texture on each call and adds a label to the foreground layer; renderOverlay
    // draws only while debugTexture is non-null. Because resetGame clears the foreground layer,
    // the label disappears on the next reset while the texture stays loaded.
    private val onDebugOn: () -> Unit  = {
        ScreenClearer.clearColor.set(debugColor)
        diContainer.gameContainer.stage?.setDebugAll(true)
        debugTexture = Texture(services.fileResolver().resolve("skin.png"))

        debugLabel = MegaLabel(
            "Debug Mode on",
            FontStyleFactory.createStyleFromFont(
                DefaultFont.GOTHAM_ROUNDED_BOOK,
                FontSize.H2.size,
                0.fromRgb888(alpha = 1f)
            )
        ).apply {
            setSize(200f, 50f)
        }
        foregroundStage.addActor(debugLabel)
    }
    // Frees the texture and sets debugTexture to null, which stops renderOverlay from drawing. It
    // does not restore the clear colour set by onDebugOn.
    private val onDebugOff: () -> Unit = {
        diContainer.gameContainer.stage?.setDebugAll(false)
        debugLabel?.remove()
        debugTexture?.dispose()
        debugTexture = null
    }
    val maxTaps     = 20
    val tapThreshold = 5f // in seconds
    // Top-right 80×80 square in y-up coordinates. On a 1280×720 layer it covers x 1200–1280 and y
    // 640–720.
    val tapArea     = Rectangle(screenWidth - 80f, screenHeight - 80f, 80f, 80f)
    // Must be declared after both lambdas. Kotlin runs property initializers in order, so declared
    // earlier it would receive null lambdas.
    private val debugToggle = DebugCodeActor(this.onDebugOn, this.onDebugOff)
    private var debugTexture: Texture? = null
    private var debugLabel: MegaLabel? = null
    var tapCount = 0
    var tapTimer = 0f
    // Tracks the state that the tap toggle last set. A toggle through debugToggle calls the same
    // lambdas without changing this field, so the two can disagree.
    var cardsRevealed = false
    var tapWindowOpen = false

    // ── Help overlay ──────────────────────────────────────────────────────────
    private lateinit var helpTray: HelpMenuDrawer

    // ── Popups ────────────────────────────────────────────────────────────────
    private lateinit var popUpManager: PopUpBlocker

    // ── Action buttons ────────────────────────────────────────────────────────
    private lateinit var actionsHandler: HandButtonsManager

    // ── Input coordinator ────────────────────────────────────────────────────
    private lateinit var transactionHandler: NpcDiscardController

    // This runs after every property initializer above it, which the first reset needs for
    // tapArea, debugToggle, touchController and tableView. The update callback resets first and
    // then clears interactionPending, which overrides the true value that resetGame leaves.
    init
    {
        gameController.setUpdateCallback {
            resetGame()
            interactionPending = false
        }
        resetGame()
        diContainer.config.readConfig()
    }

    // ── Frame ─────────────────────────────────────────────────────────────────

    /** Per-frame update: pending reset, game clock, tap window timeout and auto-reject timer. */
    fun render(dt: Float)
    {
        // The cast is nullable, so a null client skips the call. A non-null client of another type
        // throws ClassCastException.
        if (Gdx.input.isKeyJustPressed(Keys.SPACE)) {
            leaveMultiplayerMatch()
        }
        diContainer.get(PerfBenchController::class.java).update(dt)

        // While this flag is true, the table is rebuilt every frame before the clock ticks.
        if (this.inputEnabled) {
            resetGame()
        }
        gameController.clock().update(dt)
        // ── Tap toggle state machine ──────────────────────────────────────────
        if (tapWindowOpen) {
            // The window counts down from tapThreshold. Once it reaches zero, the taps gathered so
            // far are discarded and the next tap starts a new five-second window.
            tapTimer -= dt
            if (tapTimer <= 0f) { tapCount = 0; tapTimer = 0f; tapWindowOpen = false }
        }
        // ── Auto-reject ───────────────────────────────────────────────────────
        diContainer.get(AutoRejectTimer::class.java).update(dt)
    }

    private fun leaveMultiplayerMatch()
    {
        (services.getMultiPlayClient() as MultiPlayClientImpl?)?.leaveMatch(true)
    }
    // ── Input overlay ─────────────────────────────────────────────────────────

        /** Draws the debug texture while debug mode is on. */
        fun renderOverlay()
        {
            // A null texture means debug mode is off, so nothing is drawn and begin is never
            // called.
            val debugTex = debugTexture ?: return
            val spr = diContainer.gameContainer.stage.batch

            // The stage's batch is used outside the stage's own draw pass, so this must not be
            // called while that batch is already drawing. The texture is drawn at its natural
            // size.
            spr.begin()
            spr.draw(debugTex, 100f, 100f)
            spr.end()
        }

        // ── Events ────────────────────────────────────────────────────────────────
        override fun onEvent(event: GameEvent2)
        {
            when (event)
            {
                // A finished game triggers a full rebuild. This listener is registered again on
                // every reset, because resetGame clears the bus first.
                StateEvent.GameFinished -> resetGame()
                else          -> Unit
            }
        }
        fun onActivate() = Unit

        private fun hideAppHelp() {
            helpTray.close(true)
        }

        private fun showAppHelp() {
            helpTray.open(true)
        }

        /** Creates the help tray and attaches it to this screen. */
        private fun createHelpTray(gameStage: LayerGroup) {
            helpTray = HelpMenuDrawer(diContainer)
            // The tray starts closed. Passing false here, unlike the true passed by the show and
            // hide callbacks, is the only difference between this close and the help callbacks'
            // close.
            helpTray.close(false)
            helpTray.setModel(this)
            helpTray.hideFormatHelp()
            gameStage.addActor(helpTray)
        }

        /** Wires the NPC transaction callbacks and the game state providers to the table views. */
        private fun bindTransactionCallbacks() {
            // Each transaction callback moves a card between two views: a discard moves the
            // selected hand card to the pile, and an opponent pick animates a stock or discard
            // card to a seat. carousel must already exist from buildStage.
            transactionHandler.setOnDiscardClicked {
                discardPile.pushCard(hand.takeSelectedCard())
            }
            transactionHandler.setOnFinishSelected {
                finishSlot.startMovingCard(hand.takeSelectedCard())
            }
            transactionHandler.setOnStockPicked {
                // Stock draws pass fromStock = true and discard draws pass false.
                hand.addCard(stockPile.getStockView(), fromStock = true)
            }
            transactionHandler.setOnDiscardPicked {
                hand.addCard(discardPile.takeTopCard(), fromStock = false)
            }
            transactionHandler.setOnAutoDiscard {
                discardPile.pushCard(hand.takeSingleCard())
            }
            transactionHandler.setOnStockPickedByOpp {
                carousel.animateCardToSeat(stockPile.getStockView())
            }
            transactionHandler.registerNpcPickFromDiscard {
                carousel.animateCardToSeat(discardPile.takeTopCard())
            }
            transactionHandler.setOnCardDiscarded {
                discardPile.pushCard(carousel.createDeckCard())
            }
            transactionHandler.setHandCountSupplier {
                hand.cardCount
            }
            gameController.setHandScoreProvider { hand.score() }
            gameController.setTimeLeftProvider { carousel.getTimerRemaining() }

            // This is a strip 15 high whose bottom sits 33.5 below the top. On a 720-high layer it
            // spans y 686.5 to 701.5.
            GameConfig.headerBounds.set(0f, screenHeight - 33.5f, screenWidth, 15f)
        }

        /** Clears and rebuilds all views. */
        private fun resetGame() {
            logger.infoLogger.writeUntagged("resetGame() enter")
            // The layers are emptied so that no actor from the previous round stays on screen.
            foregroundStage.clear()
            gameStage.clear()
            // Only actors that were not on the app layer at the first snapshot are removed, so
            // shared views such as the HUD survive the rebuild.
            appStage.children.toArray().filterNot { it in appStageShared }.forEach { it.remove() }
            // Listeners are cleared before tableView and this screen register again, so no
            // listener from the previous round survives and none is registered twice.
            eventBus.clearListeners()
            gameController.reset()
            diContainer.get(RoundResetter::class.java).reset()
            tableView.registerEvents()
            eventBus.register(StateEvent.GameFinished, this)
            diContainer.get(GameTipsManager::class.java).loadDependencies()

            diContainer.get(GameTipsManager::class.java).attach(this)
            createComponents()
            buildStage()
            // Each round starts with the hand, piles, finish slot and popups hidden and the action
            // buttons disabled.
            hideTableActors()
            bindTransactionCallbacks()
            inputEnabled = false
            interactionPending = true
            touchController.start()
            // gameStage was cleared above, so the debug key actor is added again and given
            // keyboard focus on each reset.
            gameStage.addActor(debugToggle)
            gameStage.stage.keyboardFocus = debugToggle
            // The foreground layer is cleared on each reset, and the tap listener is attached
            // again here after that clear.
            foregroundStage.addListener(object : InputListener() {

                override fun touchDown(event: InputEvent?, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                    // Taps inside the corner are counted, and a tap outside resets the count.
                    // Example: 20 taps within 5 seconds turn debug on; the next 20 turn it off.
                    if (tapArea.contains(x, y)) {
                        // Timer starts on first tap
                        if(tapCount ==0) tapTimer = tapThreshold
                        tapCount++

                        // Enough taps inside the window toggle debug mode
                        if (tapCount == maxTaps) {
                            if (!cardsRevealed) onDebugOn() else onDebugOff()
                            tapCount      = 0
                            tapTimer      = 0f
                            tapWindowOpen = false
                            cardsRevealed = !cardsRevealed
                        }
                        // This is set even right after a toggle. With tapTimer at zero, the next
                        // frame closes the window again.
                        tapWindowOpen = true
                        logger.infoLogger.writeUntagged("stage input added with tap count: $tapCount")
                    } else {
                        tapCount      = 0
                        tapWindowOpen = false
                    }
                    // Returning false leaves the touch unhandled, so it still reaches the table
                    // below.
                    return false
                }
            })
            logger.infoLogger.writeUntagged("resetGame() complete")
        }

        private fun hideTableActors() {
            hand.setVisible(false)
            stockPile.setVisible(false)
            finishSlot.setVisible(false)
            discardPile.setVisible(false)
            popUpManager.setVisible(false)
            actionsHandler.setEnabled(false)
        }

        private fun buildStage() {

            gameStage.addActor(background)
            gameStage.addActor(hand)
            // A fresh TableController with its own batch is built on each reset and given
            // gameStage so it can attach seats there.
            carousel = TableController(diContainer, PolygonSpriteBatch(), gameStage, services)
            carousel.initSeats()
            gameStage.addActor(stockPile)
            gameStage.addActor(finishSlot)
            gameStage.addActor(discardPile)
            gameStage.addActor(discardPile.getCardGroup())
            actionsHandler = HandButtonsManager(diContainer, gameStage)
            gameStage.addActor(LobbyWaitingView(diContainer))
            appStage.addActor(declaredStates)
            createHelpTray(foregroundStage)
            this.galdeRia = GaldeRiaPanel(diContainer, TouchEvent.RuleKnobClicked)
            popUpManager = PopUpBlocker(
                diContainer,
                appStage,
                DropConfirmPopup(diContainer, TouchEvent.DropClicked),
                FinishGamePopup(diContainer, TouchEvent.FinishClicked),
                   this.galdeRia,
            )
            // This overrides the height of 36 set in createComponents, so after each reset the HUD
            // is screenWidth × 32.
            diContainer.hudBackwardCompatibilityHandler.resize(Vector2(screenWidth, 32f))
            // The callbacks are show, a no-op, hide and a no-op; only the first and third act on
            // the help tray.
            val callbacks = HelpCallbacks(
                ::showAppHelp,
                {},
                ::hideAppHelp,
                {}
                )
            diContainer.hudBackwardCompatibilityHandler.setHelpCallbacks(callbacks)
            appStage.addActor(TossView(diContainer, batch, settings))

        }

        private fun createComponents() {
            hand        = HandActor(diContainer)
            stockPile = StockPile(diContainer)
            discardPile = DiscardPileView(diContainer)
            finishSlot  = ShuffleActor(diContainer)
            declaredStates = DeclaredStatesActor(diContainer)
            // This is bound to the "app" layer fetched directly from the container, which is the
            // same layer held in appStage.
            scoreBoard = ShowdownController(diContainer, diContainer.gameContainer.getLayer("app"), false)
            transactionHandler = NpcDiscardController(diContainer)
            sessionController = TableEventListener(diContainer)
            // The background is stretched to the layer size measured at construction.
            background      = Image(assetManager.backGroundTex)
            background.setSize(screenWidth, screenHeight)
            diContainer.hudBackwardCompatibilityHandler.resize(Vector2(screenWidth, 36f))

        }


        // These accessors read lateinit fields that the reset in init always assigns, so they are
        // valid once construction completes.
        fun getTouchController(): TableCoordinator = touchController
        fun getHandView(): HandActor = hand
        fun getFinishSlotCenter(): Vector2 = finishSlot.getAnchorPoint()



        fun getHelpTray(): HelpMenuDrawer = helpTray
        fun getGaldeRia(): GaldeRiaPanel = galdeRia


        /** Adds an actor to the overlay foreground group. */
        fun addToForeground(actor: Actor)
        { foregroundStage.addActor(actor) }

        // This is the pile's centre in its parent's coordinates. For x=500, width=100, y=300 and
        // height=140 it returns (550, 370).
        val discardPosition: Vector2
            get() = Vector2(discardPile.x + discardPile.width / 2f, discardPile.y + discardPile.height / 2f)


    }
