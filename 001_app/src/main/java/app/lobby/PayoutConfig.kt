package app.lobby

import app.game.PayoutRequest

// ========== Wallet Data Models ==========

data class PayoutConfig(
    val accounts: List<PayoutRequest>?,
    var methods: List<PayoutMethod> = emptyList(),
    val minCashoutLimit: Double = 1.0,
    val maxCashoutLimit: Double = 1000.0,
    val payoutActive: Boolean = false,
    val payoutInactiveMessage: String = "",
    val defaultAccountIndex: Int,
    val baselineText: String,
    val dailyWithdrawLimit: Double = 0.0,
    val maxCashoutAttempts: Int = 1,
    val dailyWithdrawCountLimit: Int = 1,
)
