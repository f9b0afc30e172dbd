/*
 * Holds two optional statute lists. Each getter returns one list filtered by an optional level and
 * sorted ascending by order key.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Statutes(
    val cashFormat: List<Statute>? = null,
    val game: List<Statute>? = null
) : Parcelable {
    private fun filterByLevel(statutes: List<Statute>?, level: Int?): List<Statute> {
        // A null level keeps every entry, and a null list gives an empty list instead of null.
        return statutes?.filter { level == null || it.level == level } ?: emptyList()
    }

    private fun sortByOrderKey(statutes: List<Statute>) = statutes.sortedBy { it.orderKey }

    fun getSortedCashFormatStatutes(level: Int? = null): List<Statute> =
        sortByOrderKey(filterByLevel(cashFormat, level))

    fun getSortedGameStatutes(level: Int? = null): List<Statute> =
        sortByOrderKey(filterByLevel(game, level))
}
