/*
 * Moves a banner actor in and out of view and tells listeners when it leaves. onMovementForItem
 * stores the config, marks it ACTIVE, resets the position with applyMovement and lets the subclass
 * bind content. It then plays the entry animation and schedules an automatic hide on the shared
 * timer. onMovement cancels that hide, plays the exit animation, then notifies each
 * MovementListener and marks the config INACTIVE.
 */
package app.banner

import banner.BannerConfig
import banner.BannerHeightProvider
import banner.BannerMovementListener
import banner.MovementListener
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.utils.Timer
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.nonBlockerIgc.models.MovementType
import app.observe.ObserverList
import app.observe.ObserverRegistry
import app.scene.support.tween
import widgets.RotatingStageGroup

/**
 * toBeChainedCb is asked when the automatic hide fires: true leaves by ROLL, false by SLIDE.
 */
abstract class BaseBanner<T : BannerConfig>(
    private val layout: BannerHeightProvider,
    private val toBeChainedCb: () -> Boolean
) : RotatingStageGroup(), BannerMovementListener<T>, ObserverRegistry<MovementListener> {

    private var currentData: T? = null

    private val observers = ObserverList<MovementListener>()
    private lateinit var timeoutTask: Timer.Task
    /**
     * Read when the entry animation ends, so a hide requested during the entry stops a later timer
     * from being scheduled.
     */
    private var hideRequested = false

    init {
        setAngle(0f)
        setAxis(Vector3(1f, 0f, 0f))
    }

    override fun layout() {
        super.layout()
        // The origin is the banner height plus the provider height, the same distance a SLIDE
        // travels; for SingleLineBanner that is 64 + 12 = 76.
        setOrigin(Vector3(0f, height + layout.height, 0f))
    }

    override fun onMovementForItem(data: T, movementType: MovementType) {
        currentData = data
        hideRequested = false
        addAction(
            Actions.sequence(
                Actions.run {
                    data.stateListener?.invoke(BannerState.ACTIVE)
                    applyMovement(movementType)
                    bind(data)
                },
                when (movementType) {
                    // SLIDE starts at (0, 0) and moves down by height plus provider height over
                    // fadeOutDuration.
                    MovementType.SLIDE -> Actions.moveBy(
                        0f,
                        -(height + layout.height),
                        data.fadeOutDuration
                    )
                    MovementType.ROLL -> tween(-180f, -360f, data.slideOffset)
                },
                Actions.run {
                    // The delay is data.maxScale seconds, since libGDX Timer schedules in seconds.
                    if (!hideRequested) timeoutTask = timer.scheduleTask(object : Timer.Task() {
                        override fun run() {
                            onMovement(if (toBeChainedCb.invoke())
                                MovementType.ROLL
                            else
                                MovementType.SLIDE)

                        }
                    }, data.maxScale)

                }
            ))

    }

    override fun onMovement(movementType: MovementType) {
        // Needs an earlier onMovementForItem. Otherwise currentData!! below throws.
        hideRequested = true
        // Cancelling keeps a pending automatic hide from calling onMovement a second time.
        if (::timeoutTask.isInitialized) timeoutTask.cancel()
        addAction(
            Actions.sequence(
                when (movementType) {
                    MovementType.SLIDE -> Actions.moveBy(0f, height + layout.height, currentData!!.fadeInDuration)
                    MovementType.ROLL -> tween(0f, -180f, currentData!!.minScale)
                },
                Actions.run {
                    // Listeners and INACTIVE are notified only after the exit animation completes.
                    getObservers().forEach {
                        it.onMovementChanged(movementType)
                    }
                    currentData?.stateListener?.invoke(BannerState.INACTIVE)
                }))


    }

    override fun register(observer: MovementListener): Boolean {
        return observers.register(observer)
    }

    override fun getObservers(): List<MovementListener> = observers.getObservers()

    abstract fun bind(data: T)

    private fun applyMovement(movementType: MovementType) {
        when (movementType) {
            MovementType.SLIDE -> {
                setPosition(0f, 0f)
                setAngle(0f)
            }
            MovementType.ROLL -> {
                setPosition(0f, -height - layout.height)
                setAngle(-180f)
            }
        }
    }

    companion object {
        // Shared timer that schedules the automatic hide of every banner
        private val timer: Timer by lazy { Timer() }
    }

}
