/*
 * Passes each permission-screen action to the matching AnalyticsEvents2 logger and renames the
 * screen's fields on the way: blockingMode is sent as screenType, and isFromFTUE or isFtue as the
 * FTUE flag. The object keeps no state, and each method returns whatever its logger returns, so
 * the methods may be called in any order.
 */
package analytics

import app.analytics4.AnalyticsEvents2

/**
 * The permission screen's events (SocialPermissionsScreen), sent as the social events of
 * [AnalyticsEvents2]: the blocking mode goes out as the screen type.
 */
object SocialPermissionAnalyticsTracker {

    /**
     * isFirstTime is always sent as null. isSettingsCard goes out only in the meta map, under
     * is_settings_card.
     */
    fun trackPermissionScreenViewed(
        screenSource: String,
        isSettingsCard: Boolean,
        requiredPermissions: List<String>,
        mandatoryPermissions: List<String>,
        skippable: Boolean,
        blockingMode: String,
        isFromFTUE: Boolean?,
    ) = AnalyticsEvents2.logAllPermissionScreenViewed(
        screenSource, skippable, requiredPermissions, mandatoryPermissions, isFirstTime = null,
        screenType = blockingMode, isFTUE = isFromFTUE, meta = mapOf("is_settings_card" to isSettingsCard),
    )

    /**
     * Unlike the viewed event, skippable goes in meta as is_skipable rather than as its own
     * argument.
     */
    fun trackPermissionScreenAllowClicked(
        source: String,
        permissions: List<String>,
        mandatoryPermissions: List<String>,
        skippable: Boolean,
        blockingMode: String,
        isFromFTUE: Boolean?,
    ) = AnalyticsEvents2.logAllowAccessClicked(
        source, permissions, mandatoryPermissions, isFirstTime = null,
        screenType = blockingMode, isFTUE = isFromFTUE, meta = mapOf("is_skipable" to skippable),
    )

    /**
     * The three values are passed by position, so the logger's parameters must stay in the order
     * source, mode, FTUE flag.
     */
    fun trackOpenSettingsClicked(source: String, blockingMode: String, isFromFTUE: Boolean?) =
        AnalyticsEvents2.logGoToAppSettingsClicked(source, blockingMode, isFromFTUE)

    /**
     * The camera and contacts request trackers have the same shape, and hasRequestedPermission is
     * passed on unchanged.
     */
    fun trackCameraPermissionClicked(source: String, hasRequestedPermission: Boolean, blockingMode: String, isFtue: Boolean?) =
        AnalyticsEvents2.logCameraPermissionRequested(source, hasRequestedPermission, blockingMode, isFtue)

    fun trackContactsPermissionClicked(source: String, hasRequestedPermission: Boolean, blockingMode: String, isFtue: Boolean?) =
        AnalyticsEvents2.logContactsPermissionRequested(source, hasRequestedPermission, blockingMode, isFtue)

    /**
     * The three result trackers differ only in the logger they call. state and
     * showRationalePermissions are passed on as given.
     */
    fun trackLocationPermissionResult(
        source: String, state: String, showRationalePermissions: Boolean, blockingMode: String, isFromFTUE: Boolean?,
    ) = AnalyticsEvents2.logLocationPermissionResult(source, state, showRationalePermissions, blockingMode, isFromFTUE)

    fun trackCameraPermissionResult(
        source: String, state: String, showRationalePermissions: Boolean, blockingMode: String, isFromFTUE: Boolean?,
    ) = AnalyticsEvents2.logCameraPermissionResult(source, state, showRationalePermissions, blockingMode, isFromFTUE)

    fun trackContactsPermissionResult(
        source: String, state: String, showRationalePermissions: Boolean, blockingMode: String, isFromFTUE: Boolean?,
    ) = AnalyticsEvents2.logContactsPermissionResult(source, state, showRationalePermissions, blockingMode, isFromFTUE)
}
