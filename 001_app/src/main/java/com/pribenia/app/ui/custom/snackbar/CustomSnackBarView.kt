/*
 * A ConstraintLayout that inflates custom_snackbar into itself and serves as the bar's
 * ContentViewCallback. When the bar animates in, the start icon scales on both axes from zero to
 * full size over the duration the bar supplies.
 */
package com.pribenia.app.ui.custom.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import com.google.android.material.snackbar.ContentViewCallback
import com.pribenia.app.R

class CustomSnackBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentViewCallback {
    init {
        inflate(context, R.layout.custom_snackbar, this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {

        // The two animators target the same icon view, so it grows uniformly from nothing.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(this.findViewById(R.id.iv_start), View.SCALE_X, 0.0f, 1.0f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(this.findViewById(R.id.iv_start), View.SCALE_Y, 0.0f, 1.0f)

        val scaleUp = AnimatorSet()
        // OvershootInterpolator carries the scale briefly past 1.0 before it settles, which gives
        // the icon a small bounce.
        scaleUp.setInterpolator(OvershootInterpolator())
        scaleUp.setDuration(duration.toLong())
        scaleUp.playTogether(scaleX, scaleY)
        scaleUp.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }
}
