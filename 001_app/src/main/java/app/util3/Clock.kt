/*
 * Reports wall-clock time as whole Unix epoch seconds, with integer division dropping the
 * milliseconds.
 */
package app.util3

class Clock {
    private companion object {}
    fun nowSeconds() = System.currentTimeMillis() / 1000
}
