/*
 * A WidgetGroup that accepts only children of a given class and rearranges them on each layout
 * pass. layout runs the WidgetGroup pass first, then resizes children when fill is on, then asks
 * the subclass to position them. Sizing comes before positioning because the subclasses read the
 * children's current width and height.
 */
package layout2

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align

/**
 * The initial actors go through the overridden addActor, so they are type-checked too.
 */
abstract class LayoutGroup(actors: Array<Actor>, private val childrenType: Class<*>) : WidgetGroup() {
    init {
        actors.forEach { addActor(it) }
    }

    abstract fun childHeight(): Float
    abstract fun childWidth(): Float

    /**
     * When set, every layout pass overwrites child sizes with childWidth or childHeight, replacing
     * any size set directly.
     */
    var fillWidth = false
    var fillHeight = false

    abstract fun layoutChildren()
    val padding = Padding()

    /**
     * The default Align.left also counts as vertically centred, because neither the top nor the
     * bottom bit is set.
     */
    var align = Align.left
    private fun updateLayout() {
        applyChildFill()
        layoutChildren()
    }

    private fun applyChildFill() {
        if (fillHeight) {
            children.forEach {
                it.height = childHeight()
            }
        }
        if (fillWidth) {
            children.forEach {
                it.width = childWidth()
            }
        }
    }

    override fun addActor(actor: Actor?) {
        // A child of the wrong type throws IllegalArgumentException. Null is passed on to
        // WidgetGroup unchecked.
        require(actor == null || childrenType.isInstance(actor))
        super.addActor(actor)
    }

    override fun addActorAfter(actorAfter: Actor?, actor: Actor?) {
        require(actor == null || childrenType.isInstance(actor))
        super.addActorAfter(actorAfter, actor)
    }

    override fun addActorAt(index: Int, actor: Actor?) {
        require(actor == null || childrenType.isInstance(actor))
        super.addActorAt(index, actor)
    }

    override fun addActorBefore(actorBefore: Actor?, actor: Actor?) {
        require(actor == null || childrenType.isInstance(actor))
        super.addActorBefore(actorBefore, actor)
    }

    override fun layout() {
        super.layout()
        updateLayout()
    }
}
