/*
 * Builds one Epoxy step model per string, numbered from 1. Each model's id comes from its index,
 * so rows keep stable identities across rebuilds.
 */
package com.pribenia.app.ui.ugc

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import app.epoxy.models.StepBindingModel

class StepsController : TypedEpoxyController<List<String>>() {

    override fun buildModels(steps: List<String>) {
        // With three steps the labels are 1, 2 and 3, only the first is enabled and only the last
        // is selected. A single step is both enabled and selected.
        steps.forEachIndexed { index, value ->
            add(
                StepBindingModel()
                    .id("steps $index")
                    .setLabel("${index + 1}")
                    .setTextRes(R.color.light_green)
                    .setColorRes(R.color.white)
                    .setDescription(value)
                    .setIconRes(R.color.white)
                    .setEnabled(index == 0)
                    .setSelected(index == steps.lastIndex)
            )
        }
    }
}
