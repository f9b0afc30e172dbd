/*
 * Shows a tinted rounded-rectangle image for a player's status. applyData makes it visible when
 * the player is toggled, finished or dropped, and uses the finish tint only when finished.
 * updatePlayerStatus sets visibility by itself, so whichever call ran last decides. Style fills
 * its drawables only when the asset loader fires its listener, and the constructor reads
 * style.drawable, so building an instance before that throws on the uninitialized lateinit.
 */
package app.ui.status

import app.scene.support.fromRgb888

import app.asset.AssetLoader
import app.common.PlayerUpdate
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.engine.utils.assets.DefaultAsset
import model.person.PersonData

class StatusImage(private val style: Style)  : Image(style.drawable), PlayerStatusComponent {

    init {
        isVisible = false
    }

    override fun applyData(data: PlayerUpdate) {
        // Any other PlayerUpdate type throws IllegalArgumentException.
        require(data is PersonData)

        isVisible = data.isToggled || data.isFinished || data.isDropped

        if (data.isFinished) {
            drawable = style.finishDrawable
        } else {
            drawable = style.drawable
        }
    }

    override fun setSiblingProvider(value: ((String) -> PlayerStatusComponent?)?) {}

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        // Overrides the visibility from applyData, e.g. a finished player hides again on any
        // status other than LEFT_MATCH.
        isVisible = status == PlayerStatus.LEFT_MATCH
    }

    class Style(loader: AssetLoader) {
        init {
            // Drawables are assigned only inside this listener, so they stay uninitialized until
            // the loader calls it.
            loader.addListener { loadDrawables() }
        }

        lateinit var drawable: Drawable
        lateinit var highlightDrawable: Drawable
        lateinit var finishDrawable: Drawable

        private fun loadDrawables() {
            val drawable = DefaultAsset.ROUNDED_RECT_4PX

            this.drawable           = drawable.tintedDrawable(0x000000.fromRgb888(.75f))
            this.highlightDrawable  = drawable.tintedDrawable(0x000000.fromRgb888(.75f))
            this.finishDrawable     = drawable.tintedDrawable(0x13BF69.fromRgb888(.4f))
        }
    }

    override fun reset() {}
}
