/*
 * Counts outstanding hide requests so the hud stays hidden while any hide is unmatched. Listeners
 * are notified only on transitions. While isActive is true, the controller's hideHud2 or showHud2
 * follows the same transitions, and it is also synced once when isActive turns on.
 */
package app.hud

import app.logging.engineLogger
import app.logging.writeUntagged
import app.observe.ObserverList
import app.observe.ObserverRegistry
import kotlin.properties.Delegates

class HudVisibility(private val hudBackwardCompatibilityHandler: HudController) : ObserverRegistry<HudVisibility.Listener> {
    /** When set, visibility changes are also forwarded to the backward-compatibility handler. */
    internal var isActive: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new && new) {
            // Turning the flag on immediately brings the controller in line with the current
            // count.
            syncCompatibility()
        }
    }

    private val listeners = ObserverList<Listener>()

    // Number of pending hide requests; the hud is shown again only when it drops back to zero.
    private var activeCount = 0

    override fun getObservers(): List<Listener> = listeners.observers

    override fun register(observer: Listener) = listeners.register(observer)

    private fun syncCompatibility() {
        if (!isActive) return
        when {
            activeCount == 0 -> hudBackwardCompatibilityHandler.showHud2()
            activeCount > 0 -> hudBackwardCompatibilityHandler.hideHud2()
        }
    }

    private fun hideHud() {
        // Only the first pending hide notifies anyone. Example: two hides then one show leaves the
        // count at 1, so the hud stays hidden.
        activeCount++
        if (activeCount == 1) {
            syncCompatibility()
            engineLogger.infoLogger.writeUntagged("${javaClass}" + " Hide hud")
            getObservers().forEach { it.onVisibilityChanged(false) }
        }
    }

    private fun showHud() {
        activeCount--
        if (activeCount < 0) activeCount = 0
        if (activeCount == 0) {
            syncCompatibility()
            engineLogger.infoLogger.writeUntagged("${javaClass}" + " Show hud")
            getObservers().forEach { it.onVisibilityChanged(true) }
        }
    }

    fun show() =
            setVisible(true)

    fun hide() =
            setVisible(false)

    fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            showHud()
        } else {
            hideHud()
        }
    }

    interface Listener {
        fun onVisibilityChanged(isVisible: Boolean)
    }
}
