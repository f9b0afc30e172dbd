/*
 * Adds helpers to LayoutGroup: one finds the alignment point of a named component, and the others
 * pass a player update or a status change on to every component.
 */
package layout

import app.common.PlayerUpdate
import app.scene.support.getAlignmentPoint
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus

// layout
fun LayoutGroup.componentPosition(name: String, align: Int = Align.left or Align.bottom): Vector2 {
    val component = getComponent(name)
    // Throws IllegalArgumentException when the named component is not an Actor.
    require(component is Actor)
    return component.getAlignmentPoint(align)
}

// =======================================================================
//      Common update
// =======================================================================
fun LayoutGroup.applyData(data: PlayerUpdate) {
    this.forEachComponent {
        // Every component gets the same update object.
        it.applyData(data)
    }
}

fun LayoutGroup.applyStatus(status: PlayerStatus, enabled: Boolean) {
    this.forEachComponent {
        // Every component gets the same status and enabled flag.
        it.updatePlayerStatus(status, enabled)
    }
}
