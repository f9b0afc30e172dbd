package tippanel

import app.tipdata.TipParams
import app.tips.TipOverlay
import app.scene.support.FontStyleFactory
import app.tips.UiAssets
import com.pribenia.games.engine.asset.DefaultFont
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.utils.Align
import tip.TipConfig
import widgets.MegaLabel

/**
 * The table's tutorial tips, one bubble at a time: the tip's title and words next to the point it
 * shows, with its page. A touch moves on to the next tip; after the last one the tips are
 * dismissed.
 */
class TipGroupPanel(
    private val overlay: TipOverlay,
    private val config: TipConfig,
    private val tips: ArrayList<TipParams>,
) : WidgetGroup() {
    private var current = -1
    private var bubble: Drawable? = null
    private val title = MegaLabel("", FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOLD, config.titleFontSize))
    private val description = MegaLabel("", FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, config.textFontSize))
    private val page = MegaLabel("", FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, config.textFontSize))

    fun initialize() {
        setSize(overlay.worldWidth, overlay.worldHeight)
        bubble = UiAssets.instance.formatBgRegion?.let { TextureRegionDrawable(it) }
        listOf(title, description, page).forEach {
            it.setAlignment(Align.left)
            addActor(it)
        }
    }

    fun startTips() {
        current = -1
        showNext()
    }

    /** Any touch on the tips moves on; the point touched does not matter. */
    fun handleTouch(pointer: Int, touched: Vector2) {
        showNext()
    }

    private fun showNext() {
        current++
        if (current >= tips.size) {
            overlay.dismissTips()
            return
        }
        val tip = tips[current]
        val x = tip.target.x + tip.offset.x - config.bubbleSize.x
        val y = tip.target.y + tip.offset.y - config.bubbleSize.y
        title.setText(tip.title)
        description.setText(tip.description)
        page.setText(config.pageFormat.replace("%curr_page%", "${current + 1}").replace("%total_page%", "${tips.size}"))
        title.setPosition(x + config.iconPadding * 8, y + config.bubbleSize.y - config.titleFontSize * 2f)
        description.setPosition(x + config.iconPadding * 8, y + config.bubbleSize.y / 2f - config.textFontSize)
        page.setPosition(x + config.iconPadding * 8, y + config.textFontSize)
        bubbleX = x
        bubbleY = y
    }

    private var bubbleX = 0f
    private var bubbleY = 0f

    override fun draw(batch: Batch, parentAlpha: Float) {
        if (current in tips.indices) bubble?.draw(batch, bubbleX, bubbleY, config.bubbleSize.x, config.bubbleSize.y)
        super.draw(batch, parentAlpha)
    }
}
