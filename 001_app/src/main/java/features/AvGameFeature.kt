/*
 * The base version check has no minimums here, so support rests on the video and audio system
 * flags being safe.
 */
package features

import app.scene.support.isFeatureFlagSafe
import com.pribenia.games.support.MegaServices

class AvGameFeature(private val services: MegaServices): VersionedFeature() {

    override fun isSupported(): Boolean {
        return isVersionSupported() && services.isFeatureFlagSafe("system_feature_video")
            && services.isFeatureFlagSafe("system_feature_audio")
    }
}
