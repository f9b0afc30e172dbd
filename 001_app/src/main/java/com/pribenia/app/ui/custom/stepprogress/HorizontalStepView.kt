/*
 * A LinearLayout that pairs a HorizontalIndicator with a text container and places one label under
 * each step marker. setBeanList keeps its own copy of the list and forwards it to the indicator.
 * Whenever the indicator reports a change, onIndicatorChanged rebuilds the labels from the
 * indicator's circle centers. setEnforceBeanListSize reads the stored list, so it only matters
 * after setBeanList.
 */
package com.pribenia.app.ui.custom.stepprogress

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.TaskState
import reward.staggered.TaskEntry

class HorizontalStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
), HorizontalIndicator.OnIndicatorChangeListener {

    private var textInactiveColor = 0
    private val indicator: HorizontalIndicator
    private val textContainer: RelativeLayout
    private val beans = arrayListOf<TaskEntry>()

    init {
        textInactiveColor = ContextCompat.getColor(context, R.color.white_50)
        val view = LayoutInflater.from(context).inflate(R.layout.horizontal_step_view_indicator, this)
        indicator = view.findViewById<HorizontalIndicator>(R.id.steps_indicator)!!
        indicator.setOnDrawListener(this)
        textContainer = view.findViewById<RelativeLayout>(R.id.rl_text_container)!!
    }

    fun setBeanList(list: List<TaskEntry>) {
        // The limit is MAX_STATES - 1, so up to 7 entries are accepted and 8 or more throw.
        if (list.size > HorizontalIndicator.MAX_STATES - 1) {
            throw Exception("Bean List cannot be greater then 7. If you don't understand this error, contact Sam")
        }
        beans.clear()
        beans.addAll(list)
        indicator.setBeanList(list)
    }

    fun setEnforceBeanListSize(enforceBeanListSize: Boolean){
        if (enforceBeanListSize) {
            // Passing false leaves the indicator's count unchanged (7 by default), so a shorter
            // list spans only part of the width.
            indicator.setStateCount(beans.size)
        }
    }

    fun setStatusInactiveColor(statusInactiveColor: Int) {
        indicator.setStatusInactiveColor(statusInactiveColor)
    }

    fun setTextInactiveColor(inactiveColor: Int) {
        // Takes effect only when the labels are next rebuilt.
        this.textInactiveColor = inactiveColor
    }

    override fun onIndicatorChanged() {
        // Labels are rebuilt from scratch because the indicator calls this on every draw and on
        // every size change.
        textContainer.removeAllViews()
        indicator.circleCenters.forEachIndexed { index, firstCenterX ->
            val textView = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                textAlignment = TEXT_ALIGNMENT_CENTER
                // getOrNull keeps a center that has no matching bean from throwing.
                text = beans.getOrNull(index)?.name
                typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_normal)
            }
            // Measuring with an unspecified spec yields the label's natural width. Subtracting
            // half of it centers the label under its marker: a center of 59 and a width of 20 give
            // x = 49.
            val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            textView.measure(widthSpec, widthSpec)
            textView.x = firstCenterX - (textView.measuredWidth / 2)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // A missing bean yields null and falls to the else branch, so it gets the highlight
            // color.
            when (beans.getOrNull(index)?.state) {
                TaskState.DRAFT, TaskState.DISABLED -> {
                    textView.setTextColor(textInactiveColor)
                }
                TaskState.MISSED -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.error_text_color))
                }
                else -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_highlight))
                }
            }
            textContainer.addView(textView)
        }
    }
}
