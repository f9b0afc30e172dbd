/*
 * A slide-down sheet that shows hand strength as a percentage and a bar, the best five cards and a
 * table of hand odds, drawn above a full-screen dimming overlay. As an observer of
 * HandStrengthEvaluator.HandsState, each update refreshes the strength and the best cards, but
 * fills the odds rows only on the first update. setOpen sets the target state, tells the bench
 * controller when the state really changes, and toggles the overlay. act then eases animProgress
 * toward 0 or 1 over half a second and lowers the sheet from topY by that fraction of its height.
 * Touching the overlay while the sheet is open closes it.
 */
package app.ui9

import app.scene.support.eventHandler
import app.scene.support.log

import app.core.GameDiModule
import app.core.GameData
import app.core.TableAssets
import app.di.DiContainer
import app.logging.GameLogger
import app.logging.writeUntagged
import app.welravan.Dialogue
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import bench.session.BenchController
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.model.Card
import game.state.GameStateProcessor
import game.state.HandStrengthEvaluator
import game.view.ProgressBar2
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class PokerHandSheet(topPos: Float, di: DiContainer) : WidgetGroup(), Observer, Dialogue {
	private val container = di
	private val resources: TableAssets = GameDiModule.getGameAssets(container)
	private val bestCardsSource: GameStateProcessor = GameDiModule.getGameState(container)
	private val gameData: GameData = GameDiModule.getGameData(container)
	private val logger: GameLogger = di.log

	private val benchController: BenchController = GameDiModule.getBenchWrapper(container)

	/**
	 * Seconds for a full slide; act moves animProgress by delta divided by this value.
	 */
	private val animDuration = .5f

	private val rowHeight = 70f
	/**
	 * Recomputed as rowHeight plus the odds table height, and used by act as the slide distance.
	 */
	private var sheetHeight = 70f
	private val gap = 7f

	private var topY = topPos


	init {
		UiTheme.initialise(resources, gameData)
		val newSize = gameData.virtualWidth
		setSize(newSize, sheetHeight)
		logger.errorLogger.writeUntagged("position of dynamic sheet $x|$y")
		setUp()
	}


	private fun addChildren() {
		addActor(bestCards)
		addActor(strengthBar)
		addActor(titleLabel)
		addActor(percentLabel)
		addActor(handRows)
	}


	private lateinit var bestCards: CardRow

	private lateinit var percentLabel: CompactLabel
	private lateinit var strengthBar: ProgressBar2
	private lateinit var background: ScalableImage
	private lateinit var overlay: ScalableImage


	private lateinit var titleLabel: CompactLabel

	fun isOpened() = open
	private var open = false


	/**
	 * Stays true during the closing slide, because animProgress reaches 0 only once the sheet has
	 * fully slid back.
	 */
	override fun isOpen(): Boolean = open || animProgress != 0f


	/**
	 * Slide fraction, from 0 (hidden) to 1 (fully shown).
	 */
	private var animProgress = 0f

	private var rowsLoaded = false

	/**
	 * The background is one default padding taller than the sheet. The overlay's y of minus its
	 * own height puts its top edge at the sheet's bottom.
	 */
	private fun layoutSheet() {
		val sheetWidth = width
		val margin = UiTheme.defaultPadding
		val leftX = 0F

		sheetHeight = rowHeight + handRows.height
		height = sheetHeight

		background.setSize(sheetWidth, sheetHeight + margin)
		positionLabels()
		overlay.setPosition(leftX, 0F - overlay.height)

	}


	/**
	 * Each actor is first placed at the centre of the top row and then nudged. The card row moves
	 * left by its own width plus 20 and down by half its height. The bar's final x is the percent
	 * label's x plus its text width plus gap (7).
	 */
	private fun positionLabels() {

		centerActor(bestCards)
		centerActor(strengthBar)
		centerActor(titleLabel)
		centerActor(percentLabel)



		bestCards.setPosition(bestCards.x - bestCards.width,  bestCards.y - bestCards.height/2f)
		titleLabel.y -= titleLabel.prefHeight
		val offset = 20F
		bestCards.x -= offset
		strengthBar.x += (offset + 4f)

		percentLabel.x += offset
		titleLabel.x += offset

		strengthBar.y += 2f
		percentLabel.y += 2f
		titleLabel.y -= 2f

		strengthBar.setPosition(percentLabel.x + percentLabel.prefWidth + gap, strengthBar.y + strengthBar.height)

	}

	/**
	 * The percent label and bar must exist before setHandStrength(0f), which starts the display at
	 * 0%.
	 */
	private fun createActors() {
		bestCards = CardRow(26f, container)
		percentLabel = CompactLabel("", UiTheme.createBar(true, 12f, resources.paletteS))
		percentLabel.color.a = 1.0f
		percentLabel.setAlignment(Align.bottomLeft)

		strengthBar = ProgressBar2(container)

		titleLabel = CompactLabel("Hand strength", UiTheme.createBar(false, 11f, Color(0.2f, 0.2f, 0.2f, 1f)))
		handRows = HandOddsSheet(width, container)
		setHandStrength(0f)
	}


	/**
	 * The overlay is added before the background and content, so it draws beneath them while
	 * covering the whole virtual screen.
	 */
	private fun setUp() {
		background = ScalableImage(UiTheme.trayBg)
		background.color = Color.WHITE


		overlay = ScalableImage(UiTheme.square)
		overlay.color = UiTheme.overlayColor

		overlay.setSize(gameData.virtualWidth, gameData.virtualHeight)
		addActor(overlay)
		addActor(background)

		createActors()
		addChildren()

		overlay.addListener(object : InputListener() {
			// Consumes the touch only while the sheet is open; otherwise the touch passes on.
			override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
				logger.infoLogger.writeUntagged("overlay in cheat sheet touched")
				if (isOpened()) {
					logger.infoLogger.writeUntagged("overlay in cheat sheet clicked: closing")
					setOpen(false)
					return true
				}
				return false
			}
		})

		handRows.width = gameData.virtualWidth
		sheetHeight = rowHeight + handRows.height
		logger.errorLogger.writeUntagged("poker hand sheet setting width")

	}


	/**
	 * Example: with a delta of 0.1 while opening, animProgress rises by 0.2 each frame. At 0.5,
	 * pow2Out gives 0.75, so the sheet sits 0.75 of sheetHeight below topY.
	 */
	override fun act(delta: Float) {
		super.act(delta)

		if (open) {
			animProgress += delta/animDuration
			if (animProgress > 1f) {
				animProgress = 1f
			}
		} else {
			animProgress -= delta/animDuration
			if (animProgress < 0f) {
				animProgress = 0f
			}
		}
		val f = Interpolation.pow2Out.apply(animProgress)
		setPosition(0f, topY - sheetHeight*f)
		isVisible = animProgress != 0f

	}

	/**
	 * The bench calls fire only when the state changes, but the toFront and overlay updates run on
	 * every call.
	 */
	override fun setOpen(isOpen: Boolean) {
		if (open != isOpen) {
			if (isOpen) {
				benchController.onBenchStart("dyn")
				benchController.setDynSheetState()
			} else {
				benchController.onBenchStop("dyn")
				benchController.onTurnChanged()
			}
		}
		this.open = isOpen
		if (isOpen) {
			toFront()
			overlay.touchable = Touchable.enabled
			overlay.isVisible = true
		} else {
			overlay.touchable = Touchable.disabled
			overlay.isVisible = false
		}

	}

	override fun layout() {
		super.layout()

		logger.errorLogger.writeUntagged("layout called on dynamic sheet")
		layoutSheet()
	}

	private lateinit var handRows: HandOddsSheet

	/**
	 * Strength is a 0..1 fraction and is clamped to that range. A strength of 0.423 becomes 42.3
	 * on the bar, and the label rounds it up to 43%.
	 */
	private fun setHandStrength(handStrength: Float) {

		val percent = MathUtils.clamp(handStrength*100, 0f, 100f)
		strengthBar.setProgress(percent)
		percentLabel.setPlainText("${MathUtils.ceil(percent)}%")

	}

	override fun update(observable: Observable, o: Any?) {

		// Updates from any other observable are ignored.
		if (observable is HandStrengthEvaluator.HandsState) {
			setHandStrength(observable.strength)
			setBestCards(bestCardsSource.getBestFiveCards())
			if (!rowsLoaded) {
				logger.infoLogger.writeUntagged("Poker Sheet: initialising row data::${observable.handStates.size}")
				handRows.setHandOdds(observable.handStates)
				rowsLoaded = true
			}

		}

	}

	/**
	 * Places the actor's origin at the sheet's horizontal middle and the vertical middle of the
	 * top row. With a sheetHeight of 170 and a rowHeight of 70, that is y 135.
	 */
	private fun centerActor(actor: Actor) {
		actor.setPosition(width/2f, sheetHeight - rowHeight/2f)
	}

	private fun setBestCards(cardList: ArrayList<Card>) {
		bestCards.setCards(cardList)
	}

}
