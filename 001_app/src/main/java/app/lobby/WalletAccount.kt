/*
 * Holds a wallet's title, balance, currency and type, with a mutable id from Identifiable.
 */
package app.lobby

import app.game.Identifiable

data class WalletAccount(
    override var id: String,
    val title: String,
    val balance: Double,
    val currency: String,
    val type: String
) : Identifiable
