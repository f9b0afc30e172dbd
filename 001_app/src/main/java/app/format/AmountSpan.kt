/*
 * A ReplacementSpan that swaps its text range for a drawable and draws the amount string over it.
 * getSize reserves the drawable's intrinsic width. draw places the drawable at widthOffset and
 * positions the text as fractions of the drawable's size, shrinking it for longer amounts.
 */
package app.format

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class AmountSpan(
    private val backgroundImage: Drawable,
    private val amount: String, private val widthOffset: Int
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        // Bounds use widthOffset and 0 rather than the x and top arguments, so placement depends
        // only on the canvas origin.
        backgroundImage.setBounds(
            widthOffset,
            0, backgroundImage.intrinsicWidth + widthOffset, backgroundImage.intrinsicHeight
        )
        backgroundImage.draw(canvas)

        // Draw the amount on top of the background image
        paint.color = Color.BLACK
        val relativePosition: Float
        val relativeHeight: Float
        // Example: for "12" the text size is scaled by 0.9, x is width × 0.55 + widthOffset, and
        // the baseline is at height × 0.72. Amounts of four or more characters use a 0.6 scale.
        when (amount.length) {
            1 -> {
                relativePosition = 0.65f
                relativeHeight = 0.75f
            }

            2 -> {
                paint.textSize *= 0.9f
                relativePosition = 0.55f
                relativeHeight = 0.72f
            }

            3 -> {
                paint.textSize *= 0.78f
                relativePosition = 0.5f
                relativeHeight = 0.70f
            }

            else -> {
                paint.textSize *= 0.6f
                relativePosition = 0.48f
                relativeHeight = 0.68f
            }
        }
        canvas.drawText(
            amount,
            0,
            amount.length,
            backgroundImage.intrinsicWidth * relativePosition + widthOffset,
            backgroundImage.intrinsicHeight * relativeHeight,
            paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Only the drawable width is reported; widthOffset is not added and fm is left unchanged.
        return backgroundImage.intrinsicWidth
    }
}
