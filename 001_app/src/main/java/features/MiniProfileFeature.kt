/*
 * Supported whenever the app version is at least 1.0.0.
 */
package features

object MiniProfileFeature : VersionedFeature(minSupportedAppVersion = "1.0.0")
