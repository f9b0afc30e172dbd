/*
 * Lays out its children in one left-to-right row with a configurable gap and sets its own width to
 * the row's extent. It keeps its own ordered list and each child's last known width; every act
 * re-runs the layout when a width changed, and add, insert, remove and clear re-run it as well.
 * After centerIn, act also keeps the row centred.
 */
package app.handlayout

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

open class HandGroup: WidgetGroup() {
    private var gap: Float = 0f
    private var contentWidth: Float = 0f
    private var centerX: Float = 0f
    private var centered: Boolean = false
    private val actors = ArrayList<Actor>()
    private val actorWidths = HashMap<Actor, Float>()

    // Checks for width change and reflow if needed
    private fun refreshWidths() {
        // Writing to an existing key does not change the map's structure, so updating it inside
        // this loop is allowed.
        for ((actor, oldWidth) in actorWidths) {
            if (oldWidth != actor.width) {
                actorWidths[actor] = actor.width
                layoutActors()
            }
        }
    }
    // Repacks sizes to prevent stacking
    private fun layoutActors() {
        var nextGap = 0f
        contentWidth = 0f
        actors.forEach { actor ->
            actor.setPosition(0f, 0f)
            // With gap 4 and widths 10, 0, 20, the x values become 0, 14, 14 and the group width
            // becomes 34.
            actor.x = actor.x + (contentWidth + nextGap)
            // no gap follows an actor of zero width
            nextGap = if (actor.width != 0f) gap else 0f
            contentWidth = actor.x + actor.width
        }
        width = contentWidth
    }

    fun centerIn(screenWidth: Float) {
        centered = true
        centerX = screenWidth
    }

    fun setGap(margin: Float) {
        gap = margin
        layoutActors()
    }

    override fun act(delta: Float) {
        super.act(delta)
        // centerX holds the full screen width, so the row's midpoint lands at half of it.
        if (centered) x = centerX/2 - (width/2)
        refreshWidths()
    }

    override fun addActor(actor: Actor) {
        if (!actors.contains(actor)) {
            super.addActor(actor)
            actors.add(actor)
            actorWidths[actor] = actor.width
            layoutActors()
        }
    }

    override fun addActorAt(index: Int, actor: Actor) {
        // An index outside 0..size is silently ignored and nothing is added.
        if (index > actors.size || index < 0) return
        if (!actors.contains(actor)) {
            super.addActorAt(index, actor)
            actors.add(index, actor)
            actorWidths[actor] = actor.width
            layoutActors()
        }
    }

    override fun clearChildren() {
        actors.clear()
        actorWidths.clear()

        super.clearChildren()
        layoutActors()
    }

    override fun removeActor(actor: Actor): Boolean {
        actors.remove(actor)
        if (actorWidths.containsKey(actor)) actorWidths.remove(actor)

        val removed = super.removeActor(actor)
        layoutActors()
        return removed
    }
}
