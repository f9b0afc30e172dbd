/*
 * NetworkMonitor2 that always reports online and has nothing to release on shutdown.
 */
package app.network2

internal object AlwaysConnectedMonitor : NetworkMonitor2 {
    override fun isOnline(): Boolean = true

    override fun shutdown() {
        // No-op
    }
}
