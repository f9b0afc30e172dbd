/*
 * Runs queued actions when a window's content changes. It does this by replacing the window's
 * Window.Callback with a wrapper that forwards every call to the callback it replaced.
 * onContentChanged first runs each pending action, dropping those that return false, and then
 * forwards the call. wrapCallback installs the wrapper once per window and reuses it after that.
 * addPendingAction queues onto that wrapper. whenDecorReady runs its callback at once if the decor
 * view exists, or otherwise queues a one-shot action for the next content change.
 */
package app.startup

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * Wraps the provided [delegate] using the delegation pattern instead of extending it.
 */
class WindowCallbackDelegate(
    private val delegate: Window.Callback,
) : Window.Callback {
    /**
     * A list of actions to run when the content changes.
     *
     * An action stays in this list while it returns true.
     */
    val pendingActions: MutableList<() -> Boolean> = mutableListOf()

    /**
     * Actions run in the order they were added, on every content change, before the wrapped
     * callback sees the event.
     */
    override fun onContentChanged() {
        // Filter out any pending actions that have been run and are now completed
        pendingActions.removeAll { callback ->
            // The callback returns true if it needs to be run again.
            // Our list removal strategy here removes the callback if it returns false.
            !callback()
        }

        // Forwarded after the actions, so the wrapped callback is still notified when the list is
        // empty or every action is dropped.
        delegate.onContentChanged()
    }

    /**
     * This and every override below forward unchanged, so input, menu, focus and action-mode
     * handling stay as the wrapped callback defines them.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return delegate.dispatchPopulateAccessibilityEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        return delegate.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        return delegate.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        return delegate.onAttachedToWindow()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return delegate.onCreatePanelMenu(featureId, menu)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return delegate.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        return delegate.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return delegate.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return delegate.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        return delegate.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return delegate.onPreparePanel(featureId, view, menu)
    }

    override fun onSearchRequested(): Boolean {
        return delegate.onSearchRequested()
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return delegate.onSearchRequested(searchEvent)
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        return delegate.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        return delegate.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return delegate.onWindowStartingActionMode(callback)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return delegate.onWindowStartingActionMode(callback, type)
    }

    companion object {
        /**
         * Wraps the callback first if needed, so the action goes into the list that this window's
         * onContentChanged actually runs.
         */
        fun Window.addPendingAction(block: () -> Boolean) {
            wrapCallback()
                .pendingActions
                .add(block)
        }

        fun Window.whenDecorReady(callback: () -> Unit) {
            // peekDecorView returns null until the decor exists, without creating it as decorView
            // would.
            if (peekDecorView() == null) {
                // The queued action runs on the next onContentChanged, such as the one raised when
                // the activity sets its content view.
                addPendingAction {
                    callback.invoke()

                    // Always return false to remove the callback from the list of pending actions.
                    false
                }
            } else {
                // The decor already exists, so the callback runs right away on the calling thread.
                callback.invoke()
            }
        }

        private fun Window.wrapCallback(): WindowCallbackDelegate {
            val currentCallback = this.callback
            @Suppress("IfThenToElvis")
            return if (currentCallback is WindowCallbackDelegate) {
                currentCallback
            } else {
                val wrapper = WindowCallbackDelegate(currentCallback)
                // Installing the wrapper as the window's callback is what routes onContentChanged
                // through pendingActions.
                this.callback = wrapper

                wrapper
            }
        }
    }
}
