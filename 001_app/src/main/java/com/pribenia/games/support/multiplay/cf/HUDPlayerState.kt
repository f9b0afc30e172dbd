/*
 * Enumerates player states shown on the HUD. Each one carries its display text in value, which
 * need not match the constant name, as DISCONNECTED shows.
 */
package com.pribenia.games.support.multiplay.cf

@Deprecated(message = "in favour of com.pribenia.games.support.multiplay.cf.HUDPlayerStateSts")
enum class HUDPlayerState(val value: String) {
    PLAYING("Playing"),
    AWAY("Away"),
    BUSTED("Busted"),
    VIEWING_TABLE("Viewing Table"),
    SEAT_RESERVED("Seat Reserved"),
    JOINED("Joined"),
    DISCONNECTED("Trying to reconnect"),
    SITTING_OUT("Sitting Out");
}
