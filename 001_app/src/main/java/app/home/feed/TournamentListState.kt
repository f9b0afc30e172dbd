/*
 * Tournament summaries to list, plus the viewAll flag for that list.
 */
package app.home.feed

class TournamentListState(
    val tournaments: List<TournamentSummary>,
    val viewAll: Boolean
)
