/*
 * Contract for social HUD player widgets: react to a status, apply a PlayerUpdate, reset, and hold
 * a lookup from string keys to sibling components.
 */
package com.pribenia.games.engine.social.components

import com.pribenia.games.engine.app_constants.PlayerStatus
import app.common.PlayerUpdate
import app.ui.components.ComponentBase

interface PlayerStatusComponent : ComponentBase {
    fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean = false)
    override fun applyData(data: PlayerUpdate)
    override fun reset()
    fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?)
}
