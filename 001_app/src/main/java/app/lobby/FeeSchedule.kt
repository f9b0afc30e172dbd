/*
 * Groups a minimum fee, a percentage rate and a multiplier for computing fees.
 */
package app.lobby

class FeeSchedule(
    val minFee: Double,
    val feePercentage: Double,
    val megaFactor: Double,
)
