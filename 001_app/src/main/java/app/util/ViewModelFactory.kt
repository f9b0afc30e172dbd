/*
 * Builds the factories that screens use to get their view models, each wired to the data sources
 * and repositories it needs. Those dependencies sit in lazy fields, so each is resolved on first
 * use and then shared by every factory this instance hands out. Per-screen methods wrap them,
 * together with any screen argument such as an id or flag, into that screen's factory. The
 * class-keyed factory maps a requested view model class to one of those methods and calls its
 * create. Sign-in use cases are instead rebuilt on every request from getInstance lookups.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import androidx.savedstate.SavedStateRegistryOwner
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import com.pribenia.app.ui.collusion.CollusionDetailViewModel
import com.pribenia.app.ui.collusion.PlayerReportViewModel
import com.pribenia.app.ui.connect.ConnectViewModel
import com.pribenia.app.ui.game.miniprofile.MiniProfileViewModel
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersViewModel
import com.pribenia.app.ui.gamedetail.GameDetailViewModel
import com.pribenia.app.ui.onboard.usecase.FinishRegistrationUseCaseImpl
import com.pribenia.app.ui.onboard.usecase.LoginStateResolver
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import com.pribenia.app.ui.onboard.usecase.OTPSendUseCaseImpl
import com.pribenia.app.ui.onboard.usecase.OTPVerifyUseCaseImpl
import com.pribenia.app.ui.onboard.usecase.SignInTokenUseCase
import com.pribenia.app.ui.player.referral.ReferralViewModel
import com.pribenia.app.ui.prompts.RewardViewModel as PromptRewardViewModel
import com.pribenia.app.ui.reward.RewardViewModel
import com.pribenia.app.ui.ugc.exploregames.FriendSuggestionsViewModel
import com.pribenia.app.ui.ugc.ftue.FtueViewModel
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.kyc.KycViewModel
import com.pribenia.app.ui.wallet.txn.txndetails.OrderDetailsViewModel
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import com.pribenia.app.ui.wallet.entercontest.TournamentViewModel as EnterContestTournamentViewModel
import app.remote.AppUpdateSource
import app.remote.RewardApi
import app.remote.OnboardingApi
import app.remote.GameRepository
import app.remote.GameRequestRepository
import app.remote.FirestoreDataSource
import app.remote.FirestoreDataSource2
import app.remote.ReportPlayersApi
import app.remote.GroupRepository
import app.remote.ConnectRepository
import app.remote.FirestoreDocumentRepository
import app.remote.WalletRepository
import app.remote.PaymentRepository
import app.remote.RemoteDataSource
import app.remote.KarmaRepository
import app.remote.TournamentRepository
import app.remote.MigrationRepository
import app.remote.ReferralRepository
import app.remote.WalletRepository2
import app.remote.ApiConstants
import app.remote.GameRepository2
import app.remote.ImageLoader
import app.remote.KycImageUploader
import app.remote.LmsModuleRepository
import app.contacts.ContactsRepository
import app.util2.FtueSuggestionsApi
import app.repository.FriendRepository
import app.repository.NotificationRepository
import app.repository.PlayersRepository
import app.repository.PlayerRepository
import app.repository.PlayOfTheDayRepository
import app.repository2.ContactRepository
import app.notify2.PushNotifier
import app.main.MainViewModel
import app.main.TaskViewModel
import app.main.ProfileViewModel
import app.main.AppUpdateViewModelFactory
import play.PlayViewModel
import app.arena.ui.PlayViewModel as ArenaPlayViewModel
import app.ui3.TournamentViewModel
import app.register.RegisterViewModel
import app.sessions.SessionActivityDetailsViewModel
import app.briredor.GameTemplateViewModel
import app.briredor.BrireDorViewModel
import app.lms.navigation.LmsModulesViewModel
import app.auth2.FirebaseAuthManager
import app.auth2.FirebaseTokenManager
import app.ugc.UgcPlayerLoader
import app.tournament.create.CreateGameViewModel
import app.onboarding.OnboardingViewModel
import app.onboard.otp.OtpViewModel
import app.onboard.otp2.OnboardViewModel
import app.migration.MigrationViewModel
import migration.status.MigrationStatusViewModel
import app.dialogs.PlayerViewModel
import ui.vipsupport.VipSupportViewModel
import txnhistory.TxnHistoryViewModel
import app.passes.CategoryPassesViewModel
import walkthrough.WalkthroughViewModel
import balance.BalanceViewModel
import app.chatter.ChatterViewModel
import app.notifications2.NotificationTabViewModel
import app.lowbalance.LowBalanceViewModel
import app.profile.PlayerProfileViewModel
import app.arena.ui.PlayersViewModel
import app.contactsync.ContactSyncViewModel
import app.obtalio.ObtaLioViewModel
import ui.profile.wins.WinsWinningsViewModel

/**
 * Holds the Context passed in, which the string lookup and the contacts repository draw on; no
 * call order is required, since the lazy fields initialise themselves on first read.
 */
class ViewModelFactory (
    private val context: Context
) {
    companion object {
        /**
         * The package-qualified name makes this call the top-level getInjector in app.util;
         * unqualified, it would resolve to this companion member and call itself.
         */
        fun getInjector(context: Context) = app.util.getInjector(context)
    }

    /**
     * Null until getCustomNotification first runs; from then on it holds the notifier built with
     * the context from that first call, and contexts passed later are ignored.
     */
    private var customNotification : PushNotifier? = null

    // Created once, on the first request
    fun getCustomNotification(context: Context): PushNotifier {
        if(customNotification == null)
            customNotification = PushNotifier(context)
        return customNotification!!
    }

    /**
     * Each lazy field below resolves its data source on first read and returns that same reference
     * afterwards, so all factories from one ViewModelFactory share it.
     */
    private val paymentRepository by lazy { PaymentRepository }
    private val mWalletRepository by lazy { WalletRepository }
    private val kycImageUploader by lazy { KycImageUploader }
    val imageLoader by lazy { ImageLoader }
    /**
     * Public, and passed as the player repository to the OTP, registration, player and collusion
     * factories; remoteRepository further down resolves to the same RemoteDataSource.
     */
    val sharedUseCases by lazy { RemoteDataSource }
    private val karmaRepository by lazy { KarmaRepository }
    /**
     * Read only by walkthroughViewModelFactory.
     */
    private val tournamentRepository by lazy {
        TournamentRepository
    }
    private val migrationRepository by lazy { MigrationRepository }
    private val referralRepository by lazy { ReferralRepository }
    /**
     * Shared by the game detail, chatter, tournament, walkthrough, enter-contest and create-game
     * factories, and by the reflective tournament factory.
     */
    private val firestoreDataSource2 by lazy { FirestoreDataSource2 }

    private val onboardingRemote by lazy { OnboardingApi }
    private val appUpdateSource by lazy { AppUpdateSource }
    private val remoteRepository by lazy { RemoteDataSource }

    /**
     * WalletRepository2 under another name; it goes to the wallet, deposit and low-balance
     * factories.
     */
    private val coinsRepository by lazy { WalletRepository2 }

    private val rewardApi by lazy { RewardApi }

    private val firestoreDocumentRepository by lazy { FirestoreDocumentRepository }

    /**
     * The only field here that calls a constructor: one FirestoreDataSource per ViewModelFactory,
     * made when taskViewModelFactory first reads it.
     */
    private val firestoreDataSource by lazy { FirestoreDataSource() }

    /**
     * The imported GameRepository from app.remote; appGameRepository below is the separate
     * app.repository.GameRepository, so the two are not interchangeable.
     */
    private val gameRepository by lazy { GameRepository }
    private val gameRequestRepository by lazy { GameRequestRepository }
    private val friendRepository by lazy { FriendRepository }
    private val apiConstants by lazy { ApiConstants }
    private val contactRepository by lazy { ContactRepository }
    private val playerRepository by lazy { PlayerRepository }

    private val gameRepository2 by lazy { GameRepository2 }
    private val reportPlayersApi by lazy { ReportPlayersApi }

    /**
     * Given to the game detail, play and arena play factories, whereas gameRepository goes to the
     * loader, FTUE, UGC, invite, template, create-game and refer factories.
     */
    private val appGameRepository by lazy { app.repository.GameRepository }

    private val notificationRepository by lazy { NotificationRepository }
    private val groupRepository by lazy { GroupRepository }
    private val connectRepository by lazy { ConnectRepository }
    private val playersRepository by lazy { PlayersRepository }
    private val lmsModuleRepository by lazy { LmsModuleRepository }
    private val ftueSuggestionsApi by lazy { FtueSuggestionsApi }
    private val playOfTheDayRepository by lazy { PlayOfTheDayRepository }

    /**
     * Public and built on first read from this class's context and its content resolver;
     * createExitSuggestionsViewModel reading it creates it if nothing else has.
     */
    val contactsRepository by lazy { ContactsRepository(context,context.contentResolver) }

    /**
     * Bound to the constructor's context once, at construction, and passed to OtpViewModel so
     * string resource ids are resolved through a function rather than a Context argument.
     */
    private val getString: (Int) -> String = context::getString

    /**
     * Looked up on every call rather than cached, so each ConnectViewModel factory asks
     * GameRepository's player cache for its instance at creation time.
     */
    private fun getGameStore() = GameRepository.PlayerCache.getInstance()

    /**
     * Builds a new loader on each call, each wrapping the same gameRepository, so the wins and
     * notification-tab factories each get their own.
     */
    fun createUgcPlayerLoader() = UgcPlayerLoader(gameRepository)

    /**
     * One factory per order reference; the reference reaches the factory unchanged, after the
     * wallet repository.
     */
    fun createTxnDetailsViewModel(orderRef: String) =
        OrderDetailsViewModel.OrderDetailsViewModelFactory(mWalletRepository, orderRef)

    /**
     * Callers may omit docPath and the default is forwarded; either way the wallet repository
     * comes from the shared lazy field.
     */
    fun createDocumentAction(docPath: String = "") =
        TxnHistoryViewModel.Factory(mWalletRepository, docPath)

    /**
     * A getter, not a stored value: every read builds a new LoginStateResolver.
     * createOtpVerifyViewModel reads it once directly and once through
     * createFinishRegistrationUseCase, so one call yields two separate resolvers.
     */
    private val loginStateResolver get() = LoginStateResolver(FirebaseAuthManager.getInstance(),MegaIdentity.getInstance(),context)

    /**
     * Fresh use case on each call; FirebaseAuthManager is fetched through getInstance at that
     * moment rather than held in a field.
     */
    private fun createOtpSendUseCase() = OTPSendUseCaseImpl(
        auth = FirebaseAuthManager.getInstance(),
        playerRepository = sharedUseCases
    )

    /**
     * Public entry to the same construction, so callers outside this class also get a new send use
     * case per call.
     */
    fun otpSendUseCase() = createOtpSendUseCase()

    /**
     * Built per call like the send use case, with the identity lookup added.
     */
    private fun createOtpVerifyUseCase() = OTPVerifyUseCaseImpl(
        auth = FirebaseAuthManager.getInstance(),
        identity = MegaIdentity.getInstance(),
        playerRepository = sharedUseCases
    )

    /**
     * Takes auth and the token manager only, no player repository; built anew for each OTP view
     * model.
     */
    private fun createSignInTokenUseCase() = SignInTokenUseCase(
        auth = FirebaseAuthManager.getInstance(),
        credentials = FirebaseTokenManager.getInstance()
    )

    /**
     * Accepts only an OTPSendResult.Success, so the caller must already hold a successful send
     * result. Each call makes new send, verify, sign-in and finish-registration use cases, so two
     * OTP screens share none of them.
     */
    fun createOtpVerifyViewModel(
        otpSentResult: OTPSendResult.Success
    ) = OtpViewModel.createFactory(
        getString,
        otpSentResult,
        createOtpSendUseCase(),
        createOtpVerifyUseCase(),
        createSignInTokenUseCase(),
        loginStateResolver,
        createFinishRegistrationUseCase()
    )

    /**
     * Reads loginStateResolver, so its resolver is a different instance from the one
     * OtpViewModel.createFactory receives directly.
     */
    private fun createFinishRegistrationUseCase() = FinishRegistrationUseCaseImpl(
        context = context,
        auth = FirebaseAuthManager.getInstance(),
        identity = MegaIdentity.getInstance(),
        credentials = FirebaseTokenManager.getInstance(),
        playerRepository = sharedUseCases,
        loginStateUseCase = loginStateResolver
    )

    /**
     * isRecovery passes through unchanged; the send use case is new per call while
     * onboardingRemote is the shared lazy reference.
     */
    fun createRecoveryViewModel(
        isRecovery : Boolean
    ) = OnboardViewModel.createFactory(
        isRecovery,
        createOtpSendUseCase(),
        onboardingRemote
    )

    /**
     * gameId and isPractice are forwarded as given, after four shared repositories, so each game
     * screen gets a factory bound to its own id.
     */
    fun gameDetailViewModelFactory(gameId : String, isPractice: Boolean) =
        GameDetailViewModel.GameDetailViewModelFactory (
            gameRepository2,
            firestoreDataSource2,
            appGameRepository,
            lmsModuleRepository,
            gameId,
            isPractice
        )

    fun createPlayerProfileViewModel(isBlockageChecked : Boolean, playerId: String) = PlayerProfileViewModel.PlayerProfileViewModelFactory(
        playerRepository,
        isBlockageChecked,
        playerId
    )

    /**
     * Builds the exit-suggestions factory from the response as received; createBrireDorViewModel,
     * despite its name, builds the game template one.
     */
    fun createExitSuggestionsViewModel(response: GetTableExitSuggestionsResponse) =
        BrireDorViewModel.ViewModelFactory(
            response,
            contactsRepository,
            referralRepository
        )

    fun referralViewModelFactory() = ReferralViewModel.Factory(referralRepository)

    fun createObtaLioViewModel() =
        ObtaLioViewModel.ObtaLioViewModelFactory(referralRepository, friendRepository)

    /**
     * Fetches auth, identity and token manager through getInstance on each call and pairs them
     * with the shared player and onboarding sources.
     */
    fun createRegisterViewModel() = RegisterViewModel.RegisterViewModelFactory(
        FirebaseAuthManager.getInstance(),
        MegaIdentity.getInstance(),
        FirebaseTokenManager.getInstance(),
        sharedUseCases,
        onboardingRemote
    )

    fun rewardViewModelFactory() = RewardViewModel.RewardViewModelFactory(rewardApi)

    fun createPlayerViewModel() = PlayerViewModel.ViewModelFactory(sharedUseCases, migrationRepository)

    fun getFtueViewModelFactory() = FtueViewModel.ViewModelFactory(gameRepository)

    fun ugcViewModelFactory() = UgcGameViewModel.Factory(gameRepository)

    fun createPromptsViewModel() = PromptRewardViewModel.RewardViewModelFactory(rewardApi)

    /**
     * createKarmaViewModel builds a factory with the same two arguments, so either name gives an
     * equally wired MainViewModel factory.
     */
    fun mainViewModelFactory() = MainViewModel.MainViewModelFactory(karmaRepository, firestoreDocumentRepository)

    fun createSessionActivityDetailsViewModel() =
        SessionActivityDetailsViewModel.ViewModelFactory(playerRepository)

    fun addBeneficiaryViewModelFactory() = AddBeneficiaryViewModel.Factory(paymentRepository)

    /**
     * Builds TournamentViewModel's own Factory; the class-keyed path reaches TournamentViewModel
     * through the reflective tournamentViewModelFactory instead.
     */
    fun createFirestoreDataViewModel() = TournamentViewModel.Factory(firestoreDataSource2)

    fun createDocumentViewModel() = VipSupportViewModel.VipSupportViewModelFactory(firestoreDocumentRepository)

    fun appUpdateViewModelFactory() = AppUpdateViewModelFactory(appUpdateSource)

    fun beneficiaryViewModelFactory() = BeneficiaryViewModel.BeneficiaryViewModelFactory(paymentRepository)

    fun createCategoryPassesViewModel() = CategoryPassesViewModel.Factory(mWalletRepository)

    /**
     * chatterViewModelFactory repeats this construction, and the class-keyed factory goes through
     * that one.
     */
    fun createGroupsViewModel() = ChatterViewModel.ChatterViewModelFactory(groupRepository, firestoreDataSource2)

    /**
     * Given mWalletRepository and coinsRepository plus paymentRepository; no other factory here
     * takes both wallet sources.
     */
    fun walletViewModelFactory() =
        WalletViewModel.Factory(mWalletRepository, paymentRepository, coinsRepository)

    fun createCollusionDetailViewModel() = CollusionDetailViewModel.CollusionDetailViewModelFactory(sharedUseCases)

    /**
     * play.PlayViewModel, not the arena one aliased as ArenaPlayViewModel; createGamesViewModel
     * builds the same factory.
     */
    fun playViewModelFactory() = PlayViewModel.Factory(appGameRepository)

    /**
     * One of three viewModelFactory overloads chosen by parameter: a SavedStateRegistryOwner gives
     * the KYC factory, a LivePlayersContext the players one, and no argument the class-keyed
     * factory.
     */
    fun viewModelFactory(savedStateRegistryOwner: SavedStateRegistryOwner) =
        KycViewModel.KycViewModelFactory(kycImageUploader, savedStateRegistryOwner)

    /**
     * Same construction as winsWinningsViewModelFactory; each call still gets its own loader.
     */
    fun createUgcPlayersViewModel() =
        WinsWinningsViewModel.WinsViewModelFactory(playerRepository, createUgcPlayerLoader())

    /**
     * Five dependencies in a fixed order; the game store comes from getGameStore rather than a
     * lazy field.
     */
    fun connectViewModelFactory() = ConnectViewModel.ConnectViewModelFactory(
        connectRepository,
        friendRepository,
        getGameStore(),
        playerRepository,
        contactRepository
    )

    /**
     * ftueSuggestionsApi is shared with createGameViewModelFactory; only this factory also takes
     * the tournament repository.
     */
    fun walkthroughViewModelFactory() = WalkthroughViewModel.Factory(tournamentRepository, firestoreDataSource2, ftueSuggestionsApi)

    fun createInvitePlayersViewModel() = InvitePlayersViewModel.InvitePlayersViewModelFactory(gameRepository)

    fun contactSyncViewModelFactory() = ContactSyncViewModel.Factory(apiConstants, contactRepository)

    fun createBrireDorViewModel() =
        GameTemplateViewModel.GameTemplateViewModelFactory(connectRepository, friendRepository, gameRepository)

    /** Read as a property by most wallet screens, called by the bundled-rewards sheet. */
    val depositViewModelFactory get() = DepositViewModel.Factory(coinsRepository)

    /**
     * Same name as the property above; it returns that getter's result, so each call builds a new
     * DepositViewModel.Factory.
     */
    fun depositViewModelFactory() = depositViewModelFactory

    fun createEnterContestViewModel() = EnterContestTournamentViewModel.TournamentViewModelFactory(firestoreDataSource2)

    fun createFriendSuggestionsViewModel() =
        FriendSuggestionsViewModel.ViewModelFactory(playerRepository, friendRepository)

    fun createGameViewModelFactory() = CreateGameViewModel.ViewModelFactory(
        gameRepository,
        gameRequestRepository,
        ftueSuggestionsApi,
        mWalletRepository,
        firestoreDataSource2
    )

    fun createLmsModulesViewModel() = LmsModulesViewModel.Factory(lmsModuleRepository)

    fun createMigrationStatusViewModel() = MigrationStatusViewModel.Factory(migrationRepository)

    /**
     * shortOf and isBonus reach the factory as given, ahead of the coins repository; no check is
     * made on them here.
     */
    fun lowBalanceViewModelFactory(shortOf: Int, isBonus: Boolean) =
        LowBalanceViewModel.LowBalanceViewModelFactory(shortOf, isBonus, coinsRepository)

    fun createKarmaViewModel() = MainViewModel.MainViewModelFactory(karmaRepository, firestoreDocumentRepository)

    fun chatterViewModelFactory() = ChatterViewModel.ChatterViewModelFactory(groupRepository, firestoreDataSource2)

    fun winsWinningsViewModelFactory() = WinsWinningsViewModel.WinsViewModelFactory(playerRepository, createUgcPlayerLoader())

    fun createMiniProfileViewModel() = MiniProfileViewModel.ViewModelFactory(playerRepository)

    fun notificationTabFactory() = NotificationTabViewModel.Factory(
        notificationRepository,
        playerRepository,
        friendRepository,
        createUgcPlayerLoader()
    )

    fun createGamesViewModel() = PlayViewModel.Factory(appGameRepository)

    fun onboardingViewModelFactory() =
        OnboardingViewModel.OnboardingViewModelFactory(onboardingRemote, contactRepository, friendRepository)

    /**
     * The only factory here built with no arguments.
     */
    fun balanceViewModelFactory() = BalanceViewModel.Factory()

    fun createArenaGamesViewModel() = ArenaPlayViewModel.Factory(appGameRepository)

    /**
     * This parameter shadows the class-level Context; it is handed to the players
     * factory unchanged.
     */
    fun viewModelFactory(context: LivePlayersContext) =
        PlayersViewModel.PlayersViewModelFactory(playersRepository, context)

    /**
     * Same construction as createDocumentViewModel; the class-keyed factory uses this one for
     * VipSupportViewModel.
     */
    fun createVipSupportViewModel() = VipSupportViewModel.VipSupportViewModelFactory(firestoreDocumentRepository)

    fun createPlayerReportViewModel() = PlayerReportViewModel.PlayerReportViewModelFactory(reportPlayersApi)

    /**
     * Reading firestoreDataSource here constructs it on the first call; later calls reuse that
     * instance.
     */
    fun taskViewModelFactory() = TaskViewModel.TaskViewModelFactory(firestoreDataSource)

    /**
     * The imported app.main ProfileViewModel; the next line's profile.ProfileViewModel and the
     * class-keyed factory's app.locationpermission and app.velvira ones are separate classes.
     */
    fun profileViewModelFactory() = ProfileViewModel.ProfileViewModelFactory(migrationRepository)
    /**
     * Takes the player repository, where the app.main factory above takes migration.
     */
    fun profileViewModel() = profile.ProfileViewModel.ProfileViewModelFactory(playerRepository)

    fun createMigrationViewModel() = MigrationViewModel.MigrationViewModelFactory(migrationRepository)

    fun referAndEarnViewModelFactory() =
        ReferAndEarnViewModel.ReferAndEarnViewModelFactory(gameRepository, referralRepository, contactRepository)


    /** Every tournament view model takes the shared FirestoreDataSource2, whichever screen asks. */
    fun tournamentViewModelFactory() = object : ViewModelProvider.Factory {
        // getConstructor looks up a public constructor taking exactly one FirestoreDataSource2 and
        // throws NoSuchMethodException if the class has none; newInstance then passes the shared
        // field in.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(FirestoreDataSource2::class.java).newInstance(firestoreDataSource2)
    }

    /**
     * One factory for the screens that ask for theirs by class: it hands each class to the factory
     * above that builds it, with the same shared repositories.
     */
    fun viewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Matches classes by equality, so a subclass of a listed view model reaches the else
        // branch and throws. The branch only builds a factory; create(modelClass) after the when
        // asks it for the instance. Example: WalletViewModel builds WalletViewModel.Factory with
        // three repositories and returns its create result.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            ChatterViewModel::class.java -> chatterViewModelFactory()
            CollusionDetailViewModel::class.java -> createCollusionDetailViewModel()
            PlayerReportViewModel::class.java -> createPlayerReportViewModel()
            WalletViewModel::class.java -> walletViewModelFactory()
            MigrationViewModel::class.java -> createMigrationViewModel()
            MigrationStatusViewModel::class.java -> createMigrationStatusViewModel()
            // Fully qualified because other ProfileViewModel classes are in use; built inline with
            // the migration repository rather than through a named method.
            app.locationpermission.ProfileViewModel::class.java -> app.locationpermission.ProfileViewModel.ProfileViewModelFactory(migrationRepository)
            RegisterViewModel::class.java -> createRegisterViewModel()
            OnboardingViewModel::class.java -> onboardingViewModelFactory()
            WalkthroughViewModel::class.java -> walkthroughViewModelFactory()
            VipSupportViewModel::class.java -> createVipSupportViewModel()
            SessionActivityDetailsViewModel::class.java -> createSessionActivityDetailsViewModel()
            FriendSuggestionsViewModel::class.java -> createFriendSuggestionsViewModel()
            ReferAndEarnViewModel::class.java -> referAndEarnViewModelFactory()
            InvitePlayersViewModel::class.java -> createInvitePlayersViewModel()
            // Calls the depositViewModelFactory function, which returns a new factory from the
            // property getter.
            DepositViewModel::class.java -> depositViewModelFactory()
            CategoryPassesViewModel::class.java -> createCategoryPassesViewModel()
            BeneficiaryViewModel::class.java -> beneficiaryViewModelFactory()
            ConnectViewModel::class.java -> connectViewModelFactory()
            ContactSyncViewModel::class.java -> contactSyncViewModelFactory()
            LmsModulesViewModel::class.java -> createLmsModulesViewModel()
            MiniProfileViewModel::class.java -> createMiniProfileViewModel()
            ObtaLioViewModel::class.java -> createObtaLioViewModel()
            // Built inline with player and friend repositories; a different class from the
            // app.main ProfileViewModel.
            app.velvira.ProfileViewModel::class.java -> app.velvira.ProfileViewModel.ProfileViewModelFactory(playerRepository, friendRepository)
            UgcGameViewModel::class.java -> ugcViewModelFactory()
            RewardViewModel::class.java -> rewardViewModelFactory()
            PromptRewardViewModel::class.java -> createPromptsViewModel()
            // Routes to the reflective factory, so app.ui3.TournamentViewModel needs a public
            // constructor taking only FirestoreDataSource2.
            TournamentViewModel::class.java -> tournamentViewModelFactory()
            GameTemplateViewModel::class.java -> createBrireDorViewModel()
            else -> throw IllegalArgumentException("No factory for ${modelClass.name}")
        }.create(modelClass)
    }

    /** The class-keyed factory above, under the names some screens ask for it by. */
    fun provideViewModelFactory() = viewModelFactory()

    /**
     * Each call through any of these three names creates a new anonymous factory object; the
     * repositories behind it are the shared lazy ones.
     */
    fun getViewModelFactory() = viewModelFactory()

    /**
     * Returned directly rather than through a lazy field like the other data sources.
     */
    fun utmRepository() = app.repository.UtmRepository
}
