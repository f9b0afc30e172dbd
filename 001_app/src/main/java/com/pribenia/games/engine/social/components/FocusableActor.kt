/*
 * Draws a rounded background whose color switches between a focused and an unfocused tint
 * according to a focus flag. The flag is set by setInFocus or by the isActive value of data passed
 * to applyData, and reset clears it. Player status updates do nothing.
 */
package com.pribenia.games.engine.social.components

import app.common.Activatable
import app.common.PlayerUpdate
import app.scene.support.fromRgb888
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAsset
import widgets.ClipImage

class FocusableActor(private val style: Style) : ClipImage(
    style.background
), PlayerStatusComponent {

    override fun draw(batch: Batch, parentAlpha: Float) {
        // The color is reassigned on every draw, so any color set elsewhere on this actor is
        // overwritten before it is drawn.
        color = if (inFocus) style.focusedColor else style.unfocusedColor
        super.draw(batch, parentAlpha)
    }

    override fun applyData(data: PlayerUpdate) {
        // Only updates that also implement Activatable are accepted; any other update makes
        // require throw IllegalArgumentException.
        require(data is Activatable)
        inFocus = data.isActive
    }

    private var inFocus: Boolean = false

    fun setInFocus(inFocus: Boolean) {
        this.inFocus = inFocus
    }

    override fun reset() {
        inFocus = false
    }

    class Style {
        var unfocusedColor = fromRgb888(0x000000, 0.4f)
        var focusedColor: Color = fromRgb888(0xFFFFFF, 1f)

        val background: Drawable = DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(leftWidth = 0.5f, topHeight = 0.5f)
    }

    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
    }

}
