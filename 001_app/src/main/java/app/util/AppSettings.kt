/*
 * Holds process-wide mutable values that any caller can read and reassign.
 */
package app.util

object AppSettings {

    var enabled = true

    var count = 0
    var ratio = 0.0
    var offset = 0.0


}
