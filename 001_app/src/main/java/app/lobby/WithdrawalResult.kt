/*
 * Holds a withdrawal outcome: success flag, status, PayoutRequest account, description, amount,
 * transaction id and time, and a wallet balance.
 */
package app.lobby

import app.game.PayoutRequest

data class WithdrawalResult(
    val withdrawalSuccess: Boolean,
    val withdrawalStatus: String,
    val account: PayoutRequest,
    val description: String,
    val withdrawalAmount: Double,
    val transactionId: String,
    val transactionTime: Long,
    val walletBalance: Double
)
