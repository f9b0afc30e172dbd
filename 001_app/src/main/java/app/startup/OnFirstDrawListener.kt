/*
 * Runs a callback once, on the next draw of a view's tree. onNextDraw registers an
 * OnFirstDrawListener at once if the view is attached and its tree observer is alive. Otherwise an
 * AttachThenDrawListener waits for attachment, registers the draw listener and then removes
 * itself. The draw listener calls its callback on the first onDraw only, then posts its own
 * removal to the main thread.
 */
package app.startup

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

class OnFirstDrawListener(
    private val view: View,
    private val onDrawCallback: () -> Unit,
) : ViewTreeObserver.OnDrawListener {
    /**
     * Blocks the extra onDraw calls that can arrive before the posted removal runs.
     */
    private var drawn: Boolean = false
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onDraw() {
        if (drawn) {
            return
        }

        drawn = true
        onDrawCallback()

        val listener = this
        // Removal is posted rather than done here because the tree observer refuses to remove a
        // draw listener from inside its own onDraw dispatch.
        mainHandler.post {
            // The observer can die before the posted removal runs, and removing a listener from a
            // dead observer throws.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnDrawListener(listener)
            }
        }
    }

    companion object {
        private fun View.addDrawListener(onDrawCallback: () -> Unit) {
            val listener =
                OnFirstDrawListener(
                    view = this,
                    onDrawCallback = onDrawCallback,
                )
            viewTreeObserver.addOnDrawListener(listener)
        }

        fun View.onNextDraw(onDrawCallback: () -> Unit) {
            if (viewTreeObserver.isAlive && isAttachedToWindow) {
                addDrawListener(onDrawCallback)
            } else {
                addOnAttachStateChangeListener(
                    AttachThenDrawListener(
                        anchorView = this,
                        drawCallback = onDrawCallback,
                    ),
                )
            }
        }

        private class AttachThenDrawListener(
            private val anchorView: View,
            private val drawCallback: () -> Unit,
        ) : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                anchorView.addDrawListener(drawCallback)
                // Unregisters after the first attach, so a later detach and reattach does not add
                // a second draw listener.
                anchorView.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // no-op
            }
        }
    }
}
