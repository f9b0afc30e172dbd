package com.pribenia.app.ui.onboard.fendafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics2.NudgeAnalytics
import app.fendafen.GameNavigation
import app.fendafen.PostBotGameScreenUi
import app.fendafen.PostBotGameViewModel
import app.fendafen.SeederGamesScreenArgs
import app.compose.composeViewWithMegaSurface
import app.prefs.UserPrefs
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections

class SeederGamesScreen : BaseLoadingFragment() {

    companion object

    private val viewModel by viewModels<PostBotGameViewModel>()

    private val args by navArgs<SeederGamesScreenArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewWithMegaSurface {
            PostBotGameScreenUi(
                viewModel = viewModel,
                onSkipClick = onNextClick,
                onApplyOffer = onGameSelected
            )
        }
    }

    override fun shouldAddResizeListener(): Boolean {
        return true
    }

    /**
     * Skipping stores a reward amount of 0 before leaving this screen.
     */
    private val onNextClick: () -> Unit = {
        NudgeAnalytics.logSkipButtonClicked("FirstGameNudgeScreen")
        UserPrefs.rewardAmount = 0f
        navigateSafelyWithDirections(
            R.id.seederGamesScreen,
            GameNavigation.gameRoute(),
            navOptions = navOptions {
                // The empty block leaves inclusive false, so play_fragment stays on the stack and
                // back from the game route lands there instead of here.
                popUpTo(R.id.play_fragment) {
                }
            })
    }

    /**
     * The selected id is passed as betGame. There is no popUpTo here, so back from the deposit
     * route returns to this screen.
     */
    private val onGameSelected: (String) -> Unit = { gameId ->
        val directionTo = GameNavigation.depositRoute(betGame = gameId)
        navigateSafelyWithDirections(R.id.seederGamesScreen, directionTo)
    }
}
