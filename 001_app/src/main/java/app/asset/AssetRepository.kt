/*
 * Collects asset requests, loads them in one blocking pass through a libGDX AssetManager, then
 * notifies registered listeners. Construction loads the default atlas into the manager and the
 * default fonts through the raw resolver. Callers queue with loadAsset, call load, then read with
 * getAsset. Queueing after load only logs a notice. The entry stays pending until load runs again,
 * and pendingAssets is never cleared, so a second load queues every earlier entry again.
 */
package app.asset

import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.utils.Disposable
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.logging.Loggers
import app.logging.writeUntagged
import app.scene.support.DisposalTracker
import app.scene.support.PrefixFileHandleResolver

class AssetRepository(private val fileHandleResolver: FileHandleResolver) : AssetLoader,
    Disposable {
    private val assetManager = DisposingAssetManager(
        PrefixFileHandleResolver(
            fileHandleResolver
        )
    )
    private val listeners = mutableListOf<AssetLoadListener>()
    private val pendingAssets = mutableListOf<AssetLoadParam>()
    private var loaded = false

    init {
        DefaultAtlas.load(assetManager)
        DefaultFont.values().forEach { it.load(fileHandleResolver) }
    }

    private fun queueAssets(vararg assets: AssetLoadParam) {
        warnIfAlreadyLoaded()
        assets.forEach { pendingAssets.add(it) }
    }

    override fun load() {
        pendingAssets.forEach { assetManager.load(it.path, it.type) }
        // Blocks until every queued asset is loaded, so listeners run only after all are
        // available.
        assetManager.finishLoading()
        loaded = true
        listeners.forEach { it.onLoaded() }
    }

    private fun warnIfAlreadyLoaded() {
        if (loaded) Loggers.engineLogger.infoLogger.writeUntagged(
            "Assets have already been loaded instantly. Are you sure, you are calling this at " +
                    "correct time"
        )
    }

    override fun addListener(listener: AssetLoadListener) {
        listeners.add(listener)
    }

    fun loadAsset(path: String, type: Class<*>) {
        queueAssets(AssetLoadParam(path, type))
    }

    override fun dispose() = assetManager.dispose()

    /**
     * AssetManager.get throws if the path was not loaded as this type.
     */
    fun <T> getAsset(path: String, type: Class<T>): T = assetManager[path, type]

    private class DisposingAssetManager(resolver: PrefixFileHandleResolver) :
        AssetManager(resolver) {
        override fun dispose() {
            super.dispose()
            // Set only after the superclass has released its assets.
            DisposalTracker.assetManagerDisposed = true
        }
    }
}
