package com.pribenia.games.engine.social.components

import app.scene.support.fromRgb888

import app.scene.support.ColorUtils

import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.values.Theme
import app.asset.AssetLoader
import app.common.PlayerUpdate
import app.config2.GameConfig
import app.multiplay.PlayerRegistry
import app.scene.support.FontStyleFactory
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

/**
 * A label that displays the player's name in the social HUD.
 */
class PlayerNameLabel(
    private val pid: String,
    private val playerDb: PlayerRegistry,
    style: NameStyle
) : MegaLabel(
    "", style.labelStyle
), PlayerStatusComponent {

    init {
        // The self player gets "You" here. Everyone else gets the current display name, which may
        // still be the default.
        updateNameText(playerDb.getDisplayName(pid))
        // Apply the alignment shared by all name labels (kept in the companion object).
        setAlignment(alignment)
        setEllipsis(true)
    }

    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null

    /**
     * Updates the displayed text to "You" if the player is the current user,
     * otherwise displays the given player name.
     */
    private fun updateNameText(text: String) {
        // The self check comes first, so the self label never shows a stored name.
        if (pid == playerDb.getSelfPid()) {
            setText("You")
        } else {
            super.setText(text)
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        // If the text is still the default, try updating it dynamically.
        if (this.text.toString() == PlayerRegistry.getDefaultName()) {
            updateNameText(playerDb.getDisplayName(pid))
        }
    }

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {}
    override fun applyData(data: PlayerUpdate) {}
    override fun reset() {}

    /**
     * Holds the style information for the player name label.
     */
    class NameStyle(loader: AssetLoader) {
        /**
         * This is assigned only when the loader listener fires. Reading it earlier throws, so a
         * label must not be built from this style before loading finishes.
         */
        lateinit var labelStyle: MegaLabelStyle

        init {
            // Build the theme style once the loader calls back.
            loader.addListener { applyThemeStyle() }
        }

        /**
         * Creates a new label style based on the current theme.
         */
        private fun applyThemeStyle() {
            // The scheme is read once, when the style is built. A later scheme change needs a new
            // style.
            val fontColorRgb = when (GameConfig.theme.currentScheme) {
                Theme.ColorScheme.DARK -> 0xFFFFFF
                Theme.ColorScheme.LIGHT -> 0x000000
            }
            labelStyle = FontStyleFactory.createStyle(
                DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
                10,
                ColorUtils.fromRgb888(fontColorRgb)
            )
        }
    }

    companion object {
        // Label alignment shared by all name labels.
        private var alignment: Int = Align.center
    }
}
