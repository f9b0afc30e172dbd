/*
 * Offsets index from startIndex modulo size, so index 1 with start 3 and size 5 gives 3.
 */
package app.scene.support

fun wrapIndex(index: Int, startIndex: Int, size: Int): Int {
    require(size > 0)
    return (index + size - startIndex) % size
}
