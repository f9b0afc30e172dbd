/*
 * Identifies one table by game label and house, match and tour ids, plus a mutable id that
 * Identifiable requires.
 */
package app.game

class TableEntry(
    val tableIdentifiers: TableIdentifiers,
    override var id: String
): Identifiable {
    class TableIdentifiers(
        val gameLabel: String,
        val houseId : String,
        val matchId: String,
        val tourId: String
    )
}
