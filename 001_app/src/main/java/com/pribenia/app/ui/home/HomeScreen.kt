/*
 * Shows the home tab: three game-category tabs over an Epoxy list that HomeScreenController builds
 * from HomeControllerModel, the app-update state and tournament passes. The category layout comes
 * from the activity-scoped GameViewModel, either already cached or fetched by fetchNowUI. The
 * chosen tab is stored under the "current_game_category" preference and resolved by
 * fetchSelectedCategory. selectCategory then detaches earlier tournament LiveData, and once the
 * profile has loaded, loadTournamentSections fetches that category's tournaments; their results
 * re-set the controller and refresh the pass CTAs. Play taps go through a rounds-info dialog, a
 * canJoin check and either an entry-pass dialog or a room join that ends in navigation.
 */
package com.pribenia.app.ui.home

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.OnModelBoundListener
import com.pribenia.app.R
import com.pribenia.app.analytics.AnalyticsReceiver
import com.pribenia.app.analytics.EventLogger
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.core.RequestState
import com.pribenia.app.core.RequestStatus
import com.pribenia.app.core.loading.LoadingIndicator
import com.pribenia.app.datalayer.RoomRepository
import com.pribenia.app.datalayer.ShareMessageConfig
import com.pribenia.app.datalayer.livedata.observeData
import com.pribenia.app.datalayer.livedata.stopObserving
import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.datalayer.model.Banner
import com.pribenia.app.datalayer.model.GameCategoryLayout
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.TournamentItem
import com.pribenia.app.datalayer.model.request.TournamentCtaRequest
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.response.TournamentWithPassesAvailable
import com.pribenia.app.ext.finishScreenLoad
import com.pribenia.app.extensions.lifecycleOwner
import com.pribenia.app.ext.navigateTo
import com.pribenia.app.ext.openDeepLink
import com.pribenia.app.ext.showEntryPassDialog
import com.pribenia.app.ext.showToast
import com.pribenia.app.ext.startScreenLoad
import logging.Logger as MPLogger
import com.pribenia.app.session.SessionManager
import com.pribenia.app.share.ShareUtils
import com.pribenia.app.ui.alert
import com.pribenia.app.ui.custom.base.BaseFragment
import com.pribenia.app.ui.home.viewall.GameViewModel
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.main.AppUpdateViewModel
import com.pribenia.app.ui.main.NetworkChangeDetector
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.pribenia.app.ui.showRoundsInfoDialogOnFirstEntry
import com.pribenia.app.ui.showUpdateDialog
import com.pribenia.app.ui.wallet.recharge.BuyGemsDialog
import com.pribenia.app.update.AppInstaller
import com.pribenia.app.update.session.MPAppUpdateSession
import app.util.injector
import com.pribenia.app.widgets.loader.show
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_home_screen.*
import kotlinx.coroutines.launch

class HomeScreen : BaseFragment(), View.OnClickListener {

    /**
     * Created in onViewCreated; refreshController and every observer that calls setData rely on
     * onViewCreated having run first.
     */
    private lateinit var controller: HomeScreenController
    private lateinit var mNavController: NavController
    /**
     * Built in onCreateView, so it exists before onViewCreated hands it to the controller.
     */
    private lateinit var homeControllerModel: HomeControllerModel

    /**
     * Gates refreshController. It becomes true once a layout is available, either already cached
     * in onViewCreated or after a successful fetchNowUI.
     */
    private var contentReady = false
    /**
     * The tab currently shown. Analytics and the profile observer read it, and onClick compares
     * its gameCategory to skip reselecting the active tab.
     */
    private var selectedCategory: GameCategoryLayout? = null
    private lateinit var networkChangeObserver: NetworkChangeDetector
    /**
     * Last non-empty pass list from fetchTournamentPasses. An empty or failed response leaves the
     * previous list in place.
     */
    private var tournamentPasses: List<TournamentWithPassesAvailable.TournamentsWithPass>? = null
    private val args: HomeScreenArgs by navArgs()

    /**
     * Last carousel position reported by the scroll listener. trackHomeView sends it plus one, so
     * position 0 is logged as 1.
     */
    private var selectedIndex = 0

    /**
     * Set only when handleRoomJoin shows the entry-pass dialog, so the joinAndRequestRoom observer
     * can update that dialog while the request runs and after it ends.
     */
    private var buyGemsDialog: BuyGemsDialog? = null
    private val injector by lazy { requireContext().injector }
    private val homeScreenViewModel: HomeScreenViewModel by viewModels { injector.provideHomeScreenViewModel() }
    private val profileViewModel: PrivateProfileViewModel by activityViewModels()
    private val roomViewModel: RoomViewModel by viewModels { injector.provideRoomViewModel() }
    private val tournamentViewModel: TournamentViewModel by viewModels { injector.provideTournamentFetchViewModel() }
    private val gameViewModel: GameViewModel by activityViewModels { injector.provideGameCategoryListViewModelFactory() }
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()
    private val appUpdateViewModel: AppUpdateViewModel by viewModels { injector.provideAppUpdateViewModel() }

    /**
     * Removing before adding leaves exactly one scroll listener on a carousel that Epoxy binds
     * more than once, so one settle is not reported several times.
     */
    private val carouselListener =
        OnModelBoundListener<CarouselModel_, Carousel> { _, carousel, _ ->
            carousel?.removeOnScrollListener(carouselScrollListener)
            carousel?.addOnScrollListener(carouselScrollListener)
        }

    private val carouselScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only when scrolling settles, and logs a view only when the position differs
            // from selectedIndex. Settling back on the same item sends nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.F()
                if (position != RecyclerView.NO_POSITION && position != selectedIndex) {
                    selectedIndex = position
                    trackHomeView()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with finishScreenLoad, which runs either on the cached-layout path in
        // onViewCreated or after a successful layout fetch.
        startScreenLoad()
        mNavController = findNavController()
        AnalyticsReceiver.registerReceiver(context!!)
        // The first callback does nothing. The second refetches the layout only while none is
        // cached, so a load that failed can recover without reloading a layout already shown.
        networkChangeObserver =
            NetworkChangeDetector(activity!!, {},
                {
                    if (gameViewModel.getGameLayout() == null) {
                        fetchNowUI()
                    }
                })
        // Bundles the view models the controller reads from; selectCategory and the update flow
        // also write the selected category and update progress into it.
        homeControllerModel =
            HomeControllerModel(
                homeScreenViewModel,
                gameViewModel,
                roomViewModel,
                profileViewModel,
                tournamentViewModel
            )
        // The view is only inflated here; listeners and data are attached in onViewCreated.
        return inflater.inflate(R.layout.fragment_home_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the tournament LiveData collected by loadTournamentSections so that observers
        // of a destroyed view are not left registered.
        unobserveAll()
    }

    override fun onStart() {
        super.onStart()
        // startUserObserver removes any earlier registration first, so being called from both
        // onViewCreated and onStart does not register two observers.
        startUserObserver()
        lifecycle.addObserver(networkChangeObserver)
    }

    override fun onStop() {
        super.onStop()
        stopUserObserver()
        // Removing the lifecycle observer in onStop keeps the network callbacks active only while
        // the fragment is started.
        lifecycle.removeObserver(networkChangeObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logScreenView()
        controller =
            HomeScreenController(
                this::onUpdateClick,
                this::onReferralClick,
                this::handleBannerClick,
                this::visitTournamentScreen,
                this::onPlayClick,
                carouselListener
            )
        recycler_view?.setController(controller)
        // A null item animator disables change animations, so the frequent setData rebuilds redraw
        // without animating.
        recycler_view?.itemAnimator = null
        rlGC1?.setOnClickListener(this)
        rlGC2?.setOnClickListener(this)
        rlGC3?.setOnClickListener(this)
        // A non-blank category passed in the navigation arguments overwrites the stored one, so
        // fetchSelectedCategory picks it on either path below. A blank argument keeps the previous
        // choice.
        if (args.currentCategory.isBlank().not()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString(
                    "current_game_category",
                    args.currentCategory,
                )
                apply()
            }
        }

//        If layout already present in memory, show that else fetch it
        if (gameViewModel.getGameLayout() != null) {
            // On the cached path the screen is ready at once, so the loader is dismissed and load
            // timing is finished without a network call.
            contentReady = true
            animation_view?.let { LoadingIndicator.dismiss(it) }
            finishScreenLoad()
            recycler_view?.h(0)
            updateHeadings()
            selectCategory(fetchSelectedCategory())
        } else {
            // Without a cached layout, the content stays not ready until fetchNowUI succeeds.
            fetchNowUI()
        }
        // On the fetch path this call does nothing yet, because contentReady is still false.
        refreshController()

//        Observe profile
        profileViewModel.profile().observeData(
            lifecycleOwner(),
            Observer { refreshProfile ->
                if (refreshProfile.isSuccess()) {
                    MPLogger.d(TAG, "profile loaded")
                    selectedCategory?.let {
                        loadTournamentSections(refreshProfile.data?.tagIds, it.categoryIdentifier)
                    }
                } else if (refreshProfile.isError()) {
                    Toast.makeText(activity, refreshProfile.message, Toast.LENGTH_LONG).show()
                }
            }
        )
        // Registers the user-update observer now as well. onStart repeats this, and the repeat is
        // harmless because the method first stops any existing observer.
        startUserObserver()


//        Observe new update version
        if (homeScreenViewModel.isUpdateAvailable()) {
            // latestVersion is only logged. The version the controller receives comes from
            // currentVersion's LiveData value.
            MPLogger.d(TAG, "update available. new version=${homeScreenViewModel.latestVersion()}")
            val latestUpdate = homeScreenViewModel.currentVersion()
            latestUpdate?.let {
                latestUpdate.observeData(
                    lifecycleOwner(), Observer { response ->
                        if (!response.isLoading()) {
                            homeScreenViewModel.currentVersion()
                                ?.let {
                                    it.stopObserving(lifecycleOwner())
                                }
                        }
                        when {
                            response.isSuccess() -> {
                                MPLogger.d(TAG, "current version loaded ${response.data}")
                                // Refreshes only when the loaded version number is greater than
                                // 65; for example, 66 rebuilds the list and 65 does not.
                                if (response.data!!.version > 65) {
                                    refreshController()
                                }
                            }
                            response.isError() -> {
                                Toast.makeText(
                                    activity,
                                    response.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                // Do Nothing
                            }
                        }
                    }
                )
            }
        }
        UserExperior.startScreen("Now Casual")
        // Runs on both paths. Before any tournaments are loaded it requests passes for whatever
        // the tournament section currently holds.
        refreshTournamentCards()
    }

    /**
     * Maps the three tab views to layout indexes 0, 1 and 2, and any other view to 0. It needs a
     * cached layout with at least three entries, because the !! and the index would throw
     * otherwise. The choice is written to preferences and read back through fetchSelectedCategory.
     */
    override fun onClick(view: View?) {
        val back_category: String = when (view?.id) {
            R.id.rlGC1 -> {
                gameViewModel.getGameLayout()!!.layout[0].categoryIdentifier
            }
            R.id.rlGC2 -> {
                gameViewModel.getGameLayout()!!.layout[1].categoryIdentifier
            }
            R.id.rlGC3 -> {
                gameViewModel.getGameLayout()!!.layout[2].categoryIdentifier
            }
            else -> {
                gameViewModel.getGameLayout()!!.layout[0].categoryIdentifier
            }
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(
                "current_game_category",
                back_category
            )
            apply()
        }
        val selectedNow = fetchSelectedCategory()

        UserExperior.startScreen("Now ${selectedNow.displayTitle}")
        EventLogger.logNowTabClick(selectedNow.categoryIdentifier)
        // Comparing gameCategory means a tap on the active tab logs analytics but does not reload
        // tournaments.
        if (selectedNow.gameCategory != selectedCategory?.gameCategory) {
            selectCategory(selectedNow)
        }
    }

    private fun updateHeadings() {
        // Like onClick, this reads indexes 0 to 2 without a size check, so the layout must hold
        // three categories.
        gameViewModel.getGameLayout()?.run {
            tvHeadingGC1?.text = layout[0].displayTitle
            tvHeadingGC2?.text = layout[1].displayTitle
            tvHeadingGC3?.text = layout[2].displayTitle
            // The NEW badge needs isNew and a status of null or "LIVE"; an entry with isNew true
            // and status "COMING_SOON" shows no badge.
            tvNewGC1?.isVisible =
                layout[0].isNew && (layout[0].status == null || layout[0].status == "LIVE")
            tvNewGC2?.isVisible =
                layout[1].isNew && (layout[1].status == null || layout[1].status == "LIVE")
            tvNewGC3?.isVisible =
                layout[2].isNew && (layout[2].status == null || layout[2].status == "LIVE")
        }
    }

    /**
     * Collects every tournament LiveData created by loadTournamentSections, so that selectCategory
     * and onDestroyView can detach them all at once.
     */
    private val liveDataSources = mutableListOf<LiveData<RequestState<List<Tournament>>>>()

    private fun unobserveAll() {
        // An IllegalStateException while detaching is logged, and the list is still cleared
        // afterwards.
        try {
            liveDataSources.forEach { data ->
                data.stopObserving(lifecycleOwner())
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            MPLogger.e(TAG, e.toString())
        }
        liveDataSources.clear()
    }

    private fun refreshController() {
        // Skipped until a layout exists. The user, pass and profile observers call setData
        // directly and are not gated by contentReady.
        if (contentReady) {
            controller
                .setData(
                    homeControllerModel,
                    homeScreenViewModel.isUpdateAvailable(),
                    homeScreenViewModel.currentVersion()?.value?.data,
                    tournamentPasses
                )
        }
    }

    /**
     * Shares the referral link from the last referral-status value. When that link is missing, it
     * shares the ShareMessageConfig message instead. In both cases the target is the messaging app
     * if installed, otherwise a general share.
     */
    fun shareReferral() {
        EventLogger.logReferralShare("Home")
        val referStatus =
            homeScreenViewModel.referralStatus().value
        val referLink = referStatus?.data?.link
        if (referLink != null) {
            if (ShareUtils.isWhatsAppInstalled(context!!)) {
                ShareUtils.shareReferralLinkToWhatsApp(context!!, referLink)
            } else {
                ShareUtils.shareLinkToOtherApps(context!!, referLink)
            }
        } else {
            MPLogger.d(TAG, "Referral API call failed. Sending default message from Remote Config")
            if (ShareUtils.isWhatsAppInstalled(context!!)) {
                ShareUtils.shareReferralLinkToWhatsApp(
                    context!!,
                    ShareMessageConfig.getShareMessage()
                )
            } else {
                ShareUtils.shareLinkToOtherApps(
                    context!!,
                    ShareMessageConfig.getShareMessage()
                )
            }
        }
        EventLogger.logShare("WhatsApp", "BANNER")
    }

    private fun showUpdateError() {
        // Clears the in-progress flag before the refresh, so the update card leaves its busy state
        // along with the toast.
        homeControllerModel.setUpdateInProgress(false)
        val msg = getString(R.string.error_generic_update_failed)
        showToast(msg)
        refreshController()
    }

    private fun refreshTournamentCards() {
        // Builds one request item per section item. The cast assumes every item in the tournament
        // section is a TournamentItem; any other type throws ClassCastException.
        val ids = arrayListOf<TournamentCtaRequest.Item>()
        homeControllerModel.tournamentSection().items().forEachIndexed { _, item ->
            item as TournamentItem
            ids.add(
                TournamentCtaRequest.Item(
                    item.tournament.id,
                    item.tournament.gameCategory,
                    item.tournament.entryFeeAmount(),
                    item.tournament.entryFeeCurrency()
                )
            )
        }
        homeScreenViewModel.fetchTournamentPasses(ids).observeData(
            lifecycleOwner(),
            Observer { refreshTournamentCtas ->
                if (refreshTournamentCtas.isSuccess()) {
                    // Only a non-empty pass list replaces tournamentPasses. The controller is
                    // re-set after every result, including errors, using the list it already had.
                    if (!refreshTournamentCtas.data?.tournamentsWithPasses.isNullOrEmpty()) {
                        tournamentPasses = refreshTournamentCtas.data!!.tournamentsWithPasses
                    }
                }
                controller
                    .setData(
                        homeControllerModel,
                        homeScreenViewModel.isUpdateAvailable(),
                        homeScreenViewModel.currentVersion()?.value?.data,
                        tournamentPasses
                    )
            }
        )
    }

    /**
     * Shows the loader and fetches the layout in lifecycleScope. A loading status or any status
     * other than error or success changes nothing.
     */
    private fun fetchNowUI() {
        animation_view?.run {
            show()
        }
        lifecycleScope.launch {
            val response = gameViewModel.fetchGameLayout()
            when (response.status) {
                RequestStatus.ERROR -> {
                    val tex = response.error
                    // The error is posted to the shared APIErrorViewModel only for an ApiError
                    // while the fragment is still added.
                    if (tex is ApiError && isAdded) {
                        apiErrorViewModel.apiError.value = tex
                    }
                }
                RequestStatus.SUCCESS -> {
                    // Content is marked ready even if the response has no data, so the calls below
                    // then run against whatever layout is cached.
                    contentReady = true
                    response.data
                        ?.run {
                            // Sorting before caching means onClick, updateHeadings and
                            // selectCategory all index the same sorted order.
                            this.sortGameCategorySections()
                            gameViewModel.setGameLayout(this)
                            val fetchSelectedCategory = fetchSelectedCategory()
                            selectCategory(fetchSelectedCategory)
                            MPLogger.d(TAG, "tournaments loaded")
                        }
                    refreshController()
                    updateHeadings()
                    finishScreenLoad()
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    private fun fetchSelectedCategory(): GameCategoryLayout {
        // Returns the layout entry whose categoryIdentifier equals the stored preference. When
        // nothing matches, for example after a category is removed, it returns the first entry. A
        // missing layout throws through the !!.
        gameViewModel.getGameLayout()!!.layout.forEach {
            if (it.categoryIdentifier == PreferenceManager.getDefaultSharedPreferences(context)
                .getString("current_game_category", "")
            ) {
                return it
            }
        }
        return gameViewModel.getGameLayout()!!.layout[0]
    }

    /**
     * Logs the current tab and a one-based carousel position; a missing user or category is sent
     * as null.
     */
    fun trackHomeView() {
        val userId = MegaIdentity.instance().currentUser()?.userId
        EventLogger.reportNowTabScreen(
            userId,
            selectedCategory?.categoryIdentifier,
            "Home",
            selectedIndex + 1
        )
    }


    private fun onReferralClick() {
        EventLogger.reportButtonClick("Home", "Referral")
        // The referral config values may be any Number. Converting to Double and then to Int
        // truncates, so 12.7 becomes 12. A missing key throws through the !!.
        val selfDiscountPercent =
            (homeScreenViewModel.referralConfig()["OnFirstTransactionReferrer"]!! as Number)
                .toDouble().toInt()
        val referDiscountPercent =
            (homeScreenViewModel.referralConfig()["OnAttributionReferrer"]!! as Number)
                .toDouble().toInt()
        navigateTo(
            R.id.home_screen,
            HomeScreenDirections.actionHomeScreenToReferFragment(
                "HOME",
                selfDiscountPercent,
                referDiscountPercent
            )
        )
    }

    private fun stopUserObserver() {
        // Stops only this fragment's observer on the shared SessionManager LiveData.
        SessionManager.userUpdates().stopObserving(lifecycleOwner())
    }

    private fun startUserObserver() {
        stopUserObserver()
        SessionManager.userUpdates().observeData(
            lifecycleOwner(),
            Observer<Long> {
                // Each user update re-sets the controller with the current update state and
                // passes, without going through the contentReady gate.
                controller
                    .setData(
                        homeControllerModel,
                        homeScreenViewModel.isUpdateAvailable(),
                        homeScreenViewModel.currentVersion()?.value?.data,
                        tournamentPasses
                    )
            }
        )
    }

    private fun onPlayClick(tournament: Tournament) {
        EventLogger.logTournamentPlay(
            tournament.id,
            "Play",
            "Home",
            tournament.gameCategory,
            tournament.passAllowed
        )
        // The rounds-info dialog appears only for a tournament with rounds while the
        // "mega_identity_rounds_info_viewed" flag is unset. Its callback opens the tournament, and
        // with no context the tournament opens directly.
        if (tournament.hasRounds() && !PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("mega_identity_rounds_info_viewed", false)
        ) {
            context?.let { c ->
                c.showRoundsInfoDialogOnFirstEntry {
                    openTournament(tournament)
                }
            } ?: openTournament(tournament)
        } else {
            openTournament(tournament)
        }
    }

    private fun openTournament(tournament: Tournament) {
        clearLiveData()
        lifecycleScope.launch {
            // canJoin is called inside lifecycleScope, so the decision is made off the click
            // handler and the coroutine is cancelled with the fragment.
            handleRoomJoin(tournament, homeScreenViewModel.canJoin(tournament))
        }
    }

    private fun handleRoomJoin(tournament: Tournament, canJoin: Boolean) {
        // A player who cannot join gets the entry-pass dialog, whose join callback is
        // joinAndRequestRoom. A player who can join enters only if the tournament can be played;
        // otherwise nothing happens.
        if (!canJoin) {
            buyGemsDialog = tournament.showEntryPassDialog(
                fragmentManager = childFragmentManager,
                joinRoomListener = ::joinAndRequestRoom,
                notifyOrigin = "Home"
            )
        } else if (tournament.canPlay() && canJoin) {
            joinAndRequestRoom(tournament, null, false)
        }
    }

    private fun visitTournamentScreen(view: Tournament) {
        EventLogger.logTournamentWatch(
            view.id,
            if (view.isOpen) "Upcoming" else "Play",
            "Home",
            view.gameCategory,
            view.passAllowed
        )
        navigateTo(
            R.id.home_screen,
            HomeScreenDirections.actionHomeScreenToTournamentScreen(view.id)
        )
    }

    private fun joinAndRequestRoom(
        tournament: Tournament,
        passId: String?,
        v: Boolean
    ) {
        // Observes the join request. While it is loading it updates the pass dialog; on success it
        // logs the tap and navigates to the join screen with the matchmaking data; any other state
        // is handled as a failure.
        RoomRepository.joinRoom(tournament.id, tournament.productId(), passId, v).observeData(
            lifecycleOwner(),
            Observer { response ->
                when {
                    response.isLoading() -> {
                        MPLogger.d(TAG, "joinAndRequestRoom request inProcess\n")
                        buyGemsDialog?.apply {
                            c(1)
                            c(true)
                        }
                    }
                    response.isSuccess() -> {
                        MPLogger.d(TAG, "joinAndRequestRoom request success\n")
                        EventLogger.reportTap(
                            tournament.id,
                            "Home",
                            tournament.gameCategory,
                            "Play",
                            tournament.passAllowed,
                            tournament.t2TimestampInJavaDate,
                            false,
                            passId
                        )
                        buyGemsDialog?.apply {
                            c(0)
                            c(false)
                            d()
                        }

                        val mmConfig = response.data?.mmConfig
                        // When the response has no timeout, 30 seconds is passed to the join
                        // screen.
                        val waitTimeoutInSecs = response.data?.mmWaitTimeoutSecs ?: 30
                        val mmSchedule = response.data?.mmSchedule?.toTypedArray()
                        val mmScheduleType = response.data?.mmScheduleType
                        val waitTimeContent = response.data?.waitTimeContent

                        navigateTo(
                            R.id.home_screen,
                            HomeScreenDirections.actionHomeScreenToTournamentJoin(
                                tournament.id, mmConfig, waitTimeoutInSecs, mmSchedule, mmScheduleType, waitTimeContent
                            )
                        )
                    }
                    else -> {
                        MPLogger.d(TAG, "Button made visible")
                        buyGemsDialog?.d()
                        // Falls back to the generic internet error text when the response has no
                        // message.
                        var msg = response.message ?: getString(R.string.internet_error_generic)
                        val e = response.error
                        // The errors "forceUpdate", "kycRequired" and "tournamentJoinFailed" go to
                        // the shared APIErrorViewModel. Every other failure shows a local alert
                        // with an OK button.
                        if (e is ApiError &&
                            e.meta?.errorType in setOf(
                                "forceUpdate",
                                "kycRequired",
                                "tournamentJoinFailed"
                            )
                        ) {
                            apiErrorViewModel.apiError.value = e
                        } else {
                            alert(context!!, msg, positiveButton = getString(R.string.btn_okay))
                        }

                        MPLogger.d(TAG, "joinAndRequestRoom request failed\n$msg")
                    }
                }
            }
        )
    }

    private fun onUpdateClick(latestUpdate: AppRelease) {
        // Marks the update as in progress and rebuilds the list before the network call, so the
        // card reflects the pending check.
        homeControllerModel.setUpdateInProgress(true)
        refreshController()
        EventLogger.reportButtonClick("Home", "Update")
        lifecycleScope.launch {
            val response = appUpdateViewModel.checkUpdate()
            when (response.status) {
                RequestStatus.ERROR -> {
                    MPLogger.e(TAG, "checkUpdate() API failed with error ${response.message}")
                    showUpdateError()
                }
                RequestStatus.SUCCESS -> {
                    response.data?.let {
                        // Only a required update continues. Otherwise the progress flag is cleared
                        // and the list is rebuilt, and a null payload or an API error is treated
                        // as an update failure.
                        if (it.required == true) {
                            // A forced update needs both a hash and a URL; if either is null or
                            // empty, the failure path runs instead of opening the dialog.
                            if (it.sha256.isNullOrEmpty() || it.url.isNullOrEmpty()) {
                                MPLogger.e(
                                    TAG,
                                    "checkUpdate() sha256: ${it.sha256}, url: ${it.url}"
                                )
                                showUpdateError()
                            } else {
                                showUpdateDialog(
                                    sha256 = it.sha256 ?: "", downloadUrl = it.url ?: ""
                                )
                            }
                        } else {
                            homeControllerModel.setUpdateInProgress(false)
                            refreshController()
                        }
                    } ?: run {
                        MPLogger.e(TAG, "checkUpdate() API succeeded with null response")
                        showUpdateError()
                    }
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    private fun showUpdateDialog(
        title: String? = null,
        msg: String? = null,
        sha256: String,
        downloadUrl: String
    ) {
        // Always opens the dialog as a forced update. Cancelling clears the progress state and
        // saves the update session time. The finish callback installs only when the download is
        // valid and both the file and the hash are present; otherwise it shows a download error.
        context!!.showUpdateDialog(
            viewLifecycleOwner = viewLifecycleOwner,
            title = title ?: getString(R.string.label_only_the_best_for_you),
            msg = msg ?: getString(R.string.label_left_behind_update_now),
            url = downloadUrl,
            sha256 = sha256,
            forceUpdate = true,
            cancel = {
                homeControllerModel.setUpdateInProgress(false)
                MPAppUpdateSession.saveSessionTime(context!!)
                refreshController()
            },
            finish = { isValid, file, sha256 ->
                if (isValid) {
                    if (file != null && sha256 != null) {
                        AppInstaller(activity!!).install(file, sha256)
                    }
                } else {
                    context?.showToast(getString(R.string.msg_download_error))
                }
            }
        )
    }

    private fun handleBannerClick(
        mpBanner: Banner,
        position: Int
    ) {
        // Logs the click first with a one-based position, so banner 0 is reported as 1. The
        // installed-app flag is computed only for links matching the check below.
        val userId = MegaIdentity.instance().currentUser()?.userId
        EventLogger.reportBannerClick(
            userId = userId,
            action = mpBanner.action,
            gameCategory = selectedCategory?.categoryIdentifier,
            tab = "Home",
            bannerId = mpBanner.bannerId,
            position = position + 1,
            isTelegram = mpBanner.action?.isTelegramInstalled() ?: false
        )
        try {
            val link = mpBanner.action
            // An empty or null action does nothing beyond the analytics above.
            if (link.isNullOrEmpty()) {
                return
            }
            val navigationUri = Uri.parse(mpBanner.action)
            // Links known to the navigation graph stay in the app. The literal
            // "InstantOpenWhatsApp" shares the referral, and anything else goes to openDeepLink.
            // Exceptions from parsing or navigation are logged rather than thrown.
            if (mNavController.graph.hasDeepLink(navigationUri)) {
                mNavController.navigate(navigationUri)
            } else if (mpBanner.action == "InstantOpenWhatsApp") {
                shareReferral()
            } else {
                openDeepLink(link)
            }
        } catch (e: Exception) {
            MPLogger.e(TAG, e.message ?: e.toString())
        }
    }

    private fun String.isTelegramInstalled(): Boolean {
        return if (this.contains("https://t.me/", ignoreCase = true)) {
            val pm = activity?.applicationContext!!.packageManager
            try {
                pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }
    }

    fun selectCategory(category: GameCategoryLayout) {
        // Shows the loader, clears the tournaments and detaches earlier sources before switching,
        // so results from the previous category cannot be applied to the new tab.
        EventLogger.logGCTab(category.categoryIdentifier)
        animation_view?.run {
            show()
        }
        tournamentViewModel.clearTournaments()
        unobserveAll()

        this.selectedCategory = category

        trackHomeView()

        // Without a context, the method stops after recording the selection and the analytics,
        // leaving the tab styling and loading undone.
        if (context == null) return
        val context = context!!
        viewUnderlineGC1?.visibility = View.INVISIBLE
        viewUnderlineGC2?.visibility = View.INVISIBLE
        viewUnderlineGC3?.visibility = View.INVISIBLE

        val activeColor = ContextCompat.getColor(
            context,
            R.color.white
        )
        val inActiveColor = ContextCompat.getColor(
            context,
            R.color.color_roboto_gray
        )
        tvHeadingGC1?.setTextColor(inActiveColor)
        tvHeadingGC2?.setTextColor(inActiveColor)
        tvHeadingGC3?.setTextColor(inActiveColor)
        homeControllerModel.setSelectedCategory(category)

        // Matches the category against layout entries 0 and 1 by equality. Any other category,
        // including one not in the layout, highlights the third tab.
        when (category) {
            gameViewModel.getGameLayout()!!.layout[0] -> {
                viewUnderlineGC1?.visibility = View.VISIBLE
                tvHeadingGC1?.setTextColor(activeColor)
            }
            gameViewModel.getGameLayout()!!.layout[1] -> {
                viewUnderlineGC2?.visibility = View.VISIBLE
                tvHeadingGC2?.setTextColor(activeColor)
            }
            else -> {
                viewUnderlineGC3?.visibility = View.VISIBLE
                tvHeadingGC3?.setTextColor(activeColor)
            }
        }

        // Content is loaded only while the fragment is added, has a view and its activity is not
        // finishing. A null activity also returns here.
        if (!isAdded || view == null || activity?.isFinishing != false) {
            return
        }

        // Null and "LIVE" load tournaments and hide the launching-soon views. "COMING_SOON" and
        // "DOWN_FOR_MAINTENANCE" show the status texts with the mascot or the maintenance image
        // and dismiss the loader. Any other status leaves the loader showing.
        when (category.status) {
            null, "LIVE" -> {
                val profileState = profileViewModel.profile().value
                if (profileState != null && profileState.isSuccess()) {
                    loadTournamentSections(profileState.data!!.tagIds, category.categoryIdentifier)
                }
                lavLaunchingSoonMascot?.visibility = View.GONE
                ivDownForMaintenance?.visibility = View.GONE
                groupLaunchingSoon?.visibility = View.GONE
            }
            "COMING_SOON" -> {
                tvTitleLaunchingSoon.text = category.statusTitle
                tvBodyLaunchingSoon.text = category.statusMessage
                ivDownForMaintenance?.visibility = View.GONE
                lavLaunchingSoonMascot?.visibility = View.VISIBLE
                groupLaunchingSoon?.visibility = View.VISIBLE
                animation_view?.let { LoadingIndicator.dismiss(it) }
            }
            "DOWN_FOR_MAINTENANCE" -> {
                tvTitleLaunchingSoon.text = category.statusTitle
                tvBodyLaunchingSoon.text = category.statusMessage
                lavLaunchingSoonMascot?.visibility = View.GONE
                ivDownForMaintenance?.visibility = View.VISIBLE
                groupLaunchingSoon?.visibility = View.VISIBLE
                animation_view?.let { LoadingIndicator.dismiss(it) }
            }
            else -> {
            }
        }
    }

    /**
     * Fetches both tournament sections for the given tags and category and stores them in tournamentViewModel
     */
    private fun loadTournamentSections(
        tagIds: List<String>?,
        category: String,
        limit: Int = 30
    ) {
        // Null tagIds load nothing. Each fetch is recorded in liveDataSources so that the next
        // selectCategory detaches it.
        if (tagIds != null) {
            val allTourneyLiveData =
                tournamentViewModel.fetchAllTournaments(tagIds, category, limit)
                    .also { liveDataSources.add(it) }
            allTourneyLiveData.observeData(
                lifecycleOwner(),
                Observer { res ->
                    if (res.isSuccess()) {
                        res.data?.run {
                            tournamentViewModel.setAllTournaments(this)
                            // Only the all-tournaments result refreshes the pass CTAs, because
                            // refreshTournamentCards reads the tournament section that
                            // setAllTournaments fills.
                            refreshTournamentCards()
                            refreshController()
                        }
                        animation_view?.run {
                            LoadingIndicator.dismiss(this)
                        }
                    }
                }
            )

            val todayTourneyLiveData =
                tournamentViewModel.fetchTodayTournaments(tagIds, category, limit)
                    .also { liveDataSources.add(it) }
            todayTourneyLiveData.observeData(
                lifecycleOwner(),
                Observer { res ->
                    if (res.isSuccess()) {
                        res.data?.run {
                            tournamentViewModel.setTodayTournaments(this)
                            // Either fetch's success dismisses the loader, so it closes when the
                            // first of the two arrives.
                            refreshController()
                        }
                        animation_view?.run {
                            LoadingIndicator.dismiss(this)
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Lazy, so the class name is looked up once, on first log.
         */
        private val TAG by lazy { HomeScreen::class.java.simpleName }
    }
}
