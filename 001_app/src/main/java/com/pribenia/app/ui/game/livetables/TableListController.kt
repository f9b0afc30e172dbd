/*
 * Builds the Epoxy list of joinable tables from a table list and a loading flag, and passes each
 * row's index to the join click callback.
 */
package com.pribenia.app.ui.game.livetables

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import app.epoxy.models.ItemLoaderEpoxyModel
import app.epoxy.models.ItemNoTableFoundModel
import app.game.TableJoinInfo
import com.pribenia.app.ktextensions.buildTableModel
import com.pribenia.app.ktextensions.getStringRes

class TableListController(val joinClickListener: (pos: Int) -> Unit) :
    Typed2EpoxyController<List<TableJoinInfo>, Boolean>() {

    override fun buildModels(tables: List<TableJoinInfo>, inProgress: Boolean) {
        // Loading takes priority: while inProgress is true only the loader row is shown, even if
        // tables is non-empty.
        if (inProgress) {
            ItemLoaderEpoxyModel().id("table loader").addTo(this)
        } else if (tables.isNotEmpty()) {
            // Each model gets its position in tables, so joinClickListener receives that index;
            // for example, the third table reports 2.
            add(tables.mapIndexed { index, tableJoinInfo ->
                tableJoinInfo.buildTableModel(index, joinClickListener)
            })
        } else {
            // show no table found message
            ItemNoTableFoundModel().id("table textView").text(getStringRes(R.string.label_no_table_found))
                .addTo(this)
        }
    }
}
