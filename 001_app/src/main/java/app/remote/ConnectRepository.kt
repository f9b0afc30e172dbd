/*
 * Exposes the connect service's endpoints as suspend functions that wrap each request in apiCall
 * and return its result unchanged, so callers must check success themselves. The service is
 * fetched from ServiceLocator on every call rather than held. Each method builds the request
 * object its endpoint expects from its arguments or fixed values. Only the layout fetch sets
 * retryCount, to 3; the rest use apiCall's defaults.
 */
package app.remote

import com.pribenia.app.datalayer.model.playerprofile.RejectSuggestionsEntrySection
import app.connect.EmptyResponse
import app.connect.PageLimit
import app.connect.RejectedEntry
import app.connect.RejectedSuggestions
import app.connect.SessionPageSize
import app.connect.VoidValue
import app.coroutines.ServiceLocator
import app.coroutines.apiCall
import groups.Limit
import app.tour.TourIds

object ConnectRepository {

    suspend fun fetchConnectLayout() = apiCall(
        retryCount = 3
    ) {
        ServiceLocator.instance.getConnectService().getConnectLayout(
            EmptyResponse()
        )
    }

    suspend fun fetchSuggestions(limit: Int) =
        apiCall {
            ServiceLocator.instance.getConnectService().getSuggestions(PageLimit(limit))
        }

    /**
     * Unlike fetchSuggestions, this sends a fixed Limit of -1 instead of a caller-supplied value.
     */
    suspend fun fetchLatestSuggestions() =
        apiCall {
            ServiceLocator.instance.getConnectService().getLatestSuggestions(Limit(-1))
        }

    /**
     * The same kind of Int limit is wrapped as SessionPageSize here but as PageLimit in
     * fetchSuggestions.
     */
    suspend fun fetchSuggestionsSummary(limit: Int) =
        apiCall {
            ServiceLocator.instance.getConnectService().getSuggestionsSummary(SessionPageSize(limit))
        }

    suspend fun fetchDefaultSuggestions() =
        apiCall {
            ServiceLocator.instance.getConnectService().getDefaultSuggestions(VoidValue())
        }

    /**
     * The three ids go positionally into TourIds as house, tour, table; since all are Strings,
     * swapped arguments still compile.
     */
    suspend fun fetchTableExitSuggestions(houseId: String, tourId: String, tableId: String) =
        apiCall {
            ServiceLocator.instance.getConnectService().getTableExitSuggestions(TourIds(houseId, tourId, tableId))
        }

    suspend fun rejectSuggestions(rejectedEntries: List<RejectedEntry>, entrySection: RejectSuggestionsEntrySection) =
        apiCall {
            ServiceLocator.instance.getConnectService().submitRejectedSuggestions(
                RejectedSuggestions(rejectedEntries = rejectedEntries, entrySection = entrySection)
            )
        }
}
