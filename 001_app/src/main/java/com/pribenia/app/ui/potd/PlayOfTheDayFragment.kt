/*
 * Hosts the play-of-the-day Compose screen and turns its callbacks into navigation. Tapping a
 * leaderboard item opens the details bottom sheet with that item as its argument. Tapping one of
 * an item's actions opens that action's deeplink directly, and back pops this destination.
 */
package com.pribenia.app.ui.potd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.composeView
import app.brivanex.PlayOfTheDayDirections
import app.brivanex.PlayOfTheDayScreen
import app.brivanex.PlayOfTheDayViewModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely

class PlayOfTheDayFragment : Fragment() {
    private val viewModel by viewModels<PlayOfTheDayViewModel>()
    /**
     * Passes this fragment's destination id along with the generated directions. The whole item
     * travels as the argument that the bottom sheet later reads.
     */
    private val onItemClick = { it: GetPlayOfTheDayResponse.LeaderboardItem ->
        navigateSafelyWithDirections(
            R.id.playOfTheDayFragment,
            PlayOfTheDayDirections.toLeaderboardDetailsBS(it)
        )
    }

    /**
     * The item is ignored and only the action's URL is used. Unlike the bottom sheet's buttons, no
     * click event is tracked on this path.
     */
    private val onActionClick = { _: GetPlayOfTheDayResponse.LeaderboardItem,
                                  action: GetPlayOfTheDayResponse.LeaderboardItem.Action ->
        navigateToDeeplink(action.ctaUrl)
    }

    /**
     * Pops the back stack using this fragment's destination id.
     */
    private val onNavigateBack = {
        popBackStackSafely(R.id.playOfTheDayFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        PlayOfTheDayScreen(
            viewModel = viewModel,
            onLeaderboardClick = { onItemClick(it) },
            onLeaderboardActionClick = onActionClick,
            onBackClick = { onNavigateBack() }
        )
    }
}
