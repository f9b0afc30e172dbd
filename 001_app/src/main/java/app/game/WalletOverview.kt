/*
 * Wallet summary holding WalletUI items, a total and labels; bonusBalance takes the first wallet
 * typed "Bonus", or 0.0 when none matches.
 */
package app.game

import com.pribenia.app.datalayer.model.WalletUI

class WalletOverview(
    val wallets: List<WalletUI>,
    val totalAmount: Double,
    val buttonText: String,
    val buttonDisabled: Boolean?,
    val title: String,
    val subTitle: String,
    val aboutInfo: WalletUI.AboutInfo?
) {

    val bonusBalance: Double
        get() = wallets.find { it.type == "Bonus" }?.balance ?: 0.0
}
