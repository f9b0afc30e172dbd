/*
 * Counts frames and, about every 0.3 seconds, writes the frame rate into a small white label at
 * the top-right of the screen; update must run once per frame for the count to hold.
 */
package devtools.overlay

import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class FpsCounter(style: FpsStyle) {

    class FpsStyle(loader: AssetLoader) {
        val labelStyle: MegaLabelStyle = FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM, 10, Color.WHITE
        )
    }

    private val label : MegaLabel = MegaLabel("fps", style.labelStyle).apply {
        setSize(50f, 50f)
        // The origin is bottom-left, so subtracting the size puts the 50x50 label in the top-right
        // corner.
        setPosition(GameConfig.screenWidth.toFloat() - width, GameConfig.screenHeight - height )
        setAlignment(Align.center)
    }

    companion object {
        private var UPDATE_INTERVAL = 0.3f
    }

    // track time in seconds
    private var elapsed : Float = 0f
    private var frameCount : Int = 0

    fun update(dt : Float) {
        elapsed += dt
        frameCount++
        if (elapsed >= UPDATE_INTERVAL) {
            // reduce time by update interval to roll over rather than setting to zero
            elapsed -= UPDATE_INTERVAL

            // Frames counted in one interval divided by its length, e.g. 18 frames / 0.3 = 60.
            label.setText((frameCount/UPDATE_INTERVAL).toInt().toString())
            frameCount = 0
        }
    }

    fun draw(batch: Batch) {
        label.draw(batch, 1f)
    }
}
