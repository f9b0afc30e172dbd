/*
 * Holds a reward amount with a nullable flag marking it as bonus cash.
 */
package app.lobby

data class CashReward2(
    val amount: Double,
    val isBonusCash: Boolean?
)
