/*
 * Pairs optional cash and pass wallet data for one user.
 */
package app.lobby

import app.game.WalletOverview

class UserWallets(
    val cashWallets: WalletOverview?,
    val passWallets: app.game.WalletSummary?
)
