/*
 * Keeps a public stage-space rectangle matching the actor's own size and stage position, refreshed
 * every frame in act and whenever its position or size changes.
 */
package loading

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor

class BoundsActor : Actor() {
    val bounds = Rectangle(0f, 0f, 0f, 0f)
    private val position = Vector2(0f, 0f)

    private fun updateBounds() {
        // Converting the local origin every frame also picks up moves of ancestors, which do not
        // fire this actor's positionChanged.
        position.set(localToStageCoordinates(Vector2(0f, 0f)))
        bounds.set(position.x, position.y, width, height)
    }

    override fun act(delta: Float) {
        super.act(delta)
        updateBounds()
    }

    override fun positionChanged() {
        super.positionChanged()
        updateBounds()
    }

    override fun sizeChanged() {
        super.sizeChanged()
        updateBounds()
    }
}
