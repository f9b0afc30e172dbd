/*
 * A non-touchable "Waiting" box: a rounded background with a circle and a spinner both centred at
 * x 30, and a caption along the bottom. Its size comes from companion values that are read once in
 * init, so setWidth and setHeight only affect indicators built afterwards, and every one of those.
 * The spinner turns for as long as the indicator has a parent.
 */
package loading

import app.scene.support.fromRgb888

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Scaling
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import app.scene.support.FontStyleFactory
import widgets.ClipImage
import widgets.MegaLabel

class LoadingIndicator(style: Style) : WidgetGroup() {
    private val box: ClipImage
    private val icon: ClipImage
    private val spinner: ClipImage
    private val label: MegaLabel

    // The loader is not used; the spinner region comes from the shared default atlas.
    class Style(loader: AssetLoader) {
        val background = DefaultAsset.ROUNDED_RECT_4PX.tintedDrawable(0.fromRgb888(0.4f))
        val circle = DefaultAsset.CIRCLE.tintedDrawable(0.fromRgb888())
        val loaderDrawable: Drawable =
            TextureRegionDrawable(DefaultAtlas.atlas.findRegion("BelveNia/waitingLoader"))
        val labelStyle = FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            10,
            0xffffff.fromRgb888()
        )
    }

    init {
        box = ClipImage(style.background)
        box.setSize(boxWidth, boxHeight)
        val fit = Scaling.fit
        icon = ClipImage(style.circle)
        icon.setScaling(fit)
        icon.setSize(40.0f, 40.0f)
        // The icon and spinner are centred on the box's vertical middle: with the default height
        // 104, the 40-high icon sits at y 32 and the 16-high spinner at y 44, both centred at 52.
        icon.setY(box.height / 2 - 20f)
        icon.setX(30f, Align.center)
        spinner = ClipImage(style.loaderDrawable)
        spinner.setScaling(fit)
        spinner.setSize(16.0f, 16.0f)
        spinner.setY(box.height / 2 - 8f)
        spinner.setX(30f, Align.center)
        label = MegaLabel("Waiting", style.labelStyle)
        label.setSize(boxWidth, 12f)
        label.setY(3f)
        label.setAlignment(Align.center)
        addActor(box)
        addActor(icon)
        addActor(spinner)
        addActor(label)
        touchable = Touchable.disabled
        setSize(boxWidth, boxHeight)
        y = 10f
        // The origin is set after sizing so the rotation pivots on the spinner's centre.
        spinner.setOrigin(Align.center)
    }

    override fun setParent(parent: Group?) {
        super.setParent(parent)
        // Clearing first keeps a reattachment from stacking a second forever action, and detaching
        // leaves the spinner stopped.
        spinner.clearActions()
        parent?.let {
            startSpin()
        }
    }

    private fun startSpin() {
        spinner.addAction(Actions.forever(Actions.rotateBy(-360f, 2f, Interpolation.fade)))
    }

    companion object {
        private var boxWidth = 64f
        /**
         * Shared by all instances; the defaults give a 64 by 104 box.
         */
        private var boxHeight = 120 - 16f
        fun setHeight(height: Float) {
            boxHeight = height
        }

        fun setWidth(width: Float) {
            boxWidth = width
        }
    }
}
