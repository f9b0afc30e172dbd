/*
 * Contract for a manufacturer-specific test of whether the screen has a cutout.
 */
package cutout

import android.app.Activity

interface CutoutChecker {
    fun hasCutout(activity: Activity): Boolean
}
