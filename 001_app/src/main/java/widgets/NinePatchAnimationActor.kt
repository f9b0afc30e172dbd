/*
 * Plays an Animation of nine-patch frames on a ClipImage. A reusable FrameAction advances the
 * state time and picks the key frame, and draw copies that frame into a NinePatchDrawable.
 * repeatForever wraps the action in a repeat of a sequence that resets it between passes, with an
 * end callback that calls end(true). end marks the actor finished and removes that action,
 * clearActions leaves it in place, and reset returns the actor to its starting state for pooling.
 */
package widgets

import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Pool

open class NinePatchAnimationActor<T : NinePatch>(private val animation: Animation<T>) : ClipImage(),
    Pool.Poolable {

    val isFinished get() = finished

    private var finished = false

    private inner class FrameAction : Action() {
        var stateTime = 0f
        var keyFrame: T? = null
        override fun act(delta: Float): Boolean {
            // After end, time stops advancing and the last key frame stays in place.
            if (this@NinePatchAnimationActor.finished) {
                return animation.isAnimationFinished(stateTime)
            }
            stateTime += delta
            keyFrame = animation.getKeyFrame(stateTime)
            // Returning true completes this step of the sequence, which then resets the action for
            // the next pass.
            return animation.isAnimationFinished(stateTime)
        }

        override fun reset() {
            super.reset()
            stateTime = 0f
            keyFrame = null
        }
    }

    private var currentAction: Action? = null
    private var onFinished: (() -> Unit)? = null

    private val frameAction: FrameAction = FrameAction()

    /**
     * The default callback is read when end is called.
     */
    fun end(raiseCb: Boolean, cb: (() -> Unit)? = onFinished) {
        finished = true
        removeAction(currentAction)

        if (raiseCb) {
            cb?.invoke()
        }
    }

    /**
     * Passing RepeatAction.FOREVER (-1) loops with no end. The action is returned but not added
     * here, so it runs only after a caller adds it to an actor.
     */
    fun repeatForever(repeatCount: Int): Action {
        currentAction = Actions.repeat(repeatCount, Actions.sequence(frameAction, Actions.run {
            frameAction.reset()
        })).withEndCallback {
            end(true)
        }
        return currentAction!!.apply {
            actor = this@NinePatchAnimationActor
            target = this@NinePatchAnimationActor
        }
    }

    override fun clearActions() {
        // Iterates over a copy because removeAction changes the actions array.
        for (action in actions.toList()) {
            if (action != currentAction) {
                removeAction(action)
            }
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Draws nothing while no frame has been picked, as before the first act or just after a
        // reset. A drawable that is not a NinePatchDrawable is drawn unchanged.
        val kf = frameAction.keyFrame ?: return
        val d = drawable
        if (d == null) {
            drawable = NinePatchDrawable(kf)
        } else if (d is NinePatchDrawable) {
            d.patch = kf
        }
        if (drawable == null) {
            drawable = NinePatchDrawable()
        }
        (drawable as? NinePatchDrawable)?.patch = kf
        super.draw(batch, parentAlpha)
    }

    override fun reset() {
        frameAction.reset()
        currentAction = null
        onFinished = null
        finished = false
    }
}
