/*
 * Three heading labels for the betting type, buy-in and rake columns.
 */
package app.game

class TableHeadings(
    val bettingTypeHeading: String,
    val buyinHeading: String,
    val rakeHeading: String
)
