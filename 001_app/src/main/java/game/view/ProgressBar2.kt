package game.view

import app.core.GameDiModule
import app.di.DiContainer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.utils.assets.DefaultAsset

/**
 * The hand-strength bar: a dark track filled to the given percent, the fill in the low, mid or
 * high colour by thirds (the colours default to the table's palette).
 */
class ProgressBar2(
    di: DiContainer,
    private val lowColor: Color = GameDiModule.getGameAssets2(di).paletteR,
    private val midColor: Color = GameDiModule.getGameAssets2(di).paletteT,
    private val highColor: Color = GameDiModule.getGameAssets2(di).paletteS,
) : WidgetGroup() {
    val barWidth = 96f
    var progressColor: Color? = null
        private set
    private val track = Image(DefaultAsset.ROUNDED_RECT_4PX.tintedDrawable(Color(1f, 1f, 1f, 0.2f)))
    private val fill = Image(DefaultAsset.ROUNDED_RECT_4PX.tintedDrawable())

    init {
        setSize(barWidth, 6f)
        track.setSize(barWidth, height)
        addActor(track)
        addActor(fill)
        setProgress(0f)
    }

    /** [percent] runs from 0 to 100. */
    fun setProgress(percent: Float) {
        val p = percent.coerceIn(0f, 100f)
        val color = when {
            p < 100f / 3 -> lowColor
            p < 200f / 3 -> midColor
            else -> highColor
        }
        progressColor = color
        fill.color = color
        fill.setSize(barWidth * p / 100f, height)
    }
}
