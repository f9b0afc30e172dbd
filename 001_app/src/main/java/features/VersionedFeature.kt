package features

import app.config2.GameConfig
import version.Version
import version.toVersion

/**
 *
 * Base class for versioned feature flags. Checks if the min version of the feature is met by the current version specified in GameConfig
 *
 * @param minSupportedGameSupportVersion is the minimum version of the GameSupport module that implements this feature. Not checked when null (the default)
 * @param minSupportedAppVersion is the minimum version of the game in which this feature was implemented. Not checked when null (the default)
 *
 */
sealed class VersionedFeature(
    minSupportedGameSupportVersion: String? = null,
    minSupportedAppVersion: String? = null
) {
    private val minAppVersion: Version? = minSupportedAppVersion?.toVersion()
    private val minGameSupportVersion: Version? = minSupportedGameSupportVersion?.toVersion()

    /**
     * Subclasses combine this with their own runtime checks in isSupported.
     */
    protected open fun isVersionSupported(): Boolean {
        return when {
            // With neither minimum set, every version passes.
            minAppVersion == null && minGameSupportVersion == null -> true
            !minAppVersion.MinVersionCheck(GameConfig.appVersion) -> false
            else -> minGameSupportVersion.MinVersionCheck(GameConfig.gameSupportVersion)
        }
    }

    open fun isSupported(): Boolean {
        return isVersionSupported()
    }

    private fun Version?.MinVersionCheck(currVersion: Version): Boolean {
        // A null minimum always passes; otherwise the current version must be at least the
        // minimum, so 1.0.0 passes against 1.0.0 and 0.9.5 fails.
        return this?.let { currVersion >= it } ?: true
    }
}
