/*
 * A 52 by 32 widget that shows a buy-in amount as a money icon followed by a text label. The
 * constructor builds its parts and calls rebuild, which adds the icon and the label as children
 * and sets the label text. layout centres the icon vertically at the left edge and starts the
 * label just after it. setBuyIn removes money markup from the incoming text before showing it.
 */
package com.pribenia.games.engine.hud.components

import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage
import widgets.MegaLabel
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

class BuyInLabel constructor() : WidgetGroup() {
    private var dirty=false;
    private var buyIn: String
    private var background: ClipImage
    private val symbol: ClipImage
    private val label: MegaLabel

    init {
        buyIn = ""
        background = ClipImage(
            DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(
                Color.GRAY
            )
        )

        symbol =
            ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol"))
        symbol.setSize(14f, 14f)
        symbol.setAlign(Align.center)
        label = MegaLabel(
            "", FontStyleFactory.createStyle(
                DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
                12, ColorUtils.fromRgb888(0xFFFFFF)
            )
        )
        label.setSize(40f, 32f)
        label.setAlignment(Align.left)
        setSize(52f, 32f)
        setTransform(false)
        rebuild()
    }

    /**
     * In scene2d, adding an actor that already has a parent takes it out of that parent first, so
     * calling this again does not create duplicates.
     */
    fun rebuild() {
        addActor(symbol)
        addActor(label)
        label.setText(buyIn)
    }

    override fun layout() {
        // The icon is centred at (7, 16), the vertical middle of the 32-high group, and the label
        // starts at 14 + 3.24 = 17.24.
        symbol.setPosition(7f, 16f, Align.center)
        label.setPosition(
            symbol.width + 3.24f,
            height / 2,
            Align.left
        )
    }

    fun isDirty(): Boolean {
        return dirty;
    }

    fun setBuyIn(buyIn: String) {
        this.buyIn = buyIn
        // For example, "<money>INR 500</money>" becomes "500".
        this.buyIn = this.buyIn.replace("<money>INR ", "")
        this.buyIn = this.buyIn.replace("</money>", "")
        // If the stripped text is empty, the label keeps showing its previous text.
        if (this.buyIn != "") label.setText(this.buyIn)
    }

    /**
     * This only invalidates this group, so layout changes do not travel up to the parents.
     */
    override fun invalidateHierarchy() {
        invalidate()
    }
}
