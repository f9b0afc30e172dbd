/*
 * Wraps an optional list of HistoryItem entries.
 */
package app.lobby

import app.game.HistoryItem

data class TransactionList(
    val transactions: List<HistoryItem>?
)
