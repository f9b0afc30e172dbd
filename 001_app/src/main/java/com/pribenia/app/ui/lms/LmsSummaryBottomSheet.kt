/*
 * Shows an LMS summary bottom sheet built from the optional bottomSheetUI in its navigation
 * arguments and logs that it was viewed. Confirm logs an event, calls
 * FeatureFlags.setEnabled(true) and navigates to the LMS modules list. Skip does the same
 * enabling, then sends the same "game_details_request"/"list" result as the modules fragment and
 * closes the sheet.
 */
package com.pribenia.app.ui.lms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.analytics2.LmsEvents
import app.databinding.TitleMessageBinding
import app.dialogue.PlainBottomSheet
import app.lms.navigation.FeatureFlags
import app.lms.navigation.LmsSummaryBottomSheetArgs
import app.lms.navigation.LmsSummaryBottomSheetDirections
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely

class LmsSummaryBottomSheet : PlainBottomSheet() {
    private val navArgs: LmsSummaryBottomSheetArgs by navArgs()
    /**
     * The binding is inflated lazily from bottom_sheet_lms_summary, and onCreateView hands back
     * its root.
     */
    private val binding by dataBindingLazy<TitleMessageBinding>(R.layout.bottom_sheet_lms_summary)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LmsEvents.logLMSBottomSheetViewed(
            entryPoint = getFragmentTag(),
            gameName = navArgs.game.name,
            lmsId = navArgs.lmsId
        )

        // When bottomSheetUI is null, no text is bound and neither click handler is attached.
        navArgs.bottomSheetUI?.let {
            binding.setBadge(it.title)
            binding.caption = it.content
            binding.subtitle = it.buttonUi.buttonText
            binding.setDescription(it.buttonUi.buttonTextColor)
            binding.title = it.buttonUi.buttonBgColor
            binding.helper = it.skipUiText
            // The left action confirms and the right action skips.
            binding.setOnLeftClick(::onConfirmClick)
            binding.setOnRightClick(::onSkipClick)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private fun onConfirmClick(view: View) {
        LmsEvents.logLMSConfirmClicked(
            entryPoint = binding.getObjectTag(),
            gameName = navArgs.game.name,
            lmsEntrySection = "LMS_BS",
            lmsId = navArgs.lmsId
        )
        // Both confirm and skip call this before leaving the sheet.
        FeatureFlags.setEnabled(true)
        // The modules screen receives entry section "LMS_Card", while the confirm event above logs
        // "LMS_BS".
        val action = LmsSummaryBottomSheetDirections.actionToLmsModules(
            lmsEntrySection = "LMS_Card",
            lmsId = navArgs.lmsId,
            game = navArgs.game
        )
        // The sheet's own destination id is passed along with the action, and the navigation call
        // helper receives both.
        navigateSafelyWithDirections(R.id.lmsSummaryBottomSheet, action)
    }

    private fun onSkipClick(view: View) {
        LmsEvents.logLMSSkipClicked(
            entryPoint = binding.getObjectTag(),
            gameName = navArgs.game.name,
            lmsId = navArgs.lmsId
        )
        FeatureFlags.setEnabled(true)
        // The game details listener gets the same request key and "list" state as after a finished
        // module in LmsModulesFragment.
        setFragmentResult("game_details_request", bundleOf("key_game_detail_state" to "list"))
        popBackStackSafely(R.id.lmsSummaryBottomSheet)
    }

    companion object
}
