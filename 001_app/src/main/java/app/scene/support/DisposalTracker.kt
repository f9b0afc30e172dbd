/*
 * Shows three disposal flags as the screen clear color and notifies registered listeners whenever
 * any flag is written. Listener storage comes from the delegated ObserverList. All three flags
 * share one step that recolors and then notifies.
 */
package app.scene.support

import app.observe.ObserverList
import app.observe.ObserverRegistry
import kotlin.properties.Delegates

object DisposalTracker :
    ObserverRegistry<DisposalTracker.Listener> by ObserverList<Listener>() {
    interface Listener {
        fun onStateChanged()
    }

    /**
     * Delegates.observable fires on every assignment, even when the value does not change, so
     * listeners may be called repeatedly.
     */
    var batchDisposed: Boolean by
        Delegates.observable(false) { _, _, _ ->
            applyClearColor()
        }
    var stageDisposed: Boolean by
        Delegates.observable(false) { _, _, _ ->
            applyClearColor()
        }
    var assetManagerDisposed: Boolean by
        Delegates.observable(false) { _, _, _ ->
            applyClearColor()
        }

    private fun applyClearColor() {
        val toFloat = { disposed: Boolean -> if (disposed) 1f else 0f }
        // Each flag drives one channel. For example, with only stageDisposed set, the color
        // becomes (0, 1, 0, 1), which is green. The color is set before listeners run, so they see
        // the new value.
        ScreenClearer.clearColor.set(
            toFloat(batchDisposed),
            toFloat(stageDisposed),
            toFloat(assetManagerDisposed),
            1f,
        )
        val listeners = getObservers()
        for (listener in listeners) {
            listener.onStateChanged()
        }
    }
}
