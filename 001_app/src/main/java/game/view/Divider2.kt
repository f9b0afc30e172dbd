/*
 * A thin line cut from the square texture region, tinted with paletteX at 10% alpha. divWidth sets
 * its length along the axis chosen by horizontal, and thickness sets the other dimension.
 */
package game.view

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.ui5.ScalableImage

/**
 * A thin line dividing sections vertically or horizontally
 */
class Divider2(di: DiContainer, private val horizontal: Boolean, private val divWidth: Float) : ScalableImage(
    GameDiModule.getGameAssets2(di).squareRegion) {
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di)
    private val thickness = 1.4f
    private val alpha = .1f

    private fun configure() {
        color = gameAssets.paletteX
        // The alpha is set after the colour assignment, so this value replaces whatever alpha the
        // palette colour had.
        this.color.a = alpha
        name = "divider"
        if (horizontal) setSize(divWidth, thickness)
        else setSize(thickness, divWidth)
    }

    init {
        configure()
    }
}
