/*
 * Reports at most one swipe direction per touch gesture. ACTION_DOWN records the start point. The
 * first ACTION_MOVE that strays farther than the touch slop from that point fixes the direction
 * from the angle between start and current point, then fires the callback. ACTION_UP or
 * ACTION_CANCEL reports NOT_DETECTED if nothing fired, then resets state for the next gesture. The
 * start point is only meaningful if onTouchEvent sees the DOWN before the MOVEs.
 */
package app.gestures

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection
import kotlin.math.sqrt

class SwipeDetector(
    context: Context,
    private val onDirectionDetected: (SwipeDirection) -> Unit,
) {
    private var startX: Float = .0f
    private var startY: Float = .0f
    /**
     * Set once a direction has been reported in the current gesture, which suppresses further
     * callbacks until UP or CANCEL clears it.
     */
    private var detected = false

    /**
     * Density-scaled pixel distance a finger must move before the motion counts as a swipe rather
     * than a tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun directionOf(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): SwipeDirection {
        val angle = calculateAngle(x1, y1, x2, y2)
        return SwipeDirection.fromAngle(angle)
    }

    private fun distanceFromStart(ev: MotionEvent): Float {
        val dx: Float = ev.getX(0) - startX
        val dy: Float = ev.getY(0) - startY
        // Straight-line distance, so a diagonal move of 3 px by 4 px counts as 5 px against the
        // slop.
        return sqrt(dx * dx + dy * dy)
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            -> {
                if (!detected) {
                    onDirectionDetected(SwipeDirection.NOT_DETECTED)
                }
                detected = false
                startX = 0f
                startY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                if (!detected) {
                    if (distanceFromStart(event) > touchSlop) {
                        detected = true
                        onDirectionDetected(
                            directionOf(
                                x1 = startX,
                                y1 = startY,
                                x2 = event.x,
                                y2 = event.y,
                            ),
                        )
                    }
                }
            }
        }
    }

    // Swipe angle in degrees, in the range [0, 360)
    private fun calculateAngle(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): Double {
        // Screen y grows downward, so y1 - y2 flips it to the usual math orientation. Adding PI
        // and later 180 degrees adds a full turn, and the modulo folds it back. Example: a swipe
        // right (dx 10, dy 0) gives atan2 0, then PI, then 180 + 180 = 360 % 360 = 0. A swipe up
        // gives PI/2, then 270 + 180 = 450 % 360 = 90.
        val angle = Math.atan2(
            (y1 - y2).toDouble(),
            (x2 - x1).toDouble(),
        ) + Math.PI

        return (angle * 180 / Math.PI + 180) % 360
    }
}
