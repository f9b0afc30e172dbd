/*
 * Holds the live tables for a screen and lets it show either all of them or only one filter
 * value's group. setTables publishes the list as given, builds lTableMap by grouping tables by
 * filterValue in the order of the number parsed from it, and picks the starting tab. filterTables
 * then swaps the published list between one group and the full list, and it posts nothing before
 * setTables has run.
 */
package com.pribenia.app.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.game.TableJoinInfo

class LiveTablesViewModel : ViewModel() {

    private val mutableTables = MutableLiveData<List<TableJoinInfo>?>()
    private var lTables: List<TableJoinInfo>? = null
    lateinit var lTableMap: Map<String?, List<TableJoinInfo>>

    var selectedTabIndex: Int = 0
        private set

    val tablesData: LiveData<List<TableJoinInfo>?>
        get() = mutableTables

    fun setTables(tables: List<TableJoinInfo>) {
        this.lTables = tables
        this.mutableTables.value = tables
        // sortedWith is stable, so tables within one group keep their incoming order. A missing
        // tableUi or filterValue compares as null and sorts first, ahead of any parsed number.
        val sortedTables = tables.sortedWith(FilterValueComparator())

        val tableMap = LinkedHashMap<String?, MutableList<TableJoinInfo>>()

        for (table in sortedTables) {
            val filterValue = table.tableUi?.filterValue
            val list = tableMap.getOrPut(filterValue) { ArrayList() }
            list.add(table)
        }

        this.lTableMap = tableMap

        // Uses the first table of the unsorted input, and an empty list gives -1.
        selectedTabIndex = tableMap.keys.indexOf(tables.getOrNull(0)?.tableUi?.filterValue)
    }

    fun filterTables(filter: String?) {
        if (filter != null) {
            if (hasTableMap()) {
                mutableTables.value = lTableMap[filter]
            }
        } else {
            lTables?.let {
                mutableTables.value = it
            }
        }
    }

    fun hasTableMap(): Boolean {
        return this::lTableMap.isInitialized
    }

    private class FilterValueComparator : Comparator<TableJoinInfo> {
        override fun compare(o1: TableJoinInfo, o2: TableJoinInfo): Int {
            val d1 = o1.tableUi?.filterValue?.let { parseFilterValue(it) }
            val d2 = o2.tableUi?.filterValue?.let { parseFilterValue(it) }
            return compareValues(d1, d2)
        }

        // Parses the digits and dots between the first and last digit of the filter value.
        private fun parseFilterValue(filterValue: String): Double {
            val startIndex = filterValue.indexOfFirst { it.isDigit() }
            val endIndex = filterValue.indexOfLast { it.isDigit() }
            // A value with no digit gives NaN, which sorts after every number.
            if (startIndex < 0) return Double.NaN

            // For example, "Rs. 2.5" gives the substring "2.5" and the value 2.5, because the dot
            // after Rs lies before the first digit and is dropped.
            return filterValue.substring(startIndex, endIndex + 1).filter { it.isDigit() || it == '.' }.toDouble()
        }
    }
}
