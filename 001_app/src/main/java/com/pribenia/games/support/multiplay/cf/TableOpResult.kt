/*
 * Result of a table operation: a match id plus an error message that defaults to null.
 */
package com.pribenia.games.support.multiplay.cf

data class TableOpResult(
    val matchId: String,
    val errorMessage: String? = null,
) {

}
