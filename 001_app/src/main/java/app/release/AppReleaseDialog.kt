/*
 * Shows an app-release bottom sheet built from an AppRelease passed in the fragment arguments.
 * Instances come from Factory.create, which stores the release under "app_release" and sets the
 * dismiss callback. onCreateView and the click handlers depend on both.
 */
package app.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AppUpdateBottomSheetBinding
import app.dialogue.PlainBottomSheet
import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.ktextensions.safeClickListener

class AppReleaseDialog : PlainBottomSheet() {

    private lateinit var appRelease: AppRelease
    private var callback: Factory.DismissCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the "app_release" argument is missing, the cast of null fails and view creation
        // throws.
        appRelease = arguments?.getParcelable<AppRelease>("app_release") as AppRelease
        return AppUpdateBottomSheetBinding.inflate(inflater, container, false).apply {
            setAppRelease(appRelease)
            // The install button only closes the sheet. The dismiss button runs onConfirmClick,
            // which notifies the callback before closing.
            setInstallClickListener(safeClickListener { onCloseClick(it) })
            setDismissClickListener(safeClickListener { onConfirmClick(it) })
        }.root
    }

    private fun onConfirmClick(it: View?) {
        callback?.onDismiss()
        dismiss()
    }


    private fun onCloseClick(it: View?) {
        dismiss()
    }


    companion object Factory {
        fun create(
            appRelease: AppRelease,
            callback: DismissCallback
        ): AppReleaseDialog {
            val instance = AppReleaseDialog()
            val arguments = Bundle()
            arguments.putParcelable("app_release", appRelease)
            instance.setArguments(arguments)
            instance.callback = callback
            return instance
        }

        fun interface DismissCallback {
            fun onDismiss()
        }

    }
}
