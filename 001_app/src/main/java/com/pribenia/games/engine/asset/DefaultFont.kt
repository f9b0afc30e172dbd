/*
 * Each constant stands for one distance-field font, built from a .fnt file and a .png texture
 * under a shared prefix. The font is created on the first load, kept until dispose, and handed out
 * through the FontAssets property. load must run before distanceFieldFont is read.
 */
package com.pribenia.games.engine.asset

import app.asset.FontAssets
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.graphics.g2d.TextureRegion

enum class DefaultFont(
    private val fntPathWithoutExt: String,
    private val texPathWithoutExt: String = fntPathWithoutExt,
    private val fontExt: String = ".fnt",
    private val texExt: String = ".png"
) :
    FontAssets {
    GOTHAM_ROUNDED_MEDIUM("GothamMed"),
    GOTHAM_ROUNDED_BOLD("GothamBold"),
    GOTHAM_ROUNDED_BOOK("GothamBook");

    /**
     * Enum constants are single instances, so this font is shared by every user of the constant.
     */
    private var _font: DistanceFieldFont? = null
    private val prefix = "mega.games/engine/fonts/"


    /**
     * A second call does nothing while a font is held. For example, GOTHAM_ROUNDED_BOLD resolves
     * GothamBold.fnt and GothamBold.png under the prefix.
     */
    fun load(resolver: FileHandleResolver) {
        if (_font == null)
            _font = DistanceFieldFont(
                resolver.resolve(prefix + fntPathWithoutExt + fontExt),
                TextureRegion(Texture(resolver.resolve(prefix + texPathWithoutExt + texExt))),
                false
            )
    }

    override fun dispose() {
        _font?.dispose()
        // Clearing the field lets a later load build a new font.
        _font = null
    }

    override val distanceFieldFont: DistanceFieldFont
        get() {
            // Throws IllegalStateException before the first load and after dispose.
            checkNotNull(_font) { "_font is not yet initialized" }
            return _font!!
        }
}
