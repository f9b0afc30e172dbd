/*
 * Summarises a session for suggestions: enable flag, rounds played, game, summary lines, buddies
 * and suggestion id.
 */
package app.connect

class SuggestionSummary (
    val isSessionSummaryEnabled: Boolean,
    val roundsPlayed: String,
    val suggestionsHeading: String?,
    val gameInfo: GameInfo,
    val summaryList: List<String>,
    val buddies: List<Any>?,
    val suggestionId: String
)
