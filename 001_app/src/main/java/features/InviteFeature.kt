/*
 * Needs AvGameFeature support plus an app version of at least 1.0.0.
 */
package features

class InviteFeature(private val avGameFeature: AvGameFeature) : VersionedFeature(minSupportedAppVersion = "1.0.0") {
    override fun isSupported(): Boolean {
        return avGameFeature.isSupported() && isVersionSupported()
    }
}
