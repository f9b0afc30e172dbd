/*
 * Retrofit service for the connect screen: one call loads the layout, and the rest fetch,
 * summarize or reject suggestions under mapi.pb.connect.v4. Each is a suspend POST that takes its
 * request message as the body. The result comes wrapped in a Response, and the caller checks its
 * status.
 */
package app.network.api

import app.connect.EmptyResponse
import app.connect.GroupedSuggestions
import app.connect.PageLimit
import app.connect.RejectedSuggestions
import app.connect.SessionPageSize
import app.connect.VoidValue
import app.tour.TourIds
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import groups.Limit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ConnectService {

    @POST("mapi.pb.connect.v4.Connect/GetLayout")
    suspend fun getConnectLayout(@Body body: EmptyResponse): Response<ConnectLayoutResponse>

    /**
     * Paged by a PageLimit body. GetLatestSuggestions takes a groups Limit instead, and the
     * summary call takes a SessionPageSize.
     */
    @POST("mapi.pb.connect.v4.Suggestion/GetSuggestions")
    suspend fun getSuggestions(@Body body: PageLimit): Response<SuggestionsResponse>

    @POST("mapi.pb.connect.v4.Suggestion/GetLatestSuggestions")
    suspend fun getLatestSuggestions(@Body body: Limit): Response<SuggestionsResponse>

    @POST("mapi.pb.connect.v4.Suggestion/GetSuggestionsSummary")
    suspend fun getSuggestionsSummary(@Body body: SessionPageSize): Response<GroupedSuggestions>

    @POST("mapi.pb.connect.v4.Suggestion/GetDefaultSuggestions")
    suspend fun getDefaultSuggestions(@Body body: VoidValue): Response<SuggestionsResponse>

    /**
     * Keyed by the tournament ids in TourIds, and answered with its own response type rather than
     * SuggestionsResponse.
     */
    @POST("mapi.pb.connect.v4.Suggestion/GetTableExitSuggestions")
    suspend fun getTableExitSuggestions(@Body body: TourIds): Response<GetTableExitSuggestionsResponse>

    /**
     * Response<Any>: the answer has no typed body, so the caller reads only its status.
     */
    @POST("mapi.pb.connect.v4.Suggestion/RejectSuggestions")
    suspend fun submitRejectedSuggestions(@Body body: RejectedSuggestions): Response<Any>
}
