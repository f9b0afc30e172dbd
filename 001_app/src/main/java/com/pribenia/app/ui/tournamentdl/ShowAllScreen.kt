/*
 * Shows a list of tournaments for one game, filtered by the navigation arguments, under an app bar
 * with the wallet balance, rewards, referral and a promotional tab. Loading has two stages: a tag
 * filter is fetched first, and then the tournaments for those tags. The list is drawn only once
 * both the tournaments and the wallet summary have arrived, because the bonus balance decides
 * which full-bonus contests stay visible. The fields tournaments, bonusBalance and walletResponded
 * carry that shared state between the two callbacks. Every load failure shows a toast and pops
 * this screen off the back stack.
 */
package com.pribenia.app.ui.tournamentdl

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.ui.binding.loadImageFromUrl
import app.ui.binding.setHtmlText
import common.Resource
import app.config.RemoteConfigProvider
import app.databinding.TournamentFilterScreenBinding
import app.util.Injector
import app.util.LocationDialogHelper
import filters.TournamentFilterViewModel
import flavor.AppFlavor
import formatting.formatMoney
import livedata.observe
import location.TableSelectionHelper
import logging.Logger
import app.game.GameFilter
import app.game.ScheduledFeature
import app.game.TournamentSettings
import app.game.WidgetCounter
import app.location.PermissionChecker
import app.remote.KarmaRepository
import response.MoonshotDescriptorResponse
import app.game.WalletOverview
import app.lobby.WalletSummary2
import app.ui3.TournamentViewModel
import tracking.UserPropertiesTracker
import views.gone
import views.visible
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.deepLinkNavOptions
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.widthDp
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.onLocationPermissionGranted
import com.pribenia.app.ktextensions.openUrlInBrowser
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ui.player.referral.WhatsAppReferralScreen
import com.pribenia.app.ui.wallet.WalletScreen
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.app.ui.webview.WebViewFragment
import kotlinx.coroutines.launch

class ShowAllScreen : Fragment() {
    private val binding by dataBindingLazy<TournamentFilterScreenBinding>(layoutId = R.layout.fragment_tournament_filter_screen)
    private val filterArgs: ShowAllScreenArgs by navArgs()

    /**
     * Resolved lazily through requireContext, so it must not be touched before the fragment is
     * attached; the view-model factories below only read it on first access.
     */
    private val component by lazy {
        Injector.getInjector(requireContext())
    }
    /**
     * Scoped to the activity, so the wallet state is shared with other screens of that activity,
     * while the filter and tournament view models below live and die with this fragment.
     */
    private val walletViewModel: WalletViewModel by activityViewModels { component.walletViewModelFactory() }
    private val filterViewModel: TournamentFilterViewModel by viewModels { component.filterViewModelFactory() }
    private val tournamentViewModel: TournamentViewModel by viewModels { component.tournamentViewModelFactory() }
    /**
     * Assigned in setupTournamentList; onTournamentsLoaded and onWalletsChanged both call it, so
     * it must be set before either result can arrive.
     */
    private lateinit var lController: TournamentFilterController
    /**
     * Stays null until a successful wallet summary carries a bonus balance; while it is null,
     * filterTournaments passes every tournament through. An error or empty wallet response does
     * not reset it, so an earlier value is kept.
     */
    private var bonusBalance: Double? = null
    /**
     * Holds the last non-empty tournament list so that onWalletsChanged can render it when the
     * wallet answers after the tournaments.
     */
    private var tournaments: List<Tournament>? = null
    /**
     * Set by the first wallet success or error; it tells onTournamentsLoaded whether it may render
     * at once.
     */
    private var walletResponded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated lazily on first access here, so the title is set before the root
        // view is returned.
        binding.title = filterArgs.screenTitle
        binding.onBackClick = View.OnClickListener {
            AnalyticsTracker.logBackButtonClicked(location = "AppBarBackButton")
            popBackStackSafely(R.id.showAllScreen)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics properties simply echo the navigation arguments that define this filtered
        // list.
        val props = hashMapOf<String, Any?>().apply {
            this["game_id"] = filterArgs.gameId
            this["order_by"] = filterArgs.sortBy
            this["title"] = filterArgs.title
            this["min_buy_in"] = filterArgs.minBuyIn
            this["min_big_blind"] = filterArgs.minBigBlind
            this["max_big_blind"] = filterArgs.maxBigBlind
            this["min_point_rate"] = filterArgs.minPointRate
            this["max_point_rate"] = filterArgs.maxPointRate
        }
        AnalyticsTracker.logScreenViewed(
            screenName = "SIT_AND_GO",
            screenType = tournaments?.firstOrNull()?.gameCategory,
            props = props
        )
        // The list is set up before setupViews starts the wallet observers, so lController is
        // already assigned when onWalletsChanged first runs.
        setupTournamentList()
        setupViews()
    }

    private fun setupTournamentList() {
        // The loading animation stays visible until a successful tournament result hides it in
        // onTournamentsLoaded.
        binding.animationView.visible()

        // Create controller with click handler
        lController = TournamentFilterController { tournament, isPlayButtonClicked, index ->
            visitTournamentScreen(tournament, isPlayButtonClicked, index)
        }.apply {
            // Duplicate models in the data passed to setData are filtered out rather than rendered
            // twice.
            setFilterDuplicates(true)
        }

        // Set up the RecyclerView with the controller
        binding.recyclerView.setController(lController)

        // Step 1: Fetch tag filter first
        getViewLifecycleScope()?.launch {
            val settings = TournamentSettings(
                gameId = filterArgs.gameId
            )
            val result = tournamentViewModel.getTagFilter(ScheduledFeature("Schedule", settings))

            // Step 2: Only if we have tags, fetch tournaments
            if (result.isSuccess) {
                // A success without data or tag ids makes no tournament request at all.
                result.data?.tagIds?.let { tagIds ->
                    fetchTournamentsByTags(tagIds)
                }
            } else if (result.isError) {
                // The error dialog also pops the screen, so a tag-filter failure ends the visit.
                showErrorDialog(result.message)
            }

        }
    }

    private fun setupViews() {
        val screenWidth = widthDp
        Logger.d(getFragmentTag(), "screenWidth = $screenWidth")
        // The app bar becomes compact only above 400 dp; an unknown width counts as 0, so the bar
        // is not compact.
        binding.appbar.setCompact((screenWidth ?: 0) > 400)

        binding.isEnabled = true
        binding.isReferralVisible = RemoteConfigProvider.getInstance()
            .getBoolean("top_bar_referral_enabled")
        binding.onRewardsClickListener = View.OnClickListener {
            AnalyticsTracker.logRewardsIconClicked(location = "RewardsIconHome")
            navigateSafelyWithDirections(R.id.showAllScreen, ShowAllScreenDirections.toRewards())
        }
        binding.onWalletClickListener = View.OnClickListener {
            openWallet()
        }
        binding.onReferralClickListener = View.OnClickListener {
            onReferralClick()
        }
        // The badge starts in the disabled colour; onWalletBalance later switches it to white on
        // success or to red on error.
        binding.setBadgeCount(R.color.colorDisabledButton)

        // Bind the placeholder until the backend response arrives.
        bindMoonshotTab(MoonshotDescriptorResponse.placeholderResponse)

        // The wallet, widget and promotional requests start independently, and none of them waits
        // for the tournament list.
        observeWallets()
        loadWidgetStatus()
        observeMoonshot()
    }

    /**
     * Shows the Moonshot tab for the given [MoonshotDescriptorResponse].
     * If any field cannot be bound, the tab is hidden and the error is reported.
     */
    private fun bindMoonshotTab(response: MoonshotDescriptorResponse) {
        // Both the drawable cast and Color.parseColor can throw on an unexpected background or
        // colour string; the catch below handles either case by hiding the tab.
        try {
            binding.appbar.clMoonshotTab.visible()
            (binding.appbar.clMoonshotTab.background as android.graphics.drawable.GradientDrawable)
                .setStroke(1, Color.parseColor(response.primaryColor))
            binding.appbar.clMoonshotTab.setOnClickListener { openTargetUrl(response.targetUrl) }
            binding.appbar.tvMoonshotTab.setOnClickListener { openTargetUrl(response.targetUrl) }
            // Without an icon URL the image view is hidden, so the text takes the whole tab.
            if (response.iconUrl.isNotEmpty()) {
                binding.appbar.ivMoonShotTab.visible()
                loadImageFromUrl(binding.appbar.ivMoonShotTab, response.iconUrl, null, null)
            } else {
                binding.appbar.ivMoonShotTab.gone()
            }
            // The CTA text is wrapped in bold HTML coloured with the same primary colour as the
            // stroke.
            setHtmlText(
                binding.appbar.tvMoonshotTab,
                "<b><span style=color:${response.primaryColor}>${response.ctaText}</span></b>"
            )
            binding.appbar.tvBadgeMoonshotTab.gone()

        } catch (e: Throwable) {
            // The response could not be bound, so hide the tab.
            binding.appbar.clMoonshotTab.gone()
            AnalyticsTracker.errorFound(
                errorTitle = "Moonshot tab build",
                errorMsg = e.localizedMessage,
                errorType = ErrorType.CLIENT_ERROR
            )
        }
    }

    /**
     * Tournaments stay unrendered until the wallet has responded, so this filter runs on a missing
     * balance only after a wallet failure or a response without one. With a null balance the list passes through
     * unfiltered. Cash contests (max bonus under 100%) are always kept. Full-bonus contests are
     * kept only if the bonus balance covers their minimum buy-in, e.g. bonus 50 keeps a 40 buy-in
     * and drops a 60 one. A NaN percentage fails both comparisons and is dropped.
     */
    private fun filterTournaments(tourList: List<Tournament>): List<Tournament> {
        // Returning early here is what lets the list pass through unchanged when no bonus balance
        // is known.
        val bonusAmount = bonusBalance ?: return tourList
        return tourList.filter {
            // A tournament without a config is treated as 0 percent bonus and is therefore always
            // kept as a cash contest.
            val maxBonusPercentage = it.tournamentConfig?.maxBonusPercentage ?: 0.0
            if (maxBonusPercentage < 100.0) {
                true
            } else if (maxBonusPercentage >= 100.0) {
                val minBuyIn = it.tournamentConfig?.minBuyIn ?: 0.0
                minBuyIn <= bonusAmount
            } else false
        }
    }


    private fun fetchTournamentsByTags(tagIds: List<String>) {
        val gameFilter = GameFilter(
            gameId = filterArgs.gameId,
            minBuyIn = filterArgs.minBuyIn,
            minBigBlind = filterArgs.minBigBlind,
            maxBigBlind = filterArgs.maxBigBlind,
            minPointRate = filterArgs.minPointRate,
            maxPointRate = filterArgs.maxPointRate,
            sortBy = filterArgs.sortBy,
            isAscending = filterArgs.isAscending
        )
        // Big-blind and point-rate filters are mutually exclusive. For example, minBigBlind 10
        // with maxPointRate 5 is rejected here, while minBigBlind 10 with both point rates at 0
        // passes to the request.
        if ((gameFilter.minBigBlind > 0 || gameFilter.maxBigBlind > 0) &&
            (gameFilter.minPointRate > 0 || gameFilter.maxPointRate > 0)
        ) {
            val errMsg = "Invalid Filter! BigBlind and PointRate filter cannot not applied together. DeeplinkArgs: $filterArgs"
            Logger.e(getFragmentTag(), errMsg)
            AnalyticsTracker.errorFound(getFragmentTag(), errMsg, ErrorType.CLIENT_ERROR, null)
            // The rejection is logged and reported, and the user sees the "no contests" message
            // before the screen closes.
            showErrorDialog(resources.getString(R.string.label_no_contests_content))
            return
        }
        // The result is delivered through LiveData bound to the view lifecycle, so
        // onTournamentsLoaded only runs while the view exists.
        filterViewModel.getTournaments(tagIds, gameFilter)
            .observe(viewLifecycleOwnerOrNull, ::onTournamentsLoaded)
    }

    private fun onTournamentsLoaded(result: Resource<List<Tournament>>) {
        if (result.isSuccess) {
            Logger.d(getFragmentTag(), "liveContests success")
            result.data?.let {
                // An empty list is treated like a failure: the "no contests" message is shown and
                // the screen pops.
                if (it.isNotEmpty()) {
                    tournaments = it
                    // Tournaments and wallets load independently. Whichever arrives second renders
                    // the list: here if the wallet has already responded, otherwise onWalletsChanged
                    // renders the stored list.
                    if (walletResponded) {
                        lController.setData(filterTournaments(it), buildTitle())
                    }
                } else showErrorDialog(resources.getString(R.string.label_no_contests_content))
            }

            // The animation is hidden on any success, even when rendering is still waiting for the
            // wallet.
            binding.animationView.gone()
        } else if (result.isError) {
            showErrorDialog(result.message)
        }
    }

    private fun buildTitle(): String {
        // For example, a screenTitle of "Pro" gives "All Pro Contests", and a blank title gives an
        // empty header.
        return if (filterArgs.screenTitle.isBlank()) "" else "All ${filterArgs.screenTitle} Contests"
    }

    /**
     * Every error path ends here. The failure is logged with the full filter, a toast is shown if
     * the fragment still has a context, and the screen is popped, so callers do nothing after
     * calling it.
     */
    private fun showErrorDialog(errorMsg: String?) {
        AnalyticsTracker.logTournamentListError(
            errorMsg = errorMsg,
            gameId = filterArgs.gameId,
            minBuyIn = filterArgs.minBuyIn,
            minBigBlind = filterArgs.minBigBlind.toDouble(),
            maxBigBlind = filterArgs.maxBigBlind.toDouble(),
            minPointRate = filterArgs.minPointRate.toDouble(),
            maxPointRate = filterArgs.maxPointRate.toDouble(),
            orderBy = filterArgs.sortBy,
            title = filterArgs.title
        )
        context?.let {
            // A null message falls back to the generic error string.
            Toast.makeText(it, errorMsg ?: getStringRes(R.string.error_generic), Toast.LENGTH_LONG).show()
        }
        popBackStackSafely(R.id.showAllScreen)
    }


    /**
     * A non-empty URL is opened inside the app when the navigation graph has a matching deep link,
     * and in the browser otherwise. An empty URL starts the location flow instead.
     */
    private fun openTargetUrl(url: String) {
        if (url.isNotEmpty()) {
            val uri = Uri.parse(url)
            if (findNavController().graph.hasDeepLink(uri)) {
                findNavController().navigate(uri, findNavController().deepLinkNavOptions(uri))
            } else {
                openUrlInBrowser(url)
            }
        } else {
            val ctx = requireContext()
            // Without fine-location permission, the location request runs in the view lifecycle
            // scope; with the permission, the granted-path handler runs straight away.
            if (!PermissionChecker.isPermissionGranted(
                    ctx,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                getViewLifecycleScope()?.launch {
                    TableSelectionHelper.getInstance().requestLocation()
                }
            } else {
                onLocationPermissionGranted()
            }
        }
    }


    private fun onReferralClick() {
        AnalyticsTracker.logReferralClicked(getFragmentTag())
        // WebView builds open the referral URL from remote config as a deep link, and the lambda
        // reports a failed navigation. Other builds use the generated nav direction, and a false
        // return is reported the same way.
        if (AppFlavor.isWebView()) {
            navigateToDeeplink(RemoteConfigProvider.getInstance().getString("referralUrl")) {
                val errMsg =
                    getString(R.string.failed_navigation_to, WebViewFragment::class.java.simpleName)
                AnalyticsTracker.errorFound(
                    errorTitle = "Referral Click",
                    errorMsg = errMsg,
                    errorType = ErrorType.CLIENT_ERROR
                )
            }
        } else {
            if (!navigateSafelyWithDirections(
                    R.id.showAllScreen,
                    ShowAllScreenDirections.toReferralScreen()
                )
            ) {
                val errMsg = getString(
                    R.string.failed_navigation_to, WhatsAppReferralScreen::class.java.simpleName
                )
                AnalyticsTracker.errorFound(
                    errorTitle = "Referral Click",
                    errorMsg = errMsg,
                    errorType = ErrorType.CLIENT_ERROR
                )
            }
        }
    }


    private fun observeMoonshot() {
        // The tab is rebound only for a successful, active offer; otherwise the placeholder bound
        // in setupViews stays on screen.
        getViewLifecycleScope()?.launch {
            val result = KarmaRepository.fetchOffers()
            if (result.isSuccess) {
                result.data?.let {
                    if (it.isActive) {
                        bindMoonshotTab(result.data!!)
                    }
                }
            }
        }
    }

    /**
     * The location defaults to the app-bar icon, so the same analytics event covers both the icon
     * and the primary balance click.
     */
    private fun openWallet(location: String = "WalletIconShowAllTournamentAppBar") {
        AnalyticsTracker.logWalletIconClicked(location = location)

        // navigateSafelyWithDirections returns false when navigation did not happen, and only that
        // case is reported as an error.
        if (!navigateSafelyWithDirections(R.id.showAllScreen, ShowAllScreenDirections.toWalletScreen())) {
            val errMsg = getString(R.string.failed_navigation_to, WalletScreen::class.java.simpleName)
            AnalyticsTracker.errorFound(
                errorTitle = "Wallet Click",
                errorMsg = errMsg,
                errorType = ErrorType.CLIENT_ERROR
            )
        }
    }

    private fun observeWallets() {
        // The summary feeds the bonus filter, and the balance call below drives the title, badge
        // and primary click of the app bar.
        walletViewModel.walletSummary.observe(viewLifecycleOwner, ::onWalletsChanged)
        walletViewModel.fetchCashAndWalletBalance(viewLifecycleOwnerOrNull, ::onWalletBalance)
    }

    private fun onWalletsChanged(result: Resource<WalletOverview>) {
        // A response counts as received even when it fails, so a wallet error still lets the list
        // render unfiltered or with an earlier bonus.
        if (result.isSuccess || result.isError) walletResponded = true
        if (result.isSuccess && result.data != null) {
            // The balance can still be null here if the cash wallets or their bonus field are
            // missing, in which case no filtering happens.
            bonusBalance = result.data?.cashWallets?.bonusBalance
            tournaments?.let { tourList ->
                lController.setData(filterTournaments(tourList), buildTitle())
            }
        } else if (result.isSuccess && result.data == null) {
            // Without wallet data, the stored list is rendered with whatever bonus balance is
            // already known, and the empty response is reported.
            tournaments?.let { tourList ->
                lController.setData(filterTournaments(tourList), buildTitle())
            }
            AnalyticsTracker.errorFound(
                errorTitle = getFragmentTag(),
                errorMsg = "GetAllWallets API: Null Response",
                errorType = ErrorType.API_ERROR
            )
        } else if (result.isError) {
            // On a wallet error the list is still rendered so that the screen does not stay empty,
            // and the error is reported.
            tournaments?.let { tourList ->
                lController.setData(filterTournaments(tourList), buildTitle())
            }
            AnalyticsTracker.errorFound(
                errorTitle = getFragmentTag(),
                errorMsg = "GetAllWallets API: Error ${result.message}",
                errorType = ErrorType.API_ERROR
            )
        }
    }

    private fun onWalletBalance(result: Resource<WalletSummary2>) {
        if (result.isSuccess && result.data != null) {
            // The balances are recorded as user properties before the app bar is updated.
            UserPropertiesTracker.track(
                hashMapOf<String, Any?>().apply {
                    put(
                        "deposit_balance",
                        result.data!!.depositCash
                    )
                    put(
                        "winning_balance",
                        result.data!!.winningsCash
                    )
                    put(
                        "total_cash_balance",
                        result.data!!.totalCash()
                    )
                    put("pass_balance", result.data!!.totalPassesCount)
                })
            val bal = result.data?.totalCash() ?: 0.0
            // A positive total shows the formatted INR amount and opens the wallet on click. A
            // total of 0 or less shows the "add cash" label and starts the add-cash flow instead.
            if (bal > 0.0) {
                binding.titleText =
                    "INR ${result.data?.totalCash()?.formatNumber()}".formatMoney()
                binding.setBadgeCount(R.color.white)
                binding.onPrimaryClickListener = View.OnClickListener {
                    openWallet()
                }
            } else {
                binding.titleText = getString(R.string.label_add_cash)
                binding.setBadgeCount(R.color.white)
                binding.onPrimaryClickListener = View.OnClickListener { openAddCash() }
            }
        } else if (result.isSuccess && result.data == null) {
            AnalyticsTracker.errorFound(
                errorTitle = getFragmentTag(),
                errorMsg = "GetPassesCountAndWalletBalance API: Null Response",
                errorType = ErrorType.API_ERROR
            )
        } else if (result.isError) {
            // On error the amount is replaced by dashes and the badge turns red.
            binding.titleText = "--"
            binding.setBadgeCount(R.color.error_red)
        }
    }

    private fun openAddCash() {
        // These values come from the last cached balance result and are null if it has not loaded
        // yet; they are only used for analytics.
        val balance = walletViewModel.getCashAndWalletBalance().value?.data?.totalCash()
        val depositBalance = walletViewModel.getCashAndWalletBalance().value?.data?.depositCash
        val winningBalance = walletViewModel.getCashAndWalletBalance().value?.data?.winningsCash
        AnalyticsTracker.logAddCashIconClicked(
            totalCashBalance = balance,
            depositCashBalance = depositBalance,
            winningCashBalance = winningBalance,
            location = "AddCashIconShowAllTournament"
        )
        // Navigation to add cash happens only when the location dialog is accepted, and then it
        // passes locationVerified as true.
        LocationDialogHelper.showLocationDialog(
            activity = requireActivity(),
            lifecycleScope = getViewLifecycleScope(),
            childFragmentManager = childFragmentManager,
            onLocationAccepted = {
                navigateSafelyWithDirections(
                    R.id.showAllScreen,
                    ShowAllScreenDirections.toAddCashScreen(
                        R.id.showAllScreen,
                        "AddCashIconHome",
                        locationVerified = true
                    )
                )
            }
        )
    }

    private fun loadWidgetStatus() {
        // With no signed-in user, no request is made and the widget badge keeps its bound default.
        val userId = MegaIdentity.getInstance().currentUser?.uid ?: return
        KarmaRepository.fetchWidgetStatus(userId)
            .observe(viewLifecycleOwnerOrNull, ::onWidgetStatusLoaded)
    }

    private fun onWidgetStatusLoaded(result: Resource<WidgetCounter>) {
        if (result.isSuccess) {
            val count = result.data?.widgetDisplayCounter
            // The badge is shown only for a known count above 0.
            val shouldShow = count != null && count > 0
            binding.setVisibleIf(shouldShow)
            binding.setText(count.toString())
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun visitTournamentScreen(
        tournament: Tournament,
        isPlayButtonClicked: Boolean,
        index: Int
    ) {
        // A missing config counts as 0 percent bonus, so the card is logged as Cash; 100 percent
        // or more logs it as Bonus.
        val maxBonusPercentage = tournament.tournamentConfig?.maxBonusPercentage ?: 0.0
        val tournamentCategory =
            if (maxBonusPercentage < 100.0) "Cash" else "Bonus"
        // Open tournaments are logged as Upcoming and the others as Play.
        val tournamentType = if (tournament.isOpen) "Upcoming" else "Play"
        AnalyticsTracker.logTournamentCardClicked(
            tournamentCategory,
            tournamentType,
            tournament.passAllowed,
            index,
            if (isPlayButtonClicked) "play_button" else "card",
            tournament.buildAnalyticsProps()
        )
        val tournamentId = tournament.id
        val gameId = tournament.gameCategory
        // The blocking type, text and flag come from the screen's navigation arguments rather than
        // from the tournament, so every card on this screen carries the same block settings.
        val isContestBlocked = filterArgs.isContestBlocked
        navigateSafelyWithDirections(
            R.id.showAllScreen,
            ShowAllScreenDirections.toContestBlock(
                tournamentId = tournamentId,
                gameId = gameId,
                blockType = filterArgs.blockType,
                contestBlockText = filterArgs.contestBlockText,
                isContestBlocked = isContestBlocked
            )
        )
    }

    companion object {
        private val TAG = ShowAllScreen::class.java.canonicalName
    }
}
