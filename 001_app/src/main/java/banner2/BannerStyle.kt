/*
 * Builds the asset sources for both banner views from one AssetLoader and returns the same
 * instances on each call.
 */
package banner2

import app.asset.AssetLoader
import app.sources.AssetSources
import app.sources.SourcePair

class BannerStyle(loader: AssetLoader) {
    private var blockingStyle: SourcePair = SourcePair(loader)
    private var nonBlockingStyle: AssetSources = AssetSources(loader)

    fun getBlockingStyle(): SourcePair = blockingStyle
    fun getNonBlockingStyle(): AssetSources = nonBlockingStyle
}
