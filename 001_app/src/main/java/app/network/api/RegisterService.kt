/*
 * Retrofit interface for sign-up and login by OTP or social provider, phone recovery, billing
 * addresses, the FCM token, a fraud bottom sheet, feature tags, location checks and UTM upload.
 * Most paths are relative and resolve against the client's base URL, while the two Facebook Graph
 * calls use absolute URLs that Retrofit sends as written. Endpoints typed Response<Any> give
 * callers only the status and an untyped body.
 */
package app.network.api

import app.game.LocationStatus
import app.game.ScheduledFeature
import app.game.TagFilter
import app.lobby.PageContent
import app.lobby.StateSelection
import app.landing.DeviceTokenRequest
import app.landing.OtpEntryRequest
import app.model.AccessToken2
import app.model.AuthStatus
import app.model.ExchangeRequest
import app.model.OtpVerification
import app.model.ProviderCredential
import app.model.RegisterOutcome
import app.model.RegisterResult
import app.model.SignUpRequest
import app.model.SocialCredential
import app.model.SocialLoginState
import app.model.UserProfile
import app.players.SectionGroup
import app.players.ViewerRequirement
import app.report.PlayerBlock
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse
import com.pribenia.app.datalayer.model.player.InitiateOtpRequest
import com.pribenia.app.datalayer.model.player.InitiateOtpResponse
import com.pribenia.app.datalayer.model.response.RegisterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterService {

    /**
     * Unlike most register calls, this path has no version segment.
     */
    @POST("mapi.pb.Register/Finish")
    suspend fun finishRegistration(@Body body: OtpEntryRequest): Response<RegisterResponse>

    @POST("mapi.pb.register.v1.Register/InitiateOTP")
    suspend fun initiateOtp(@Body body: InitiateOtpRequest): Response<InitiateOtpResponse>

    @POST("mapi.pb.register.v1.Register/VerifyOtpAndLogin")
    suspend fun verifyOtpAndLogin(@Body body: SignUpRequest): Response<SocialLoginState>

    /**
     * The token travels as the access_token query parameter, and the fields list fixes which
     * profile data comes back.
     */
    @GET("https://graph.facebook.com/me?fields=name,email,picture")
    suspend fun getFacebookProfile(@Query("access_token") accessToken: String): Response<UserProfile>

    /**
     * Exchanges a Facebook token through the Graph token endpoint pinned to v13.0 with the
     * fb_attenuate_token grant; appId goes out as client_id.
     */
    @GET("https://graph.facebook.com/v13.0/oauth/access_token?grant_type=fb_attenuate_token")
    suspend fun exchangeFacebookToken(
        @Query("fb_exchange_token") accessToken: String,
        @Query("client_id") appId: String
    ): Response<AccessToken2>

    @POST("mapi.pb.register.v1.Register/GetUserByProviderUID")
    suspend fun getUserByProviderUid(@Body body: ProviderCredential): Response<AuthStatus>

    @POST("mapi.pb.register.v1.RecoverAccount/LinkPhoneInCurrentUser")
    suspend fun linkPhoneInCurrentUser(@Body body: ExchangeRequest): Response<RegisterResult>

    @POST("mapi.pb.register.v1.RecoverAccount/VerifyOtpAndUpdatePhone")
    suspend fun verifyOtpAndUpdatePhone(@Body body: OtpVerification): Response<RegisterOutcome>

    @POST("mapi.pb.Register/VerifySocialAndAddDevice")
    suspend fun verifySocialAndAddDevice(@Body body: SocialCredential): Response<Any>

    @POST("mapi.pb.Address/FetchAddresses")
    suspend fun getAddresses(@Body body: Any = emptyRequestBody()): Response<StateSelection>

    /**
     * Takes one State nested in StateSelection, the type getAddresses returns, so a fetched state
     * can be sent back unchanged.
     */
    @POST("mapi.pb.Address/SetBillingAddress")
    suspend fun setBillingAddress(@Body state: StateSelection.State): Response<Any>

    @POST("mapi.pb.WinningsAttributes/GetAttributesAndTarget")
    suspend fun getAttributesAndTarget(@Body body: Any = emptyRequestBody()): Response<PageContent>

    /**
     * Unlike the PrivatePage calls in ProfileService, this one requires a ViewerRequirement body.
     */
    @POST("mapi.pb.profile.v2.PrivatePage/GetProfileViewsWithPlayingRelevance")
    suspend fun getProfileViewsWithPlayingRelevance(@Body body: ViewerRequirement):
            Response<SectionGroup>

    @POST("mapi.pb.Player/SaveFCMToken")
    suspend fun saveFcmToken(@Body body: DeviceTokenRequest): Response<Any>

    /**
     * Sends a PlayerBlock to the fraud service and gets the bottom sheet data in return.
     */
    @POST("mapi.pb.fraud.v1.Fraud/GetBottomSheet")
    suspend fun getBottomSheet(
        @Body body: PlayerBlock,
    ): Response<GetBottomSheetResponse>


    @POST("mapi.pb.LsdService/GetTagsForFeature")
    suspend fun getTagsForFeature(
        @Body body: ScheduledFeature,
    ): Response<TagFilter>

    /**
     * Takes no input by default and answers with a LocationStatus.
     */
    @POST("mapi.pb.LocationValidator/IsValidAdministrativeArea")
    suspend fun isValidAdministrativeArea(
        @Body body: Any = emptyRequestBody(),
    ): Response<LocationStatus>

    /** The install's UTM attribution, sent once a player is signed in. */
    @POST("mapi.pb.register.v1.Register/UpdateUtmInfo")
    suspend fun uploadUtmInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Any>
}
