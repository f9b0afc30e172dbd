/*
 * Pairs a success flag with the CashReward2 it carries.
 */
package app.lobby

data class CashRewardResult(
    val isSuccess: Boolean,
    val cashReward: CashReward2
)
