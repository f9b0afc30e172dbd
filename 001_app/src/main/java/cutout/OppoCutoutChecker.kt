/*
 * Asks the package manager for an Oppo-specific system feature to detect a cutout. Any exception
 * is logged and the answer stays false.
 */
package cutout

import android.app.Activity
import logging.Logger

class OppoCutoutChecker : CutoutChecker {

    companion object {
        private const val TAG = "OppoCutout"
    }

    override fun hasCutout(activity: Activity): Boolean {
        var ret = false

        // Logged before the query runs, so it always prints the initial false.
        Logger.i(TAG, "oppo hasCutout $ret")

        try {
            ret = activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        } catch (ex: Exception) {
            Logger.i(TAG, ex.message.toString())
            ex.printStackTrace()
        }
        return ret
    }
}
