/*
 * Shows one leaderboard item, received through navigation arguments, in a Compose bottom sheet.
 * Each time its view is created it logs a view event. Its two buttons each log a click event with
 * that button's text and then open that button's deeplink.
 */
package com.pribenia.app.ui.potd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics2.HomeScreenEventTracker
import app.compose.composeViewWithPadding
import app.dialogue.PlainBottomSheet
import app.brivanex.LeaderboardDetailsBottomSheetArgs
import app.brivanex.LeaderboardDetailsBottomSheetUi
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import com.pribenia.app.ktextensions.navigateToDeeplink

class LeaderboardDetailsBottomSheet : PlainBottomSheet() {
    /**
     * Reads the leaderboard item lazily from the fragment's navigation arguments on first access,
     * which here is always inside view callbacks or click lambdas, after the arguments are
     * attached.
     */
    private val viewModel: LeaderboardDetailsBottomSheetArgs by navArgs()
    /**
     * Tracks the click with the more-info button's text and the item's title, subtitle and state.
     * Only then does it navigate to that button's URL, so the event is sent before navigation
     * starts.
     */
    private val moreInfoAction = {
        val leaderboardItem = viewModel.leaderboardItem
        HomeScreenEventTracker.trackLeaderboardItemActionClicked(
            title = leaderboardItem.title,
            subtitle = leaderboardItem.subtitle,
            state = leaderboardItem.state,
            actionText = leaderboardItem.moreInfo.buttonText
        )
        navigateToDeeplink(viewModel.leaderboardItem.moreInfo.ctaUrl)
    }
    /**
     * Same flow as moreInfoAction, but it uses the primary action's button text and URL.
     */
    private val primaryAction = {
        val leaderboardItem = viewModel.leaderboardItem
        HomeScreenEventTracker.trackLeaderboardItemActionClicked(
            title = leaderboardItem.title,
            subtitle = leaderboardItem.subtitle,
            state = leaderboardItem.state,
            actionText = leaderboardItem.primaryAction.buttonText
        )
        navigateToDeeplink(viewModel.leaderboardItem.primaryAction.ctaUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val leaderboardItem = viewModel.leaderboardItem
        // Runs once per view creation, so a recreated view, for example after a configuration
        // change, logs the view event again.
        HomeScreenEventTracker.trackLeaderboardDetailsBSViewed(
            leaderboardItem.title,
            leaderboardItem.subtitle,
            leaderboardItem.state
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeViewWithPadding {
        // The Compose UI only renders the item and reports clicks. Tracking and navigation stay in
        // the lambdas passed here.
        LeaderboardDetailsBottomSheetUi(
            item = viewModel.leaderboardItem,
            onMoreInfoClick = moreInfoAction,
            onPrimaryActionClick = primaryAction
        )
    }
}
