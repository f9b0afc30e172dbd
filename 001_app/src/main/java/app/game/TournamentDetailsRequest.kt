/*
 * Holds a house id and a tournament id in a data class whose toString is overridden with a fixed
 * format.
 */
package app.game

data class TournamentDetailsRequest(
    val houseId: String,
    val tournamentId: String
) {
    override fun toString(): String {
        return "GetTournamentDetailsRequest(houseId=$houseId, tournamentId=$tournamentId)"
    }
}
