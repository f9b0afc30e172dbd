/*
 * Draws a horizontal row of step markers, one per TaskEntry, joined by colored bars. onSizeChanged
 * turns the width and stateCount into x centers and stores them in the public circleCenters list.
 * onDraw picks a drawable and radius for each bean from its state, draws it at its center and then
 * draws the connectors. Centers exist only for beans present when onSizeChanged last ran, so beans
 * set later are not drawn until the size changes again. The listener fires after every size change
 * and at the start of every draw.
 */
package com.pribenia.app.ui.custom.stepprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ktextensions.dpToPx
import kotlin.properties.Delegates
import reward.staggered.TaskEntry

class HorizontalIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(
    context, attrs, defStyle
) {

    /**
     * Holds one entry per bean in the pixel coordinates of this view; HorizontalStepView reads it
     * to place labels.
     */
    val circleCenters = arrayListOf<Float>()

    private val smallRadius: Int
    private val largeRadius: Int
    private val paint: Paint
    private val checkIcon: Drawable?
    private val greenCircle: Drawable?
    private val greyCircle: Drawable?
    private val redCircle : Drawable?
    private var inactiveColor = 0
    private val beans = arrayListOf<TaskEntry>()
    /**
     * Spacing divides the width by stateCount - 1 whatever the bean count, so fewer beans than
     * stateCount leave the row short of the right edge.
     */
    private var stateCount = 7
    private var onDrawListener: OnIndicatorChangeListener? = null
    private var screenWidth: Int by Delegates.notNull()

    companion object {
        const val MAX_STATES = 8
    }

    init {
        smallRadius = 6.dpToPx(context)
        largeRadius = 8.dpToPx(context)
        paint = Paint()
        checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified)
        greenCircle = ContextCompat.getDrawable(context, R.drawable.bg_holo_circle_border_green)
        greyCircle = ContextCompat.getDrawable(context, R.drawable.bg_holo_circle_border_grey)
        redCircle = ContextCompat.getDrawable(context, R.drawable.bg_holo_circle_border_red)
        inactiveColor = ContextCompat.getColor(context, R.color.white_10)
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.text_highlight)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.style = Paint.Style.FILL
    }

    fun setStateCount(stateCount: Int) {
        // Capped at MAX_STATES - 1, so setStateCount(10) stores 7.
        this.stateCount = minOf(stateCount, MAX_STATES - 1)
    }

    fun setBeanList(list: List<TaskEntry>) {
        beans.clear()
        beans.addAll(list)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        onDrawListener?.onIndicatorChanged()

        // ACTIVE gets a green ring, COMPLETED and CLAIMED a check icon, MISSED a red ring, and
        // every other state a grey ring.
        beans.forEachIndexed { index, node ->
            val icon: Drawable? = when (node.state) {
                TaskState.ACTIVE -> {
                    greenCircle
                }
                TaskState.COMPLETED, TaskState.CLAIMED -> {
                    checkIcon
                }
                TaskState.MISSED -> {
                    redCircle
                }
                else -> {
                    greyCircle
                }
            }
            // ACTIVE, COMPLETED and CLAIMED use largeRadius and all other states smallRadius; the
            // connector insets below use the same split.
            val radius = when (node.state) {
                TaskState.ACTIVE -> {
                    largeRadius
                }
                TaskState.COMPLETED -> {
                    largeRadius
                }
                TaskState.CLAIMED -> {
                    largeRadius
                }
                else -> {
                    smallRadius
                }
            }


            // Beans without a computed center are skipped. Every marker spans 0 to 2 * largeRadius
            // vertically, and only its width depends on the radius.
            circleCenters.getOrNull(index)?.let {
                val dest = Rect(
                    it.toInt() - radius,
                    0,
                    it.toInt() + radius,
                    largeRadius * 2
                )
                icon?.bounds = dest
                icon?.draw(canvas)
            }
        }

        val activeColor = ContextCompat.getColor(context, R.color.text_highlight)
        val errorColor = ContextCompat.getColor(context, R.color.error_text_color)
        // Each pass joins markers i and i + 1. With 5 beans and 5 centers both lastIndex values
        // are 4, so i runs 0 to 3 and draws four bars. With an empty list the bound is -1 and
        // nothing is drawn.
        for (i in 0 until minOf(circleCenters.lastIndex, beans.lastIndex)) {
            val stateEnd = beans[i + 1].state
            // A bar takes the color of the step it leads into: red if that step is MISSED, the
            // inactive color if it is DRAFT or DISABLED.
            val color = when (stateEnd) {
                TaskState.MISSED -> errorColor
                TaskState.DRAFT, TaskState.DISABLED -> {
                    inactiveColor
                }
                else -> activeColor
            }
            paint.color = color

            // The insets equal each marker's radius, so a bar starts and ends at the marker edges
            // rather than at their centers.
            val startAdditionalPadding = when (beans[i].state) {
                TaskState.ACTIVE -> largeRadius
                TaskState.COMPLETED -> largeRadius
                TaskState.CLAIMED -> largeRadius
                else -> smallRadius
            }
            val endAdditionalPadding = when (beans[i + 1].state) {
                TaskState.ACTIVE -> {
                    largeRadius
                }
                TaskState.COMPLETED -> largeRadius
                TaskState.CLAIMED -> {
                    largeRadius
                }
                else -> {
                    smallRadius
                }
            }

            circleCenters.getOrNull(i)?.let { firstCenterX ->
                circleCenters.getOrNull(i + 1)?.let { secondCenterX ->
                    canvas.drawRect(
                        firstCenterX + startAdditionalPadding,
                        largeRadius - 2f,
                        secondCenterX - endAdditionalPadding,
                        largeRadius + 2f,
                        paint
                    )
                }
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        screenWidth = MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val controlXNudge = 6.dpToPx(context)
        // At density 1 with w = 300: range = 300 - 12 - 14 = 274, first = 14, and with stateCount
        // 7 the interval = 274 / 6 = 45 by integer division. That gives centers 14, 59, 104 … 284.
        val controlXRange = w - 2 * controlXNudge - (smallRadius + largeRadius)
        val controlXFirst = controlXNudge + largeRadius.toFloat()
        // A single state has no interval between circles
        val controlXInterval = controlXRange / (stateCount - 1).coerceAtLeast(1)
        circleCenters.clear()
        beans.forEachIndexed { index, _ ->
            circleCenters.add(
                if (index == 0) {
                    controlXFirst
                } else {
                    controlXFirst + index * controlXInterval
                }
            )
        }
        // Tells the listener the centers changed so it can rebuild what depends on them.
        onDrawListener?.onIndicatorChanged()
    }

    fun setStatusInactiveColor(statusInactiveColor: Int) {
        // Used only for connectors leading into DRAFT or DISABLED steps, and picked up on the next
        // draw.
        this.inactiveColor = statusInactiveColor
    }

    fun interface OnIndicatorChangeListener {
        fun onIndicatorChanged()
    }

    /**
     * Only one listener is held, and a new one replaces the old.
     */
    fun setOnDrawListener(onDrawListener: OnIndicatorChangeListener) {
        this.onDrawListener = onDrawListener
    }
}
