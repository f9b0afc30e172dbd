/*
 * Supported exactly when the app version is at least 1.0.0.
 */
package features

object NewIASupportedFeature : VersionedFeature(minSupportedAppVersion = "1.0.0") {
    override fun isSupported(): Boolean = isVersionSupported()
}
