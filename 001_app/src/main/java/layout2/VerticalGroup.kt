/*
 * Stacks its children in a column, going upward from a starting y, because scene2d's y axis points
 * up. LayoutGroup calls childWidth and childHeight to stretch children when fill is on, then calls
 * layoutChildren to place them. The column height, counting heights, Padded top/bottom pads and
 * spacing, sets the starting y. The horizontal alignment picks the x and the point on each child
 * that sits on it. Padded left/right pads are not used here.
 */
package layout2

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Align
import kotlin.math.max

open class VerticalGroup(vararg actors: Actor, childrenType: Class<*> = Actor::class.java) : LayoutGroup(arrayOf(*actors), childrenType) {
    constructor(childrenType: Class<*>) : this(*emptyArray<Actor>(), childrenType = childrenType)

    /**
     * When false, the last child is placed at the bottom instead of the first.
     */
    var inOrder = true
    /**
     * The inner height, minus the gaps, is shared equally among the children.
     */
    override fun childHeight(): Float {
        return max(height - padding.top - padding.bottom - padding.spacing * (children.size - 1), 0.0f) / children.size
    }

    override fun childWidth(): Float {
        return max(width - padding.left - padding.right, 0.0f)
    }

    override fun layoutChildren() {
        // Despite its name, totalWidth sums heights. With no children it equals -spacing, but then
        // no child is placed.
        var totalWidth = (children.size - 1) * padding.spacing
        children.forEach { actor ->
            totalWidth += actor.height
            if (actor is Padded) {
                totalWidth += actor.padBottom + actor.padTop
            }
        }

        val y: Float

        // The bottom alignment starts at the bottom padding, and the top alignment starts low
        // enough for the stack to end at the top padding. For heights 20 and 30, spacing 5, height
        // 100 and no padding, top alignment gives y = 45.
        if (Align.isBottom(align)) {
            y = padding.bottom
        } else if (Align.isCenterVertical(align)) {
            y = height / 2.0F - totalWidth / 2.0f
        } else if (Align.isTop(align)) {
            y = height - padding.top - totalWidth
        } else {
            throw IllegalStateException("invalid vertical alignment")
        }
        val horizontalX: Float
        val horizontalAlign: Int
        // Each child's bottom-left, bottom-right or bottom-centre sits on horizontalX, and its
        // bottom edge sits at currentY.
        if (Align.isLeft(align)) {
            horizontalX = padding.left
            horizontalAlign = Align.bottomLeft
        } else if (Align.isRight(align)) {
            horizontalX = width - padding.right
            horizontalAlign = Align.bottomRight
        } else if (Align.isCenterHorizontal(align)) {
            horizontalX = width / 2
            horizontalAlign = Align.bottom
        } else {
            throw IllegalStateException("invalid horizontal alignment")
        }

        var currentY = y
        for (i in 0 until children.size) {
            val index = if (inOrder) i else children.size - i - 1
            val child = children.get(index)
            if (child is Padded) {
                currentY += child.padBottom
            }
            child.setPosition(horizontalX, currentY, horizontalAlign)
            // Continuing the example: child 0 sits at 45 and child 1 at 70, so the top edge
            // reaches 100.
            currentY += child.height + padding.spacing
            if (child is Padded) {
                currentY += child.padTop
            }
        }
    }
}
