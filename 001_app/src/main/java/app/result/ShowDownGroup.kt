/*
 * Hosts one ShowDownPanel that fills the parent and times its presentation. show() must run first:
 * it builds the panel, sets the points rate, records whether any player won and fills the rows.
 * scheduleShow() then queues, on this group, a delayed start followed by a delayed fade-out with
 * the callback.
 */
package app.result

import app.asset.AssetLoader
import app.images.ImageCache
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align

class ShowDownGroup(
        private var imageFetcher: ImageCache,
        private var style: StyleHolder,
        private val onShowDownStart: () -> Unit
) : WidgetGroup() {

    private lateinit var showDownWidget: ShowDownPanel
    private lateinit var players: Array<PlayerResult>
    /**
     * True when no result is a winner; when false, the start action takes the winner branch.
     */
    private var allSafe = false

    private val startDelay = 13.1f
    private val fadeOutTime = 0.6f
    private val sizes = ShowDownPanel.LayoutSize.create()

    init {
        setFillParent(true)
    }

    /**
     * Cancels the panel's pending actions and drops its children before detaching it; fails if
     * show() never ran.
     */
    fun removeShowDown(){
        showDownWidget.clearActions()
        showDownWidget.clearChildren()
        removeActor(showDownWidget)
    }

    /**
     * Create new show down widget.
     *
     * @param playerData          players' results
     * @param pointsRate          points rate
     * @param selfSocialWidgetPos social banner positions
     */
    fun show(
            playerData: Array<PlayerResult>,
            pointsRate: Float,
            selfSocialWidgetPos: Vector2
    ) {
        // Each call builds a fresh panel from the shared style and repoints showDownWidget to it.
        showDownWidget = ShowDownPanel(style.style, imageFetcher)
        showDownWidget.touchable = Touchable.childrenOnly
        showDownWidget.setOrigin(Align.center)
        showDownWidget.setFillParent(true)

        addActor(showDownWidget)

        this.players = playerData

        // The rate is set before populate, which multiplies each loser's points by it.
        showDownWidget.setPointsRate(pointsRate)
        allSafe = showDownWidget.updateReady(playerData)
        showDownWidget.populate(playerData, selfSocialWidgetPos)
    }

    /**
     * Schedules show widget for given [initialDelay].
     */
    fun scheduleShow(initialDelay: Float, onSuccessCallBack: () -> Unit) {
        // Lays out first so the rows have their size and position before any action reads them.
        validate()
        // The finish delay counts from the end of the start step, so with initialDelay 1 the start
        // runs at 1 s and the fade and callback at 1 + 13.1 + 1 = 15.1 s.
        addAction(Actions.sequence(
                Actions.delay(
                        initialDelay,
                        createStartAction()
                ),
                showDownWidget.createFinishAction(onSuccessCallBack, startDelay + initialDelay, fadeOutTime)
        ))
    }

    /**
     * Creates the action that starts the show down presentation.
     */
    private fun createStartAction(): Action {
        return Actions.run {
            onShowDownStart()
            showDownWidget.start()

            // With a winner, the banner animates and the panel removes itself 13.7 s after
            // starting.
            if (!allSafe) {
                showDownWidget.pointsLabel.playAnimation()
                showDownWidget.addAction(Actions.sequence(
                        Actions.delay(startDelay + fadeOutTime),
                        Actions.run {
                            removeShowDown()
                        }
                ))
            }
        }
    }

    override fun layout() {
        showDownWidget.setSize(width, height)
        showDownWidget.setPosition(0f, 0f)
        showDownWidget.layout()
    }

    class StyleHolder(loader: AssetLoader) {
        val style = ShowDownPanel.Style(loader)
    }
}
