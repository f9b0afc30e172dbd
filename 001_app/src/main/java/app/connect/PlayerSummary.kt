/*
 * Summarizes a player by id, name and optional photo URL, with nested nullable display strings in
 * UiInfo2.
 */
package app.connect

class PlayerSummary(val playerId: String,
                    val playerName: String,
                    val photoUrl: String?,
                    val uiInfo: UiInfo2) {
    class UiInfo2(
            val state: String?,
            val recentlyPlayedStr: String?,
            val nearbyStr: String?) {
    }

    companion object
}
