/*
 * Groups tournament items with a viewAll flag; the list is non-null but may be empty.
 */
package app.game

class TournamentList(
    val tournaments: List<TournamentItem>,
    val viewAll: Boolean,
)
