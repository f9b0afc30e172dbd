/*
 * Shows a wallet's about info in a bottom sheet. The header text comes from the heading of the
 * navigation args, and a controller turns the same AboutInfo into list rows. The close button
 * dismisses the sheet, and the dismiss hook logs the args type to analytics. The binding is
 * prepared in onCreateView, and the list data is set once the view exists.
 */
package com.pribenia.app.ui.wallet.about

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import app.analytics.AnalyticsTracker
import app.databinding.EpoxyListBinding
import app.dialogue.PlainBottomSheet
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener

class AboutWalletBottomSheet : PlainBottomSheet() {

    private val binding by dataBindingLazy<EpoxyListBinding>(R.layout.bottom_sheet_about_wallet)

    private val args: AboutWalletBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.setClickListener(safeClickListener { onCloseClick(it) })
        binding.setHeaderText(args.aboutInfo.heading)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Logging here rather than in onCloseClick also records dismissals that don't come from
        // the close button.
        AnalyticsTracker.instance.logAboutInfoDialogClosed(args.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling setData makes the controller build its rows from args.aboutInfo straight away.
        binding.mRecyclerView.setController(AboutWalletBottomSheetController().apply {
            setData(args.aboutInfo)
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
