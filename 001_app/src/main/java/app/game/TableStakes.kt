/*
 * Numeric stakes for a table, made up of a betting value, a buy-in and a rake percentage.
 */
package app.game

class TableStakes(
    val bettingValue: Double,
    val buyinValue: Double,
    val rakePercentage: Double
)
