/*
 * Detects the soft keyboard by comparing the window's visible bottom with the largest bottom seen
 * so far. It pads the content view's bottom by the difference so the content stays above the
 * keyboard, and tells the callback when padding is added or removed.
 */
package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(
    private val decorView: View,
    private val contentView: View,
    private val onWindowResize: ((Boolean) -> Unit)?,
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private var maxBottom = Int.MIN_VALUE

    override fun onGlobalLayout() {
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        if (maxBottom < r.bottom) {
            maxBottom = r.bottom
        }
        // For example, a max of 2000 and a current bottom of 1200 give padding 800; back at 2000,
        // the padding is 0.
        val padding = maxBottom - r.bottom
        if (padding != 0) {
            if (contentView.paddingBottom != padding) {
                onWindowResize?.invoke(true)
                contentView.setPadding(0, 0, 0, padding)
            }
        } else if (contentView.paddingBottom != 0) {
            onWindowResize?.invoke(false)
            contentView.setPadding(0, 0, 0, 0)
        }
    }
}
