/*
 * Stacks tab-strip children vertically and paints them in three passes: plain children, then
 * dividers, then active tabs, so each later pass overlaps the earlier ones. draw sets up the
 * transform, drawByLayer buckets the children, and drawChildren paints a bucket, undoing any
 * temporary position changes.
 */
package app.jalranix

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.engine.mtg.components.Divider
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import layout2.VerticalGroup
import zennolor.TimedTurn

/**
 * A vertical group that draws its children by layer:
 * other actors first, then dividers, then active tabs.
 */
internal open class JalraNixRowGroup : VerticalGroup(restrict<TimedTurn>()) {
    private fun drawByLayer(batch: Batch, parentAlpha: Float) {
        val dividers = mutableListOf<Actor>()
        val activeTabs = mutableListOf<Actor>()
        val others = mutableListOf<Actor>()

        // Single pass over children that keeps each bucket in child order. Inactive tabs are drawn
        // in the first pass alongside other actors.
        children.forEach {
            when {
                it is Divider -> dividers.add(it)

                it is JalraNixBarTab && it.isActive -> activeTabs.add(it)

                else -> others.add(it)
            }
        }

        drawChildren(
            others,
            batch,
            parentAlpha
        )

        drawChildren(
            dividers,
            batch,
            parentAlpha
        )

        drawChildren(
            activeTabs,
            batch,
            parentAlpha
        )
    }

    private fun drawChildren(actors: List<Actor>, batch: Batch, parentAlpha: Float) {
        if (isTransform) {
            // The batch already holds this group's transform, so children can draw at their local
            // positions.
            for (actor in actors)
                if (actor.isVisible) actor.draw(batch, parentAlpha)
        } else {
            // Without a transform, children are drawn shifted by the group's own position
            val originX = x
            val originY = y
            // Each child is offset by the saved group origin while the group sits at zero, then
            // all positions are restored so later layout and input see parent-relative values.
            // Example: a group at (0, 50) with a child at (10, 8) draws it at (10, 58).
            setX(0f)
            setY(0f)
            for (actor in actors) {
                if (actor.isVisible) {
                    val cx = actor.x
                    val cy = actor.y
                    actor.setX(cx + originX)
                    actor.setY(cy + originY)
                    actor.draw(batch, parentAlpha)
                    actor.setX(cx)
                    actor.setY(cy)
                }
            }
            x = originX
            y = originY
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Applies any pending layout before positions are used for drawing.
        validate()
        if (isTransform) applyTransform(
            batch,
            computeTransform()
        )
        drawByLayer(
            batch,
            parentAlpha
        )
        // Must match applyTransform above so the batch does not keep this group's matrix.
        if (isTransform) resetTransform(batch)
    }
}
