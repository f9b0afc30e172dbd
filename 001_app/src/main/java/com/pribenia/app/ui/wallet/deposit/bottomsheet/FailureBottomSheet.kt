/*
 * Bottom sheet for a failed deposit. It fills its text and enabled state from navigation arguments
 * and closes itself when its single button is clicked.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import app.databinding.ItemButtonBinding
import app.dialogue.PlainBottomSheet

class FailureBottomSheet : PlainBottomSheet() {
    private val binding by dataBindingLazy<ItemButtonBinding>(R.layout.bottom_sheet_failure)
    private val args by navArgs<FailureBottomSheetArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.apply {
            setSubtitle(args.title)
            setTitle(args.subtitle)
            // Enabled is false only when showSubtitle is set and subtitle has text. For example,
            // showSubtitle true with subtitle "Retry" gives false, while a blank subtitle gives
            // true.
            setEnabled((args.showSubtitle && (args.subtitle.isNullOrBlank().not())).not())
            setOnClick(View.OnClickListener { onCloseClicked() })
        }
        return binding.root
    }

    private fun onCloseClicked() {
        dismissSafely()
    }

    companion object {
        /**
         * Computed once, on first access.
         */
        private val CANONICAL_TAG: String? by lazy {
            javaClass.canonicalName
        }
    }
}
