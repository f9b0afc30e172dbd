/*
 * Builds a HudPlayerInfo from the play detail text and the self player's state. If playInfo or its
 * detail is null, it returns an empty detail and DISCONNECTED.
 */
package app.hud

import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayerState

fun toHudState(appHUDModel: HUDModel): HudPlayerInfo =
        appHUDModel.run {
            val status = self.state
            playInfo?.detail?.run {
                drop(10)
                dropLast(8)
                HudPlayerInfo(
                        this,
                        status)
            } ?: HudPlayerInfo("", HUDPlayerState.DISCONNECTED)
        }
