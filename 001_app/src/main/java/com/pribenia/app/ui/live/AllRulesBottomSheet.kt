/*
 * Shows a bottom sheet that lists the statutes passed in through navigation arguments, under a
 * header with the given title and a close button. The dialog is set to expanded when it is
 * created. The layout is inflated lazily through data binding in onCreateView. onViewCreated then
 * logs the viewed event for the section, attaches a new controller to the recycler and gives it
 * the statutes as a List, which the controller turns into rows.
 */
package com.pribenia.app.ui.live

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsEvents2
import app.databinding.EpoxyListBinding
import app.dialogue.PlainBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy

class AllRulesBottomSheet : PlainBottomSheet() {

    private val binding: EpoxyListBinding by dataBindingLazy(R.layout.bottom_sheet_all_rules)
    private val args: AllRulesBottomSheetArgs by navArgs()
    /**
     * Assigned only in onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: AllRulesBottomSheetController

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED, true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.setHeaderText(args.title)
        binding.setClickListener(this::onCloseClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvents2.logRulesBsViewed(args.section)
        controller = AllRulesBottomSheetController()
        binding.mRecyclerView.setController(controller)
        // setData makes the controller build one row per statute, in the same order as the
        // arguments.
        controller.setData(args.statutes.toList())
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }
}
