/*
 * Gives HUD info widgets a shared skeleton: an image fetched through the given cache and drawn
 * with the mask shader, plus large, small and sub labels. The icon is added first so the labels
 * draw above it, and anything a subclass adds later draws above both. Layout is final, so each
 * subclass only positions children in layoutChildren, and getRange exposes a mutable 68 by 32
 * frame.
 */
package com.pribenia.games.engine.hud.components

import app.images.ImageCache
import app.scene.support.MutablePair
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Scaling
import fx.mask.MaskedTextureShader
import widgets.FetchedImage
import widgets.MegaLabel

abstract class InfoWidgetBase(
    style: InfoWidgetStyle,
    imageFetcher: ImageCache,
    maskShader: MaskedTextureShader
) : WidgetGroup(), RangeProvider {
    private val frameSize = MutablePair(68f, 32f)
    protected val icon = FetchedImage().apply {
        this.imageFetcher = imageFetcher
        painter = maskShader
        // Fit scaling keeps the fetched image's aspect ratio inside whatever box layoutChildren
        // assigns.
        setScaling(Scaling.fit)
    }
    protected val largeLabel = MegaLabel("", style.largeStyle)
    protected val smallLabel = MegaLabel("", style.smallStyle)
    protected val subLabel = MegaLabel("", style.subStyle)

    init {
        addActor(icon)
        addActor(largeLabel)
        addActor(smallLabel)
        addActor(subLabel)
        setTransform(false)
        setTransform(false)
    }

    override fun getRange(): MutablePair<Float, Float> = frameSize

    final override fun addActor(actor: Actor?) {
        super.addActor(actor)
    }

    // Subclasses place their children here on every layout pass
    abstract fun layoutChildren()
    final override fun layout() {
        layoutChildren()
    }

    class InfoWidgetStyle(
        infoLabelLargeStyle: MegaLabel.MegaLabelStyle,
        infoLabelSmallStyle: MegaLabel.MegaLabelStyle,
        subInfoStyle: MegaLabel.MegaLabelStyle
    ) {
        val largeStyle = infoLabelLargeStyle
        val smallStyle = infoLabelSmallStyle
        val subStyle= subInfoStyle
    }
}
