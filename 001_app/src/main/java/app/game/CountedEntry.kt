/*
 * Pairs an Identifiable id with a count that defaults to zero.
 */
package app.game

class CountedEntry(
    override var id: String,
    val countDefault: Int = 0,
) : Identifiable
