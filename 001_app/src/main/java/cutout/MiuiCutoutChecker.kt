/*
 * Reads ro.miui.notch through System.getProperty and treats only the exact string "1" as a cutout.
 * A missing value or an exception gives false.
 */
package cutout

import android.app.Activity
import logging.Logger

class MiuiCutoutChecker : CutoutChecker {

    companion object {
        private const val TAG = "MiCutout"
    }

    override fun hasCutout(activity: Activity): Boolean {
        var ret = false
        try {
            ret = System.getProperty("ro.miui.notch")?.let { it == "1" } ?: false
        } catch (ex: Exception) {
            Logger.i(TAG, ex.message.toString())
            ex.printStackTrace()
        }
        return ret
    }
}
