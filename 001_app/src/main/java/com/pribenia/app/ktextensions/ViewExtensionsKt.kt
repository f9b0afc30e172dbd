/*
 * Extensions on views and widgets for awaiting a layout pass, finding a root container, showing
 * the keyboard once the window has focus, driving seekable animated vector backgrounds, haptics,
 * and wrapping click listeners so their exceptions are caught. The animated-vector helpers act
 * only when the background is a SeekableAnimatedVectorDrawable and leave other backgrounds alone.
 * awaitLayout relies on OneShotLayoutListener and RemoveLayoutListenerAction so the listener is
 * removed whether the coroutine resumes or is cancelled.
 */
package com.pribenia.app.ktextensions

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import androidx.viewpager2.widget.ViewPager2
import com.pribenia.app.R
import viewutils.showKeyboard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

@ExperimentalCoroutinesApi
/**
 * Suspends until the next layout pass of this [View] has occurred.
 */
suspend fun View.awaitLayout() {
    // The cancellation handler is installed before the listener is added, so a cancel at any point
    // removes the listener; the coroutine resumes on the next layout change, not on a layout that
    // has already happened.
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = OneShotLayoutListener(this, cont)
        cont.invokeOnCancellation(RemoveLayoutListenerAction(this, listener))
        addOnLayoutChangeListener(listener)
    }
}

/**
 * Climbs the parent chain until a parent is not a View; returns the first CoordinatorLayout or the
 * content FrameLayout met. Otherwise, because potentialRoot is overwritten at each FrameLayout, it
 * returns the outermost other FrameLayout, or null if none was seen.
 */
fun View.findRootContainer(): ViewGroup? {
    var view: View? = this
    var potentialRoot: ViewGroup? = null

    do {
        when (view) {
            is CoordinatorLayout -> return view // prefer this
            is FrameLayout -> {
                if (view.id == android.R.id.content) {
                    return view
                } else {
                    // Continue climbing the hierarchy, maybe the parent is a CoordinatorLayout
                    potentialRoot = view
                }
            }
        }
        val parent = view?.parent
        view = parent as? View
    } while (view != null)
    return potentialRoot
}

fun EditText.showKeyboardOnFocus() {
    this.requestFocus()
    // Without window focus the keyboard is deferred until the window gains it; focus-loss
    // callbacks are ignored and the listener stays registered until a gain arrives.
    if (this.hasWindowFocus()) {
        this.showKeyboard()
    } else {
        this.viewTreeObserver.addOnWindowFocusChangeListener(object :
            ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    this@showKeyboardOnFocus.showKeyboard()
                    this@showKeyboardOnFocus.viewTreeObserver
                        .removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

fun View.pauseAnimatedVector() {
    (background as? SeekableAnimatedVectorDrawable)?.run {
        if (this.isRunning) {
            Logger.d("Seekable", "Pausing SeekableAnimatedVectorDrawable")
            pause()
        }
    }
}

fun View.performHaptic(force: Boolean) {
    // FLAG_IGNORE_GLOBAL_SETTING makes the tap fire even when the user has turned haptic feedback
    // off system-wide.
    if (force) {
        performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING,
        )
    } else {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}

fun ViewPager2.reduceDragSensitivity(
    slop: Int
) {
    // Reads the pager's field "j" as its RecyclerView and multiplies that RecyclerView's Int field
    // "t0" by slop, e.g. 8 with slop 3 becomes 24. A second call multiplies again, giving 72. A
    // missing field or wrong type is caught and logged, and the pager is left as it was.
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("j")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("t0")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * slop)
    } catch (e: Exception) {
        Logger.e("reduceDragSensitivity", "Error: ${e.message}", e)
    }
}

fun View.resumeAnimatedVector() {
    (background as? SeekableAnimatedVectorDrawable)?.run {
        // Only a drawable that is paused is resumed; a stopped or running one is left alone.
        if (isPaused()) {
            Logger.d("Seekable", "Resuming SeekableAnimatedVectorDrawable")
            if (this.currentPlayTime != -1L) {
                this.currentPlayTime = this.currentPlayTime
            }
            resume()
        }
    }
}

/**
 * Only Exception subclasses are caught and printed, so an Error thrown by the listener still
 * propagates.
 */
private fun invokeClickSafely(baseClickListener: View.OnClickListener, v: View) {
    try {
        baseClickListener.onClick(v)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setAnimatedVectorBackground(res: Int) {
    // If the drawable cannot be created, the current background is kept and nothing is started.
    val drawable = SeekableAnimatedVectorDrawable.create(context, res) ?: return
    this.background = drawable
    drawable.start()
}

fun View.setDrawableBackground(@DrawableRes end: Int) {
    // Stops any running animated background before replacing it, so the old animation does not
    // keep running.
    stopAnimatedVector()
    background = ContextCompat.getDrawable(context, end)
}

fun ViewGroup.applyDefaultBackground(
    backgroundView: View,
    radius: Int = 10,
    sampling: Int = 2,
    fadeInDurationInMillis: Long = 0
) {
    // Only the background color is set; the view, radius, sampling and fade arguments do not
    // affect the result.
    setBackgroundColor(ContextCompat.getColor(context, R.color.new_background))
}

fun ImageView.applyDefaultBackground(
    backgroundView: View,
    radius: Int = 10,
    sampling: Int = 2,
    fadeInDurationInMillis: Long = 0
) {
    // Same solid color as the ViewGroup overload.
    setBackgroundColor(ContextCompat.getColor(context, R.color.new_background))
}

fun safeClickListener(onClickListener: View.OnClickListener): View.OnClickListener {
    // The returned listener hands each click to invokeClickSafely, so exceptions from the wrapped
    // listener never reach the view's click dispatch.
    return View.OnClickListener {
        invokeClickSafely(onClickListener, it)
    }
}

fun View.setSafeClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(safeClickListener(onClickListener))
}

fun View.stopAnimatedVector() {
    (background as? SeekableAnimatedVectorDrawable)?.stop()
}
