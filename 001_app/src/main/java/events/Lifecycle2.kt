/*
 * Pair of pause and resume callbacks for implementers.
 */
package events

interface Lifecycle2 {
    fun pause()
    fun resume()
}
