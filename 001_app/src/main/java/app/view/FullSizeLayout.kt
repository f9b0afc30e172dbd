/*
 * Sets the view's width and height to MATCH_PARENT the first time fillParent runs and then runs
 * each callback in its listener set; any later call returns at once.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import youtube.ActionCallback

class FullSizeLayout(private val targetView: View) {
    private val listeners = mutableSetOf<ActionCallback>()
    private var expanded = false

    fun fillParent() {
        if (expanded) return
        expanded = true
        val lp = targetView.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        targetView.layoutParams = lp
        listeners.forEach {
            it.onAction()
        }
    }
}
