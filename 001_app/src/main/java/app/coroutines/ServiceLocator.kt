package app.coroutines

import api.AdditionalApi
import api.AuxiliaryApi
import api.BaseApi
import app.network.api.CashPayoutApi
import app.network.api.ClientEventsService
import api.CommonApi
import app.network.api.ConnectService
import app.network.api.ServiceE
import api.CoreApi
import app.network.api.DepositApi
import api.ExtraApi
import app.network.api.FeedNotificationApi
import app.network.api.FriendsApi
import app.network.api.FriendsApi2
import app.network.api.GameRepository
import api.GeneralApi
import app.network.api.GuidedFlowApi
import app.network.api.KycApi
import app.network.api.LeaderboardsApi
import app.network.api.LmsApi
import api.MiscApi
import app.network.api.NotificationsApi
import app.network.api.NowApi
import app.network.api.OrderApi
import app.network.api.PlayOfTheDayApi
import app.network.api.PlayTabService
import app.network.api.PlayersApi
import app.network.api.ProfileService
import app.network.api.PromptRemoteSource
import app.network.api.ReferralApi
import app.network.api.ReferralHashApi
import app.network.api.RegisterService
import app.network.api.ReportApi
import api.SecondaryApi
import api.SharedApi
import api.SupplementaryApi
import app.network.api.SupportApi
import api.UtilityApi
import app.network.api.WalletApi
import grpc.client.CallStub
import app.contacts.rpc.ContactAndReferralStub
import app.network.NetworkModule
import app.profile.rpc.PublicInfoStub
import app.profile.rpc.RpcStub
import app.remote.NetworkCacheConfig
import app.grpc.social.FtueStub
import app.grpc.social.SocialConnectionsStub
import app.stream.StreamClients
import app.suggestion.PlayerSuggestionStub
import app.garbezo.grpc.GarbezoCoroutineStub
import app.garbezo.grpc.GarbezoStub

/**
 * A Kotlin object, so one locator exists and it is set up on first access. Each service below is a
 * `by lazy` property, built only on first read. Kotlin's default lazy mode is synchronized, so
 * threads racing on a first read still get one shared instance. Retrofit-backed services all come
 * from NetworkModule.retrofit, and the gRPC stubs all wrap NetworkCacheConfig.channel.
 */
object ServiceLocator {

    /** The locator itself, for callers that reach the services through an instance. */
    val instance: ServiceLocator get() = this

    /**
     * Retrofit's create builds a proxy from the interface's annotations. The first such read also
     * forces NetworkModule.retrofit to exist. If creation throws, lazy keeps no value and runs the
     * initializer again on the next read.
     */
    val profileService: ProfileService by lazy {
        NetworkModule.retrofit.create(ProfileService::class.java)
    }
    val registerService: RegisterService by lazy {
        NetworkModule.retrofit.create(RegisterService::class.java)
    }

    /**
     * Private services like this one are reachable only through the accessor functions at the
     * bottom of the object.
     */
    private val supplementaryApi: SupplementaryApi by lazy {
        NetworkModule.retrofit.create(SupplementaryApi::class.java)
    }

    val playOfTheDayApi: PlayOfTheDayApi by lazy {
        NetworkModule.retrofit.create(PlayOfTheDayApi::class.java)
    }


    private val promptRemoteSource: PromptRemoteSource by lazy {
        NetworkModule.retrofit.create(PromptRemoteSource::class.java)
    }




    val referralApi: ReferralApi by lazy {
        NetworkModule.retrofit.create(ReferralApi::class.java)
    }



    /**
     * The property name and its type differ here (SharedApi), so trace call sites by the interface
     * type rather than by the name.
     */
    val rewardService: SharedApi by lazy {
        NetworkModule.retrofit.create(SharedApi::class.java)
    }


    private val extraApi: ExtraApi by lazy {
        NetworkModule.retrofit.create(ExtraApi::class.java)
    }



    private val auxiliaryApi: AuxiliaryApi by lazy {
        NetworkModule.retrofit.create(AuxiliaryApi::class.java)
    }

    private val additionalApi: AdditionalApi by lazy {
        NetworkModule.retrofit.create(AdditionalApi::class.java)
    }

    private val miscApi: MiscApi by lazy {
        NetworkModule.retrofit.create(MiscApi::class.java)
    }






    /**
     * Typed as UtilityApi despite the name; callers get whatever that interface declares.
     */
    val bannerService: UtilityApi by lazy {
        NetworkModule.retrofit.create(UtilityApi::class.java)
    }

    val ugcService: GameRepository by lazy {
        NetworkModule.retrofit.create(GameRepository::class.java)
    }

    private val reportApi: ReportApi by lazy {
        NetworkModule.retrofit.create(ReportApi::class.java)
    }

    val secondaryApi : SecondaryApi by lazy {
        NetworkModule.retrofit.create(SecondaryApi::class.java)
    }


    /**
     * A gRPC stub built directly on the shared channel rather than through Retrofit. Every stub
     * below wraps that same channel, so any change to the channel reaches all of them.
     */
    val rpcStub: RpcStub by lazy {
        RpcStub(NetworkCacheConfig.channel)
    }


    val supportApi : SupportApi by lazy{
        NetworkModule.retrofit.create(SupportApi::class.java)
    }

    /**
     * Holds a CallStub on the shared channel; the property name does not reflect its type.
     */
    val retryPolicy: CallStub by lazy {
        CallStub(NetworkCacheConfig.channel)
    }

    val walletApi: WalletApi by lazy{
        NetworkModule.retrofit.create(WalletApi::class.java)
    }

    val cashPayoutApi: CashPayoutApi by lazy{
        NetworkModule.retrofit.create(CashPayoutApi::class.java)
    }

    /**
     * GarbezoStub here and GarbezoCoroutineStub in garbezoService are separate lazy instances over
     * one channel, so each has its own stub but shares the channel's connection.
     */
    val sessionIndex : GarbezoStub by lazy {
        GarbezoStub(NetworkCacheConfig.channel)
    }












    val commonApi: CommonApi by lazy {
        NetworkModule.retrofit.create(CommonApi::class.java)
    }

    val friendsApi: FriendsApi by lazy {
        NetworkModule.retrofit.create(FriendsApi::class.java)
    }

    val generalApi:GeneralApi by lazy {
        NetworkModule.retrofit.create(GeneralApi::class.java)
    }



    val baseApi: BaseApi by lazy {
        NetworkModule.retrofit.create(BaseApi::class.java)
    }

    private val clientEventsApi: ClientEventsService by lazy {
        NetworkModule.retrofit.create(ClientEventsService::class.java)
    }

    private val connectApi: ConnectService by lazy {
        NetworkModule.retrofit.create(ConnectService::class.java)
    }

    val referralHashApi: ReferralHashApi by lazy {
        NetworkModule.retrofit.create(ReferralHashApi::class.java)
    }

    val coreApi: CoreApi by lazy {
        NetworkModule.retrofit.create(CoreApi::class.java)
    }


    val depositApi: DepositApi by lazy {
        NetworkModule.retrofit.create(DepositApi::class.java)
    }
    /**
     * The only service built from StreamClients.getStreamRetrofit() instead of
     * NetworkModule.retrofit. Its base URL and client settings therefore follow that Retrofit
     * instance, not the shared one.
     */
    val feedNotificationApi: FeedNotificationApi by lazy {
        StreamClients.getStreamRetrofit().create(FeedNotificationApi::class.java)
    }
    /**
     * This and the next four properties (taskQueue, resultStore, channelPool, requestQueue) are
     * gRPC stubs, whatever their names suggest, each created on the shared channel.
     */
    val requestCache: SocialConnectionsStub by lazy {
        SocialConnectionsStub(NetworkCacheConfig.channel)
    }


    val taskQueue : ContactAndReferralStub by lazy {
        ContactAndReferralStub(NetworkCacheConfig.channel)
    }


    val resultStore: PublicInfoStub by lazy {
        PublicInfoStub(NetworkCacheConfig.channel)
    }

    val channelPool: PlayerSuggestionStub by lazy {
        PlayerSuggestionStub(NetworkCacheConfig.channel)
    }

    val requestQueue: FtueStub by lazy {
        FtueStub(NetworkCacheConfig.channel)
    }

    val garbezoService: GarbezoCoroutineStub by lazy {
        GarbezoCoroutineStub(NetworkCacheConfig.channel)
    }

    val guidedFlowApi: GuidedFlowApi by lazy {
        NetworkModule.retrofit.create(GuidedFlowApi::class.java)
    }

    val kycApi: KycApi by lazy {
        NetworkModule.retrofit.create(KycApi::class.java)
    }

    val playersApi: PlayersApi by lazy {
        NetworkModule.retrofit.create(PlayersApi::class.java)
    }

    val lmsApi: LmsApi by lazy {
        NetworkModule.retrofit.create(LmsApi::class.java)
    }

    val friendsApi2: FriendsApi2 by lazy {
        NetworkModule.retrofit.create(FriendsApi2::class.java)
    }

    val leaderboardsApi: LeaderboardsApi by lazy {
        NetworkModule.retrofit.create(LeaderboardsApi::class.java)
    }

    val notificationsApi: NotificationsApi by lazy {
        NetworkModule.retrofit.create(NotificationsApi::class.java)
    }

    val nowApi: NowApi by lazy {
        NetworkModule.retrofit.create(NowApi::class.java)
    }

    val orderApi: OrderApi by lazy {
        NetworkModule.retrofit.create(OrderApi::class.java)
    }

    val playTabService: PlayTabService by lazy {
        NetworkModule.retrofit.create(PlayTabService::class.java)
    }

    val serviceE: ServiceE by lazy {
        NetworkModule.retrofit.create(ServiceE::class.java)
    }

    /**
     * These are custom getters with no backing field, so each read returns the underlying lazy
     * instance and forces it if needed. The gameService property returns NowApi, while the
     * gameService() function returns SupplementaryApi. Kotlin allows a property and a function to
     * share a name, so check which form a caller uses.
     */
    val gameService: NowApi get() = nowApi
    val lmsService: LmsApi get() = lmsApi
    val recommendationService: FriendsApi2 get() = friendsApi2
    val profileViewService: RegisterService get() = registerService

    /**
     * getApiService, getMigrationService and the profileViewService property all hand out the one
     * registerService instance.
     */
    fun getApiService(): RegisterService = registerService
    fun getMigrationService(): RegisterService = registerService
    fun getVipService(): SupportApi = supportApi
    fun getPaymentService(): CashPayoutApi = cashPayoutApi
    /**
     * Returns the private AdditionalApi instance; this function is the only way to reach it from
     * outside.
     */
    fun getTournamentService(): AdditionalApi = additionalApi
    fun getOnboardingService(): MiscApi = miscApi
    fun getConnectService(): ConnectService = connectApi
    fun getClientEventsService(): ClientEventsService = clientEventsApi
    fun getReportService(): ReportApi = reportApi
    fun getPromptService(): PromptRemoteSource = promptRemoteSource
    /**
     * paymentService() yields DepositApi, while getPaymentService() yields CashPayoutApi. These
     * are two distinct services behind similar names.
     */
    fun paymentService(): DepositApi = depositApi
    fun gameService(): SupplementaryApi = supplementaryApi
    fun appUpdateService(): ExtraApi = extraApi
    fun settingsService(): AuxiliaryApi = auxiliaryApi
    /**
     * Returns friendsApi2, the same instance as recommendationService. The separate friendsApi
     * property (FriendsApi) is a different interface and instance.
     */
    fun friendsService(): FriendsApi2 = friendsApi2
    fun playersService(): PlayersApi = playersApi
    fun kycService(): KycApi = kycApi
    /**
     * notificationApi() goes through the stream Retrofit, while notificationTabApi() uses the main
     * one, so the two notification services can reach different hosts.
     */
    fun notificationApi(): FeedNotificationApi = feedNotificationApi
    fun notificationTabApi(): NotificationsApi = notificationsApi
}
