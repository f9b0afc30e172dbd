/*
 * Wraps a Label in an inner group: the label is laid out as if its font were 32px, and layout
 * scales that group by fontSize/32 inside the padding. Preferred size applies the same ratio to
 * the measured glyph layout, then adds padding. The style's onChange hook is set by the public
 * constructor and by the style setter, so a fontSize change invalidates the widget and layout runs
 * again. Drawing flushes the batch, runs under the shared game shader and sets the font's
 * distance-field smoothing for the current scale.
 */
package widgets

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import app.asset.defaultValue
import app.scene.support.withShader
import app.screen.GameScreen

open class MegaLabel private constructor(private val label: Label) : WidgetGroup() {

    class MegaLabelStyle : Label.LabelStyle {
        var fontSize: Int = 0
            set(value) {
                // Zero passes this check; negative sizes throw IllegalArgumentException.
                require(value >= 0)
                field = value
                onChange?.invoke()
            }

        constructor() : super()

        /**
         * onChange is not copied: its initializer runs before this body, so the copy starts with
         * no callback and setting fontSize here notifies nobody.
         */
        constructor(style: MegaLabelStyle) : super(style) {
            fontSize = style.fontSize
        }

        constructor(font: DistanceFieldFont, fontSize: Int, fontColor: Color) : super(font, fontColor) {
            this.fontSize = fontSize
        }

        var onChange: (() -> Unit)? = null
    }

    data class Padding(
        var top: Float = 0f,
        var bottom: Float = 0f,
        var left: Float = 0f,
        var right: Float = 0f,
    )

    /**
     * Holds the label so it can be scaled as one unit without scaling this widget's own bounds.
     */
    private val labelGroup: WidgetGroup = WidgetGroup(label)

    val padding: Padding = Padding()
    private var scale: Float = 1f

    constructor(text: CharSequence?, style: MegaLabelStyle) : this(Label(text, style)) {
        style.onChange = { invalidate() }
    }

    init {
        addActor(labelGroup)
        label.setFillParent(true)
    }

    /**
     * The measured width is treated as being at 32px and scaled to fontSize; for example, 200 wide
     * at fontSize 16 gives 100 plus left and right padding.
     */
    override fun getPrefWidth(): Float =
        GlyphLayout(style.font, label.text).width * style.fontSize / 32f + padding.left + padding.right

    override fun getPrefHeight(): Float =
        GlyphLayout(style.font, label.toString()).height * style.fontSize / 32f + padding.top + padding.bottom

    fun setWrap(wrap: Boolean) {
        label.setWrap(wrap)
    }

    fun setAlignment(alignment: Int) {
        label.setAlignment(alignment)
    }

    fun setAlignment(labelAlign: Int, lineAlign: Int) {
        label.setAlignment(labelAlign, lineAlign)
    }

    fun setEllipsis(ellipsis: Boolean) {
        label.setEllipsis(ellipsis)
    }

    open fun setText(newText: CharSequence) {
        label.setText(newText)
    }

    open fun setText(value: Int): Boolean = label.setText(value)

    override fun toString() = label.toString()

    // The label is laid out at a 32px font size and the group is scaled down to the style's font size.
    private fun updateLayout() {
        // Example: fontSize 16 gives scale 2, so a 100x40 widget with no padding gets a 200x80
        // inner group at scale 0.5 and shows at 100x40 on screen.
        scale = 32f / style.fontSize

        labelGroup.setPosition(padding.left, padding.bottom)
        labelGroup.setSize(
            (this.width - padding.left - padding.right) * scale,
            (this.height - padding.top - padding.bottom) * scale
        )
        labelGroup.setScale(1 / scale, 1 / scale)
        (style.font as DistanceFieldFont).setDistanceFieldSmoothing(defaultValue * labelGroup.scaleX)
    }

    /**
     * Final because the init block calls it while the object is still being built, so a subclass
     * override must not run then.
     */
    final override fun addActor(actor: Actor) {
        super.addActor(actor)
    }

    override fun layout() {
        super.layout()
        updateLayout()
    }

    private fun drawBase(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
    }

    var style: MegaLabelStyle
        get() = label.style as MegaLabelStyle
        set(value) {
            value.onChange = { invalidate() }
            label.style = value
        }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // The flush sends sprites already queued before the shader and smoothing change. The
        // smoothing is set again on every draw because the font object may be shared with labels
        // drawn at other scales.
        withShader(GameScreen.getSharedShader(), batch) {
            batch.flush()
            (style.font as DistanceFieldFont).setDistanceFieldSmoothing(defaultValue * labelGroup.scaleX)

            drawBase(batch, parentAlpha)
        }
    }

    val glyphLayout: GlyphLayout get() = label.glyphLayout
    val text get() = label.text
}
