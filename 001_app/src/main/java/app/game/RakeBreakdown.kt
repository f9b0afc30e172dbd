/*
 * Pairs a TableHeadings value with an optional list of TableStakes entries for rake.
 */
package app.game

class RakeBreakdown(
    val rakeHeading: TableHeadings,
    val rakeList: List<TableStakes>?
)
