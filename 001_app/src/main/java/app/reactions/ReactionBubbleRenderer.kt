/*
 * Paints a reaction bubble: a filled rounded rectangle plus two circles near its bottom center.
 * All three use one paint, chosen by whether the message is the user's own. draw copies the size
 * and flags into fields that the helper methods read, so the helpers always see the values from
 * the latest draw call.
 */
package app.reactions

import android.graphics.Canvas
import android.graphics.Paint
import styles.EditReactionsViewStyle
import utils.DimensionUtils

class ReactionBubbleRenderer(private val style: EditReactionsViewStyle) {
    private val myPaint = createPaint(style.myBubbleColor)
    private val otherPaint = createPaint(style.otherBubbleColor)
    private var bubbleWidth = 0
    private var bubbleHeight = 0
    private var isMyMessage = false
    private var isSingleReaction = false

    private fun createPaint(color: Int): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.FILL
        }

    private fun drawBubble(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(
            0f,
            0f,
            bubbleWidth.toFloat(),
            bubbleHeight.toFloat(),
            style.cornerRadius,
            style.cornerRadius,
            paint
        )
    }

    /**
     * The dot anchor sits 2dp above the bubble's bottom edge.
     */
    private fun getBubbleCenterY() = bubbleHeight.toFloat() - DimensionUtils.dp(2)

    private fun drawLeftDot(canvas: Canvas, paint: Paint) {
        // The offset is added for own messages and subtracted otherwise, which mirrors the dots.
        // With width 101 and offset 10, integer halving gives x 60 for own messages or 40 for
        // others.
        val dx = style.leftDotOffsetX.let { if (isMyMessage) it else -it}
        canvas.drawCircle(
            (bubbleWidth / 2) + dx,
            getBubbleCenterY() + style.leftDotOffsetY,
            style.dotRadius,
            paint
        )
    }

    private fun drawRightDot(canvas: Canvas, paint: Paint) {
        val dx = style.rightDotOffsetX.let { if (isMyMessage) it else -it}
        canvas.drawCircle(
            (bubbleWidth / 2) + dx,
            (getBubbleCenterY() + style.dotRadius + style.rightDotOffsetY),
            style.rightDotRadius,
            paint
        )
    }

    fun draw(
        canvas: Canvas,
        width: Int,
        height: Int,
        isMyMessage: Boolean,
        isSingleReaction: Boolean
    ) {
        bubbleWidth = width
        bubbleHeight = height
        this.isMyMessage = isMyMessage
        this.isSingleReaction = isSingleReaction

        val paint = if (isMyMessage) myPaint else otherPaint
        drawBubble(canvas, paint)
        drawLeftDot(canvas, paint)
        drawRightDot(canvas, paint)
    }
}
