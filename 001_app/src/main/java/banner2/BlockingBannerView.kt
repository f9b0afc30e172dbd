/*
 * Shows blocking banners one at a time from a FIFO queue of BlockerConfig. enqueue appends a
 * config and starts display only when nothing is showing. showNext pops the head, picks a view
 * from the factory by config type, adds it to a padded container and animates it in. Each view
 * gets a button listener when the factory first builds it. A click either shows the next queued
 * config or, when the queue is empty, clears showing and reports the blocking banner as INACTIVE.
 */
package banner2

import app.banner2.OneButtonBanner
import app.banner2.TwoButtonBanner
import app.observe.ObserverList
import app.observe.ObserverRegistry
import app.sources.SourcePair
import blocker.BlockerConfig
import blocker.BlockerPresenter
import blocker.ButtonListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Queue
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.BannerType
import com.pribenia.games.engine.igc.blockerIgc.models.ButtonType
import com.pribenia.games.engine.igc.blockerIgc.models.MovementType

class BlockingBannerView(style: SourcePair) : WidgetGroup(),
    ObserverRegistry<BannerListener> {

    /**
     * Stretches every child to the container's width on each layout pass, so a banner view follows
     * the width set in this view's layout.
     */
    private class ContentGroup : WidgetGroup() {
        override fun layout() {
            super.layout()
            children.forEach {
                it.setWidth(this.width)
            }
        }
    }

    private var currentView: BlockerPresenter<*>? = null
    private val observers = ObserverList<BannerListener>()
    private val queue: Queue<BlockerConfig> = Queue()
    private val container: WidgetGroup = ContentGroup()
    private val viewFactory = BlockingViewFactory(style, ::configureView)
    private var showing = false

    init {
        // childrenOnly keeps this full-screen group from taking hits itself, so only its children
        // receive touches.
        this.touchable = Touchable.childrenOnly
        this.setFillParent(true)
        this.addActor(container)
    }

    private fun configureView(it: BlockerPresenter<*>) {
        attachDismissHandler(it)
    }

    private fun attachDismissHandler(newView: BlockerPresenter<*>) {
        newView.register(object : ButtonListener {
            override fun onButtonClick(type: ButtonType) {
                this@BlockingBannerView.onButtonClicked (this@BlockingBannerView, this@BlockingBannerView, type)
            }
        })
    }

    /**
     * The clicked button type is not used, so every button dismisses the current banner in the
     * same way.
     */
    private fun onButtonClicked(controller: BlockingBannerView, view: BlockingBannerView, button: ButtonType) {
        if (view.queue.isEmpty()) {
            view.showing = false
            controller.getObservers().forEach { it.onBannerStateChanged(BannerType.BLOCKING, BannerState.INACTIVE) }
        } else {
            view.showNext()
        }
    }

    /**
     * Pops the head of the queue. Callers reach it only with at least one item queued, because
     * enqueue adds before calling showNext and the click handler checks for an empty queue first.
     */
    private fun dequeue(): BlockerConfig {
        if (queue.isEmpty) throw IllegalStateException("queue is already empty")
        val first = queue.first()
        queue.removeFirst()
        return first
    }

    /**
     * showing is set first, so any enqueue made from this point on only adds to the queue.
     */
    private fun showNext() {
        showing = true
        val data = dequeue()
        val newView: WidgetGroup = viewFactory.createView(data)
        container.addActor(newView)
        currentView = newView as BlockerPresenter<*>
        (newView as BlockerPresenter<BlockerConfig>).animate(data, MovementType.SLIDE)
    }

    fun enqueue(data: BlockerConfig) {
        this.queue.addLast(data)
        if (! showing) showNext()
    }

    override fun layout() {
        super.layout()
        // Keeps a 12-unit margin on each side; for example, a width of 400 puts the container at x
        // 12 with a width of 376.
        container.x = 12f
        container.y = 0f
        container.width = width - 24f
    }

    override fun register(observer: BannerListener): Boolean = observers.register(observer)

    override fun getObservers(): List<BannerListener> = observers.observers

    private class BlockingViewFactory(
        style: SourcePair,
        additionalParams: (BlockerPresenter<*>) -> Unit) {

        /**
         * Each view is built once, on first use, and reused for every later config of its type, so
         * the dismiss handler is attached only once per view.
         */
        private val simpleView by lazy {
            val view = TwoButtonBanner(style.firstSource)
            additionalParams(view as BlockerPresenter<*>)
            view
        }

        private val chainView by lazy {
            val view = OneButtonBanner(style.secondSource)
            additionalParams(view as BlockerPresenter<*>)
            view
        }

        /**
         * Picks the view by the config's runtime class, and any other BlockerConfig subtype throws
         * IllegalStateException. The result is cast unchecked to the type the caller expects.
         */
        fun <T: BlockerConfig, U> createView(data: T): U
                where U: WidgetGroup, U: BlockerPresenter<T> = when (data) {
            is TwoButtonBanner.TwoButtonData -> simpleView
            is OneButtonBanner.OneButtonData -> chainView
            else ->  throw IllegalStateException("Unsupported Type")
        } as U
    }
}
