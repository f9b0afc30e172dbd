/*
 * One suggestion: its click action, its players, and its short and detailed card views, all
 * optional.
 */
package app.connect

class SuggestionItem(
    val clickAction: InviteCard?,
    val players: List<PlayerSummary>?,
    val shortView: CardDetails?,
    val detailedView: CardDetails?
)
