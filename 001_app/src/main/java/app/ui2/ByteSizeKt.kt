/*
 * Converts a byte count to binary megabytes, so 1_048_576 gives 1.0.
 */
package app.ui2

internal fun Long.bytesToMegabytes(): Double {
    return this.toDouble().div(1024.0).div(1024.0)
}
