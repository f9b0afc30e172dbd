/*
 * Moves a non-touchable clipped region up and down relative to the center of its bounds rectangle.
 * That center is converted from stage to local to parent coordinates before it is used. Snaps
 * cancel any running actions and jump to a position at once. Animated moves first snap to a start
 * position and then run a timed scene2d move to a target. moveToCenter ends with a short random
 * bounce, and moveAboveCenter runs a callback when its move finishes.
 */
package widgets

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.utils.Align

class BounceActor(reg: TextureRegion, bounds: Rectangle) : ClippedRegionActor(reg, bounds) {

	init {
		touchable = Touchable.disabled
		center.set(bounds.x + bounds.width / 2F, bounds.y + bounds.height / 2F)
	}

	/**
	 * Targets and random offsets are computed once, when the actions are built, so every repeat
	 * moves between the same two Y values. With bounceCount 2 and a center Y of 100, it might go
	 * to 102.5 and then 97.1, twice, and then restore origY.
	 */
	private fun bounce(bounceCount: Int) {
		val origY = localToParentCoordinates(Vector2(stageToLocalCoordinates(center.cpy())).cpy()).y
		val origX = getX(Align.center)

		addAction(
			Actions.sequence(
				Actions.repeat(
					bounceCount,
					Actions.sequence(
						Actions.moveToAligned(origX, getY(Align.center) + MathUtils.random(1f, 4f), Align.center, 0.1f, Interpolation.sine),
						Actions.moveToAligned(
							origX, getY(Align.center) - MathUtils.random(1f, 4f), Align.center, 0.1f, Interpolation.sine
						)
					)
				),
				Actions.run { setPosition(getX(Align.center), origY, Align.center) }
			)
		)
	}

	/**
	 * Builds a new vector on each read, so it follows later changes to bounds.
	 */
	private val center get() = Vector2(bounds.x + bounds.width / 2F, bounds.y + bounds.height / 2F)

	private fun stopActions() {
		clearActions()
	}

	fun snapToCenter() {
		stopActions()
		setY(localToParentCoordinates(stageToLocalCoordinates(center.cpy()).cpy()).y, Align.center)
	}

	/**
	 * Puts the actor's top edge at the bottom of the bounds, so the actor sits fully below them.
	 */
	fun snapBelowCenter() {
		stopActions()
		setY(localToParentCoordinates(stageToLocalCoordinates(center.cpy()).cpy()).y - bounds.height / 2, Align.top)
	}

	/**
	 * Aligns the actor's bottom edge with the bottom of the bounds.
	 */
	fun snapToBottom() {
		stopActions()
		setY(localToParentCoordinates(stageToLocalCoordinates(center.cpy()).cpy()).y - bounds.height / 2, Align.bottom)
	}

	/**
	 * Puts the actor's bottom edge at the top of the bounds.
	 */
	fun snapAboveCenter() {
		stopActions()
		setY(localToParentCoordinates(stageToLocalCoordinates(center.cpy()).cpy()).y + bounds.height / 2, Align.bottom)
	}

	/**
	 * Starts above the bounds and slides down until the bottom edges align.
	 */
	fun moveBelowCenter(duration: Float, interpolation: Interpolation?) {
		if (getY(Align.center) == stageToLocalCoordinates(Vector2(0F, center.y)).y) return

		stopActions()
		snapAboveCenter()
		val destination = localToParentCoordinates(Vector2(stageToLocalCoordinates(center.cpy())).cpy()).y - bounds.height / 2
		addAction(Actions.moveToAligned(getX(Align.center), destination, Align.bottom, duration, interpolation))
	}

	/**
	 * Starts centered and slides up until the bottom edge reaches the top of the bounds. When the
	 * early return fires, onEnd is not called.
	 */
	fun moveAboveCenter(duration: Float, onEnd: () -> Unit, interpolation: Interpolation?) {
		if (getY(Align.center) == bounds.y + bounds.height / 2) return

		stopActions()
		snapToCenter()
		val destination = localToParentCoordinates(Vector2(stageToLocalCoordinates(center.cpy())).cpy()).y + bounds.height / 2
		addAction(
			Actions.sequence(
				Actions.moveToAligned(getX(Align.center), destination, Align.bottom, duration, interpolation),
				Actions.run(onEnd)
			)
		)
	}

	/**
	 * snapBelowCenter also clears running actions. The actor rises from below the bounds to their
	 * center and then bounces twice.
	 */
	fun moveToCenter(duration: Float, interpolation: Interpolation = Interpolation.linear) {
		if (getY(Align.center) == bounds.y + bounds.height / 2) return

		snapBelowCenter()
		val destination = localToParentCoordinates(Vector2(stageToLocalCoordinates(center.cpy())).cpy()).y
		addAction(Actions.sequence(
			Actions.moveToAligned(getX(Align.center), destination, Align.center, duration, interpolation),
			Actions.run { bounce(2) }))
	}

	/**
	 * moveTo aligns the actor's bottom-left corner, so its bottom goes one full height above the
	 * bounds center. With a null interpolation, progress stays linear.
	 */
	fun slideUp(duration: Float, interpolation: Interpolation? = null) {
		if (isOffscreen) return

		stopActions()
		val destination = localToParentCoordinates(stageToLocalCoordinates(center.cpy()).cpy()).y + bounds.height
		addAction(Actions.moveTo(x, destination, duration, interpolation))
	}
}
