/*
 * Turns an array of RankBreakup entries into one RankBreakupItemModel row per entry, in array
 * order.
 */
package com.pribenia.app.ui.game.room

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.RankBreakupItemModel
import com.pribenia.app.datalayer.model.RankBreakup

class RankBreakupController : TypedEpoxyController<Array<RankBreakup>>() {
    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(breakup: Array<RankBreakup>) {
        // Each entry's startRank becomes its model id, so start ranks are expected to be distinct;
        // an empty array shows no rows.
        breakup.forEach { rank ->
            RankBreakupItemModel()
                .id(rank.startRank)
                .breakup(rank)
                .addTo(this)
        }
    }
}
