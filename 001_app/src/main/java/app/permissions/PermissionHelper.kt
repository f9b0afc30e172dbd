/*
 * Asks for the camera, read-storage or write-storage runtime permission through Dexter and reports
 * the outcome to caller callbacks. Each public request method loads its strings from the view's
 * resources and passes them to requestPermissions, which wraps the callbacks in
 * PermissionResultListener. When every permission is granted, only the granted callback runs.
 * Otherwise a snackbar with a settings button (permanent denial) or an OK dialog explains the
 * denial before the denied callback runs. Separate checks read the current grant state without
 * prompting.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener

class PermissionHelper {

    fun requestCameraPermission(
        view: View,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit,
    ) {
        val title = view.context.getString(R.string.permission_camera_title)
        val message = view.context.getString(R.string.permission_camera_message)
        val snackbarMessage = view.context.getString(R.string.permission_camera_message)

        requestPermissions(
            view,
            title,
            message,
            snackbarMessage,
            listOf(Manifest.permission.CAMERA),
            onPermissionDenied,
            onPermissionGranted,
        )
    }

    fun requestReadStoragePermission(
        view: View,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit,
    ) {
        val title = view.context.getString(R.string.permission_storage_title)
        val message = view.context.getString(R.string.permission_storage_message)
        val snackbarMessage = view.context.getString(R.string.permission_setting_message)

        requestPermissions(
            view,
            title,
            message,
            snackbarMessage,
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            onPermissionDenied,
            onPermissionGranted,
        )
    }

    fun requestWriteStoragePermission(
        view: View,
        onPermissionDenied: () -> Unit = object : () -> Unit {
            override fun invoke() {}
        },
        onPermissionGranted: () -> Unit,
    ) {
        val title = view.context.getString(R.string.permission_storage_title)
        val message = view.context.getString(R.string.permission_storage_message)
        val snackbarMessage = view.context.getString(R.string.permission_setting_message)

        requestPermissions(
            view,
            title,
            message,
            snackbarMessage,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onPermissionDenied,
            onPermissionGranted,
        )
    }

    /**
     * Shows nothing itself; Dexter prompts the user and delivers the result to the listener built
     * here, which holds the callbacks and the texts for both denial displays.
     */
    private fun requestPermissions(
        view: View,
        dialogTitle: String,
        dialogMessage: String,
        snackbarMessage: String,
        permissions: List<String>,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit,
    ) {
        val onAnyDeniedMultiplePermissionsListener = PermissionResultListener(
            onPermissionGranted,
            view,
            snackbarMessage,
            dialogTitle,
            dialogMessage,
            onPermissionDenied,
        )

        Dexter.withContext(view.context)
            .withPermissions(permissions)
            .withListener(onAnyDeniedMultiplePermissionsListener)
            .check()
    }

    /**
     * Builds a Dexter listener that, when the report it receives contains any denial, shows a
     * dialog with the given title, message and an OK button; used for denials that are not
     * permanent.
     */
    private fun createDialogListener(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
    ): DialogOnAnyDeniedMultiplePermissionsListener {
        return with(DialogOnAnyDeniedMultiplePermissionsListener.Builder.withContext(context)) {
            withTitle(dialogTitle)
            withMessage(dialogMessage)
            withButtonText(android.R.string.ok)
            build()
        }
    }

    /**
     * Builds a Dexter listener that shows a snackbar on the view with a button opening the app's
     * settings screen; used when a permission is permanently denied and the system will no longer
     * prompt for it.
     */
    private fun createSnackbarListener(
        view: View,
        snackbarMessage: String,
    ): SnackbarOnAnyDeniedMultiplePermissionsListener {
        return with(SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(view, snackbarMessage)) {
            withOpenSettingsButton(R.string.permission_open_settings)
            build()
        }
    }

    fun isCameraPermissionGranted(context: Context): Boolean {
        // Below API 23 (Android 6.0), permissions are granted at install time, so this returns
        // true without checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun isReadStoragePermissionGranted(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when the manifest lists CAMERA and it is not yet granted; an undeclared permission
     * gives false.
     */
    fun isCameraPermissionRequestNeeded(context: Context): Boolean {
        return isPermissionDeclared(context, Manifest.permission.CAMERA) &&
            !isCameraPermissionGranted(context)
    }

    // Checks whether the app's manifest requests the given permission.
    private fun isPermissionDeclared(context: Context, permission: String): Boolean {
        // GET_PERMISSIONS fills requestedPermissions with the manifest's uses-permission entries.
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val permissions = packageInfo.requestedPermissions
        return permissions.contains(permission)
    }

    /**
     * Inner so it can call the helper's private listener builders; holds the callbacks and texts
     * for one request.
     */
    private inner class PermissionResultListener(
        private val onPermissionGranted: () -> Unit,
        private val view: View,
        private val snackbarMessage: String,
        private val dialogTitle: String,
        private val dialogMessage: String,
        private val onPermissionDenied: () -> Unit,
    ) : BaseMultiplePermissionsListener() {

        override fun onPermissionsChecked(
            report: MultiplePermissionsReport,
        ) {
            when {
                report.areAllPermissionsGranted() -> onPermissionGranted()
                else -> {
                    when {
                        // The chosen listener is built for each result and given this same report,
                        // so it shows its snackbar or dialog.
                        report.isAnyPermissionPermanentlyDenied() -> createSnackbarListener(
                            view,
                            snackbarMessage,
                        )

                        else -> createDialogListener(
                            view.context,
                            dialogTitle,
                            dialogMessage,
                        )
                    }.onPermissionsChecked(report)

                    // Runs after the snackbar or dialog is started, for every outcome other than
                    // all permissions granted.
                    onPermissionDenied()
                }
            }
        }
    }
}
