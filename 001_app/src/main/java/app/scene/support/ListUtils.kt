/*
 * Compares two lists of equal size as sets, ignoring order.
 */
package app.scene.support

fun List<Any>.containsSameElements(other: List<Any>): Boolean {
    return if (this.size != other.size) {
        // Duplicate counts are not compared, so [a, a, b] and [a, b, b] return true.
        false
    } else this.containsAll(other) && other.containsAll(this)
}

/** The callers' name for the comparison above. */
object ListUtils {
    fun containsSameElements(first: List<Any>, other: List<Any>): Boolean = first.containsSameElements(other)
}
