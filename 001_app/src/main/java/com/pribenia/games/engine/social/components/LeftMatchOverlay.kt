/*
 * Dims a player's entry with a 75%-opaque black rounded rectangle while that player has left the
 * match. It starts hidden; status updates show it only for LEFT_MATCH, and applyData instead
 * follows a Toggleable's flag directly.
 */
package com.pribenia.games.engine.social.components

import app.scene.support.fromRgb888

import app.scene.support.ColorUtils

import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.asset.AssetLoader
import app.common.PlayerUpdate
import app.common.Toggleable
import widgets.ClipImage

class LeftMatchOverlay(style: OverlayStyle) : ClipImage(style.background), PlayerStatusComponent {
    class OverlayStyle(loader: AssetLoader) {
        val background: Drawable =
            DefaultAsset.ROUNDED_RECT_4PX.tintedDrawable(ColorUtils.fromRgb888(0x000000, 0.75f))
    }

    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null
    private var status: PlayerStatus = PlayerStatus.UNKNOWN
    init {
        this.isVisible = false
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        this.status = status
        this.isVisible = status == PlayerStatus.LEFT_MATCH
    }

    override fun applyData(data: PlayerUpdate) {
        // Any other update type fails here with IllegalArgumentException.
        require(data is Toggleable)
        this.isVisible = data.isToggled
    }

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    /**
     * Replays the last stored status, so reset undoes a visibility set through applyData.
     */
    override fun reset() {
        updatePlayerStatus(status, false)
    }
}
