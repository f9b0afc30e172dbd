/*
 * Shows the player's current seat state as a single atlas icon that is right-aligned in a 100×30
 * group. `PlayerStatusStyle` looks up one region per state. `setStatus` skips repeat values, then
 * swaps the icon's region and size and runs the icon's `moveAboveCenter` and `slideUp` animations.
 * The group starts hidden, so something else must make it visible.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import app.config2.GameConfig
import app.scene.support.createStyle
import app.scene.support.fromRgb888
import widgets.BounceActor
import widgets.MegaLabel

/**
 * Widget to show the player current status.
 */
class PlayerStatusWidget(private val style: PlayerStatusStyle) : WidgetGroup() {

    /**
     * Holds the `value` of the last applied state. Repeats are therefore detected by that string,
     * not by the enum entry itself.
     */
    private var lastText: String = ""
    /**
     * Passed to the `BounceActor`. It sits 156 px left of the screen's right edge and 30 px below
     * its top, measured from `GameConfig` at construction.
     */
    private val bounds: Rectangle = Rectangle(
        GameConfig.screenWidth - 156f,
        GameConfig.screenHeight - 30f,
        100f,
        12f
    )
    private val iconSize = 10f
    private val background: AtlasRegion = DefaultAsset.SQUARE.region().also {
        fromRgb888(0xFFFFFF, 1f)
        setSize(100f, 12f)
    }

    /**
     * The icon starts with the waiting region at height 11 and a width that keeps the region's
     * aspect ratio. For example, a 40×20 region becomes 22×11.
     */
    private val icon = BounceActor(style.waitingRegion, bounds).apply {
        setSize((iconSize + 1f) * region.regionWidth / region.regionHeight, iconSize + 1f)
    }

    init {
        setSize(100f, 30f)
        isTransform = false
        setVisible(false)
        addActor(icon)
        // With `Align.left`, y is the icon's vertical centre, so it sits at mid-height of the 30
        // px group. Its right edge touches x = 100.
        icon.setPosition(100f - icon.width, 15f, Align.left)
    }

    fun setStatus(statusText: HUDPlayerState) {
        if (lastText == statusText.value) {
            return
        }

        // The icon's `moveAboveCenter` is started before the region is swapped, and `slideUp` is
        // started after, each lasting 0.2 s.
        icon.moveAboveCenter(0.2f, {}, Interpolation.linear)
        lastText = statusText.value
        // Each state's icon height is a step off `iconSize`: viewing and sitting out use 10, seat
        // reserved and busted use 9, and any other state falls back to the waiting icon at 11.
        // Widths follow each region's aspect ratio.
        when (statusText) {
            HUDPlayerState.VIEWING_TABLE -> {
                icon.region = style.viewingRegion
                icon.setSize(iconSize * icon.region.regionWidth / icon.region.regionHeight, iconSize)
            }

            HUDPlayerState.SEAT_RESERVED -> {
                icon.region = style.seatReservedRegion
                icon.setSize(
                    (iconSize - 1f) * icon.region.regionWidth / icon.region.regionHeight,
                    (iconSize - 1f)
                )
            }

            HUDPlayerState.SITTING_OUT -> {
                icon.region = style.sittingOutRegion
                icon.setSize(iconSize * icon.region.regionWidth / icon.region.regionHeight, iconSize)
            }

            HUDPlayerState.BUSTED -> {
                icon.region = style.bustedRegion
                icon.setSize(
                    (iconSize - 1f) * icon.region.regionWidth / icon.region.regionHeight,
                    (iconSize - 1f)
                )
            }

            else -> {
                icon.region = style.waitingRegion
                icon.setSize(
                    (iconSize + 1f) * icon.region.regionWidth / icon.region.regionHeight,
                    (iconSize + 1f)
                )
            }
        }
        // Width changes with the region, so x is recomputed to keep the right edge pinned at 100.
        icon.x = 100f - icon.width
        icon.slideUp(0.2f)
    }

    /**
     * Invalidates only this group and does not pass the request up to its parents, as
     * `WidgetGroup` would by default.
     */
    override fun invalidateHierarchy() {
        invalidate()
    }

    class PlayerStatusStyle(loader: AssetLoader) {
        private val labelStyle: MegaLabel.MegaLabelStyle = createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            12,
            fromRgb888(0xFFFFFF, 1f)
        )
        private val pathPrefix: String = "PlayerStatusTextImages/"
        /**
         * `findRegion` returns null for an unknown name. Assigning that to these non-null
         * properties throws when the style is built, so every name must exist in `DefaultAtlas`.
         */
        val waitingRegion: AtlasRegion = DefaultAtlas.atlas.findRegion("${pathPrefix}Waiting")
        val viewingRegion: AtlasRegion = DefaultAtlas.atlas.findRegion("${pathPrefix}Viewing")
        val seatReservedRegion: AtlasRegion = DefaultAtlas.atlas.findRegion("${pathPrefix}Seat reserved")
        val sittingOutRegion: AtlasRegion = DefaultAtlas.atlas.findRegion("${pathPrefix}Sitting Out")
        val bustedRegion: AtlasRegion = DefaultAtlas.atlas.findRegion("${pathPrefix}Busted Red")
    }
}
