/*
 * Draws the showdown result: a tinted overlay, a points-rate banner, one row per player and coin
 * markers animated toward the winner's row. populate() sorts the results, renumbers seats, builds
 * the rows with the current player's row moved to the front and sums the losers' points times the
 * rate. updateReady() records whether no one won. start() shows the overlay and slides the rows
 * in. When a winner exists, it counts the total into the winner row while each loser row lowers
 * its points and spawns a marker. layout() places the rows only after populate has flagged them.
 */
package app.result

import app.asset.AssetLoader
import app.config2.GameConfig
import app.images.ImageCache
import app.scene.support.ColorUtils
import app.scene.support.withActor
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Sort
import com.pribenia.games.engine.utils.assets.DefaultAsset
import widgets.ClipImage

class ShowDownPanel(style: Style, imageFetcher: ImageCache) : WidgetGroup() {
    private var style: Style
    private var imageFetcher: ImageCache
    /**
     * Display order: index 0 is the current player's row when there is one; the rest follow the
     * sorted order.
     */
    private val rows: MutableList<PlayerRow>
    /**
     * Markers kept in creation order; a marker's place in this list sets its animation delay.
     */
    private val pointMarkers: MutableList<WinnerCoinsEffect>
    private val overlay: ClipImage
    val pointsLabel: PointsRateBanner

    private var pointsRate: Float = 0f
    private var totalPoints: Float = 0f
    /**
     * True when no result is a winner. It starts true, so calling start() before updateReady takes
     * the no-winner path.
     */
    private var ready: Boolean
    /**
     * Set by populate so that the next layout() positions the new rows once.
     */
    private var needsLayout = false
    private val sizes = LayoutSize.create()

    init {
        this.style = style
        this.imageFetcher = imageFetcher
        this.rows = mutableListOf()
        this.pointMarkers = mutableListOf()

        this.pointsLabel = PointsRateBanner(style.labelStyle)
        pointsLabel.setFillParent(true)
        // Full-size tinted square, hidden until start(); only its children can take touches.
        overlay = ClipImage(DefaultAsset.SQUARE.tintedDrawable(ColorUtils.fromRgb888(0, .85f)))
        overlay.setFillParent(true)
        overlay.setVisible(false)
        overlay.touchable = Touchable.childrenOnly
        ready = true

        this.touchable = Touchable.childrenOnly
        setFillParent(true)
        setOrigin(Align.center)
        addActor(overlay)
    }

    /**
     * Adds an animated win marker for all losing players.
     */
    private fun addMarkers() {
        for(row in rows){
            if(!row.getPlayerData().isWinner){
                addMarker(row)
            }
        }
    }

    /**
     * Adds an animated win marker for a [row].
     */
    private fun addMarker(row: PlayerRow): Unit {
        // The marker sits 71 px in from the row's right edge and 20 px above its bottom: a row at
        // x 12 with width 456 puts it at x 397.
        val marker = WinnerCoinsEffect(style.markerStyle)
        marker.setPosition(
                row.x + row.width - 71f,
                row.y + 20f
        )

        pointMarkers.add(marker)
        addActor(marker)
    }

    /**
     * Calculates the y-location of the winner player's row (offset by 20), or 0 if there is no winner.
     */
    private fun winnerY(): Float {
        // The first winner row in display order decides the value; later winners are ignored.
        var center = 0f
        for (widget in rows) {
            if (widget.getPlayerData().isWinner) {
                center = widget.y + 20
                break
            }
        }
        return center
    }

    /**
     * Creates the action that shows the overlay and the points label.
     */
    private fun buildShowOverlayAction(): Action {
        return Actions.sequence(
                Actions.run(Runnable { ->
                    overlay.setVisible(true)
                    addActor(pointsLabel)
                })
        ).withActor(overlay)
    }

    /**
     * Animates all markers on the screen.
     */
    private fun animateMarkers() {
        var delay = 0.4f
        for (marker in pointMarkers) {
            marker.addAction(marker.createWinAnimation(winnerY(), delay))
            delay += 0.4f
        }
    }


    /**
     * Add players data to the group. It will sort and create all player rows info.
     *
     * @param playerData       data to put in to rows. Array is sorted in place.
     */
    fun populate(
            playerData: Array<PlayerResult>,
            selfSocialWidgetPos: Vector2
    ) {
        // Sorts in place by the current seatNum, in ascending order, so the caller's array is
        // reordered too.
        Sort.instance().sort(
                playerData,
                Comparator<PlayerResult> { o1, o2 -> ShowDownPanel.comparePlayers(o1, o2) }
        )

        val layout = PlayerRow.Layout2.create()
        layout.origin = selfSocialWidgetPos

        var currentPlayerRow: PlayerRow? = null
        for ((index, result) in playerData.withIndex()) {
            // Seats are renumbered 1 to n in sorted order, overwriting the values just sorted on.
            result.seatNum = index + 1
            val row = PlayerRow(
                    result,
                    style.rowStyle,
                    layout,
                    imageFetcher,
                    pointsRate)

            needsLayout = true

            if (!result.isWinner) {
                // Only losers feed the winner's tally: with rate 2 and losers on 5 and 3 points,
                // totalPoints becomes 16. The tally is never reset, so a second populate adds on
                // top.
                totalPoints += result.points.toFloat() * pointsRate
            }

            // Only the first current-player result is held back; any later one joins the rows in
            // sorted order.
            if (result.isCurrentPlayer && currentPlayerRow == null) {
                currentPlayerRow = row
            } else {
                rows.add(row)
            }

            addActor(row)
        }

        // Moved to the front so that start() gives it the enter action instead of a slide-up.
        currentPlayerRow?.let {
            rows.add(0, it)
        }
    }

    fun updateReady(playerData: Array<PlayerResult>): Boolean {
        // An empty array counts as having no winner and yields true.
        ready = SafetyCheck.instance(playerData)
        return ready
    }

    /**
     * Creates presentation finish actions with given [onSuccessCallBack] callback.
     */
    fun createFinishAction(onSuccessCallBack: () -> Unit, showDownTime: Float, fadeOutTime: Float): Action {
        // The callback fires as the fade begins, not after it ends, because the two run in
        // parallel. The fade applies to whichever actor runs this action.
        return Actions.sequence(
                Actions.delay(showDownTime),
                Actions.parallel(
                        Actions.fadeOut(fadeOutTime),
                        Actions.run { onSuccessCallBack() }
                )
        )
    }

    /**
     * Sets the points rate.
     *
     * @param value given points rate
     */
    fun setPointsRate(value: Float) {
        pointsLabel.setPointsRate(value)
        pointsRate = value
    }

    /**
     * Start presentation actions.
     */
    fun start() {
        val onShow = buildShowOverlayAction()
        addAction(onShow)

        // Per-row decrease delay: 0.2 s for the first row, then 0.26 s more for each row after it,
        // so rows 0, 1 and 2 wait 0.2, 0.46 and 0.72 s.
        var delay = 0.2f
        val slideUps = ParallelAction()
        for ((index, row) in rows.withIndex()) {
            if (index == 0) {
                slideUps.addAction(row.enterAction().withActor(row))
            } else {
                slideUps.addAction(row.slideUpAction(index).withActor(row))
            }

            // When there is a winner, the winner row counts the losers' total up over the other
            // rows. Each loser row plays its rate step, then adds and animates its marker, then
            // lowers its points by points times the rate.
            if (!ready) {
                if (row.getPlayerData().isWinner) {
                    addAction(
                            row.animateCount(rows.size - 1, totalPoints).withActor(row)
                    )
                } else {
                    addAction(Actions.sequence(
                            row.pointsRateAction(),
                            Actions.run {
                                addMarker(row)
                                // Rows add their markers in the same frame, so each animates its
                                // own marker here, as it is added: 0.4 s after the one before.
                                val marker = pointMarkers.last()
                                marker.addAction(marker.createWinAnimation(winnerY(), 0.4f * pointMarkers.size))
                            },
                            Actions.parallel(
                                    Actions.sequence(
                                            Actions.delay(0.26f),
                                            row.delayedDecrease(
                                                    row.getPlayerData().points.toFloat() * pointsRate,
                                                    delay
                                            )
                                    )
                            )
                    ).withActor(row))
                }
            }

            delay += 0.26f
        }

        // The slide-ins run in parallel, and only once all of them finish is the no-winner branch
        // run. In that branch every row is a loser, so each row gets a marker.
        addAction(Actions.sequence(
                slideUps,
                Actions.run {
                    if (ready) {
                        addMarkers()
                    }
                }
        ))
    }

    override fun layout() {
        // The overlay is resized on every pass; the rows are placed only after populate.
        overlay.setSize(width, height)
        overlay.setPosition(0f, 0f)

        if(!needsLayout){
            return
        }

        val x = 12f
        for (widget in rows) {
            // Every row gets the same top-left anchor, 12 px in from each side and sizes.offset
            // below the top: at height 800 on a wide ratio, the top edge sits at 670.
            widget.setSize(width - 2 * x, 60f)
            widget.setPosition(x, height - sizes.offset, Align.topLeft)
        }

        needsLayout = false
    }

    class Style(loader: AssetLoader) {
        internal val rowStyle = PlayerRow.Style(loader)
        val labelStyle = PointsRateBanner.Style(loader)
        val markerStyle = WinnerCoinsEffect.Style(loader)
    }

    /**
     * Returns true when none of the players is a winner.
     */
    private class SafetyCheck : (Array<PlayerResult>) -> Boolean {
        override operator fun invoke(playerData: Array<PlayerResult>): Boolean {
            for(player in playerData){
                if(player.isWinner){
                    return false
                }
            }

            return true
        }

        companion object {
            /**
             * A single shared checker, called as SafetyCheck.instance(data) through the invoke
             * operator.
             */
            val instance = SafetyCheck()
        }
    }

    /**
     * Distance of the rows' top edge below the panel's top, chosen at creation from
     * GameConfig.isRatioWide: 130 when wide, 60 otherwise.
     */
    internal class LayoutSize private constructor() {
        var offset: Float = 0f

        companion object {
            fun create(): LayoutSize {
                return if (GameConfig.isRatioWide) createWide() else createCompact()
            }

            private fun createWide(): LayoutSize {
                val cfg = LayoutSize()
                cfg.offset = 130f
                return cfg
            }

            private fun createCompact(): LayoutSize {
                val cfg = LayoutSize()
                cfg.offset = 60f
                return cfg
            }
        }
    }

    companion object {

        private fun comparePlayers(o1: PlayerResult, o2: PlayerResult): Int {
            // Negative when o1 has the lower seat number, so the sort runs in ascending seat
            // order.
            return o1.seatNum - o2.seatNum
        }
    }
}
