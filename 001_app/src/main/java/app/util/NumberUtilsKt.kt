/*
 * Tests for a whole number by remainder: 3.0 gives true, 3.5 false.
 */
package app.util

fun Double.isWhole(): Boolean {
    return this % 1 == 0.0
}
