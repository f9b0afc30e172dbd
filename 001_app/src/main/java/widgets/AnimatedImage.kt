/*
 * Plays a frame animation on an image. play builds an outer repeat action around an inner
 * per-frame action, and the inner action advances time and picks the key frame. draw pushes that
 * frame into the drawable before the normal image drawing. The outer action is kept apart so that
 * clearActions leaves it running, and when the repeats end, finish removes it and invokes the
 * finish callback. The Poolable reset rewinds the inner action and clears the outer action, the
 * callback and the flag.
 */
package widgets

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Pool

open class AnimatedImage<T : TextureRegion> : ClipImage, Pool.Poolable {
    private val animation: Animation<T>
    private var frameAction: Action? = null
    private var animating = false

    constructor(anim: Animation<T>) : super() {
        animation = anim
    }

    private var finishCallback : (() -> Unit)? = null

    /**
     * The default cb is read from finishCallback at call time, so a callback set after play is
     * still the one invoked.
     */
    fun finish(raiseCb:Boolean, cb : (() -> Unit)? = finishCallback){
        removeAction(frameAction)
        if(raiseCb) cb?.invoke()
    }

    fun createRepeatAction(repeatCount:Int) : Action{
        // Each repetition runs the inner action until the animation reports finished, then rewinds
        // it to time zero; for example, a repeatCount of 3 shows the full animation three times.
        frameAction = Actions.repeat(repeatCount, Actions.sequence(frameAction2, Actions.run {
            frameAction2.reset()
        })).withEndCallback { finish(true) }
        return frameAction!!.apply {
            actor = this@AnimatedImage
            target = this@AnimatedImage
        }
    }

    fun play(repeatCount:Int):Boolean{
        // Refuses while frameAction is non-null; within this class only reset sets it back to
        // null.
        if(isPlaying()) return false
        frameAction = createRepeatAction(repeatCount)
        addAction(frameAction)
        return true
    }

    override fun clearActions() {
        // Copies the list first because removeAction mutates it during the iteration.
        actions.toList().forEach { a -> if(a != frameAction) removeAction(a) }
    }

    // advances the animation time and keeps the key frame to draw
    private val frameAction2 = object : Action() {
        private var stateTime = 0f
        var currentFrame: T? = null
            private set

        override fun act(delta: Float): Boolean {
            if (isAnimating()) {
                return animation.isAnimationFinished(stateTime)
            }
            stateTime += delta
            currentFrame = animation.getKeyFrame(stateTime)
            return animation.isAnimationFinished(stateTime)
        }

        override fun reset() {
            super.reset()
            stateTime = 0f
            currentFrame = null
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Before the first act no frame has been computed, so nothing is drawn at all, not even
        // the base image.
        val current = frameAction2.currentFrame ?: return
        when (val d = drawable) {
            null -> setDrawable(TextureRegionDrawable(current))
            is TextureRegionDrawable -> d.region = current
            is SpriteDrawable -> {
                val spriteColor = d.sprite?.color ?: Color.WHITE.cpy()
                val sprite = Sprite(current)
                sprite.setColor(spriteColor)
                d.sprite = sprite
            }
        }
        if(drawable == null)  setDrawable(TextureRegionDrawable())
        (drawable as? TextureRegionDrawable)?.region = current
        super.draw(batch, parentAlpha)
    }

    override fun reset() {
        frameAction2.reset()
        frameAction = null
        finishCallback = null
        animating = false
    }

    fun isAnimating() = animating
    fun setFinishCallback(cb: (()->Unit)?){
        finishCallback = cb
    }

    fun isPlaying() = frameAction != null
}
