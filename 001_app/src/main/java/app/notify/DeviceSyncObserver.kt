package app.notify

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.logout.LogoutHelper
import app.remote.ActiveDeviceSource

/**
 * Watches the player's active device (players/{uid}/private/activeDevice). When the account is
 * signed in on another device, this one is logged out with the forced-logout notice.
 */
object DeviceSyncObserver {
    fun <A> observeDevice(activity: A, playerId: String) where A : Activity, A : LifecycleOwner {
        ActiveDeviceSource.observeActiveDevice(playerId).observe(activity) { resource ->
            val device = resource?.data?.takeIf { resource.isSuccess } ?: return@observe
            if (device.deviceId != ActiveDeviceSource.getCurrentDeviceId()) {
                LogoutHelper.showLogoutDialog(activity, "device", activity.localClassName, device.updatedAt.seconds)
            }
        }
    }
}
