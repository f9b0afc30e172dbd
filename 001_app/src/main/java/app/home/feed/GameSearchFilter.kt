/*
 * A tournament search filter for one game. The fields after isPreferredGame default to null, so
 * callers set only the ones they need.
 */
package app.home.feed

import com.pribenia.app.datalayer.model.now.FilterTag

class GameSearchFilter(
    val gameId: String,
    val isPreferredGame: Boolean,
    val lastMinBuyIn: Int? = null,
    val maxEntries: Int? = null,
    val fetchAll: Boolean? = null,
    val filterTag: FilterTag? = null
)
