/*
 * Abstract scene2d banner that slides its content up from below and back down, driven by config
 * data of type T. animate stores the data and first runs showFinished at once, which reports
 * ACTIVE, puts the group at y = -height and calls onDataChanged; only then does the group rise
 * over showDuration. hide later lowers it over hideDuration, and only when that move ends does it
 * notify registered ButtonListeners and report INACTIVE. hide reads currentData, so animate must
 * have run first.
 */
package app.banner2

import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.blockerIgc.models.ButtonType
import com.pribenia.games.engine.igc.blockerIgc.models.MovementType
import app.observe.ObserverList
import app.observe.ObserverRegistry
import blocker.BlockerConfig
import blocker.BlockerPresenter
import blocker.ButtonListener
import blocker.Timed

abstract class SlidingBanner<T : BlockerConfig>(private val layout: Timed) : WidgetGroup(),
    BlockerPresenter<T>,
    ObserverRegistry<ButtonListener> {

    /**
     * Set by animate and read by hide and hideFinished, so the listener that hears INACTIVE
     * belongs to the latest animate call, even if that call came after the one being hidden.
     */
    private lateinit var currentData: T

    private fun hideFinished(selected: ButtonType) {
        getObservers().forEach { it.onButtonClick(selected) }
        currentData.stateListener?.invoke(BannerState.INACTIVE)
    }

    private fun applyMovement(movementType: MovementType) {
        when (movementType) {
            MovementType.SLIDE -> y = -height
            else -> error("unknown movement type $movementType")
        }
    }

    private fun showFinished(data: T, movementType: MovementType) {
        data.stateListener?.invoke(BannerState.ACTIVE)
        applyMovement(movementType)
        onDataChanged(data)
    }

    fun hide(selected: ButtonType, movementType: MovementType) {
        when (movementType) {
            MovementType.SLIDE -> {
                // Mirrors the show distance: with height 100 and layout.duration 20, the show
                // rises 120 and this drops 120. Only SLIDE adds an action here; any other type
                // leaves the banner in place and notifies no one.
                val y = -height - layout.duration
                addAction(Actions.sequence(
                    Actions.moveBy(
                        0f,
                        y, currentData.hideDuration
                    ),
                    Actions.run {
                        hideFinished(selected)
                    }
                ))
            }
        }
    }

    abstract fun onDataChanged(data: T)

    override fun animate(data: T, movementType: MovementType) {
        currentData = data
        val action = Actions.run {
            showFinished(data, movementType)
        }
        when (movementType) {
            MovementType.SLIDE -> {
                addAction(
                    Actions.sequence(
                        action,
                        Actions.moveBy(
                            0f, height + layout.duration,
                            data.showDuration
                        )
                    )
                )
            }
            else -> error("unknown movement type $movementType")
        }
    }

    private val observers = ObserverList<ButtonListener>()

    override fun register(observer: ButtonListener): Boolean = observers.register(observer)

    override fun getObservers() = observers.getObservers()
}
