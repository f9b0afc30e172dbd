/*
 * A SceneComponent subclass declaring no members, adding nothing to its base.
 */
package app.players2

import ui.actor.SceneComponent

class PlaceholderActor : SceneComponent()
