/*
 * Hand layout group that keeps a list of hook CardActors in step with its child actors. It also
 * carries a mutable position and width pair and a mutable status of score, text and color.
 */
package status

import app.handlayout.HandGroup
import com.badlogic.gdx.graphics.Color
import rummy.hand.CardActor

class StatusPanel : HandGroup() {
	private val baseY = -16.0f
	init {
		// Sets the group's gap to -16 at construction.
		setGap(baseY)
	}
	val hooks = ArrayList<CardActor>()
	fun addHook(index: Int = -1) {
		val hook = CardActor()
		// Only indexes from 0 to hooks.size insert in place. With 3 hooks, index 3 inserts at the
		// end and index 5 or the default -1 appends.
		if (index >= 0 && index <= hooks.size) {
			hooks.add(index, hook)
			// The same index is used for the child actors, so the two orders match only while the
			// hooks are the group's only children.
			addActorAt(index, hook)
		} else {
			hooks += hook
			addActor(hook)
		}
	}
	fun removeHook(hook: CardActor) {
		// Removes the hook from both the list and the group.
		hooks -= hook
		removeActor(hook)
	}
	val transform = StatusTransform(0.0f, 0.0f)
	data class StatusTransform(
		var posX: Float,
		var width: Float,
	)
	/**
	 * Starts at score 0, text "Invalid" and black. The fields are mutable, so callers change them
	 * in place.
	 */
	val status = StatusData(0, "Invalid", Color.BLACK)
	data class StatusData(
		var score: Int,
		var text: String,
		var color: Color,
	)
}
