/*
 * Represents a player's card in hand, built from a DragHandle that takes touches and a CardView2
 * that shows the face. A tap on the handle toggles the chosen state, starting a drag pauses and
 * unchooses the card, and ending a drag resumes it. Each of these paths updates the flags pair and
 * fires the optional callbacks. The ChosenState object is created here and handed to CardView2, so
 * both hold the same instance, and the face, wild and visibility calls are forwarded to CardView2.
 */
package app.cards2

import app.assets.GameAssets
import audio.AudioManager
import app.di.DiContainer
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import rummy.ui.util.GdxUtils
import rummy.ui.util.LayoutConstants
import ui.actor.LayoutActor
import ui.card.CardView2
import ui.card.DragHandle

class PlayerCardGroup(di : DiContainer) : LayoutActor(di) {
	private var paused = false
	private var onActivate: (() -> Unit)? = null
	private var onDeactivate: (() -> Unit)? = null
	private var onChanged: (() -> Unit)? = null

	private var chosen = ChosenState(false)
	private val controls: AudioManager = di.resolve(AudioManager::class.java)
	private var groupName: String = ""
	/** The server's hash of the card this group shows. */
	var cardId: String = ""

	data class CardName(var rank: Rank, var suit: Suit)

	data class ChosenState(private var state: Boolean) {
		fun getState(): Boolean {
			return state
		}

		fun setState(state: Boolean) {
			this.state = state
		}
	}

	/**
	 * Both values start false. enableAfter and activate set both to true, and deactivate sets both
	 * to false. A tap sets only second, to the inverse of the new chosen state.
	 */
	private var flags: Pair<Boolean, Boolean> = Pair(false, false)
	private val targetY = 30f
	private val moveDuration = 30f / 100f
	private val cardService: GameAssets = di.resolve(GameAssets::class.java)
	private val topPanel: DragHandle
	private val cardGroup: CardView2

	/**
	 * Only flags change after the delay; paused and chosen stay as they are. The delay runs as an
	 * action on this actor, so it only advances while the actor acts.
	 */
	fun enableAfter(delay: Float) {
		this.addAction(
			Actions.sequence(
				Actions.delay(delay,
					Actions.run {
						flags = flags.copy(first = true, second = true)
					}
				)
			)
		)
	}

	/**
	 * Unlike setChosenState, this also notifies onChanged.
	 */
	fun setChosen(value: Boolean) {
		setChosenState(value)
		onChanged?.invoke()
	}

	init {
		val h: Float = LayoutConstants.getDefaultSize()
		val w: Float =GdxUtils.computeWidthForHeight(cardService.cardBack, h)
		setSize(w, h)

		topPanel = DragHandle(this)
		cardGroup = CardView2(this, this.chosen)

		// A tap toggles, drag start deactivates and drag stop activates, all through the companion
		// helpers.
		topPanel.setOnTap { callToggle(this) }
		topPanel.setOnDragStop { callActivate(this) }
		topPanel.setOnDragStart { callDeactivate(this) }

		children.add(topPanel)
		children.add(cardGroup)
	}

	val cardName: CardName
		get() = cardGroup.card

	fun isPaused(): Boolean {
		return paused

	}

	fun getGroupName(): String {
		return groupName
	}

	fun getFlags(): Pair<Boolean, Boolean> {
		return flags
	}

	fun isChosen(): Boolean {
		return chosen.getState()
	}

	fun isCardsReady(): Boolean {
		return cardGroup.isWildCard
	}

	/**
	 * Chosen is cleared before onDeactivate and onChanged fire, so listeners already read the
	 * unchosen state. Flags are cleared only after the callbacks, so a listener that calls
	 * getFlags still sees the old pair.
	 */
	private fun deactivate() {
		paused = true
		chosen.setState(false)
		onDeactivate?.invoke()
		onChanged?.invoke()
		flags = flags.copy(first = false, second = false)
	}

	/**
	 * Chosen is not restored and onChanged is not fired; this only unpauses, fires onActivate and
	 * sets both flags to true.
	 */
	private fun activate() {
		paused = false
		onActivate?.invoke()
		flags = flags.copy(first = true, second = true)
	}

	/**
	 * Plays the audio cue first. Example: an unchosen card at y = 10 becomes chosen, second
	 * becomes false, and the card springs up to y = 30 over 0.3 s with swingOut. Toggling it off
	 * again sets second to true and leaves y at 30.
	 */
	private fun toggleChosen() {
		controls.play()
		chosen.setState(!chosen.getState())
		flags = flags.copy(second = !chosen.getState())

		if (chosen.getState() && y < targetY) {
			addAction(Actions.moveTo(x, targetY, moveDuration, Interpolation.swingOut))
		}
		onChanged?.invoke()
	}

	fun setOnChanged(callback: (() -> Unit)?) {
		onChanged = callback
	}

	fun setOnDeactivate(callback: (() -> Unit)?) {
		onDeactivate = callback
	}

	fun setOnActivate(callback: (() -> Unit)?) {
		onActivate = callback
	}

	fun setCard(rank: Rank, suit: Suit) {
		cardGroup.setCard(rank, suit)
	}

	fun setCardName(cName: CardName) {
		cardGroup.setCardFace(cName)
	}

	/**
	 * Width is a fixed 48 per unit of scale, while height scales the default size.
	 */
	fun resize(scale: Float) {
		setSize(48f * scale, LayoutConstants.getDefaultSize() * scale)
	}

	fun setChosenState(chosenState: Boolean) {
		chosen.setState(chosenState)
	}

	fun setCardVisible(value: Boolean, force: Boolean = false) {
		cardGroup.setFaceUp(value, force)
}

	fun setGroupName(value: String) {
		groupName = value
	}

	fun setFlags(pair: Pair<Boolean, Boolean>) {
		this.flags = pair
	}

	fun setCardsEnabled(enable: Boolean) {
		cardGroup.setShowWild(enable)
	}


	/**
	 * These forward to the private state-change methods, and the DragHandle callbacks set in init
	 * call them.
	 */
	companion object {
		fun callDeactivate(b: PlayerCardGroup) {
			b.deactivate()
		}

		fun callActivate(b: PlayerCardGroup) {
			b.activate()
		}

		fun callToggle(b: PlayerCardGroup) {
			b.toggleChosen()
		}
	}
}
