package immutable.trie

import collections.PersistentMutableList

internal const val BRANCHING_FACTOR = 32
/**
 * Gives the low 5 bits, which works only because BRANCHING_FACTOR is a power of two.
 */
internal const val MASK = BRANCHING_FACTOR - 1

@Suppress("NOTHING_TO_INLINE")
internal inline fun digitAt(i: Int, s: Int) = (i shr s) and MASK

/**
 * Returns an empty persistent list.
 *
 * @return an empty persistent list.
 */
fun <E> emptyIterator() : PersistentMutableList<E> = EmptyPersistentList.builder()


/**
 * A new leaf node containing the element at first position.
 */
fun singletonLeaf(element: Any?) : Array<Any?> {
    val leaf = arrayOfNulls<Any?>(BRANCHING_FACTOR)
    leaf[0] = element
    return leaf
}

/**
 * Returns the start index of the last leaf in the vector.
 */
internal fun leafStart(vectorSize: Int) = (vectorSize - 1) and MASK.inv()
