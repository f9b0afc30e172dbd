// Stand-in for androidx.vectordrawable:vectordrawable-seekable, which no registry here serves: only the
// members the app calls. It plays the resource through AnimatedVectorDrawableCompat and keeps the play
// time itself, so pause, resume and seeking to a play time work as start/stop of that animation.
package androidx.vectordrawable.graphics.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.annotation.DrawableRes

class SeekableAnimatedVectorDrawable private constructor(
    private val animation: AnimatedVectorDrawableCompat,
) : Drawable(), Animatable {
    private var startedAt = -1L
    private var playedBefore = 0L
    private var paused = false

    override fun start() {
        playedBefore = 0L
        paused = false
        startedAt = SystemClock.uptimeMillis()
        animation.start()
    }

    override fun stop() {
        startedAt = -1L
        paused = false
        animation.stop()
    }

    override fun isRunning(): Boolean = animation.isRunning && !paused

    fun isPaused(): Boolean = paused

    fun pause() {
        if (!isRunning) return
        playedBefore = currentPlayTime
        startedAt = -1L
        paused = true
        animation.stop()
    }

    fun resume() {
        if (!paused) return
        paused = false
        startedAt = SystemClock.uptimeMillis()
        // This starts the animation again from its beginning, while the play time goes on from
        // playedBefore. The library's resume goes on from the paused frame.
        animation.start()
    }

    /** Milliseconds played, or -1 before the first start. */
    var currentPlayTime: Long
        get() = when {
            startedAt >= 0 -> playedBefore + SystemClock.uptimeMillis() - startedAt
            paused -> playedBefore
            else -> -1L
        }
        set(value) {
            // Only the number is kept here, and the drawing does not move to that time. The
            // library's setter shows that point of the animation.
            playedBefore = value
            if (startedAt >= 0) startedAt = SystemClock.uptimeMillis()
        }

    override fun draw(canvas: Canvas) = animation.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        animation.bounds = bounds
    }

    override fun getIntrinsicWidth() = animation.intrinsicWidth

    override fun getIntrinsicHeight() = animation.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        animation.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        animation.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        @JvmStatic
        fun create(context: Context, @DrawableRes resId: Int): SeekableAnimatedVectorDrawable? =
            AnimatedVectorDrawableCompat.create(context, resId)?.let { animation ->
                SeekableAnimatedVectorDrawable(animation).also { animation.callback = it.callbackRelay() }
            }
    }

    private fun callbackRelay() = object : Callback {
        override fun invalidateDrawable(who: Drawable) = invalidateSelf()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
        override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
    }
}
