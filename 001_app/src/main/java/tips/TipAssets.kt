/*
 * Holds the fonts, button style and atlas regions used by the tips screens. Construction only
 * registers a listener on the asset repository. When it fires, loadAssets pulls every style and
 * region from the TableAssets given at construction. Until then the nullable fields stay null and
 * the getters return null. Reading back, next or finish before loading throws, since they are
 * lateinit.
 */
package tips

import app.asset.AssetRepository
import app.core.TableAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.TextButton
import widgets.MegaLabel

class TipAssets(eam: AssetRepository, pokerAssetManager: TableAssets) {
    /**
     * Declared before the init block so it is already set when the listener uses it.
     */
    private val assetManager: TableAssets = pokerAssetManager

    /**
     * Public and takes its own TableAssets, so it can also be called directly with a source other
     * than the stored one.
     */
    fun loadAssets(pam: TableAssets) {
        // Every region below comes from this one text-images atlas.
        val atlas = pam.textImages.atlas
        // Label styles come in bold and regular at 36, 12 and 14 points, all black.
        this.boldFont36 = pam.createLabelStyleWithColor(true, 36.0f, Color.BLACK)
        this.boldFont12 = pam.createLabelStyleWithColor(true, 12.0f, Color.BLACK)
        this.boldFont14 = pam.createLabelStyleWithColor(true, 14.0f, Color.BLACK)
        this.regularFont36 = pam.createLabelStyleWithColor(false, 36.0f, Color.BLACK)
        this.regularFont12 = pam.createLabelStyleWithColor(false, 12.0f, Color.BLACK)
        this.regularFont14 = pam.createLabelStyleWithColor(false, 14.0f, Color.BLACK)

        this.buttonStyle = TextButton.TextButtonStyle()
        // The button style is filled in after it is created, so buttonStyle is read back with !!
        // right after being set.
        this.buttonStyle!!.font = pam.getFont(true)
        this.buttonStyle!!.fontColor = Color.valueOf("020314FF")

        // Each region is looked up by its path name inside the atlas.
        this.controlAnimGuideLine = atlas.findRegion("tips/Control Anim Guide Line")
        this.hand = atlas.findRegion("tips/Hand")
        this.formatBg = atlas.findRegion("tips/Format BG")
        this.close = atlas.findRegion("tips/close")
        this.formatPointer = atlas.findRegion("tips/Format Pointer")
        this.connectLine = atlas.findRegion("tips/Connect Line")
        this.connectCorner = atlas.findRegion("tips/Connect Corner")
        this.controlBg = atlas.findRegion("tips/Control BG")
        this.formatBoxInsideCircle = atlas.findRegion("tips/FormatBoxInsideCircle")
        this.dragTargetCircle = atlas.findRegion("tips/Drag Target Circle")
        this.back = atlas.findRegion("tips/Back")
        this.next = atlas.findRegion("tips/Next")
        this.finish = atlas.findRegion("tips/Finish")
    }

    private var boldFont36: MegaLabel.MegaLabelStyle? = null
    private var boldFont12: MegaLabel.MegaLabelStyle? = null
    private var boldFont14: MegaLabel.MegaLabelStyle? = null

    private var regularFont36: MegaLabel.MegaLabelStyle? = null
    private var regularFont12: MegaLabel.MegaLabelStyle? = null
    private var regularFont14: MegaLabel.MegaLabelStyle? = null

    private var buttonStyle: TextButton.TextButtonStyle? = null

    private var controlAnimGuideLine: TextureRegion? = null
    private var hand: TextureRegion? = null
    /**
     * Only some regions are readable from outside, and only this class can set them.
     */
    var formatBg: TextureRegion? = null
        private set
    var close: TextureRegion? = null
        private set
    var formatPointer: TextureRegion? = null
        private set
    var connectLine: TextureRegion? = null
        private set
    var connectCorner: TextureRegion? = null
        private set
    private var controlBg: TextureRegion? = null
    var formatBoxInsideCircle: TextureRegion? = null
        private set
    private var dragTargetCircle: TextureRegion? = null
    /**
     * These three are non-null once loaded. Access before the listener runs raises
     * UninitializedPropertyAccessException.
     */
    lateinit var back: TextureRegion
    lateinit var next: TextureRegion
    lateinit var finish: TextureRegion

    /**
     * Placed after all property declarations, so the null initializers have already run. Even a
     * listener that fired during addListener could not have its loaded values overwritten.
     */
    init {
        // Regions and styles are filled in once the asset repository has finished loading
        eam.addListener {
            loadAssets(assetManager)
        }
    }

    // Sizes other than 12 and 14 fall back to the 36pt style
    fun getBoldFont(size: Int): MegaLabel.MegaLabelStyle? {
        return when (size) {
            12 -> boldFont12
            14 -> boldFont14
            else -> boldFont36
        }
    }

    /**
     * Same fallback as getBoldFont, so size 24 gives regularFont36. The result is null before the
     * assets are loaded.
     */
    fun getRegularFont(size: Int): MegaLabel.MegaLabelStyle? {
        return when (size) {
            12 -> regularFont12
            14 -> regularFont14
            else -> regularFont36
        }
    }
}
