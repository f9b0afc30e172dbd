/*
 * Pairs an identifiable id with an optional assignment holding one connection string.
 */
package app.game

class AssignmentRecord(override var id : String, val assignment:Assignment?): Identifiable{
    class Assignment(val connection : String)
}
