/*
 * Maps one table's join info to an Epoxy item model whose id comes from tablePath and whose join
 * click reports the adapter position.
 */
package com.pribenia.app.ktextensions

import app.game.TableJoinInfo
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.BuildConfig
import com.pribenia.app.ui.ugc.parseColorOr
import app.epoxy.models.ItemTableModel

fun TableJoinInfo.buildTableModel(index: Int, joinClickListener: (Int) -> Unit): DataBindingEpoxyModel {
    return ItemTableModel().also {
        it.id("table$tablePath")
        it.setJoinClickListener { _, _, _, position -> joinClickListener.invoke(position) }
        // Release builds show no table id; others show the last five characters, so "abcdef1234"
        // shows "Table : f1234".
        if (BuildConfig.BUILD_TYPE == "release") {
            it.setTableIdText(null)
        } else if (tablePath.length > 5) {
            it.setTableIdText("Table : ${tablePath.substring(tablePath.length - 5)}")
        } else {
            it.setTableIdText("Table : $tablePath")
        }
        tableUi?.let { t ->
            it.setTableUi(t)
        }
        it.setTableEtaColor(tableUi?.tableEtaColor.parseColorOr("#019866".parseColorOr()))
    }
}
