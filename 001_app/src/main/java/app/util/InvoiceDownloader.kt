/*
 * Downloads an order's invoice PDF into the public Downloads folder through the system download
 * manager. Constructing the object starts the attempt. If storage permission is missing, the
 * fragment is asked for it and nothing is queued. The hosting fragment must then forward its
 * permission result to onRequestPermissionsResult, which retries the download once permission is
 * granted.
 */
package app.util

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import java.io.File

class InvoiceDownloader(
    private val fragment: Fragment,
    private val orderRef: String,
    private val invoiceUrl: String,
) {

    init {
        enqueueDownload()
    }

    companion object {
        private val tagLazy = lazy { InvoiceDownloader::class.java.canonicalName }
    }

    /**
     * Returns true below Android M or when write storage is already granted. Otherwise it raises
     * the permission request as a side effect and returns false.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (fragment.requireContext()
                .checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED)
        ) {
            // Request code 178 must match the check in onRequestPermissionsResult.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                178
            )
            false
        } else {
            true
        }
    }

    private fun enqueueDownload() {
        if (hasStoragePermission()) {
            // The file is named after orderRef, e.g. 123 gives Invoice123.pdf. The notification
            // shows while the download runs and stays after it completes.
            val request = DownloadManager.Request(
                Uri.parse(
                    invoiceUrl
                )
            )
                .setTitle(
                    fragment.requireContext()
                        .getString(R.string.noti_download_invoice)
                )
                .setDescription(
                    fragment.requireContext()
                        .getString(R.string.txt_download_invoice)
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(
                    Uri.fromFile(
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ), "/Invoice$orderRef.pdf"
                        )
                    )
                )
            val manager = fragment.requireContext()
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        // Only the first result is checked, since one permission was requested. A denial or an
        // empty result leaves the download unqueued.
        if (requestCode == 178 && grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
            // start download magic
            enqueueDownload()
        }
    }


}
