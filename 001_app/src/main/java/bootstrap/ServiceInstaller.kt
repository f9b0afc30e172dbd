/*
 * Registers a GameAssets instance built from the AssetRepository already held by the container.
 */
package bootstrap

import app.asset.AssetRepository
import app.assets.GameAssets
import app.di.DiContainer

object ServiceInstaller {
    @JvmStatic
    fun install(di: DiContainer) {
        // AssetRepository must be registered before install runs, since it is looked up here.
        di.register(GameAssets::class.java, GameAssets(di.get(AssetRepository::class.java)))
    }
}
