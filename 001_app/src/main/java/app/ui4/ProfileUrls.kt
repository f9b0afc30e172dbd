/*
 * Builds in-app profile links; arguments are inserted unencoded, and null appears as the text
 * null.
 */
package app.ui4

object ProfileUrls {
    fun miniProfileUrl(playerId: String?, entryPoint: String?) =
        "gameapp://app.example/miniProfile/${playerId}?entryPoint=${entryPoint}"


    fun playerProfileUrl(playerId: String?) =
        "gameapp://app.example/player-profile?pid=${playerId}"
}
