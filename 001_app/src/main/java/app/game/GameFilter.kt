/*
 * Bundles game filter and sort settings: optional game id and category, numeric bounds, sort field
 * and direction.
 */
package app.game

class GameFilter(
    val gameId: String?,
    val gameCategory: String? = null,
    val minBuyIn: Int,
    val minBigBlind: Float,
    val maxBigBlind: Float,
    val minPointRate: Float,
    val maxPointRate: Float,
    val orderBy: String,
    val isAscending: Boolean
)
