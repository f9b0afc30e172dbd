package app.hud

import com.pribenia.games.support.multiplay.cf.HUDPlayerState

/** What the table HUD shows of the local player: the buy-in detail from the HUD data and the player's state. */
data class HudPlayerInfo(val buyIn: String, val playerState: HUDPlayerState)
