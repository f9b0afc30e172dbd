/*
 * Invisible actor, sized like the panel, that turns single-pointer pan gestures into vertical
 * moves of the panel's pages and detail buttons. scrollOffset tracks the scaled distance scrolled
 * and is kept between -overscrollLimit and scrollBound - 2; a pan that would leave that range
 * gives the pages a short bounce instead. beginScroll snaps to a tab and starts a cooldown,
 * counted down in act, during which pans are ignored, as they also are while the panel is closed.
 */
package ui.galderia

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent

class GaldeRiaScroller(
    private val galdeRia: GaldeRiaPanel,
    width: Float,
    height: Float,
    private var scrollBound: Float,
) : Actor() {
    private var scrollOffset = 0f
    private var cooldown = 0f
    private var scrollSpeed = 1.5f // Adjust for smoothness
    private var overscrollLimit = 2f // Adjust for bounce length
    private var cooldownTime = 0.80f

    init {
        setSize(width, height)

        addListener(
            object : ActorGestureListener() {
                override fun pan(
                    event: InputEvent,
                    x: Float,
                    y: Float,
                    deltaX: Float,
                    deltaY: Float,
                ) {
                    // Only pointer 0 is handled, so a second finger does not scroll.
                    if (event.pointer <= 0) {
                        handlePan(deltaX, deltaY)
                        super.pan(event, x, y, deltaX, deltaY)
                    }
                }
            },
        )
    }

    /**
     * Moves are relative and eased over 0.8 seconds, so quick pans stack on top of moves that are
     * still running.
     */
    private fun moveItems(amtY: Float) {
        galdeRia.getPanels().forEach { panel ->
            panel.addAction(
                Actions.moveBy(
                    0f,
                    amtY * scrollSpeed,
                    0.80f,
                    Interpolation.fastSlow,
                ),
            )
        }

        galdeRia.getDetailActors().forEach { button ->
            button.addAction(
                Actions.moveBy(
                    0f,
                    amtY * scrollSpeed,
                    0.80f,
                    Interpolation.fastSlow,
                ),
            )
        }
    }

    private fun handlePan(
        amountX: Float,
        amountY: Float,
    ) {
        if (cooldown > 0) return // Ignore scroll input while on cooldown

        if (!galdeRia.isOpenState()) return

        val adjAmt: Float

        // A leftward pan of at least 100 units in one event cancels the pop-up instead of
        // scrolling.
        if (amountX <= -100) {
            galdeRia.getEventBus().dispatch(TouchEvent.PopUpCanceled)
            return
        }

        adjAmt = scrollOffset + amountY * scrollSpeed

        // ✅ Past either end of the scroll range, bounce instead of scrolling
        if (adjAmt < -overscrollLimit || adjAmt >= scrollBound - 2) {
            // The bounce keeps the pan's sign but is capped at overscrollLimit, moving the pages
            // half of it out and back over 0.4 seconds each; the detail buttons do not bounce.
            val bounceAmt =
                if (amountY < 0) {
                    amountY.coerceAtLeast(-overscrollLimit)
                } else {
                    amountY.coerceAtMost(overscrollLimit)
                }

            galdeRia.getPanels().forEach { panel ->
                panel.addAction(
                    Actions.sequence(
                        Actions.moveBy(
                            0f,
                            bounceAmt / 2,
                            .40f,
                            Interpolation.fastSlow,
                        ),
                        Actions.moveBy(
                            0f,
                            -bounceAmt / 2,
                            .40f,
                            Interpolation.linear,
                        ), // ✅ Smooth return
                    ),
                )
            }
        } else {
            // ✅ Normal scrolling behavior
            scrollOffset = adjAmt
            // Passes the raw delta because moveItems applies scrollSpeed, so the items move by the
            // same scaled amount that was added to scrollOffset; e.g. a deltaY of 10 gives 15.
            moveItems(amountY)
        }
    }

    // ✅ Snap to a section
    fun beginScroll(
        amtY: Float,
        amountScrolled: Float,
    ) {
        cooldown = cooldownTime

        // Replaces scrollOffset with the tab's distance, so later pan bounds are measured from the
        // snapped position.
        scrollOffset = amountScrolled
        // Targets are computed from each actor's current y, so a snap during an earlier move lands
        // relative to where the actor is mid-move.
        galdeRia.getPanels().forEach { panel ->
            panel.addAction(
                Actions.moveTo(
                    panel.x,
                    panel.y + amtY,
                    .80f,
                    Interpolation.fastSlow,
                ),
            )
        }
        galdeRia.getDetailActors().forEach { button ->
            button.addAction(
                Actions.moveTo(
                    button.x,
                    button.y + amtY,
                    .80f,
                    Interpolation.fastSlow,
                ),
            )
        }
    }

    override fun act(delta: Float) {
        super.act(delta)

        // ✅ Reduce cooldown over time
        if (cooldown > 0) {
            cooldown -= delta
        } else {
            cooldown = 0f
        }
    }
}
