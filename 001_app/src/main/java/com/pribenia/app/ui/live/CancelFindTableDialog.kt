/*
 * Shows a two-button bottom sheet asking whether to stop looking for a table, and logs the screen
 * view and the chosen option to analytics. newInstance stores a tournament properties Bundle in
 * the arguments, and both button handlers read it back for their analytics event. The caller
 * registers a callback with setCancelFindTableListener. Only Yes runs that callback, after the
 * sheet is dismissed, while No just logs and dismisses.
 */
package com.pribenia.app.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils
import app.databinding.DualButtonBinding
import app.dialogue.PlainBottomSheet
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely

class CancelFindTableDialog : PlainBottomSheet() {

    private val cancelFindTableBinding: DualButtonBinding by dataBindingLazy(R.layout.bottom_sheet_cancel_find_table)
    private var lCancelFindTableListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsTracker.instance.logCancelFindTableScreenViewed()
        // On the shared two-button layout the secondary button is No and the primary button is
        // Yes.
        cancelFindTableBinding.setSecondaryClickListener(::onNoClicked)
        cancelFindTableBinding.setPrimaryClickListener(::onYesClicked)
        return cancelFindTableBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet do not close it, so the user has to pick one of the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onYesClicked(view: View) {
        AnalyticsTracker.instance.logCancelFindTableOptionClicked(
                "YES",
                BundleUtils.bundleToMap(arguments?.getBundle("arg_tournament_props"))
        )
        dismissSafely()
        // If no listener was set on this instance, Yes only logs and dismisses.
        lCancelFindTableListener?.invoke()
    }

    private fun onNoClicked(view: View) {
        AnalyticsTracker.instance.logCancelFindTableOptionClicked(
                "NO",
                BundleUtils.bundleToMap(arguments?.getBundle("arg_tournament_props"))
        )
        dismissSafely()
    }

    fun setCancelFindTableListener(cancelFindTableListener: () -> Unit) {
        this.lCancelFindTableListener = cancelFindTableListener
    }

    companion object {
        /**
         * Computed on first read and then cached; javaClass here resolves to the companion
         * object's own class.
         */
        val tagLazy : String by kotlin.lazy { javaClass.canonicalName }

        fun newInstance(tournamentPropsBundle: Bundle) : CancelFindTableDialog {
            return CancelFindTableDialog().apply {
                arguments = Bundle().apply {
                    putBundle("arg_tournament_props", tournamentPropsBundle)
                }
            }
        }

    }
}
