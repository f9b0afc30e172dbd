/*
 * Shows a bottom sheet of numbered steps taken from navigation arguments. It has a primary action
 * that only dismisses and a secondary action that also posts a fragment result. The binding is
 * filled in onCreateView, and the step list goes to a StepsController in onViewCreated. Each click
 * logs an analytics event before dismissing.
 */
package com.pribenia.app.ui.ugc

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.safeClickListener
import app.databinding.ContactPickerBinding
import app.dialogue.PlainBottomSheet

class StepsBottomSheet : PlainBottomSheet() {

    private val args: StepsBottomSheetArgs by navArgs()
    private val binding: ContactPickerBinding by dataBindingLazy(R.layout.bottom_sheet_steps)

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view event is logged every time the view is created, so it fires again on
        // recreation.
        AnalyticsTracker.instance.logStepsSheetViewed(args.entryPoint, args.type)
        with(binding) {
            setSubtitle(args.title)
            setVisible(args.showDivider)
            // When no ctaText argument is given, the localized "got it" string is bound instead.
            setTitle(args.ctaText ?: formatString(R.string.label_got_it))
            setEnabled(args.showCta)
            setPrimaryListener(safeClickListener { onGotItClicked(it) })
            setSecondaryListener(safeClickListener { onCtaClicked(it) })
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val controller = StepsController()
        // The steps argument is converted with asList to match the controller's List<String> data
        // type, one row per string.
        controller.setData(args.steps.asList())
        binding.recyclerView.setController(controller)
    }

    private fun onGotItClicked(view: View) {
        AnalyticsTracker.instance.logGotItClicked(args.entryPoint)
        dismissSafely()
    }

    private fun onCtaClicked(view: View) {
        AnalyticsTracker.instance.logCtaClicked(args.entryPoint)
        // A listener for the "cta_clicked" request key receives a bundle with cta_clicked set to
        // true. The result is set before the sheet dismisses.
        setFragmentResult("cta_clicked", bundleOf("cta_clicked" to true))
        dismissSafely()
    }
}
