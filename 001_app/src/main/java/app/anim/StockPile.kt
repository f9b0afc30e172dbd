/*
 * Draw-pile actor that owns the shuffle and joker animations and the click handling, and drives
 * them from game-state hooks and events. On game start it plays the shuffle, and when
 * ShuffleAnimEnded arrives it slides the joker out, unless a forced start has already jumped to
 * the end pose. Turn hooks and HandUnstable switch the click listener on and off. An accepted
 * click becomes a StockPickMove while time remains.
 */
package app.anim

import app.assets.GameAssets
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.GameEvent2
import app.ui6.StateEventHandler
import app.ui6.ToggleColorImage
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import rummy.cards.BaseCardActor
import rummy.ui.util.GdxUtils
import rummy.ui.util.LayoutConstants
import rummy.ui.util.updateActor

class StockPile(private val injector: DiContainer) : BaseCardActor(injector) {

    private val hooks = StateEventHandler(getEventBus())

    private var cardWidth: Float = GdxUtils.computeWidthForHeight(getRules().cardBack, LayoutConstants.getDefaultSize())
    /**
     * Set only by showStockPile; once true, ShuffleAnimEnded no longer triggers the joker slide.
     */
    private var shuffled: Boolean = false

    private val shuffleAnim: ShuffleAnimator
    private val jokerAnim: JokerAnimator
    private val stockClick: StockClickListener

    init {
        setSize(cardWidth, LayoutConstants.getDefaultSize())
        centerActor(this, 0f, 0f)

        // The animators read the pile's size and position, so they are created after layout.
        shuffleAnim = ShuffleAnimator(this)
        jokerAnim = JokerAnimator(this)
        val clickEvent = TouchEvent.StockPileClicked
        stockClick = StockClickListener(this, clickEvent)

        children.add(jokerAnim)
        children.add(ToggleColorImage(this, injector.resolve(GameAssets::class.java).cardBack))
        children.add(shuffleAnim)
        children.add(stockClick)

        // These are the same three events that onEvent reacts to.
        publish(clickEvent, HandEvent.HandUnstable, AnimEvent.ShuffleAnimEnded)
        hooks.forceStart = {
            showStockPile()
        }
        hooks.gameStart = {
            isVisible = true
            shuffleAnim.start()
            if (!getGameState().hasPrivateInfo()) touchable = Touchable.disabled
        }
        hooks.newTurn = {
            jokerAnim.refresh()
            stockClick.setEnabled(isDrawTurn())
        }
        hooks.moveComplete = {
            stockClick.setEnabled(isDrawTurn())
        }
        hooks.gameDeclared = {
            isVisible = false
        }
        hooks.gameDropped = {
            touchable = Touchable.disabled
        }
    }

    /**
     * Forced-start path: skips the shuffle and puts the pile straight into its post-shuffle state.
     */
    private fun showStockPile() {
        isVisible = true
        shuffled = true
        // markBusy stops a later gameStart hook from replaying the shuffle.
        shuffleAnim.markBusy()
        children.remove(shuffleAnim)

        // Has an effect only if the joker slide has not started yet.
        jokerAnim.reset()

        if (!getGameState().hasPrivateInfo()) touchable = Touchable.disabled
        stockClick.setEnabled(isDrawTurn())
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        updateActor("stockPile", parentAlpha)
    }

    override fun onEvent(event: GameEvent2) {
        super.onEvent(event)
        if (event === AnimEvent.ShuffleAnimEnded) {
            if (!shuffled) jokerAnim.slideOut()
        } else if (event === HandEvent.HandUnstable) {
            stockClick.setEnabled(false)
        } else if (event === TouchEvent.StockPileClicked && getGameState().timeLeft > 0) {
            MoveEvent.StockPickMove.let(getEventBus()::post)
        }
    }

    fun getStockView(): PlayerCardGroup {
        return takeCardView(false)
    }
}
