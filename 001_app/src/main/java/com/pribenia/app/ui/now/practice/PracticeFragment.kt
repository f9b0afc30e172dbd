/*
 * Shows the practice screen as a Compose GamePage and supplies the click and impression handlers
 * it calls back into. Each handler logs an analytics event and then navigates, opens a link or
 * joins a table. PlayViewModel and ReferAndEarnViewModel are activity-scoped, so other fragments
 * in the same activity share them. CreateGameViewModel is fragment-scoped and only serves table
 * joins. onViewCreated logs the tab view and starts loading referrals, while onCreateView passes
 * the view models and handlers to GamePage.
 */
package com.pribenia.app.ui.now.practice

import app.analytics2.LobbyEventTracker
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import app.game.Banner
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.openUrlInBrowser
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.openLinkOrShowError
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showErrorSnackBar
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.compose.composeViewWithMegaSurface
import app.util.getInjector
import app.games.nav.GameNavDirections
import app.home.feed.TournamentSection as GameCard
import app.home.feed.HomeFeed.CardItem
import app.home.feed.HomeFeed.TournamentCard
import app.home.feed.TournamentSummary as TourInfo
import app.invite2.InviteShareHelper
import java.util.UUID
import kotlinx.coroutines.launch
import logging.Logger
import play.GamePage
import play.PlayViewModel
import app.lobby.ReferralLeaderboard.ReferrerEntry
import app.tournament.create.CreateGameViewModel
import app.tournament.create.findAndJoinTable
import app.analytics.AnalyticsTracker

class PracticeFragment : Fragment() {

    /* ==========================
       ViewModels
       ========================== */

    private val sharedViewModel: PlayViewModel by activityViewModels(
        factoryProducer = { getInjector(requireContext()).playViewModelFactory() },
    )

    /**
     * Fragment-scoped, so any join state is discarded with this fragment; it is handed to
     * findAndJoinTable on each join.
     */
    private val joinViewModel: CreateGameViewModel by viewModels(
        factoryProducer = { getInjector(requireContext()).createGameViewModelFactory() },
    )

    /**
     * ReferAndEarnViewModel is Activity-scoped.
     */
    private val referViewModel: ReferAndEarnViewModel by activityViewModels(
        factoryProducer = { getInjector(requireContext()).referAndEarnViewModelFactory() },
    )

    /* ==========================
       Callbacks
       ========================== */

    private val onTourClick: (Int, TourInfo) -> Unit = { position, tour ->
        val sessionId = UUID.randomUUID().toString()

        AnalyticsTracker.logJoinSuggestionClicked(
            JoinEntrySection.SELECT_TABLE_JOIN_SUGGESTIONS.name,
            position,
            sessionId
        )

        viewLifecycleScope?.launch {
            // The random session id created above serves as both the analytics session and the
            // join requestId, so the click event and the join request can be matched.
            tour.tournamentId.let {
                val fromText = JoinEntrySection.SELECT_TABLE_JOIN_SUGGESTIONS.name
                // Runs inside the coroutine, so when viewLifecycleScope is null no join happens
                // even though the click was already logged.
                this@PracticeFragment.findAndJoinTable(
                    R.id.practice_fragment,
                    joinViewModel,
                    it,
                    fromText,
                    requestId = sessionId
                )
            }
        }

    }

    private val onEntityClick: (Int, TournamentCard) -> Unit = { position, entity ->
        viewLifecycleScope?.launch {
            // The tracker receives the first detail string, or "error" when details is empty; the
            // join passes an empty source label and a fresh random request id.
            val tour = entity.tourInfo
            LobbyEventTracker.trackForYouJoinClicked(
                "Practice Fragment", tour.id, position, entity.tourInfo.details.firstOrNull() ?: "error")
            this@PracticeFragment.findAndJoinTable(
                R.id.practice_fragment,
                joinViewModel,
                tour.id,
                "",
                requestId = UUID.randomUUID().toString()
            )
        }
    }

    /**
     * Opens the card's deeplink directly and sends no analytics event.
     */
    private val onCtaClick: (CardItem) -> Unit = { cta ->
        navigateToDeeplink(cta.deeplink)
    }

    /**
     * Any exception from logging or navigation is caught here, so a bad banner click is logged
     * instead of crashing the screen.
     */
    private val onBannerClick: (Int, Banner) -> Unit = { position, banner ->
        try {
            AnalyticsTracker.logBannerClicked(
                from = "Practice Fragment",
                bannerCta = banner.action,
                bannerDeeplink = banner.imageUrl,
                bannerId = banner.bannerId,
                indexId = position,
                fromDestination = getCurrentDestinationName(this)
            )
            // A banner with a null action is only logged. Otherwise the same string is tried as a
            // deeplink and, if navigation reports an error, opened in the browser.
            banner.action?.let { deeplinkOrWeb ->
                navigateToDeeplink(
                    deeplinkOrWeb,
                    handleError = { openUrlInBrowser(deeplinkOrWeb) }
                )
            }
        } catch (e: Exception) {
            Logger.e(getFragmentTag(), e.message ?: e.toString())
        }
    }

    /**
     * Carries the same game fields as onViewAllClick; the two differ only in destination and
     * source label ("Game Card" against "View All").
     */
    private val onGameClick: (Int, GameCard) -> Unit = { position, game ->
        LobbyEventTracker.trackGameCardClicked(
            "Practice Fragment",
            game.gameDetail.title,
            position
        )
        val navAction = GameNavDirections.toGameDetail(
            true,
            game.gameDetail.gameId,
            game.gameDetail.gameDocRef,
            game.gameDetail.title,
            game.gameDetail.category,
            "Game Card",
            "PracticeScreen"
        )
        navigateSafelyWithDirections(R.id.practice_fragment, navAction)
    }

    private val onViewAllClick: (Int, GameCard) -> Unit = { position, game ->
        LobbyEventTracker.trackViewAllClicked(
            "Practice Fragment",
            game.gameDetail.title,
            mapOf("index" to position)
        )
        val navAction = GameNavDirections.toViewAllContests(
            true,
            game.gameDetail.gameId,
            game.gameDetail.gameDocRef,
            game.gameDetail.title,
            game.gameDetail.category,
            "View All",
            "PracticeScreen"
        )
        navigateSafelyWithDirections(R.id.practice_fragment, navAction)
    }

    /** Navigates to a deeplink, popping the back stack up to the contests list first. */
    val onDeeplinkClick: (String) -> Unit = { deeplink ->
        navigateToDeeplink(
            deeplink,
            navOptions { popUpTo(R.id.viewAllContestsScreen) { inclusive = false } }
        )
    }

    /**
     * The card title is read from the LiveData's current value and is null if the referral reward
     * has not loaded yet.
     */
    private val onShareReferral: () -> Unit =  {

        ReferralEvents.trackReferralCardReferNowClicked(
            entryPoint = "Practice Fragment",
            title = referViewModel
                .referralRewardLiveData
                .value
                ?.data
                ?.referralRewardCard
                ?.title,
            isWhatsappInstalled = InviteShareHelper.isWhatsAppInstalled(requireContext())
        )

        val inviteState = referViewModel.referralLink
        if (inviteState != null) {
            // The link goes through openLinkOrShowError with sharing as its action; the null first
            // argument is passed to shareInviteLink as given.
            openLinkOrShowError(inviteState.link,
                action = {
                    shareInviteLink(
                        null,
                        inviteState.link,
                        inviteState.apkShareEnabled,
                        inviteState.mediaShareEnabled
                    )
                }
            )
        } else {
            // A null referralLink means there is nothing to share, so only a generic error
            // snackbar is shown.
            showErrorSnackBar(getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Navigates to the refer-and-earn screen, with this fragment given as the entry point.
     */
    private val onBackToPractice: () -> Unit = {
        val navAction = GameNavDirections.toReferAndEarn(
            "Practice Fragment"
        )
        navigateSafelyWithDirections(R.id.practice_fragment, navAction)
    }

    /**
     * Logs which identifier type was tapped, with its list position, then opens that referrer's
     * player page.
     */
    private val onReferrerTypeClick: (ReferrerEntry, Int, String) -> Unit = { referrer, position, type ->
        LobbyEventTracker.trackPlayerIdentifierClicked(
            entryPoint = "Practice Fragment",
            playerUserId = referrer.playerId,
            type = type,
            meta = mapOf("index" to position)
        )
        val navAction = GameNavDirections.toPlayerPage(
            referrer.playerId,
            entryPoint = "Practice Fragment"
        )
        navigateSafelyWithDirections(R.id.practice_fragment, navAction)
    }

    /**
     * The third argument goes to analytics only; navigation uses the fixed "PLAY_TAB" source and
     * the referrer's player id.
     */
    private val onReferrerPlayClick: (ReferrerEntry, Int, Int) -> Unit =
        { referrer, position, tourId ->
            ReferralEvents.trackPlayerCountTextClicked(
                "Practice Fragment",
                tourId,
                position,
            )
            val navAction = GameNavDirections.toReferrerdPlayers(
                "PLAY_TAB",
                referrer.playerId
            )
            navigateSafelyWithDirections(R.id.practice_fragment,navAction)
        }

    /* ==========================
       LIFECYCLE
       ========================== */

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle every value is null; entryPoint then falls back to "Practice
        // Fragment".
        val referrerScreen = arguments?.getString("referrerScreen")
        val entryPoint = arguments?.getString("entryPoint") ?: "Practice Fragment"
        // Bundle.getInt returns 0 when the key is missing, so index is null only when there is no
        // bundle at all, and 0 otherwise if unset.
        val index = arguments?.getInt("index")
        NavigationEvents.trackTabScreenViewed(
            referrerScreen,
            entryPoint,
            index,
            getCurrentDestinationName(this)
        )
        // Referral loading for the "PLAY_TAB" section runs in a coroutine and is skipped when
        // viewLifecycleScope is null.
        viewLifecycleScope?.launch {
            referViewModel.loadReferralSection("PLAY_TAB")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Properties initialise in declaration order during construction, so onBannerShown and
        // onVisibilityChanged, declared below, are already set when this runs.
        return composeViewWithMegaSurface {
            // The leading arguments are positional and must stay in GamePage's parameter order.
            // The inline lambdas open a non-null URL in the browser and do nothing, respectively.
            GamePage(
                true,
                sharedViewModel,
                onEntityClick,
                onCtaClick,
                onBannerClick,
                onTourClick,
                onGameClick,
                onViewAllClick,
                onDeeplinkClick,
                { url -> url?.let { openUrlInBrowser(it) } },
                {},
                logBannerImpression = onBannerShown,
                referAndEarnViewModel = referViewModel,
                referCardCtaClickListener = onShareReferral,
                referAndEarnOnCardClick = onBackToPractice,
                onTopReferrerClick = onReferrerTypeClick,
                onReferralsCountClick = onReferrerPlayClick,
                logReferNowCardImpression = onVisibilityChanged
            )
        }
    }

    /** Logs a banner impression once per banner id. */
    private val onBannerShown: (Int, Banner) -> Unit = { position, banner ->
        with(sharedViewModel) {
            // Inside this block, bannerId, action and imageUrl come from the banner, and
            // seenPlayerIds comes from the shared view model.
            with(banner) {
                // seenPlayerIds lives on the activity-scoped PlayViewModel, so deduplication
                // persists across recreations of this fragment within the same activity. For
                // example, banner id 7 shown at positions 0 and 3 is logged once.
                if (!seenPlayerIds.contains(bannerId)) {
                    AnalyticsTracker.logBannerViewed(
                        bannerCta = action,
                        bannerDeeplink = imageUrl,
                        indexId = position,
                        fromDestination = getCurrentDestinationName(this@PracticeFragment),
                        bannerId = bannerId,
                    )
                    // The id is added only after logging, so a banner is recorded as seen only
                    // once its event has been sent.
                    seenPlayerIds.add(bannerId)
                }
            }
        }
    }

    /**
     * Passed as the refer-now card impression callback and ignores the visibility flag.
     */
    private val onVisibilityChanged: (Boolean) -> Unit = {}

}
