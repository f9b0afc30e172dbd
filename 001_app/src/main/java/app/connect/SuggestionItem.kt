package app.connect

import com.pribenia.app.datalayer.model.connect.SuggestionsResponse.SuggestionEntry.ShortView

/**
 * Every part is nullable, so an item may carry any subset of these views.
 */
class SuggestionItem(
    val clickAction: InviteCard?,
    val players: List<PlayerSummary>?,
    val shortView: ShortView?,
    val detailedView: CardDetails?
)
