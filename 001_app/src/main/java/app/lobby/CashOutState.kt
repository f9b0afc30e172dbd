/*
 * Holds cash-out accounts and limits; only cashOutCount has no default, so it must always be
 * passed in.
 */
package app.lobby

import app.game.PayoutRequest

class CashOutState(
    val accounts: List<PayoutRequest> = emptyList(),

    val accountCreationSuccess: Boolean = false,
    val minCashOutLimit: Double = 1.0,
    val maxCashOutLimit: Double = 1000.0,
    val cashOutCount: Int,
)
