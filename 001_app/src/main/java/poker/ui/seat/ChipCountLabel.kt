/*
 * Shows a player's chip count as centered text and keeps the last number set, so callers can read
 * it back without parsing the label. Focus swaps between a default style and one with a black font
 * color. Reset sets the count to 0 and restores the default style.
 */
package poker.ui.seat

import app.common.PlayerUpdate
import app.core.TableAssets
import app.scene.support.fromRgb888
import app.ui5.CompactLabel
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.PlayerStatusComponent

class ChipCountLabel(assetManager: TableAssets) : CompactLabel("0", assetManager.createLabelStyle(med = true, targetHeight = 12f)), PlayerStatusComponent {

    private var normalStyle = assetManager.createLabelStyle(med = true, targetHeight = 12f)
    private var focusedStyle = assetManager.createLabelStyleWithColor(med = true, targetHeight = 12f, color = fromRgb888(0x000000))
    /**
     * Mirrors the displayed text. Only setCurrentValue changes it, so getValue and the label
     * always agree.
     */
    private var currentValue: Int = 0

    init {
        this.setAlignment(Align.center)
    }

    private var listener: ((String) -> PlayerStatusComponent?)? = null
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        this.listener = provider
    }

    fun getValue(): Int {
        return currentValue
    }

    fun setFocused(focused: Boolean) {
        style = if( focused ) focusedStyle else normalStyle
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
    }

    override fun applyData(data: PlayerUpdate) {
    }

    override fun reset() {
        setCurrentValue(0)
        setFocused(false)
    }

    fun setCurrentValue(value: Int) {
        this.currentValue = value
        this.setText(value)
    }
}
