package com.pribenia.app.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.slider.Slider

/** The buy-in slider that the top-up and spectate sheets bind: a Material slider. */
class CustomSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sliderStyle
) : Slider(context, attrs, defStyleAttr)
