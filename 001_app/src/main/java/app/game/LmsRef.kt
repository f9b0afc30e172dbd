/*
 * Wraps a single non-null lmsId string.
 */
package app.game

class LmsRef(
    val lmsId : String
)
