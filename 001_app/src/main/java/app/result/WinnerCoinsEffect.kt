/*
 * Three stacked coin images that fly to a winner's height as a staggered burst. The group stays
 * hidden until the action returned by createWinAnimation runs. That action first resets each
 * coin's origin and shows the group, then after the given delay moves and pulses the coins, and
 * ends with a fade. The caller decides which actor runs the returned action, and the fades act on
 * that actor.
 */
package app.result

import app.scene.support.fromRgb888

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import app.scene.support.FontStyleFactory
import widgets.ClipImage

class WinnerCoinsEffect(style: Style) : WidgetGroup() {

    /**
     * All three coins sit at local (0, 0) with a 20 x 20 size, so they overlap until their
     * staggered moves spread them out in time.
     */
    private var coin1 = ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol")).apply {
        isTransform = false
        setSize(20f, 20f)
    }

    private var coin2 = ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol")).apply {
        isTransform = false
        setSize(20f, 20f)
    }

    private var coin3 = ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol")).apply {
        isTransform = false
        setSize(20f, 20f)
    }

    init {
        // Only showCoins, run from inside the win animation, makes the group visible, and nothing
        // in this class hides it again.
        isVisible = false
        addActor(coin1)
        addActor(coin2)
        addActor(coin3)
    }

    /**
     * Centring the origin makes the 2x pulses grow around each coin's middle (10, 10 for a 20 x 20
     * coin) instead of around its bottom-left corner.
     */
    private fun resetOrigins() {
        coin1.setOrigin(Align.center)
        coin2.setOrigin(Align.center)
        coin3.setOrigin(Align.center)
    }

    /**
     * winnerY - y reads this group's y when the action is built, not when it runs. Moving the
     * group afterwards makes the coins miss the target. Timing after the delay: the coins start 0,
     * 0.04 and 0.08 s apart. Each one scales up for 0.12 s and back for 0.12 s, matching its 0.24
     * s move, so the last coin lands at about 0.32 s. The 0.001 s fades act as near-instant alpha
     * toggles. The first one keeps a frame from showing before the delay.
     */
    fun createWinAnimation(winnerY: Float, delay: Float): Action {
        // Actions.addAction hands each coin its own parallel action and finishes at once, so the
        // 0.24 s delays keep each branch, and with them the whole parallel, open until the coins
        // arrive. moveTo works in the group's local space: with the group at y 100 and winnerY
        // 300, each coin moves to local (0, 200) and lands at 300 in the parent, and x always ends
        // at 0.
        return Actions.sequence(
            Actions.fadeOut(0.001f),
            Actions.run { resetOrigins() },
            Actions.run { showCoins() },
            Actions.delay(delay),
            Actions.parallel(
                Actions.sequence(
                    Actions.fadeIn(0.001f),
                    Actions.addAction(Actions.parallel(
                        Actions.sequence(
                            Actions.scaleTo(2f, 2f, 0.12f, Interpolation.linear),
                            Actions.scaleTo(1f, 1f, 0.12f, Interpolation.linear)
                        ).apply { actor = coin1 },
                        Actions.moveTo(0f, winnerY - y, 0.24f).apply { actor = coin1 }
                    ), coin1),
                    Actions.delay(0.24f)
                ),
                Actions.sequence(
                    Actions.fadeIn(0.001f),
                    Actions.delay(0.04f),
                    Actions.addAction(Actions.parallel(
                        Actions.sequence(
                            Actions.scaleTo(2f, 2f, 0.12f, Interpolation.linear),
                            Actions.scaleTo(1f, 1f, 0.12f, Interpolation.linear)
                        ).apply { actor = coin2 },
                        Actions.moveTo(0f, winnerY - y, 0.24f).apply { actor = coin2 }
                    ), coin2),
                    Actions.delay(0.24f)
                ),
                Actions.sequence(
                    Actions.fadeIn(0.001f),
                    Actions.delay(0.08f),
                    Actions.addAction(Actions.parallel(
                        Actions.sequence(
                            Actions.scaleTo(2f, 2f, 0.12f, Interpolation.linear),
                            Actions.scaleTo(1f, 1f, 0.12f, Interpolation.linear)
                        ).apply { actor = coin3 },
                        Actions.moveTo(0f, winnerY - y, 0.24f).apply { actor = coin3 }
                    ), coin3),
                    Actions.delay(0.24f)
                )
            ),
            Actions.fadeOut(0.001f)
        )
    }

    private fun showCoins() {
        isVisible = true
    }

    class Style(loader: AssetLoader) {
        private var icon: SpriteDrawable = DefaultAsset.CIRCLE_INNER_2PX.tintedDrawable(0xffffff.fromRgb888(0f))

        private var labelStyle = FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            12,
            color = 0xffffff.fromRgb888(1f)
        )
    }
}
