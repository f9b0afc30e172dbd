/*
 * Holds one wallet's integer balance, its category and a subtext line.
 */
package app.game

class WalletEntry(
    val balance: Int,
    val category: String,
    val subtext: String
)
