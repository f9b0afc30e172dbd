/*
 * Declares the Retrofit contract behind the home screen: tournament details, hub and rake data,
 * the app layout and side menu, rejoinable tables, entry descriptors, feed auth, the competitive
 * tabs and sticky nudges. Every call is a suspend POST that returns Retrofit's Response, so HTTP
 * errors come back as values and only network failures throw. Many calls take no parameters and
 * send the shared EmptyBody, and getAppLayout and getDrawerLayout also attach a Priority tag,
 * which is HIGHEST unless the caller passes another. The paths span several services, so each
 * method names its own full RPC route.
 */
package app.network.api

import app.game.CardCollection
import app.home.feed.GameSearchFilter
import app.home.feed.LayoutFetchOptions
import app.home.feed.TournamentFetchOptions
import app.home.feed.TournamentLayouts
import app.home.feed.TournamentListState
import app.home.feed.CashTournamentsSection
import home.nav.HomeNav
import home.nav.NavItemLists
import home.nav.SelectedNav
import app.landing.NudgeActionRequest
import app.lobby.ActionBanner
import app.lobby.JalnoToList
import app.lobby.TournamentHub
import app.leaderboard.TournamentRef
import com.pribenia.app.datalayer.model.GetTournamentDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import app.notification.SessionCredentials
import com.pribenia.app.datalayer.mapi.Priority
import com.pribenia.app.datalayer.model.response.MtgEntryDescriptorResponse

/**
 * Silences unused warnings for every member of this interface.
 */
@Suppress("unused")
interface NowApi {

    /**
     * Takes the same TournamentRef body type that LeaderboardsApi.listByTournament uses.
     */
    @POST("mapi.pb.competitive.v1.Now/GetTournamentDetails")
    suspend fun getTournamentDetails(@Body body: TournamentRef): Response<GetTournamentDetailsResponse>

    /** The rake table that a game's financial details screen shows. */
    @POST("mapi.pb.competitive.v1.Now/GetRakeBreakdown")
    suspend fun getRakeBreakdown(@Body body: app.game.GameIdRequest): Response<app.game.RakeBreakdown>

    @POST("mapi.pb.competitive.v1.Now/GetTournamentHub")
    suspend fun getTournamentHub(@Body body: Any = EmptyBody): Response<TournamentHub>

    // ──────────────────────────────────────────────────────────────────────
    // Home / Now feed
    // ──────────────────────────────────────────────────────────────────────

    @POST("mapi.pb.Now/GetAppLayout")
    suspend fun getAppLayout(
        @Body body: SelectedNav,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<NavItemLists>

    /**
     * The side menu comes from the navMenu v1 service rather than Now, even though it is declared
     * in this interface.
     */
    @POST("mapi.pb.navMenu.v1.NavMenu/GetSideMenu")
    suspend fun getDrawerLayout(
        @Body body: Any = EmptyBody,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<HomeNav>

    /**
     * Rejoin data is a CardCollection from the rejoin v1 service, and only EmptyBody is sent by
     * default.
     */
    @POST("mapi.pb.rejoin.v1.Rejoin/GetTablesForResume")
    suspend fun getActiveTablesForRejoin(
        @Body body: Any = EmptyBody,
    ): Response<CardCollection>

    /**
     * The MTG and Moonshot descriptors come from different services, Mtg and Now, and return
     * different types.
     */
    @POST("mapi.pb.Mtg/GetMtgEntryDescriptor")
    suspend fun getMtgEntryDescriptor(
        @Body body: Any = EmptyBody,
    ): Response<MtgEntryDescriptorResponse>

    @POST("mapi.pb.Now/GetMoonshotEntryDescriptor")
    suspend fun getMoonshotDescriptor(
        @Body body: Any = EmptyBody,
    ): Response<ActionBanner>

    @POST("mapi.pb.garbezo.feeds.v1.FeedAuth/GetUserAuth")
    suspend fun getUserAuth(
        @Body body: Any = EmptyBody,
    ): Response<SessionCredentials>

    // ──────────────────────────────────────────────────────────────────────
    // Competitive
    // ──────────────────────────────────────────────────────────────────────

    @POST("mapi.pb.competitive.v1.Now/GetPlayTab")
    suspend fun getPlayTab(@Body body: TournamentFetchOptions): Response<CashTournamentsSection>

    @POST("mapi.pb.competitive.v1.Now/GetTournamentsList")
    suspend fun getTournamentsList(@Body body: GameSearchFilter): Response<TournamentListState>

    @POST("mapi.pb.competitive.v1.Now/GetPracticeTab")
    suspend fun getPracticeTab(@Body body: LayoutFetchOptions): Response<TournamentLayouts>

    // ──────────────────────────────────────────────────────────────────────
    // Nudges
    // ──────────────────────────────────────────────────────────────────────

    @POST("mapi.pb.nudges.v1.Nudges/GetStickyNudges")
    suspend fun getStickyNudges(@Body body: Any = EmptyBody): Response<JalnoToList>

    /**
     * The reply is left untyped as Any.
     */
    @POST("mapi.pb.nudges.v1.Nudges/UpdateNudgeAction")
    suspend fun updateNudgeAction(@Body body: NudgeActionRequest): Response<Any>
}
