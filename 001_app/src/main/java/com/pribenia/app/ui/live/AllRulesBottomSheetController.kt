/*
 * Turns a list of statutes into numbered Epoxy rows, one per statute, each keyed by its position.
 */
package com.pribenia.app.ui.live

import app.epoxy.models.AllRulesItemModel as AllRulesItemModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.Statute

class AllRulesBottomSheetController :
    TypedEpoxyController<List<Statute>>() {

    override fun buildModels(statutes: List<Statute>) {
        // Ids and titles come from the position; for example, the third statute gets id "statute
        // 2" and title "3.". Each row is added through also, so the list that mapIndexed returns
        // is not used.
        statutes.mapIndexed { index, statute ->
            AllRulesItemModel_()
                .id("statute $index")
                .apply {
                    setTitle("${index + 1}.")
                    // fall back to the short text when the full text is missing
                    setSubtitle(if (statute.text.isNullOrEmpty()) statute.shortText else statute.text)
                }
                .also { add(it) }
        }
    }
}
