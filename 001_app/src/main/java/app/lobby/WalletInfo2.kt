/*
 * Holds a wallet's title, balance, currency string and type, without an id.
 */
package app.lobby

data class WalletInfo2(
    val title: String,
    val balance: Double,
    val currency: String,
    val type: String
)
