/*
 * Marks anything that exposes a duration as a float.
 */
package blocker

interface Timed {
    val duration: Float
}
