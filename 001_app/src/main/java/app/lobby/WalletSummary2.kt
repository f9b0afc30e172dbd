/*
 * Holds cash balances and a pass count, with one derived total.
 */
package app.lobby

class WalletSummary2(
    val depositCash: Double,
    val winningsCash: Double,
    val bonusCash: Double,
    val totalPassesCount: Int
) {
    /**
     * Sums winnings and deposit but leaves out bonusCash, so 50 winnings, 100 deposit and 20 bonus
     * give 150.
     */
    fun totalCash(): Double {
        return winningsCash + depositCash
    }
}
