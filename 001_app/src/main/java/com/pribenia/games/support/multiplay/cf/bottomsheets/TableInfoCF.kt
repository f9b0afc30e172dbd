/*
 * Serializable pair of table and tournament identifiers, both required and non-null.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class TableInfoCF(
    val tableId: String,
    val tournamentId: String,
): Serializable
