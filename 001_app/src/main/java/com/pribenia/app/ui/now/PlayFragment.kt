/*
 * Builds the Play tab as a Compose GamePage and gives it callbacks that log an analytics event and
 * then navigate, join a table, share an invite link or open a URL. playViewModel and
 * referralViewModel are activity-scoped, so other fragments of the same activity share them.
 * joinViewModel belongs to this fragment and backs every findAndJoinTable call. onCreateView first
 * checks the fragment arguments for a "FindTables" join request and then builds the view, and
 * onViewCreated logs the tab view from those same arguments. The callbacks are stored as lambda
 * fields, so GamePage receives the same instances each time the view is built.
 */
package com.pribenia.app.ui.now

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.compose.composeViewWithMegaSurface
import app.util.Injector
import app.analytics2.HomeScreenEventTracker
import app.analytics2.LobbyEventTracker
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import livedata.observe
import app.game.Banner
import app.game.CardCollection
import app.game.host.GameHostArgs
import app.home.feed.TournamentSection as GameItem
import app.home.feed.HomeFeed.CardItem as CtaInfo
import app.home.feed.HomeFeed.TournamentCard as TourEntity
import app.home.feed.TournamentSummary as Tour
import logging.Logger
import app.lobby.ReferralLeaderboard.ReferrerEntry
import app.tournament.create.CreateGameViewModel
import app.tournament.create.findAndJoinTable
import app.invite2.InviteShareHelper
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.openUrlInBrowser
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showErrorSnackBar
import com.pribenia.app.ui.ugc.navigateToGame
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import kotlinx.coroutines.launch
import play.GamePage
import play.PlayFragmentArgs
import play.PlayFragmentDirections
import play.PlayViewModel
import java.util.UUID

class PlayFragment : Fragment() {

    /**
     * Activity-scoped, so seenPlayerIds, which onBannerImpression uses to skip repeat impressions,
     * outlives this fragment's view.
     */
    private val playViewModel: PlayViewModel by activityViewModels {
        Injector.getInjector(requireContext()).playViewModelFactory()
    }
    /**
     * Fragment-scoped and passed to findAndJoinTable by onTourClick, onTourDetailClick and
     * handleJoinIntent.
     */
    private val joinViewModel: CreateGameViewModel by viewModels {
        Injector.getInjector(requireContext()).createGameViewModelFactory()
    }
    private val referralViewModel: ReferAndEarnViewModel by activityViewModels {
        Injector.getInjector(requireContext()).referAndEarnViewModelFactory()
    }
    /**
     * Read on first access and then kept for the fragment's lifetime, so a sign-in or sign-out
     * after that is not seen; when it is null, observeUserAction does nothing.
     */
    private val currentUser by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }

    /**
     * GamePage calls this as callbackAfterLayoutApiSuccess; it subscribes to observePlayer with an
     * empty observer bound to viewLifecycleOwner, so only the subscription itself has an effect
     * here.
     */
    private val observeUserAction: () -> Unit = {
        currentUser?.uid?.let { uid ->
            observe(playViewModel.observePlayer(uid), viewLifecycleOwner) { }
        }
    }
    /**
     * One UUID goes both to the analytics event and to the join as requestId. The event is logged
     * before the launch, so when getViewLifecycleScope() returns null the click is still logged
     * but no join starts.
     */
    private val onTourClick: (Int, Tour) -> Unit = { index, tour ->
        val uuid = UUID.randomUUID().toString()
        AnalyticsTracker.tableJoinClicked(
            JoinEntrySection.SELECT_TABLE_PLAYERS_JOIN_SUGGESTIONS.name,
            index,
            uuid
        )
        getViewLifecycleScope()?.launch {
            this@PlayFragment.findAndJoinTable(
                R.id.play_fragment,
                joinViewModel,
                tour.tournamentId,
                JoinEntrySection.SELECT_TABLE_PLAYERS_JOIN_SUGGESTIONS.name,
                requestId = uuid
            )
        }
    }
    /**
     * Unlike onTourClick, the event is logged inside the coroutine and the join gets an empty
     * entry section. The first entry of details is logged, or "error" when details is empty.
     */
    private val onTourDetailClick: (Int, TourEntity) -> Unit = { index, entity ->
        getViewLifecycleScope()?.launch {
            val tourInfo = entity.tourInfo
            LobbyEventTracker.trackForYouJoinClicked(
                "Play Fragment",
                tourInfo.id,
                index,
                entity.tourInfo.details.firstOrNull() ?: "error"
            )

            val uuid = UUID.randomUUID().toString()
            this@PlayFragment.findAndJoinTable(
                R.id.play_fragment,
                joinViewModel,
                tourInfo.id,
                "",
                requestId = uuid
            )
        }
    }
    /**
     * Logs the card's title, subtitle and action type, then routes its deeplink.
     */
    private val onCtaClick: (CtaInfo) -> Unit = { cta ->
        HomeScreenEventTracker.trackForYouPlayActionClick(
            cta.title,
            cta.subTitle,
            cta.actionType
        )
        navigateToDeeplink(cta.deeplink)
    }
    /**
     * Any exception from analytics or navigation is caught and logged under the fragment tag. A
     * banner with a null action is still logged as clicked but leads nowhere.
     */
    private val onBannerClick: (Int, Banner) -> Unit = { index, banner ->
        try {
            AnalyticsTracker.bannerClicked(
                screenName = "Play Fragment",
                deeplink = banner.action,
                bannerUrl = banner.imageUrl,
                bannerId = banner.bannerId,
                index = index,
                sourceId = getCurrentDestinationName()
            )
            // Falls back to the browser when the action cannot be handled as a deeplink
            banner.action?.let { action ->
                navigateToDeeplink(action, handleError = { openUrlInBrowser(action) })
            }
        } catch (e: Exception) {
            // Uses the message when there is one and falls back to toString() otherwise.
            Logger.e(this.getFragmentTag(), e.message ?: e.toString())
        }
    }
    /**
     * Opens the game detail screen. It takes the same gameDetail fields as onGameViewAllClick and
     * differs only in the destination and the entryPoint "Game Card".
     */
    private val onGameClick: (Int, GameItem) -> Unit = { index, game ->
        LobbyEventTracker.trackGameCardClicked(
            "Play Fragment",
            game.gameDetail.title,
            index
        )
        val gameId = game.gameDetail.gameId
        val gameDocRef = game.gameDetail.gameDocRef

        navigateSafely(
            R.id.play_fragment,
            PlayFragmentDirections.actionToGameDetail(
                isPractice = false,
                gameId = gameId,
                gameDocRef = gameDocRef,
                title = game.gameDetail.title,
                category = game.gameDetail.category,
                entryPoint = "Game Card",
                referrerScreen = "PlayScreen"
            )
        )
    }
    /**
     * Opens the contest list for the game, with the index sent as event metadata instead of as a
     * direct argument.
     */
    private val onGameViewAllClick: (Int, GameItem) -> Unit = { index, game ->
        LobbyEventTracker.trackViewAllClicked(
            "Play Fragment",
            game.gameDetail.title,
            mapOf("index" to index)
        )
        val gameId = game.gameDetail.gameId
        val gameDocRef = game.gameDetail.gameDocRef

        navigateSafely(
            R.id.play_fragment,
            PlayFragmentDirections.toViewAllContests(
                isPractice = false,
                gameId = gameId,
                gameDocRef = gameDocRef,
                title = game.gameDetail.title,
                category = game.gameDetail.category,
                entryPoint = "View all",
                referrerScreen = "PlayScreen"
            )
        )
    }

    /**
     * Routes deeplinks coming from GamePage, and the navigation pops back to viewAllContestsScreen
     * while keeping that screen on the stack.
     */
    private val onDeeplinkClick: (String) -> Unit = { deeplink ->
        navigateToDeeplink(deeplink, navOptions {
            popUpTo(R.id.viewAllContestsScreen) {
                inclusive = false
            }
        })
    }
    /**
     * Rejoins using only the first identifiers entry; a null or empty list does nothing. Each
     * missing id becomes "" both in the event and in GameHostArgs, so tableId "t1" with matchId
     * null launches with matchId "".
     */
    private val onTablesLoaded: (List<CardCollection.CardEntry.MatchIdentifiers>?) -> Unit = { identifiers ->
        identifiers?.let {
            it.firstOrNull()?.let {
                LobbyEventTracker.trackRejoinClicked(
                    "Play Fragment",
                    it.tableId ?: "",
                    it.matchId ?: "",
                    it.houseId ?: "",
                    it.tourId ?: ""
                )

                val tableId =
                    it.tableId
                        ?: ""
                val matchId =
                    it.matchId
                        ?: ""
                val houseId =
                    it.houseId
                        ?: ""
                val tourId =
                    it.tourId ?: ""
                val launchArgs = GameHostArgs(
                    tableId = tableId,
                    tournamentId = tourId,
                    entryPoint = "FindTables",
                    matchId = matchId,
                    houseId = houseId
                )
                navigateToGame(
                    R.id.play_fragment,
                    launchArgs,
                    navOptions {
                        // inclusive keeps its default of false, so Play stays on the back stack
                        // beneath the game.
                        popUpTo(R.id.play_fragment) { }
                    }
                )
            }
        }
    }

    /**
     * The reward title comes from the LiveData's current value and is null if it has not loaded
     * yet. When referralLink is null, an error snackbar is shown instead of the share sheet.
     */
    private val onReferralClick: () -> Unit = {
        val rewardTitle = referralViewModel.referralRewardLiveData
            .value?.data?.referralRewardCard?.title
        ReferralEvents.trackReferralCardReferNowClicked(
            entryPoint = "Play Fragment",
            title = rewardTitle,
            isWhatsappInstalled = InviteShareHelper.isWhatsAppInstalled(requireContext())
        )
        referralViewModel.referralLink?.let { referralLink ->
            shareInviteLink(
                null,
                referralLink.link,
                referralLink.apkShareEnabled,
                referralLink.mediaShareEnabled
            )
        } ?: showErrorSnackBar(getStringRes(R.string.label_oops_something_went_wrong))
    }
    private val onRewardClick: () -> Unit = {
        navigateSafely(R.id.play_fragment, PlayFragmentDirections.toReferAndEarn("Play Fragment"))
    }
    /**
     * The third argument is a type string that only goes to analytics; navigation uses only the
     * referrer's playerId.
     */
    private val onPracticeClick: (ReferrerEntry, Int, String) -> Unit =
        { referrer, index, type ->
            LobbyEventTracker.trackPlayerIdentifierClicked(
                entryPoint = "Play Fragment",
                playerUserId = referrer.playerId,
                type = type,
                meta = mapOf("index" to index)
            )
            navigateSafely(
                R.id.play_fragment,
                PlayFragmentDirections.forEntry(
                    playerId = referrer.playerId,
                    entryPoint = "Play Fragment"
                )
            )
        }
    /**
     * The Int result is sent to analytics as the count; navigation uses only the referrer's
     * playerId.
     */
    private val onPlayerPracticeClick: (ReferrerEntry, Int, Int) -> Unit =
        { referrer, index, result ->
            ReferralEvents.trackPlayerCountTextClicked("Play Fragment", result, index)
            navigateSafely(
                R.id.play_fragment,
                PlayFragmentDirections.toReferrerdPlayers("PLAY_TAB", referrer.playerId)
            )
        }
    /**
     * Logs each bannerId at most once while the activity-scoped view model lives. A banner "b1"
     * seen at index 0 and seen again after a recomposition or a rebuilt view is logged only the
     * first time.
     */
    private val onBannerImpression: (Int, Banner) -> Unit = { index, banner ->
        if (!playViewModel.seenPlayerIds.contains(banner.bannerId)) {
            AnalyticsTracker.bannerViewed(
                deeplink = banner.action,
                bannerUrl = banner.imageUrl,
                index = index,
                sourceId = getCurrentDestinationName(),
                bannerId = banner.bannerId
            )
            playViewModel.seenPlayerIds.add(
                banner.bannerId
            )
        }
    }
    /**
     * An empty handler passed as logReferNowCardImpression, so refer-card impressions are not
     * logged.
     */
    private val onBooleanChange: (Boolean) -> Unit = {

    }
    /**
     * Parsed again from arguments on every access, so once handleJoinIntent sets arguments to null
     * this reads an empty Bundle.
     */
    private val args: PlayFragmentArgs
        get() = PlayFragmentArgs.fromBundle(arguments ?: Bundle())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the Compose view is created, so a pending join starts on every view creation
        // until arguments is cleared.
        handleJoinIntent()
        return composeViewWithMegaSurface {
            GamePage(
                isPractice = false,
                viewModel = playViewModel,
                onForYouClick = onTourDetailClick,
                onForYouPlayActionClick = onCtaClick,
                onBannerClick = onBannerClick,
                onTileClick = onTourClick,
                onGameClick = onGameClick,
                onViewAllClick = onGameViewAllClick,
                handleDeeplink = onDeeplinkClick,
                navigateToBrowser = { ctaDeeplink ->
                    ctaDeeplink?.let { openUrlInBrowser(it) }
                },
                callbackAfterLayoutApiSuccess = observeUserAction,
                onMatchListClick = onTablesLoaded,
                logBannerImpression = onBannerImpression,
                referAndEarnViewModel = referralViewModel,
                referCardCtaClickListener = onReferralClick,
                referAndEarnOnCardClick = onRewardClick,
                onTopReferrerClick = onPracticeClick,
                onReferralsCountClick = onPlayerPracticeClick,
                logReferNowCardImpression = onBooleanChange
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads raw keys rather than args. getInt returns 0 for a missing key while arguments
        // exists, and index is null only when arguments itself is null.
        val referrerScreen = arguments?.getString("referrerScreen")
        val entryPoint = arguments?.getString("entryPoint") ?: "Play Fragment"
        val index = arguments?.getInt("index")
        NavigationEvents.trackTabScreenViewed(
            referrerScreen,
            entryPoint,
            index,
            getCurrentDestinationName()
        )
    }

    /**
     * Acts only when intent is "FindTables" and tournamentId is non-null. The event uses the
     * DEEPLINK section with index -1 in place of a list position.
     */
    private fun handleJoinIntent() {
        if (args.intent == "FindTables" && args.tournamentId != null) {
            val uuid = UUID.randomUUID().toString()
            AnalyticsTracker.tableJoinClicked(
                JoinEntrySection.DEEPLINK.name,
                -1,
                uuid
            )
            getViewLifecycleScope()?.launch {
                this@PlayFragment.findAndJoinTable(
                    R.id.play_fragment,
                    joinViewModel,
                    args.tournamentId!!,
                    JoinEntrySection.DEEPLINK.name,
                    requestId = uuid
                )
                // Cleared after the join returns, so a rebuilt view, for example after returning
                // from the back stack, does not join again, and onViewCreated then falls back to
                // the default entryPoint.
                arguments = null
            }
        }

    }

    companion object
}
