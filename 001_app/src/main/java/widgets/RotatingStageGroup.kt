/*
 * Draws its children through a perspective view of the stage camera. That view is rotated by angle
 * degrees around axis, pivoting at origin offset by the group's stage position. The first non-null
 * setStage captures the stage camera and viewport and builds a 45° projection with near 1 and far
 * 2000. Before that, draw outputs nothing. Each draw saves the camera into camSnap, rotates it,
 * draws the children, then restores it and resets the batch projection.
 */
package widgets

import com.badlogic.gdx.graphics.Camera
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.viewport.Viewport
import kotlin.math.tan

open class RotatingStageGroup : WidgetGroup() {
	companion object

	private lateinit var camSnap: Camera
	private lateinit var stageCam: Camera
	private lateinit var stageVp: Viewport
	private lateinit var projectionMat: Matrix4
	private var angle = 0F
	private var aspect = 0F
	private var initialized = false

	private val axis = Vector3(1F, 0F, 0F)
	private val origin = Vector3(0F, 0F, 0F)

	// Camera distance per unit of world height for a 45° vertical field of view
	private val focalFactor = 1 / (2F * tan(Math.PI / 8).toFloat())

	private fun syncStageCamera() {
		copyCamera(stageCam, camSnap)
		stageCam.update(false)
	}

	private fun copyCamera(toCam: Camera, fromCam: Camera) {
		toCam.position.set(fromCam.position)
		toCam.projection.set(fromCam.projection)
		toCam.up.set(fromCam.up)
	}

	private fun updateStageCamera() {
		stageCam.position.z = 0F

		val newAspect = stageVp.worldWidth / stageVp.worldHeight
		if (aspect != newAspect) {
			// Keeps the projection in step with the viewport aspect, since M00 scales as 1/aspect.
			// For example, going from aspect 1.5 to 2 multiplies M00 by 0.75.
			projectionMat.`val`[Matrix4.M00] *= aspect / newAspect
			aspect = newAspect
		}
		stageCam.projection.set(projectionMat)

		val localPadding = localToStageCoordinates(Vector2(0F, 0F))

		val normal = Vector3.X
		val p = Vector3(localPadding.x, localPadding.y, 0F).add(origin)
		val unrotated = Vector3(stageCam.position)
		// focalFactor is about 1.207, so a world height of 480 pulls the camera back about 579
		// units.
		stageCam.position.z += stageVp.worldHeight * focalFactor
		// Rotates the camera and its look target about the same pivot, so the view orbits the
		// group.
		stageCam.position.sub(p).rotate(axis, angle).add(p)
		unrotated.sub(p).rotate(axis, angle).add(p)
		stageCam.up.rotate(axis, angle)

		// The view and combined matrices are built by hand, because Camera.update would rebuild
		// the projection.
		stageCam.view.setToLookAt(stageCam.position, unrotated, stageCam.up)
		stageCam.combined.set(stageCam.projection)
		Matrix4.mul(stageCam.combined.`val`, stageCam.view.`val`)
	}

	private fun init() {
		stageCam = stage.camera
		stageVp = stage.viewport
		camSnap = OrthographicCamera(stageCam.viewportWidth, stageCam.viewportHeight)
		aspect = stageVp.worldWidth / stageVp.worldHeight
		projectionMat = Matrix4().setToProjection(
			1F, 2000F, 45F, stageVp.worldWidth / stageVp.worldHeight
		)
		initialized = true
	}

	override fun draw(batch: Batch, parentAlpha: Float) {
		if (!initialized) return

		copyStageToSnap()
		updateStageCamera()

		batch.projectionMatrix = stageCam.combined
		super.draw(batch, parentAlpha)

		// Restores the unrotated camera so actors drawn later are unaffected.
		syncStageCamera()
		batch.projectionMatrix = stageCam.combined
	}

	override fun setStage(stage: Stage?) {
		super.setStage(stage)

		if (stage == null) {
			return
		}

		if (!initialized) {
			init()
		}
	}

	private fun copyStageToSnap() {
		copyCamera(camSnap, stageCam)
	}

	fun setAngle(angle: Float) {
		this.angle = angle
	}

	fun setOrigin(origin: Vector3) {
		this.origin.set(origin)
	}

	fun setAxis(axis: Vector3) {
		this.axis.set(axis)
	}

}
