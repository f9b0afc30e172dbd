/*
 * Draws the String stored in the view's tag as a fixed prefix before the typed text. On the first
 * measure it adds the prefix's pixel width to the left padding. onDraw then paints the prefix in
 * that freed space on the first line's baseline. The tag must hold a String.
 */
package com.pribenia.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class PrefixEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {
    /**
     * -1 means not yet computed; afterwards it holds the original left padding, used as the prefix
     * x position.
     */
    private var prefixWidth = -1f

    private fun applyPrefixPadding() {
        // Runs only once, so later changes to the tag or the text size are not re-measured.
        if (prefixWidth == -1f) {
            var w = 0f
            val prefix = tag as String
            val numberOfChars = prefix.length
            val widthOfChars = FloatArray(numberOfChars)
            paint.getTextWidths(prefix, widthOfChars)
            for (i in 0 until numberOfChars) {
                w += widthOfChars[i]
            }

            // Read before setPadding, so padding 16 with a 30 px prefix gives a new left padding
            // of 46.
            prefixWidth = compoundPaddingLeft.toFloat()
            setPadding(
                (prefixWidth + w).toInt(),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val prefix = tag as String
        canvas?.drawText(
            prefix,
            prefixWidth,
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyPrefixPadding()
    }
}
