/*
 * Lays out tab-strip children in a horizontal row and overrides draw so children are painted in
 * three passes instead of in child order. Later passes appear on top, so dividers cover ordinary
 * tabs and active tabs cover both. draw prepares the batch transform, drawByLayer sorts children
 * into buckets, and drawChildren paints each bucket, restoring any positions it changed.
 */
package app.jalranix

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.engine.mtg.components.Divider
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import layout2.HorizontalGroup2
import zennolor.TimedTurn

/**
 * A horizontal group that draws its children by layer:
 * other actors first, then dividers, then active tabs.
 */
internal open class JalraNixColumnGroup : HorizontalGroup2(restrict<TimedTurn>()) {
    private fun drawByLayer(batch: Batch, parentAlpha: Float) {
        val dividers = mutableListOf<Actor>()
        val activeTabs = mutableListOf<Actor>()
        val others = mutableListOf<Actor>()

        // One pass keeps each bucket in child order. A tab counts as active only while isActive is
        // true; otherwise it falls into the first pass.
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
            // With a transform, the batch already carries the group's matrix, so children draw at
            // their local coordinates.
            for (actor in actors)
                if (actor.isVisible) actor.draw(batch, parentAlpha)
        } else {
            // Without a transform, children are drawn shifted by the group's own position
            val originX = x
            val originY = y
            // The group's own position is zeroed while each child is shifted by the saved origin,
            // then both are put back. This matters because scene2d positions are parent-relative
            // and are read again by layout and hit tests. Example: a group at (100, 20) with a
            // child at (5, 0) draws the child at (105, 20), then returns it to (5, 0).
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
        // Runs any pending layout so the positions being drawn are current.
        validate()
        if (isTransform) applyTransform(
            batch,
            computeTransform()
        )
        drawByLayer(
            batch,
            parentAlpha
        )
        // Pairs with applyTransform above; without it, later drawing would keep this group's
        // matrix.
        if (isTransform) resetTransform(batch)
    }
}
