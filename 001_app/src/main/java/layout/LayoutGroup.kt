/*
 * Builds a group from a map of named entries. Each actor is registered as a component, given its
 * touchability and handed a name-based lookup for its siblings, and then the group is laid out.
 * During layout each actor is sized and then placed relative to an aligned point of its parent
 * plus an offset. The group's size is then set to the bounding box, and layout repeats until that
 * size stops changing.
 */
package layout

import app.scene.support.getAlignedPosition
import app.scene.support.setAlignedPosition
import app.scene.support.setSize
import app.ui.components.ComponentGroup
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import kotlin.math.max
import kotlin.math.min

class LayoutGroup(
    map: Map<String, ChildEntry<*>>
) : ComponentGroup<PlayerStatusComponent>() {

    /**
     * An entry's actor must be both an Actor and a PlayerStatusComponent.
     */
    interface ChildEntry<T> where T : Actor, T : PlayerStatusComponent {
        val layoutParam: LayoutParam
        val actor: T
        val touchable: Touchable
    }

    init {
        map.forEach { (name, entry) ->
            val node = entry.actor
            addComponent(name, node)
            node.touchable = entry.touchable
        }

        // give each component access to its siblings by name
        forEachComponent {
            // The lookup runs when a component calls it. An unknown name throws
            // IllegalStateException.
            it.setSiblingProvider { name ->
                components[name] ?: throw IllegalStateException("No such component exist $name")
            }
        }

        // initial layout
        layoutChildren(map)
    }

    /**
     * Sizing comes before positioning because the aligned placement depends on the actor's width
     * and height.
     */
    private fun applyLayoutParam(
        actor: Actor,
        layoutParam: LayoutParam
    ) {
        resizeActor(actor, layoutParam)
        positionActor(actor, layoutParam)
    }

    private fun layoutChildren(map: Map<String, ChildEntry<*>>) {
        // The bounds start at 0, so the origin always lies inside the box. Children spanning x
        // 10..60 give a width of 60, not 50.
        var maxX = 0f
        var minX = 0f
        var maxY = 0f
        var minY = 0f

        map.values.forEach { entry ->
            val actor = entry.actor
            applyLayoutParam(actor, entry.layoutParam)
            minX = min(actor.x, minX)
            // getX(Align.right) is x plus width, the actor's right edge.
            maxX = max(actor.getX(Align.right), maxX)
            minY = min(actor.y, minY)
            maxY = max(actor.getY(Align.top), maxY)
        }

        val newWidth = maxX - minX
        val newHeight = maxY - minY

        // there is no much necessary to apply updated metrics for second batch of applying
        if (newWidth == this.width && newHeight == this.height) return
        // sets new metrics & update children position
        this.width = newWidth
        this.height = newHeight
        // lay out again with the updated size
        layoutChildren(map)
    }

    private fun positionActor(actor: Actor, layoutParam: LayoutParam) {
        val cachedParentOriginAlignment = layoutParam.parentOriginAlignment
        // The parent point chosen by parentOriginAlignment plus pos becomes the spot where the
        // actor's own align point is placed.
        val aligned = actor.parent.getAlignedPosition(cachedParentOriginAlignment)
            .add(layoutParam.pos)
        actor.setAlignedPosition(aligned, layoutParam.align)
    }

    private fun resizeActor(actor: Actor, layoutParam: LayoutParam) {
        actor.setSize(layoutParam.size)
    }

    /**
     * Forwards reset to every component.
     */
    fun reset() {
        forEachComponent {
            it.reset()
        }
    }
}
