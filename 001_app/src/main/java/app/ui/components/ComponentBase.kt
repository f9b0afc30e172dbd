package app.ui.components

import app.common.PlayerUpdate

/** A part of a player's seat that takes each update of the player and can be cleared. */
interface ComponentBase {
    fun applyData(data: PlayerUpdate)

    fun reset()
}
