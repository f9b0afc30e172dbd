package app.lobby

import app.game.WalletOverview

/**
 * The answer of GetPassesAndWalletsV2: the cash wallets and the passes, with the balances the drawer
 * and the top bar show read from them.
 */
class WalletSummary(
    val cashWallets: WalletOverview?,
    val passWallets: app.game.WalletSummary?
) {
    val depositCash: Double
        get() = cashWallets?.wallets?.filter { it.isDeposit() }?.sumOf { it.balance } ?: 0.0

    val winningsCash: Double
        get() = cashWallets?.wallets?.filter { it.isWinnings() }?.sumOf { it.balance } ?: 0.0

    val bonusCash: Double
        get() = cashWallets?.wallets?.filter { it.type == "Bonus" }?.sumOf { it.balance } ?: 0.0

    val totalPassesCount: Long
        get() = passWallets?.passesCount ?: 0L

    /** Deposit and winnings; bonus and passes are not cash. */
    fun totalCash(): Double = depositCash + winningsCash
}
