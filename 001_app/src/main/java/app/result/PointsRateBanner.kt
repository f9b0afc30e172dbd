/*
 * Overlay that shows the points-to-rupees rate as a small label near the top-right corner.
 * playAnimation briefly enlarges that label while a dark rounded background fades in behind it.
 * The background starts hidden and only the animation shows it. layout places both children each
 * time the group is laid out, and setPointsRate changes only the text.
 */
package app.result

import app.scene.support.fromRgb888

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.FontStyleFactory
import app.scene.support.withActor
import widgets.ClipImage
import widgets.MegaLabel

class PointsRateBanner(style: Style) : WidgetGroup() {

    private var style = style
    private val label = MegaLabel("", this.style.labelStyle).apply {
        setAlignment(Align.center)
        setWrap(true)
    }

    private val background = ClipImage(DefaultAsset.ROUNDED_RECT_4PX.tintedDrawable(0x000000.fromRgb888(0.75f))).apply {
        setFillParent(true)
        isVisible = false
    }

    init {
        addActor(background)
        addActor(label)
        setFillParent(true)
    }

    fun playAnimation() {
        // Both tracks start after 3.2 s and end together at 5.2 s. The label grows to 2.5x over
        // 0.6 s, holds 1 s and returns over 0.4 s. The background fades in for 0.5 s, holds 1 s
        // and fades out for 0.5 s. The two moveBy offsets are exact opposites, so the label ends
        // where it started.
        addAction(
            Actions.parallel(
                withActor(
                    Actions.sequence(
                        Actions.delay(3.2f),
                        Actions.parallel(
                            Actions.scaleTo(2.5f, 2.5f, 0.6f, Interpolation.linear),
                            Actions.moveBy(-GameConfig.screenWidth / 2f + 30f, -GameConfig.screenHeight / 2f + 6f, 0.6f, Interpolation.linear)
                        ),
                        Actions.delay(1f),
                        Actions.parallel(
                            Actions.scaleTo(1f, 1f, 0.4f, Interpolation.linear),
                            Actions.moveBy(GameConfig.screenWidth / 2f - 30f, GameConfig.screenHeight / 2f - 6f, 0.4f, Interpolation.linear)
                        )
                    ),
                    label
                ),
                withActor(
                    Actions.sequence(
                        Actions.delay(3.2f),
                        Actions.visible(true),
                        Actions.fadeIn(0.5f),
                        Actions.delay(1f),
                        Actions.fadeOut(0.5f),
                        Actions.visible(false)
                    ),
                    background
                )
            )
        )
    }

    override fun layout() {
        background.setSize(width, height)
        label.setSize(100f, 12f)
        // Align.right makes x the label's right edge and y its vertical centre, so on an 800 x 480
        // group the label spans x 640-740 and y 452-464.
        label.setPosition(width - 60f, height - 22f, Align.right)
    }

    fun setPointsRate(pointsRate: Float) {
        // A rate of 0.5f reads "1 Pt = Rs 0.5", and 1f reads "1 Pt = Rs 1.0".
        label.setText("1 Pt = Rs $pointsRate")
    }

    class Style(loader: AssetLoader) {
        private var icon: SpriteDrawable = DefaultAsset.SQUARE.tintedDrawable(0xffffff.fromRgb888(0f))

        var labelStyle = FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            12,
            color = 0xffffff.fromRgb888(1f)
        )
            private set
    }

}

/** The call form the animation above uses: runs [action] on [actor]. */
private fun withActor(action: Action, actor: Actor): Action = action.withActor(actor)
