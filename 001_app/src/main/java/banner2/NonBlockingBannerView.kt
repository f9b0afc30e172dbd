/*
 * Shows non-blocking banners from a FIFO queue of BannerConfig inside a fixed-width strip anchored
 * at this view's top edge. Depending on the config's flags, enqueue may drop the config or reset
 * the queue. It then starts display and reports ACTIVE when nothing was showing. Each view the
 * factory builds gets a movement listener. When a view reports a movement, the next queued config
 * is shown with that movement type; if the queue is empty, showing is cleared and observers get
 * INACTIVE.
 */
package banner2

import app.banner.BannerWidget
import app.banner.MultiLineBanner
import app.banner.SingleLineBanner
import banner.BannerConfig
import banner.BannerMovementListener
import banner.MovementListener
import app.observe.ObserverList
import app.observe.ObserverRegistry
import app.scene.support.onClick
import app.sources.AssetSources
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Queue
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.BannerType
import com.pribenia.games.engine.igc.nonBlockerIgc.models.MovementType

class NonBlockingBannerView(style: AssetSources): WidgetGroup(), ObserverRegistry<BannerListener> {

    /**
     * Forces every child to the strip's width on each layout pass.
     */
    private class NonBlockingContentGroup : WidgetGroup() {
        override fun layout() {
            super.layout()
            children.forEach {
                it.width = this.width
            }
        }
    }

    /**
     * Assigned on each showNext to the view now on screen; the click handler forwards to it.
     */
    private lateinit var currView: BannerMovementListener<*>
    private val observers = ObserverList<BannerListener>()
    private val queue: Queue<BannerConfig> = Queue()
    private val container: WidgetGroup = NonBlockingContentGroup()
    private val viewFactory = NonBlockingViewFactory(style, ::configureView, ::checkForChaining)
    private var showing = false

    init {
        this.touchable = Touchable.childrenOnly
        // Clicks are forwarded as a SLIDE movement to the view shown last.
        onClick { currView.onMovement(MovementType.SLIDE) }
        this.setFillParent(true)
        this.addActor(container)
    }

    private fun configureView(it: BannerMovementListener<*>) {
        attachDismissHandler(it)
    }

    // true while more banners are waiting in the queue
    private fun checkForChaining(): Boolean = queue.isEmpty.not()

    private fun attachDismissHandler(newView: BannerMovementListener<*>) {
        newView.register(object : MovementListener {
            override fun onMovementChanged(movementType: MovementType) {
                this@NonBlockingBannerView.onMovementFinished (this@NonBlockingBannerView, this@NonBlockingBannerView, movementType)
            }
        })
    }

    /**
     * The movement type that just finished is reused for the next banner, so a chain continues
     * with the same movement the previous banner ended on.
     */
    private fun onMovementFinished(controller: NonBlockingBannerView, view: NonBlockingBannerView, movementType: MovementType) {
        if (view.queue.isEmpty()) {
            view.showing = false

            controller.getObservers().forEach { it.onBannerStateChanged(BannerType.NON_BLOCKING, BannerState.INACTIVE) }
        } else {
            view.showNext(movementType)
        }
    }

    /**
     * Pops the head of the queue, which enqueue and onMovementFinished both fill or check before
     * calling showNext.
     */
    private fun dequeue(): BannerConfig {
        if (queue.isEmpty) throw IllegalStateException("queue is already empty")
        val first = queue.first()
        queue.removeFirst()
        return first
    }

    private fun showNext(movementType: MovementType) {
        showing = true
        val data = dequeue()
        val newView: WidgetGroup = viewFactory.createView(data)
        container.addActor(newView)
        currView = newView as BannerMovementListener<*>
        (newView as BannerMovementListener<BannerConfig>).onMovementForItem(data, movementType)
    }

    fun enqueue(data: BannerConfig) {
        if (data.isVisible) {
            // if banner is already show data will not be enqueued until dismiss was called
            if (showing) return
        }

        // An animated config discards every waiting config, so it becomes the next banner shown; a
        // banner already on screen stays until it is dismissed.
        if (data.isAnimated) queue.clear()

        this.queue.addLast(data)
        // ACTIVE is reported only when this call starts display. Configs queued behind a showing
        // banner send no event, and banners chained in onMovementFinished send none either.
        if (! showing) {
            showNext(MovementType.SLIDE)
            getObservers().forEach { it.onBannerStateChanged(BannerType.NON_BLOCKING, BannerState.ACTIVE) }
        }
    }

    override fun layout() {
        super.layout()
        // Centres a 336-unit strip; for example, a width of 400 gives the container an x of 32.
        // Setting y to the view's height puts the strip's bottom edge at this view's top edge.
        container.width = 336f
        container.x = (width - container.width) / 2f
        container.y = height
    }

    override fun register(observer: BannerListener): Boolean = observers.register(observer)

    override fun getObservers(): List<BannerListener> = observers.observers

    private class NonBlockingViewFactory(
        style: AssetSources,
        additionalParams: (BannerMovementListener<*>) -> Unit,
        checkForChainingCb: () -> Boolean
    ) {

        /**
         * Each of the three views is built lazily once and reused. All of them receive
         * checkForChaining, so a view can ask whether more banners are waiting.
         */
        private val simpleView by lazy {
            val view = SingleLineBanner(style.textureSource, checkForChainingCb)
            additionalParams(view as BannerMovementListener<*>)
            view
        }

        private val chainView by lazy {
            val view = MultiLineBanner(style.skinSource, checkForChainingCb)
            additionalParams(view)
            view
        }

        private val groupView by lazy {
            val view = BannerWidget(style.fontSource, checkForChainingCb)
            additionalParams(view)
            view
        }

        /**
         * The config's runtime class picks the view, and unknown subtypes throw
         * IllegalStateException. The result is cast unchecked to the type the caller expects.
         */
        fun <T: BannerConfig, U> createView(data: T): U
                where U: WidgetGroup, U: BannerMovementListener<T> = when (data) {
            is SingleLineBanner.Data -> simpleView
            is MultiLineBanner.Data -> chainView
            is BannerWidget.BannerData -> groupView
            else ->  throw IllegalStateException("Unsupported Type")
        } as U
    }
}
