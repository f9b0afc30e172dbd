/*
 * A SceneComponent subclass with no members beyond its constructor-held owner.
 */
package app.players2

import ui.actor.LayoutActor
import ui.actor.SceneComponent

@Deprecated("Not being used anymore")
class LegacyAvatarActor(
    private val owner: LayoutActor,
    _pid: String,
) : SceneComponent()
