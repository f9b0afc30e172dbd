/*
 * Contract for running asset loading and registering completion callbacks.
 */
package app.asset

interface AssetLoader {
    fun load()
    fun addListener(listener: AssetLoadListener)
}
