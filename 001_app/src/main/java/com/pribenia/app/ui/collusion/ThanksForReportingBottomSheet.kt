/*
 * Shows the confirmation sheet after a player report and logs that report to analytics.
 * onCreateView fills the bound layout with three string resources, makes an item click dismiss the
 * sheet, then passes every navigation argument to ReportAnalytics.logUserReportClicked. Along the
 * way colluderUserIds becomes a List and tournament becomes analytics props, and each stays null
 * when absent. The log call sits in onCreateView, so it runs each time the view is created.
 */
package com.pribenia.app.ui.collusion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics2.ReportAnalytics
import app.databinding.TextPairBinding6
import app.dialogue.GameBottomSheet
import com.pribenia.app.R
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString

class ThanksForReportingBottomSheet : GameBottomSheet() {
    /**
     * The arguments are read through args on first use in onCreateView, not when the fragment is
     * constructed.
     */
    private val argsLazy = navArgs<ThanksForReportingBottomSheetArgs>()
    private val args: ThanksForReportingBottomSheetArgs
        get() = argsLazy.value
    private val binding: TextPairBinding6 by dataBindingLazy(R.layout.dialog_information_popup_with_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.apply {
            setFooter(formatString(R.string.player_report_success_title))
            setSubtitle(formatString(R.string.player_report_success_description))
            setTitle(formatString(R.string.btn_close))

            // Each click on the bound item dismisses the sheet through onCloseClicked.
            setOnItemClick { onCloseClicked(it) }
        }
        // Log the submitted report with the navigation arguments
        ReportAnalytics.logUserReportClicked(
            entryPoint = args.entryPoint,
            reportUserId = args.reportedPlayer.playerId,
            relationship = args.relationship,
            colluderUserIds = args.colluderUserIds?.toList(),
            comment = args.comment,
            reason = args.reason,
            roomId = args.roomId,
            meta = args.tournament?.buildAnalyticsProps()
        )
        return binding.getRoot()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
