/*
 * Models a suggestion reply as nested data: a suggestion id, then groups of cards, each group with
 * its own players.
 */
package app.connect

class GroupedSuggestions(
    val suggestionId: String,
    val groupedSuggestions: List<SuggestionGroup>?
) {

    /**
     * Both the group list and each player list may be null, so readers must handle their absence.
     */
    class SuggestionGroup(
        val entryId: String,
        val cardTitle: String,
        val cardDescription: String,
        val playersDescription: String,
        val players: List<SuggestionPlayer>?
    ) {

        class SuggestionPlayer(
            val playerId: String,
            val playerName: String,
            val photoUrl: String?
        )
    }
}
