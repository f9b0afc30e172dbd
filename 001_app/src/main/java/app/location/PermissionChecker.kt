/*
 * Checks runtime permissions and stores, per permission, whether a rationale should be shown,
 * using UserPrefs keyed by the permission string.
 */
package app.location

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.prefs.UserPrefs

object PermissionChecker {

    private fun isMarshmallowOrLater(): Boolean {
        val currentApiVersion: Int = Build.VERSION.SDK_INT
        return (currentApiVersion >= Build.VERSION_CODES.M)
    }

    private fun isPermissionRevoked(context: Context, permission: String): Boolean {
        // Before API 23 permissions are granted at install, so this is false there and
        // isPermissionGranted returns true.
        return (isMarshmallowOrLater()
            && ContextCompat.checkSelfPermission(
            context, permission
        ) != PackageManager.PERMISSION_GRANTED)
    }

    fun recordPermissionRequest(permission: String, showingRationale: Boolean) {
        UserPrefs.putBoolean(permission, showingRationale)
    }

    fun shouldShowRationale(permission: String?): Boolean {
        // Passes true as the default, so a permission never recorded reads as needing a rationale.
        return UserPrefs.getBoolean(permission, true)
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return !isPermissionRevoked(context, permission)
    }

}
