/*
 * Estimates the top inset to reserve for a screen cutout on devices older than Android 9. It uses
 * manufacturer-specific checkers for names containing oppo or mi. On newer systems, on other
 * manufacturers, or when no cutout is found, it returns 0.
 */
package cutout

import android.app.Activity
import android.os.Build
import logging.Logger

object CutoutManager {

    private val manufacturer: String = Build.MANUFACTURER

    private fun getStatusBarHeight(mActivity: Activity): Int {
        val resId: Int = mActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Adds 10 px to the system status bar height. getIdentifier returns 0 when the resource is
        // missing, and getDimensionPixelSize rejects 0 with an exception.
        return mActivity.resources.getDimensionPixelSize(resId) + 10
    }

    fun getCutoutHeight(activity: Activity): Int {
        Logger.i("CutoutManager", "deviceManufacturer $manufacturer")
        if (!isBelowAndroid9())
            return 0

        // Matches are case-insensitive substrings checked in order, so any name containing "mi"
        // gets the MIUI checker unless it also contains "oppo".
        val checker = when {
            manufacturer.contains("oppo", true) -> OppoCutoutChecker()
            manufacturer.contains("mi", true) -> MiuiCutoutChecker()
            else -> null
        }

        val hasCutout = checker?.hasCutout(activity) == true
        val statusBarHeight = if (hasCutout) getStatusBarHeight(activity) else 0
        return statusBarHeight
    }

    fun isBelowAndroid9(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

    fun isVivoBelowAndroid9(): Boolean = manufacturer.contains("vivo", true) && isBelowAndroid9()
}
