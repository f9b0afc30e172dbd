/*
 * Draws a horizontal rounded bar whose filled part is proportional to a 0–100 progress value. The
 * init block reads the styled attributes once for the initial progress, fill colour and background
 * colour. Setters update these fields and call invalidate, and onDraw repaints the background
 * across the whole view and then the progress fill from the left edge.
 */
package com.pribenia.app.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pribenia.app.R


@SuppressLint("CustomViewStyleable")
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * A percentage; every writer caps it at 100.
     */
    private var progress: Int = 30
    /**
     * A resource id, resolved to a colour on each draw.
     */
    @ColorRes
    private var backgroundColorRes: Int = R.color.white_10
    /**
     * An already-resolved ARGB value, used directly by the paint.
     */
    @ColorInt
    private var progressColor: Int = 0


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyleAttr, 0)
        // The progress defaults to 30. Values above 100 are capped at 100.
        val progressAttr = typedArray.getInteger(R.styleable.CustomProgressBar_progressValue, 30)
        progress = if (progressAttr > 100) 100 else progressAttr
        // If the attribute is absent, the TypedValue type stays TYPE_NULL and falls to the default
        // branch.
        val colorAttr = TypedValue().also {
            typedArray.getValue(R.styleable.CustomProgressBar_progressBarColor, it)
        }
        // A reference is resolved and a literal ARGB8 colour is used as is; other forms, such as
        // #RGB or an absent attribute, fall back to colorHighlight.
        progressColor = when (colorAttr.type) {
            TypedValue.TYPE_REFERENCE -> ContextCompat.getColor(context, colorAttr.resourceId)
            TypedValue.TYPE_INT_COLOR_ARGB8 -> colorAttr.data
            else -> {
                ContextCompat.getColor(context, R.color.colorHighlight)
            }
        }
        // Keeps white_10 when the attribute is not set.
        backgroundColorRes = typedArray.getResourceId(R.styleable.CustomProgressBar_progressBackgroundColor, backgroundColorRes)
        // Must come after the last read from typedArray.
        typedArray.recycle()
    }

    fun setBackgroundColorRes(@ColorRes color: Int) {
        backgroundColorRes = color
        invalidate()
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        invalidate()
    }

    fun setProgressValue(value: Double) {
        // toInt truncates, so 42.9 becomes 42, and 150.0 is capped to 100.
        progress = if (value > 100.0) 100 else value.toInt()
        invalidate()
    }

    fun setProgress(value: Int) {
        progress = if (value > 100) 100 else value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /*
        background rectangle
         */
        val backgroundPaint = Paint()
        // Resolved on every draw, so a setBackgroundColorRes call shows after invalidate.
        backgroundPaint.color = ContextCompat.getColor(context, backgroundColorRes)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true

        val progressBarRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // Corner radius is 30 px on both axes.
        canvas.drawRoundRect(progressBarRect, 30f, 30f, backgroundPaint)

        /*
        progress rectangle
         */
        val progressPaint = Paint()
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.FILL
        progressPaint.isAntiAlias = true

        // Width 400 and progress 25 give 400 / 100 * 25 = 100 px of fill.
        val progressSize = progressBarRect.width() / 100 * progress

        // The height comes from the canvas clip bounds rather than the view height.
        val progressRect = RectF(
            0F, 0F, progressSize,
            canvas.clipBounds.bottom.toFloat()
        )
        canvas.drawRoundRect(progressRect, 30F, 30F, progressPaint)
    }
}
