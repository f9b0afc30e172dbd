/*
 * Builds one text row per reason string, using the text as its id, so identical reasons get
 * identical ids; null data builds nothing.
 */
package com.pribenia.app.ui.collusion

import com.airbnb.epoxy.TypedEpoxyController
import app.epoxy.models.TextRowCollusionReasonModel

class CollusionReasonListController : TypedEpoxyController<List<String>>() {
    override fun buildModels(data: List<String>?) {
        data?.forEach { text ->
            TextRowCollusionReasonModel().apply {
                this.id(text)
                this.text(text)
            }.also { add(it) }
        }
    }
}
