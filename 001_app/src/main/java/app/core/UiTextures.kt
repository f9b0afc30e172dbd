/*
 * Looks up every UI image in one TextureAtlas once, when the object is built, and keeps them as
 * read-only properties: text labels, card and section images, and a stretchable rounded-rectangle
 * panel. The atlas must already be loaded, because every lookup runs eagerly.
 */
package app.core

import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.utils.Array

class UiTextures(val atlas: TextureAtlas) {

    /**
     * These are declared non-null, so a name missing from the atlas throws at construction; the
     * nullable fields below stay null instead.
     */
    val veryLowText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/veryLow")
    val lowText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/low")
    val mediumText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/medium")
    val highText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/high")
    val veryHighText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/veryHigh")
    val centPercentText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/centPercent")
    val rankingText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/ranking")
    val probabilityText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/probability")
    val handText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/hand")
    val handStrengthText: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/texts/handStrength")
    /**
     * Holds every region stored under this name; if none exist, libGDX returns an empty array.
     */
    val blackRegions: Array<TextureAtlas.AtlasRegion>? = atlas.findRegions("dyn/texts/black")
    val greenRegions: Array<TextureAtlas.AtlasRegion>? = atlas.findRegions("dyn/texts/green")

    val unknownCardRegion: TextureAtlas.AtlasRegion = atlas.findRegion("dyn/unknownCard")
    val roundRectPatch: NinePatch = createNinePatch(atlas.findRegion("dyn/roundRectangle"))

    val communityCardsRegion: TextureAtlas.AtlasRegion? = atlas.findRegion("past/Community Cards")
    val best5Region: TextureAtlas.AtlasRegion? = atlas.findRegion("past/Best 5")
    val twoCardsRegion: TextureAtlas.AtlasRegion? = atlas.findRegion("past/2 Cards")
    val wonRegion: TextureAtlas.AtlasRegion? = atlas.findRegion("past/Won")
    val lostRegion: TextureAtlas.AtlasRegion? = atlas.findRegion("past/Lost")

    // Left, right and top borders take 30% of the region; the bottom has no border.
    private fun createNinePatch(reg: TextureAtlas.AtlasRegion): NinePatch {
        // For a 100x40 region: left and right borders are 30 px and the top is 12 px; toInt
        // truncates fractions.
        val w = reg.regionWidth * 0.3f
        val h = reg.regionHeight * 0.3f
        // The bottom term is always 0.
        return NinePatch(reg, w.toInt(), w.toInt(), h.toInt(), (reg.regionHeight * 0.0f).toInt())
    }
}
