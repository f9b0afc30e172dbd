/*
 * Lays out its children in a row from left to right. LayoutGroup calls childWidth and childHeight
 * to stretch children when fill is on, then calls layoutChildren to place them. The width of the
 * row, counting child widths, Padded left/right pads and spacing, decides the starting x for the
 * horizontal alignment. The vertical alignment picks both the anchor point on each child and its
 * y. Padded top/bottom pads are not used here.
 */
package layout2

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Align
import kotlin.math.max

open class HorizontalGroup2(vararg actors: Actor, childrenType: Class<*> = Actor::class.java) : LayoutGroup(arrayOf(*actors), childrenType) {
    constructor(childrenType: Class<*>) : this(*emptyArray<Actor>(), childrenType = childrenType)

    /**
     * Fixed at true, so index 0 is always the leftmost child.
     */
    private val inOrder = true

    override fun childHeight(): Float {
        return max(height - padding.top - padding.bottom, 0.0f)
    }

    /**
     * The inner width, minus the gaps, is shared equally. With width 100, left/right padding 5 and
     * spacing 10 across 3 children, each gets (100 - 10 - 20) / 3 ≈ 23.3.
     */
    override fun childWidth(): Float {
        return max(width - padding.left - padding.right - padding.spacing * (children.size - 1), 0.0f) / children.size
    }

    override fun layoutChildren() {
        var totalWidth = 0f
        // The max stops an empty group, where size - 1 is -1, from giving negative spacing.
        val spaceLength = max(0f, padding.spacing * (children.size - 1))
        totalWidth += spaceLength
        children.forEach { actor ->
            totalWidth += actor.width
            if (actor is Padded) {
                totalWidth += actor.padLeft + actor.padRight
            }
        }

        var x: Float
        var y: Float
        val childAlign: Int
        // The row starts at the left padding, or ends at the right padding, or is centred on the
        // full width without padding. For example, width 200 and a row of 80 give x = 60.
        if (Align.isLeft(align)) {
            x = padding.left
        } else if (Align.isRight(align)) {
            x = width - padding.right - totalWidth
        } else if (Align.isCenterHorizontal(align)) {
            x = width / 2.0f - totalWidth / 2.0f
        } else {
            throw IllegalStateException("invalid horizontal alignment")
        }

        // Each child is anchored by a point that matches the alignment. With centre alignment, the
        // left-middle anchor puts each child's vertical centre at height / 2. The default
        // Align.left lands here.
        if (Align.isBottom(align)) {
            childAlign = Align.bottomLeft
            y = padding.bottom
        } else if (Align.isCenterVertical(align)) {
            childAlign = Align.left
            y = height / 2.0f
        } else if (Align.isTop(align)) {
            childAlign = Align.topLeft
            y = height - padding.top
        } else {
            throw IllegalStateException("invalid vertical alignment")
        }

        for (i in 0 until  children.size) {
            val index = if (inOrder) i  else children.size - i - 1
            val child = children.get(index)
            if (child is Padded) {
                x += child.padLeft
            }
            child.setPosition(x, y, childAlign)
            // Each step adds the child's width and one spacing, which matches the (size - 1) gaps
            // in totalWidth.
            x += child.width + padding.spacing
            if (child is Padded) {
                x += child.padRight
            }
        }
    }
}
