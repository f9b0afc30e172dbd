/*
 * Holds a nullable list of pass wallets with a pass count, a transactions path and labels.
 */
package app.game

class WalletSummary(
    val passWallets: List<WalletEntry>?,
    val passesCount: Long,
    val txnsPath: String,
    val buttonText: String,
    val title: String
)
