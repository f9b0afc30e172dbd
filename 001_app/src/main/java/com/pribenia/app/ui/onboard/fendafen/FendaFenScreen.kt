/*
 * Hosts a Compose screen of suggested games, fed by the activity-scoped WalkthroughViewModel.
 * Picking a game logs a nudge click with the game's name and the full suggestion list. It then
 * stores the game id and utm term in UserPrefs and pops this screen. The other callback marks the
 * FTUE contest as joined and restarts to main. A screen-view event is logged whenever the loaded
 * flag becomes true.
 */
package com.pribenia.app.ui.onboard.fendafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics2.NudgeAnalytics
import app.fendafen.FendaFenScreenUI
import app.compose.composeViewWithMegaSurface
import app.prefs.UserPrefs
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.restartToMain
import walkthrough.WalkthroughViewModel

class FendaFenScreen : BaseLoadingFragment() {
    /**
     * Because the ViewModel is scoped to the activity, suggestions loaded by other fragments of
     * the same activity are visible here.
     */
    private val viewModel by activityViewModels<WalkthroughViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    override fun shouldAddResizeListener(): Boolean = true

    private val onGameSelected: (String, String?) -> Unit = { gameId, utmTerm ->
        val gameName = viewModel.suggestions.value.data?.suggestedFendaFen?.firstOrNull { it.gameId == gameId }?.gameName
        val list = viewModel.suggestions.value.data?.suggestedFendaFen?.map { it.gameName }
        NudgeAnalytics.logFirstNudgeClicked("FendaFenScreen", gameName, list, false)
        UserPrefs.apply {
            utmFtueGameId = gameId
            this.utmTerm = utmTerm
        }
        popBackStackSafely(R.id.fendaFenScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeViewWithMegaSurface {
            FendaFenScreenUI(viewModel, onGameSelected) {
                UserPrefs.isFtueContestJoined = true
                restartToMain()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This logs on every true emission, not just the first one.
        viewModel.loaded.observe(viewLifecycleOwner) {
            if (it) NudgeAnalytics.logFirstNudgeScreenViewed("FendaFenScreen", viewModel.suggestions.value.data?.suggestedFendaFen?.map { it.gameName }, false)
        }
    }
    companion object
}
