/*
 * Declares a single-method test for whether an exception matches.
 */
package app.callback

interface ErrorPredicate {
    fun matches(e: Exception): Boolean
}
