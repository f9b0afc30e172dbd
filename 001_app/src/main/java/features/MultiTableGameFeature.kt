/*
 * No version minimums are set, so support depends only on the services reporting feature_mtg safe.
 */
package features

import app.scene.support.isFeatureFlagSafe
import com.pribenia.games.support.MegaServices

class MultiTableGameFeature(private val services: MegaServices): VersionedFeature() {

    override fun isSupported(): Boolean {
        return isVersionSupported() && services.isFeatureFlagSafe("feature_mtg")
    }
}
