package com.pribenia.app.ui.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.work.WorkManager
import play.PlayFragmentDirections
import app.compose.setComposeContent
import app.game.WhatsNewContent
import com.appsflyer.AppsFlyerLib
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pribenia.app.BuildConfig
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.ResultState
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.location.LocationState
import com.pribenia.app.datalayer.model.Prompt
import com.pribenia.app.datalayer.model.PromptUiInfo
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.objectTag
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import app.epoxy.models.DrawerLayoutFlowRef
import com.pribenia.app.ui.collusion.CollusionDetailBottomSheet
import com.pribenia.app.ui.prompts.PromptCoordinator
import com.pribenia.app.ui.wallet.WalletViewModel
import com.phonepe.intent.sdk.api.PhonePe
import app.util.Injector
import app.config.RemoteConfigProvider
import notifications.UnreadCountScheduler
import app.databinding.HomeDrawerBinding
import fn.Logger
import app.remote.MigrationRepository
import app.fendafen.SeederGamesScreenArgs
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.prefs.UserPrefs
import app.social.onboarding.SocialOnboardingManager
import com.pribenia.app.ktextensions.navigateSocialOnboarding
import java.util.concurrent.atomic.AtomicBoolean
import app.epoxy.models.CleverTapHelper
import app.json.GsonProvider
import app.clock.ClockSync
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.contactsync.ContactSyncViewModel
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.extensions.observeNonNull
import app.notification.SupportedGames
import viewutils.visible
import app.main.AppUpdateHelper
import app.main.AppUpdateViewModel
import app.main.MainActivityArgs
import app.main.MainViewModel
import app.main.scheduleInflate
import app.main.ProfileViewModel
import app.main.SplashController
import app.main.TaskViewModel
import app.auth.AuthService
import app.auth.AuthSession
import app.notify.DeviceSyncObserver
import app.location.PermissionChecker
import app.logout.LogoutHelper
import app.auth2.FirebaseAuthManager
import app.coroutines.ObserverRegistry
import livedata.observe
import app.jalnoto.JalnoToController
import app.location2.LocationHelper
import app.migration.MigrationFragmentArgs
import ui.vipsupport.VipSupportBottomSheetArgs
import app.compose.components.showFullScreenError
import ui.shape.SharedStateHolder
import app.ui.loading.BackPressHandler
import app.ui.navbar.NavigationDrawerController
import app.ui.navbar.WalletNavigator
import com.pribenia.app.datalayer.model.response.ApiError
import app.lobby.ErrorBlock
import app.dialogs2.showMessageDialog
import app.dialogs2.showErrorDialog
import app.dialogs2.showMessageWithChatDialog
import app.dialogs2.showPromoDialog

class MainActivity : BaseActivity() {

    private lateinit var binding: HomeDrawerBinding

    private var errorDialog: Dialog? = null

    private var locationChecked = false

    private var playStoreUpdater: PlayStoreUpdater? = null

    private var collusionBlockSheet: CollusionDetailBottomSheet? = null

    private val appComponent: Injector by lazy { Injector.getInjector(this) }
    private val taskViewModel: TaskViewModel by viewModels {
        appComponent.taskViewModelFactory()
    }
    private val userViewModel: ProfileViewModel by viewModels {
        appComponent.profileViewModelFactory()
    }
    private val updateViewModel: AppUpdateViewModel by viewModels {
        appComponent.appUpdateViewModelFactory()
    }
    private val contactSyncViewModel: ContactSyncViewModel by viewModels {
        appComponent.contactSyncViewModelFactory()
    }
    private val appConfigViewModel: MainViewModel by viewModels {
        appComponent.mainViewModelFactory()
    }
    private val walletViewModel: WalletViewModel by viewModels {
        appComponent.walletViewModelFactory()
    }
    private val authSession: AuthSession by lazy {
        MegaIdentity.getInstance()
    }
    private val authService: AuthService = FirebaseAuthManager.getInstance()

    private var updatePending: AtomicBoolean = AtomicBoolean(false)

    private val bottomNavigation by lazy {
        WalletNavigator(
            this,
            navController,
            binding.drawerLayout,
            binding.headerCompose,
            binding.footerCompose,
            binding.includedTabs,
            authSession,
            walletViewModel::observeWalletSummary
        )
    }
    private val navDrawer by lazy {
        NavigationDrawerController(
            this,
            navController,
            binding.navCompose,
            binding.drawerLayout,
            fetchWalletsCount = walletViewModel::observeWalletSummary,
            getDrawerLayout = DrawerLayoutFlowRef(appConfigViewModel)
        )
    }
    private val jalnoTo by lazy {
        JalnoToController(
            this,
            navController,
            binding.toolbarCompose,
            appConfigViewModel
        )
    }
    private val appUpdateManager by lazy {
        AppUpdateHelper(
            this,
            updateViewModel,
            supportFragmentManager,
            updatePending,
            openMigrationAction
        ) { AppUpdateUiModelListener(this).updateUiModel(it) }
    }

    /**
     * This is declared after appUpdateManager but is still set before it is used. appUpdateManager
     * is lazy, so AppUpdateHelper is only built on first access, and by then every
     * constructor-time property, including this one, holds its value.
     */
    private val openMigrationAction: () -> Unit = {
        tryNavigateDeeplink(navController, "exampleapp://app.example/migration?isForceUpdate=false")
    }

    private val fullscreenHandler by lazy {
        SplashController(
            this,
            binding.bannerCompose,
            authSession,
            authService
        )
    }

    /**
     * The first callback opens one non-cancelable connectivity dialog. The second closes it,
     * retries a wallet load that ended in ERROR, and resumes a pending release download. The
     * detector is attached in initializeActivity and detached in onDestroy.
     */
    private val networkChangeDetector = NetworkChangeDetector(
        this,
        {
            // Only one connectivity dialog at a time
            if (errorDialog == null || errorDialog?.isShowing == false) {
                val message = getString(R.string.internet_error_msg)
                val buttonText = getString(R.string.btn_try_again)
                errorDialog = showErrorDialog(this, message, button = buttonText).apply { setCancelable(false) }
            }
        },
        {
            errorDialog?.dismiss()
            if (walletViewModel.walletSummary.value?.status == ResultState.ERROR) {
                walletViewModel.refresh()
            }
            // This is the same AtomicBoolean instance passed to AppUpdateHelper, so a pending
            // release flagged there is resumed here once connectivity returns.
            if (updatePending.get()) {
                updateViewModel.latestRelease?.let {
                    appUpdateManager.restartUpdate(it, false)
                }
            }
        }
    )

    companion object {
        // Badge id passed to the bottom navigation for the unread notification count.
        const val UNREAD_BADGE_NAV_ID = 8
        // The canonical class name is computed on first use.
        private val tag by lazy { MainActivity::class.java.canonicalName }
        fun getErrorDialog(activity: MainActivity): Dialog? = activity.errorDialog
        fun getBinding(activity: MainActivity): HomeDrawerBinding = activity.binding
        /** Runs the referral APK check again, as its [attempt]th try. */
        fun scheduleRetry(activity: MainActivity, attempt: Int) {
            activity.lifecycleScope.launch { app.epoxy.models.ApkUpdateCheck(activity, attempt).run() }
        }
    }

    private fun initializeActivity() {
        fetchChatCredentials()
        // Signs the player in to the chat client with the groups service's chat token.
        lifecycleScope.launch { app.epoxy.models.ConnectUserCoroutine(this@MainActivity).run(this) }

        // Both the new destination and the current back stack entry are checked, so dialogs are
        // never logged as screen views.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Dialog destinations are not reported as screens
            if (destination.navigatorName != "dialog" &&
                navController.currentBackStackEntry?.destination?.navigatorName != "dialog"
            ) {
                AnalyticsTracker.logScreenView(this, destination.label)
            }
        }
        handleIntent(intent)
        loadNavItems()
        setupNavDrawer()
        checkLocation()
        jalnoTo.start()
        appUpdateManager.observeReleases()

        Logger.i(objectTag, "initiating PlayServices version check")
        addVersionChecker()
        lifecycle.addObserver(networkChangeDetector)
        // The permission is checked once, on IO, before the 20 s wait. Without it no sync is
        // started.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!PermissionChecker.isPermissionGranted(this@MainActivity, Manifest.permission.READ_CONTACTS)) {
                return@launch
            }
            delay(20000)
            contactSyncViewModel.syncContacts(ContactsRepository(this@MainActivity, contentResolver), CallLogRepository(this@MainActivity))
        }
        UnreadCountScheduler(this)

        // Each change in the unique work's state re-reads the count from prefs and ignores the
        // work's output. A count of zero hides the badge.
        WorkManager.getInstance(applicationContext)
            .getWorkInfosForUniqueWorkLiveData("fetch_unread_notification_count")
            .observeNonNull(this) {
                val unreadCount = UserPrefs.newNotificationCount
                updateNavBadge(UNREAD_BADGE_NAV_ID, unreadCount > 0, unreadCount)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(objectTag, "onDestroy called $this")
        lifecycle.removeObserver(networkChangeDetector)
    }

    /**
     * Posts an error that uses the same "migrationUpdate" string observeApiErrors switches on,
     * with status 200.
     */
    private fun triggerMigrationUpdate() {
        ObserverRegistry.get().postEvent(
            ApiError(
                "migrationUpdate",
                "migrationUpdate",
                200,
                ErrorBlock("migrationUpdate", null, null, null, null)
            )
        )
    }

    private fun updateNavBadge(id: Int, isVisible: Boolean, count: Int) {
        // bottomNavigation is lazy and reads navController, so it is never built before the
        // controller exists.
        if (!hasNavController) {
            return
        }

        bottomNavigation.setBadgeCount(id, isVisible, count)
    }

    fun setNavBadgeVisible(id: Int, isVisible: Boolean) {
        if (!hasNavController) {
            return
        }

        bottomNavigation.setBadgeVisible(id, isVisible)
    }

    /**
     * The same flag is passed unchanged to the top bar, the bottom bar and the update banner.
     */
    fun setFullscreenVisible(isVisible: Boolean) {
        if (!hasNavController) {
            return
        }
        bottomNavigation.setTopAppBarVisible(isVisible)

        bottomNavigation.setBottomNavVisible(isVisible)

        bottomNavigation.setUpdateBannerVisible(isVisible)
    }

    /**
     * Retry hides the error view before calling onDismiss.
     */
    private fun showFullscreenError(onDismiss: (() -> Unit)? = null) {
        binding.bannerCompose.visible()
        binding.bannerCompose.setComposeContent {
            showFullScreenError(onRetry = {
                binding.bannerCompose.visibility = View.GONE
                onDismiss?.invoke()
            })
        }
    }

    private fun navigateToMigration(isForceUpdate: Boolean) {
        // A forced migration is single-top, so repeated triggers do not stack copies.
        val options = if (isForceUpdate) navOptions { launchSingleTop = true } else null
        navController.navigate(R.id.migration_fragment, MigrationFragmentArgs(isForceUpdate).toBundle(), options)
    }

    /**
     * Runs on first initialization and again on every new intent. The auth check is launched
     * without waiting, so the rest of this method runs before it finishes.
     */
    private fun handleIntent(delayedIntent: Intent?) {
        lifecycleScope.launch {
            verifyAuthentication()
        }

        Logger.d(objectTag, "intent.extras=" + delayedIntent?.extras)

        val isAppUpdated = UserPrefs.appUpdated
        // The flag is consumed here on every call, so it is cleared even on the first-run play
        // path, where showAppUpdateInfo is never reached.
        UserPrefs.appUpdated = false

        if (delayedIntent?.extras != null) {
            val args = MainActivityArgs.fromBundle(delayedIntent.extras!!)

            Logger.d(objectTag, "args = $args")

            // Debug identity overrides from the intent are applied only outside release builds.
            if (BuildConfig.BUILD_TYPE != "release" && args.debugOverride) {
                UserPrefs.debugUserId = args.debugUserId
                UserPrefs.debugAuthToken = args.debugAuthToken
                UserPrefs.onboardingPending = false
                UserPrefs.debugSession = true
            }

            // Until the first contest is joined, and while init is not in progress, the user is
            // sent to play. Only otherwise do prompts, retries and update info run.
            if (!UserPrefs.isFtueContestJoined && !SocialOnboardingManager.isEnabled) {
                navigateToPlay(
                    args.registerResponse?.referralReward,
                    args.registerResponse?.reward,
                    args.registerResponse?.defaultGameId
                )
            } else {
                scheduleRetry()
                showPrompts()
                showAppUpdateInfo(isAppUpdated)
            }

            if (args.joinTournament) {
                joinTournamentRoom(args.tournament, args.isUgc, args.entrySection, args.gameRoomId)
            }

            if (!args.deeplink.isNullOrBlank()) {
                tryNavigateDeeplink(navController, args.deeplink!!, navOptions { launchSingleTop = true })
            }

            // The launch deep link is cleared after extras are handled, whether or not one was
            // opened.
            UserPrefs.deepLink = null
        } else if (!UserPrefs.isFtueContestJoined && !SocialOnboardingManager.isEnabled) {
            navigateToPlay()
        } else {
            scheduleRetry()
            showPrompts()
            showAppUpdateInfo(isAppUpdated)
        }

        RemoteConfigProvider.getInstance().refresh()
        observePlayer()
        observeApiErrors()

        ClockSync.register(this, this)

        if (RemoteConfigProvider.getInstance().getBoolean("pixel_webview_enabled")) {
            binding.includedBinding.viewStub?.let {
                scheduleInflate(it, this)
            }
        }

        PhonePe.init(this)
        appUpdateManager.checkForcedUpdate()
        observeVipSupport()
        checkMapiDecommissioned()
    }

    private fun checkMapiDecommissioned() {
        val isDecommissioned = RemoteConfigProvider.getInstance().getBoolean("is_mapi_decommissioned")
        // Migration is raised when the remote flag is on, or when the terms are accepted but
        // migration has not begun yet.
        if (isDecommissioned || (UserPrefs.migrationTermsAccepted && !UserPrefs.hasMigrationStarted))
            triggerMigrationUpdate()
    }

    private fun observeVipSupport() {
        // first selects the VIP support sheet, which receives second. Otherwise the support chat
        // client is initialised.
        SharedStateHolder.state.observe(this) {
            if (it.first) {
                navController.navigate(
                    R.id.VIPSupportBottomSheet,
                    VipSupportBottomSheetArgs(it.second).toBundle()
                )
            } else {
                FreshchatHelper.init(this)
            }
        }
    }

    private fun joinTournamentRoom(tournament: Tournament?, isUGC: Boolean, entrySection: String?, gameRoomId: String?) {
        lifecycleScope.launch {
            tournament?.let {
                JoinGroupGameUseCase().joinAndLaunchLobby(
                    it,
                    isUGC = isUGC,
                    entrySection = entrySection,
                    gameRoomId = gameRoomId
                )
            }
        }
    }

    private fun navigateToPlay(
        registerNavArgs: RegisterResponse.Reward? = null,
        signupReward: RegisterResponse.Reward? = null,
        defaultGameId: String? = null
    ) {
        navigateSafelyWithDirections(
            navController,
            R.id.play_fragment,
            PlayFragmentDirections.actionToWalkthrough(registerNavArgs, signupReward, defaultGameId)
        )
    }

    private fun navigateToFendaFen() {
        // Falls back to "FendaFenScreen" when the current destination has no route.
        val currentDestinationId = navController.currentDestination?.route
            ?: "FendaFenScreen"

        navController.navigate(
            R.id.seederGamesScreen,
            SeederGamesScreenArgs(currentDestinationId).toBundle(),
        )
    }

    /**
     * Makes at most five sync attempts, numbered 0 to 4, each one right after the previous one
     * fails. If attempt 4 fails, scheduleRetry(5) launches nothing.
     */
    private fun scheduleRetry(attempt: Int = 0) {
        fun retry(attempt: Int) {
            if (attempt < 5) {
                lifecycleScope.launch {
                    if (!appConfigViewModel.syncPendingState()) {
                        scheduleRetry(attempt + 1)
                    }
                }
            }
        }
        retry(attempt)
    }

    private fun checkForAppUpdate(meta: ErrorBlock) {
        lifecycleScope.launch {
            val result = updateViewModel.fetchCheckUpdate()
            when (result.status) {
                ResultState.ERROR -> {
                    Logger.e(objectTag, "checkUpdate() API failed with error ${result.message}")
                    checkRummyStoreUpdate(AppUpdateType.IMMEDIATE)
                }

                ResultState.SUCCESS -> {
                    val info = result.data
                    // The custom update dialog needs both a sha256 and a url. Otherwise, just like
                    // on an API error, the Play Store immediate flow is tried.
                    if (info != null && !info.sha256.isNullOrEmpty() && !info.url.isNullOrEmpty()) {
                        appUpdateManager.showAppUpdateDialog(
                            meta.title,
                            meta.message,
                            info.sha256 ?: "",
                            info.url ?: "",
                            info.required == true,
                            showMigrationComms = info.showMigrationComms == true,
                            version = info.update
                        )
                    } else {
                        Logger.e(objectTag, "checkUpdate() API succeeded with sha256: ${info?.sha256}, url: ${info?.url}")
                        checkRummyStoreUpdate(AppUpdateType.IMMEDIATE)
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun checkRummyStoreUpdate(updateType: Int) {
        Logger.d(objectTag, "checkRummyStoreUpdate called")
        // The Play Store updater is only used when "website" is among the supported games.
        if (SupportedGames.list.contains("website")) {
            initializeRummyStoreUpdater(updateType)
        }
    }

    private fun initializeRummyStoreUpdater(updateType: Int) {
        val updateManager = AppUpdateManagerFactory.create(this)
        // When an update is ready, the sticky nudge is hidden so the snackbar is not covered.
        // "Reload" completes the install through the stored updater.
        val updater = PlayStoreUpdater(updateManager) {
            val snackbar = Snackbar.make(binding.rootLayout, "Newer version available reload to update.", Snackbar.LENGTH_LONG)
                .setAction("Reload") { playStoreUpdater?.completeUpdate() }
            binding.toolbarCompose.visibility = View.GONE
            snackbar.show()
        }
        playStoreUpdater = updater
        // This request code must match the branch in onActivityResult, otherwise update results
        // are not logged.
        updater.checkForUpdates(updateType, this, 9933)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Must equal the request code passed to checkForUpdates.
            9933 -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        Logger.d(objectTag, "Result Ok")

                    Activity.RESULT_CANCELED ->
                        Logger.d(objectTag, "Result Cancelled")

                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                        Logger.e(objectTag, "Update Failure")
                }
            }
        }
    }

    private fun setupUiFlags() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flexible flow is started at creation. The API-error paths ask for IMMEDIATE instead.
        checkRummyStoreUpdate(AppUpdateType.FLEXIBLE)
        Logger.d(objectTag, "onCreate() called $this")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_navhost_fragment)
        navController = navHostFragment!!.findNavController()

        fullscreenHandler.show()

        lifecycleScope.launch {
            // Nothing in initializeActivity runs until the splash controller reports a result. If
            // it returns false, the activity stays uninitialised, and onNewIntent then skips deep
            // links as well.
            val destination = fullscreenHandler.waitForProgress()

            if (destination) {
                initializeActivity()
            }

            fullscreenHandler.isUserFullyLoggedIn()
        }

        setupUiFlags()

        lifecycleScope.launch {
            appConfigViewModel.refreshConfig()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.d(objectTag, "onNewIntent() called $this, ${intent?.data}")
        lifecycleScope.launch {
            // Uses the same gate as onCreate, so a deep link is never handled before
            // initialization has been allowed. The nav controller handles the link first, and
            // handleIntent then processes the extras again.
            if (!fullscreenHandler.waitForProgress()) {
                return@launch
            }
            try {
                intent?.data?.let {
                    AnalyticsTracker.logDeeplinkOpened(it.toString())
                }
                navController.handleDeepLink(intent)
            } catch (e: IllegalArgumentException) {
                AnalyticsTracker.logError("${objectTag}'s OnNewIntent", "Incorrect/missing arguments $e", ErrorType.CLIENT_ERROR)
            } catch (e: Throwable) {
                AnalyticsTracker.logError("${objectTag}'s OnNewIntent", e.toString(), ErrorType.CLIENT_ERROR)
            }
            handleIntent(intent)
        }
    }

    /**
     * Back handling goes in this order: close the drawer, let the visible fragment consume it, pop
     * the nav stack, and finally dismiss the splash and leave.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val navfragment = supportFragmentManager.findFragmentById(R.id.main_navhost_fragment)
        navfragment?.let {
            val currentFragment = it.childFragmentManager.primaryNavigationFragment
            if (currentFragment is BackPressHandler && currentFragment.handleBackPress()) {
                return
            }
        }
        if (!hasNavController || !navController.popBackStack()) {
            fullscreenHandler.dismiss()
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        observeMigrationStatus()
    }

    override fun onStop() {
        super.onStop()
        // The dialog reference is kept but no longer showing, so the next disconnect builds a new
        // one.
        errorDialog?.dismiss()
    }

    private fun showPrompts() {
        PromptCoordinator(navController, supportFragmentManager, this, ::isPromptRemoteDataValid)
    }

    suspend fun isPromptRemoteDataValid(prompt: Prompt, promptUiInfo: PromptUiInfo, promptCategory: String): Boolean {
        return true
    }

    private fun onAttributionData(attribution: Map<*, *>?) {
        attribution?.let {
            Logger.d(objectTag, "Attribution data received. $attribution")
            handleDeeplink(UserPrefs.deepLink)
        }
    }

    private fun handleDeeplink(deeplink: String?) {
        if (!deeplink.isNullOrBlank()) {
            tryNavigateDeeplink(navController, deeplink)
        }
        UserPrefs.deepLink = null
    }

    private fun observeApiErrors() {
        observe(ObserverRegistry.apiErrors, this) { error ->
            val meta = error.meta ?: return@observe
            when (meta.errorType) {
                "migrationUpdate" -> {
                    // Once migration has started, these errors are ignored. Users who accepted the
                    // terms get the update check; the rest are sent to a forced migration screen.
                    if (!UserPrefs.hasMigrationStarted) {
                        if (UserPrefs.migrationTermsAccepted) {
                            checkForAppUpdate(meta)
                        } else {
                            navigateToMigration(true)
                        }
                    }
                }

                "fraudBlock" -> {
                    // At most one collusion sheet is shown at a time. Its reference is replaced
                    // only when the previous one is not visible.
                    if (collusionBlockSheet?.isVisible != true) {
                        collusionBlockSheet = CollusionDetailBottomSheet.newInstance(blockingType = meta.blockType)
                        collusionBlockSheet?.show(supportFragmentManager, "")
                    }
                }

                "tournamentJoinFailed" -> {
                    val message = meta.message ?: getString(R.string.error_generic)
                    val buttonText = getString(R.string.btn_okay)
                    showMessageDialog(this, msg = message, action = buttonText)
                }

                "forceUpdate" -> checkForAppUpdate(meta)

                "kycRequired" -> {
                    val message = meta.message ?: getString(R.string.kyc_needed_desc)
                    showMessageWithChatDialog(
                        this,
                        message,
                        {
                            AnalyticsTracker.trackEvent("KYCRequired")
                            navController.navigate(R.id.action_global_kycScreen)
                        },
                        {},
                        {}
                    )
                }

                "sessionInvalidated" -> {
                    // The session is cleared before logout runs.
                    lifecycleScope.launch {
                        authSession.clearData(this@MainActivity)
                        LogoutHelper.showLogoutDialog(this@MainActivity, "api", null, null)
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun observeMigrationStatus() {
        userViewModel.observeProfile(this) {
            if (it.isSuccess()) {
                // Marking migration as started makes later "migrationUpdate" errors a no-op,
                // because that branch checks hasMigrationStarted.
                UserPrefs.hasMigrationStarted = true

                appUpdateManager.dismissDialog()

                binding.setViewModel(null)

                val migration = it.data
                if (migration != null && migration.migrationStatus != null) {
                    navController.navigate(R.id.action_global_to_migrationStatusFragment, null, navOptions { launchSingleTop = true })
                }
            } else if (MigrationRepository.isMapiDecommissioned()) {
                navController.navigate(R.id.action_global_to_migrationStatusFragment, null, navOptions { launchSingleTop = true })
            }
        }
    }

    private fun showAppUpdateInfo(isAppUpdated: Boolean) {
        // While app init is running, this waits for the ready state to become true and then runs
        // once more with the same flag.
        if (SocialOnboardingManager.isEnabled) {
            // The sign-up's onboarding steps open over the main graph, from the step reached so far.
            supportFragmentManager.findFragmentById(R.id.main_navhost_fragment)?.navigateSocialOnboarding(
                navController.currentDestination?.id ?: R.id.play_fragment, SocialOnboardingManager.currentStepIndex, SocialOnboardingManager.config)
            // Run again once initialization has finished
            SocialOnboardingManager.getCompletedLive().observeNonNull(this) {
                if (it) {
                    showAppUpdateInfo(isAppUpdated)
                }
            }
            return
        }
        handleWhatsNew(isAppUpdated)
        MegaApplication.getUtmInfoLiveData().observeNonNull(this) {
            onAttributionData(it)
        }
    }

    private fun handleWhatsNew(isAppUpdated: Boolean) {
        // The deep link is read before the what's-new dialog so it is still handled even when the
        // dialog shows. handleDeeplink then clears it.
        val deeplink = UserPrefs.deepLink
        if (isAppUpdated) {
            val data = GsonProvider.gson
                .fromJson(
                    RemoteConfigProvider.getInstance().getString("whatsNewContent"),
                    WhatsNewContent::class.java
                )
            if (data.shouldShow && 292 == data.versionCode) {
                showPromoDialog(this, data.iconUrl, data.title, data.body, data.ctaText) {
                    data.ctaLink?.let { tryNavigateDeeplink(navController, it) }
                }
            }
        }

        Logger.d(objectTag, "handleAppsflyerDeeplink() deeplink = $deeplink")
        handleDeeplink(deeplink)
    }

    private fun syncTimestamps(playerId: String) {
        var taskLastSyncedAt: Timestamp? = null
        var deletedAt: Timestamp? = null
        var forceSync: Boolean? = null

        // Unless forceSync is true, a sync needs both timestamps and a last sync strictly older
        // than the task update. For example, lastSyncTime 100 s and taskLastUpdatedAt 150 s
        // triggers a sync, while 150 s and 150 s does not. Either observer may fire first, so both
        // call this check.
        fun syncUserTasksIfRequired() {
            if (forceSync != true) {
                if (deletedAt == null || taskLastSyncedAt == null) {
                    return
                }
                if ((taskLastSyncedAt?.seconds ?: 0L) >= (deletedAt?.seconds ?: 0L)) {
                    return
                }
            }
            taskViewModel.syncUserTasks()
        }

        taskViewModel.getPlayerTasks(playerId).observe(this) {
            // Player tasks with no data count as synced at epoch zero. After the first emission,
            // only the missing task update time can block the comparison.
            taskLastSyncedAt = it?.data?.lastSyncTime ?: Timestamp(0, 0)

            forceSync = it?.data?.forceSync
            syncUserTasksIfRequired()
        }

        taskViewModel.tasks.observe(this) {
            it?.data?.taskLastUpdatedAt?.let { updatedAt ->
                deletedAt = updatedAt
            }

            syncUserTasksIfRequired()
        }
    }

    private fun observePlayer() {
        authSession.observeLifecycle(lifecycle) { player ->
            Logger.i(objectTag, "playerLiveData observer called. player= $player")
            if (player != null) {
                Logger.put("player_id", player.uid)
                AnalyticsTracker.setUserId(player.uid)

                FirebaseCrashlytics.getInstance().setUserId(player.uid)

                AppsFlyerLib.getInstance().setCustomerUserId(player.uid)

                MegaIdentity.instance.setAppsFlyerUid(player.uid)

                val cleverTapAPI = MegaApplication.getCleverTapInstance()
                // The profile is pushed only when the stored identity differs from this player.
                if (cleverTapAPI?.getProperty("Identity") != player.uid) {
                    CleverTapHelper.syncProfile(player)
                }

                DeviceSyncObserver.observeDevice(this, player.uid)
                syncTimestamps(player.uid)
                lifecycleScope.launch {
                    walletViewModel.refresh()
                }
            } else {
                Logger.remove("player_id")
            }
            // Runs on every player emission, including a null player, whenever UTM info is stored.
            if (UserPrefs.utmInfo != null) {
                val utmRepository = appComponent.utmRepository()
                lifecycleScope.launch {
                    utmRepository.uploadUtmInfo()
                }
            }
        }
        userViewModel.getProfileData().observeNonNull(this) { profile ->
            if (profile.isSuccess()) {
                // register player with support chat client
                val userProperties = HashMap<String, String>()

                authSession.getCurrentUser()?.uid?.let {
                    userProperties["userId"] = it
                }

                // The success path assumes non-null data. Tags are sent as their toString form.
                profile.data!!.tagIds?.let {
                    userProperties["tags"] = it.toString()
                }

                val player = authSession.getCurrentUser()
                if (player != null) {
                    FreshchatHelper.setUser(applicationContext, player, userProperties)
                    Logger.d(objectTag, "updated support chat user profile")
                } else {
                    Throwable("Could not register user with support chat client, as Player is null!").logToCrashlytics()
                }
            }
        }
    }

    private fun checkLocation() {
        // Seeder logic runs only when the ratio is not at or below zero, which lets NaN through,
        // and only after app init has finished.
        if (!(UserPrefs.seederGamesRatio <= 0f) && !SocialOnboardingManager.isEnabled) {
            // The skip flag is one-shot: it is cleared here and this check is skipped once.
            if (UserPrefs.shouldSkipSeederGames) {
                UserPrefs.shouldSkipSeederGames = false
                return
            }
            // The location check runs at most once per activity instance.
            if (locationChecked) {
                return
            }
            locationChecked = true
            // The location's check answers after the activity starts (BaseActivity.onResume): its first answer decides.
            lifecycleScope.launch {
                if (LocationHelper.instance.state.first { it.locationInfo != null }.locationInfo?.isLocationAllowed == false) {
                    navigateToFendaFen()
                }
            }
        }
    }

    private suspend fun verifyAuthentication() {
        // Checks are made in order, and the first failure sends the user to the root activity and
        // finishes this one.
        if (!authService.isLoggedIn() || !authSession.isInitialized() || !authSession.isRegistrationComplete()) {
            Logger.d(objectTag, "Navigating to RootActivity")
            navController.navigate(R.id.action_global_rootActivity)
            finish()
        }
    }

    private fun setupNavDrawer() {
        navDrawer.render()
    }

    private fun loadNavItems() {
        lifecycleScope.launch {
            val result = appConfigViewModel.getNavItems()
            if (result.isSuccess()) {
                // Success is assumed to carry data. A failed load replaces the screen with a
                // retryable error.
                val navItems = result.data!!
                bottomNavigation.setTopNavItems(navItems.topNavItems)
                bottomNavigation.setBottomNavItems(navItems.bottomNavItems)
            } else if (result.isError()) {
                showFullscreenError()
            }
        }
    }

    private fun fetchChatCredentials() {
        lifecycleScope.launch {
            val result = appConfigViewModel.getChatCredentials()
            if (result.isSuccess()) {
                val credentials = result.data!!
                val userToken = credentials.userToken
                val publicApiKey = credentials.publicApiKey
                // Both values must be present; otherwise the stored credentials stay unchanged.
                if (!userToken.isNullOrEmpty() && !publicApiKey.isNullOrEmpty()) {
                    UserPrefs.streamAuthToken = userToken
                    UserPrefs.streamApiKey = publicApiKey
                }
            }
        }
    }
}
