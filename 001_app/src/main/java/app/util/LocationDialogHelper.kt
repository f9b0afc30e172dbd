/*
 * Gives one entry point for the location check. It forwards the success, error and progress
 * callbacks and the not-found dialog flag to the activity's checkLocationForActivity. By default
 * the callbacks are empty and the dialog is shown.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import app.dialogs.checkLocationForActivity

object LocationDialogHelper {

    fun showLocationDialog(
        activity: FragmentActivity,
        lifecycleScope: LifecycleCoroutineScope?,
        fragmentManager: FragmentManager,
        onSuccess: () -> Unit,
        onError: () -> Unit = {},
        onProgress: () -> Unit = {},
        showLocationNotFoundDialog: Boolean = true,
    ) {


        activity.checkLocationForActivity(
            onSuccess,
            onError,
            onProgress,
            showLocationNotFoundDialog
        )
    }
}
