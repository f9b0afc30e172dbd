/*
 * Shows a bottom sheet with a status image, a message and a button label, all passed in by
 * newInstance through fragment arguments and bound in onCreateView. A click on either button
 * notifies the optional statusListener and then dismisses the sheet.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener
import app.databinding.ItemTitleBinding
import app.dialogue.PlainBottomSheet

class StatusBottomSheet : PlainBottomSheet() {

    companion object {
        private val TAG: String? = javaClass.canonicalName

        fun newInstance(
            @DrawableRes statusDrawableRes: Int,
            messageText: String,
            statusBtnText: String
        ): StatusBottomSheet {
            // The keys written here are the ones onCreateView reads back, so the two must stay in
            // step.
            val args = Bundle().apply {
                putInt("statusDrawableRes", statusDrawableRes)
                putString("messageText", messageText)
                putString("statusBtnText", statusBtnText)
            }

            return StatusBottomSheet().apply { arguments = args }
        }
    }

    private val statusBinding: ItemTitleBinding by dataBindingLazy<ItemTitleBinding>(R.layout.bottom_sheet_status)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(statusBinding) {
            requireArguments().run {
                // The binding's count, title and subtitle slots carry the drawable resource, the
                // message and the button text. A missing drawable key reads as 0.
                setCount(getInt("statusDrawableRes"))
                setTitle(getString("messageText"))
                setSubtitle(getString("statusBtnText"))
            }
            setSecondaryClickListener(safeClickListener { handleSecondaryClick(it) })
            setPrimaryClickListener(safeClickListener { handlePrimaryClick(it) })
        }
        return this@StatusBottomSheet.statusBinding.root
    }

    private fun handlePrimaryClick(view: View) {
        // The listener is optional; without it, a click only dismisses the sheet.
        if (this@StatusBottomSheet::statusListener.isInitialized) statusListener.onPrimaryClick()
        dismiss()
    }

    private fun handleSecondaryClick(view: View) {
        if (this@StatusBottomSheet::statusListener.isInitialized) statusListener.onSecondaryClick()
        dismiss()
    }

    /**
     * Assign this after newInstance and before the user can click. It is not kept in the
     * arguments, so a recreated sheet starts without it.
     */
    lateinit var statusListener: StatusListener
}
