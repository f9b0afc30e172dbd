package app.asset

/**
 * Called from load() after every queued asset has finished loading.
 */
interface AssetLoadListener {
    fun onLoaded()
}
