package com.pribenia.app.ui.home.briredor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import app.compose.composeViewWithMegaSurface
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showToast
import app.briredor.PostGameBonusFragmentArgs
import app.briredor.ExitSuggestionState
import app.briredor.PostGameBonusUi
import app.briredor.ExitSuggestionState.ReferralSuggestion.Suggestion as ReferralContact
import app.briredor.BrireDorViewModel
import app.briredor.ViewAllContestsDirections
import app.prefs.UserPrefs
import app.tournament.create.CreateGameViewModel
import tournament.joinTable
import app.ui.loading.BaseLoadingFragment
import app.ui4.ProfileUrls
import app.util.Injector
import kotlinx.coroutines.launch
import java.util.UUID

class PostGameBonusFragment : BaseLoadingFragment() {
    /**
     * Navigation arguments: response feeds the referral view model, the tournament suggestion and
     * the skip check, while gameTemplateResponse decides where openGameDetails goes.
     */
    private val args: PostGameBonusFragmentArgs by navArgs()

    private val injector by lazy {
        Injector.getInjector(requireContext())
    }

    /**
     * Built by the injector from args.response, so its first state comes from the same response
     * this fragment received.
     */
    private val referralViewModel: BrireDorViewModel by viewModels {
        injector.createExitSuggestionsViewModel(
            args.response,
        )
    }

    private val suggestionViewModel: CreateGameViewModel by viewModels {
        injector.createGameViewModelFactory()
    }

    private val onTournamentCta: () -> Unit = {
        args.response.tournamentSuggestion?.let { suggestion ->
            getViewLifecycleScope()?.launch {
                // The loading flag is set on the suggestion object itself, and toggleExpanded is
                // called after each flag change, once before the join and once after it, so the
                // calls always come in pairs.
                suggestion.ctaInfo.loading = true
                referralViewModel.toggleExpanded()
                val tournamentId = suggestion.tournament.tournamentId
                // The entry point is always the UNKNOWN section name, and each tap makes a fresh
                // request id, so two taps send two different ids.
                val section = JoinEntrySection.UNKNOWN.name
                val requestId = UUID.randomUUID().toString()
                this@PostGameBonusFragment.joinTable(
                    viewId = R.id.postGameBonusFragment,
                    viewModel = suggestionViewModel,
                    tournamentId = tournamentId,
                    entryPoint = section,
                    requestId = requestId
                )
                // Loading is cleared only after joinTable returns, so the button stays in its
                // loading state for the whole join.
                suggestion.ctaInfo.loading = false
                referralViewModel.toggleExpanded()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The action count lives in the view model, so it is cleared when the fragment is
        // destroyed, but kept across a configuration change.
        if (activity?.isChangingConfigurations != true) {
            referralViewModel.resetActionCount()
        }
    }

    /**
     * Refers one contact, built from the tapped suggestion's phone number and title.
     */
    private val onSuggestionClick: (suggestion: ReferralContact) -> Unit = { suggestion ->
        getViewLifecycleScope()?.launch {
            suggestion.isBtnLoading = true
            referralViewModel.toggleExpanded()

            val contacts =
                listOf(ReferPlayersRequest.ReferContact(suggestion.phoneNumber, suggestion.title))

            val referResponse =
                referralViewModel.referPlayers(
                    contacts,
                    ReferPlayersRequest.ReferralIntents.POST_GAME_BONUS_SCREEN
                )
            if (referResponse.isSuccess()) {
                // The action is counted and the invite marked sent only on success; that count is
                // what onDestroy resets.
                referralViewModel.onActionTaken()
                suggestion.inviteSent = true
            } else {
                // On failure the button stays unsent and the generic error text is shown.
                showToast(getString(R.string.label_oops_something_went_wrong))
            }
            suggestion.isBtnLoading = false
            referralViewModel.toggleExpanded()
        }
    }

    /**
     * Sends every current suggestion in one request instead of one per contact.
     */
    private val onSendReferrals: () -> Unit = {
        getViewLifecycleScope()?.launch {
            // The cast assumes the state is ReferralSuggestion whenever this callback runs; any
            // other state type would throw here.
            val ui = referralViewModel.uiState.value as ExitSuggestionState.ReferralSuggestion
            ui.allActionCtaInfo.loading = true
            referralViewModel.toggleExpanded()

            val contacts =
                ui.suggestions.map { ReferPlayersRequest.ReferContact(it.phoneNumber, it.title) }
            val referResponse =
                referralViewModel.referPlayers(
                    contacts,
                    ReferPlayersRequest.ReferralIntents.POST_GAME_BONUS_SCREEN
                )
            if (referResponse.isSuccess()) {
                // On success the continue button is shown and the screen moves on through
                // openGameDetails; on failure the user stays here.
                referralViewModel.showContinueButton()
                openGameDetails()
            } else {
                showToast(getString(R.string.label_oops_something_went_wrong))
            }
            ui.allActionCtaInfo.loading = false
            referralViewModel.toggleExpanded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counts each time the view is created, rotations included; for example, opening the
        // screen and rotating once gives 2. onSkip sets it back to 0.
        UserPrefs.apply {
            postGameBonus_subsequentViews += 1
        }
    }

    /**
     * When pressed on an item
     * Open the player's mini profile
     */
    private val onInviteClick: (String, String) -> Unit = { playerId, entryPoint ->
        val miniProfileUrl = ProfileUrls.miniProfileUrl(playerId, entryPoint)
        navigateToDeeplink(
            deeplink = miniProfileUrl,
            handleError = { showToast(getString(R.string.label_oops_something_went_wrong)) }
        )
    }

    private fun navigateBack() {
        popBackStackSafely(R.id.postGameBonusFragment)
    }

    private fun openGameDetails() {
        // Because apply returns its non-null receiver, navigateBack runs only when
        // gameTemplateResponse or its template is null.
        args.gameTemplateResponse?.template?.apply {
            // The empty result under this key is posted before the navigation, so a listener for
            // that key hears it even though this screen then leaves.
            setFragmentResult("game_details_request", Bundle.EMPTY)
            navigateSafelyWithDirections(
                R.id.postGameBonusFragment,
                ViewAllContestsDirections.toViewAllContests(
                    gameId = gameId,
                    gameDocRef = gameDocRef,
                    title = title,
                    category = category,
                    entryPoint = "Game Card",
                    referrerScreen = "PlayScreen"
                )
            )
        } ?: navigateBack()
    }

    override fun shouldAddResizeListener(): Boolean {
        // Whenever the base class asks, a skippable response skips straight away, resetting the
        // counters and leaving the screen; the answer is true either way.
        if (args.response.skippable) {
            onSkip()
        }
        return true
    }

    /**
     * Reset the bonus view counters and leave the screen
     */
    private val onSkip: () -> Unit = {
        UserPrefs.apply {
            postGameBonus_subsequentViews = 0
            // The skip counter is loaded from the threshold value held in the same preferences.
            postGameBonus_skipViewForTimes = postGameBonus_skipAfterHidingThreshold
        }
        openGameDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewWithMegaSurface {
            // The callbacks are passed by position, so their order must match PostGameBonusUi's
            // parameter order.
            PostGameBonusUi(
                referralViewModel,
                onTournamentCta,
                onSuggestionClick,
                onSendReferrals,
                onInviteClick,
                onSkip
            )
        }
    }
}
