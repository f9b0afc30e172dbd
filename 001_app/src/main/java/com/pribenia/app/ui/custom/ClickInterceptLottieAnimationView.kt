package com.pribenia.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie animation that takes the taps made on it, so that they don't reach the views under the
 * animation; a click listener set on it gets them.
 */
class ClickInterceptLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
    }
}
