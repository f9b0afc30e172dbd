/*
 * Callback that AssetRepository.load invokes once queued assets finish loading.
 */
package app.asset

fun interface AssetLoadListener {
    fun onLoaded()
}
