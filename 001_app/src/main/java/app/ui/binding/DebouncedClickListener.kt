/*
 * Forwards a click to the wrapped listener, then ignores further clicks until intervalMs later,
 * when a task posted on the view reopens the gate.
 */
package app.ui.binding

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(private val clickListener: View.OnClickListener, private val intervalMs: Long = 1000L): View.OnClickListener{

    private var clickAllowed = AtomicBoolean(true)

    override fun onClick(v: View?) {
        // getAndSet lets exactly one click through per interval.
        if (clickAllowed.getAndSet(false)) {
            clickListener.onClick(v)
            v?.postDelayed({reenableClick()}, intervalMs) ?: clickAllowed.set(true)
        }
    }

    private fun reenableClick(){
        clickAllowed.set(true)
    }

}
