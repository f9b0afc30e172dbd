package immutable.trie

/**
 * Walks a 32-way trie by index, keeping the nodes from root to current leaf in path.
 */
internal class TrieIterator<E>(
    root: Array<Any>,
    index: Int,
    size: Int,
    height: Int
) : TrieIteratorBase<E>(index, size) {

    private var height = height
    private var path: Array<Any?> = arrayOfNulls<Any>(this.height)
    /**
     * True when index equals size; path then still points at the last leaf, for index - 1.
     */
    private var landedOnLeaf = index == size

    init {
        path[0] = root
        // At the end position there is no element at index, so the path is built for the last one.
        fillPath(index - if (landedOnLeaf) 1 else 0, 1)
    }

    /** Returns the element currently pointed to by the iterator. */
    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): E = (path[height - 1] as Array<E>)[index and MASK]

    /** Records [index] in the [path] from the [level] down to the trie leaf. */
    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, level: Int) {
        // Each level takes 5 bits of the index, e.g. height 3 and level 1 start at shift 10.
        var shift = 5 * (height - level)
        for (l in level until height) {
            val node = path[l - 1] as Array<Any?>
            path[l] = node[digitAt(index, shift)]
            shift -= 5
        }
    }

    /** Refills the [path] below the deepest level whose digit of [index] equals [indexPredicate]. */
    private fun alignToLeaf(indexPredicate: Int) {
        var shift = 0
        // Counts trailing digits equal to the predicate to find how many levels index crossed a
        // node boundary.
        while (digitAt(index, shift) == indexPredicate) {
            shift += 5
        }
        if (shift > 0) {
            // Example: height 3, index 1024 gives shift 10, level 0, so levels 1 and 2 are
            // refilled.
            val level = height - 1 - shift / 5
            fillPath(index, level + 1)
        }
    }

    fun reset(root: Array<Any>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height
        // The path array is kept when large enough, so reset does not allocate for equal or lower
        // heights.
        if (path.size < this.height) {
            path = arrayOfNulls(this.height)
        }
        path[0] = root
        landedOnLeaf = index == size
        fillPath(index - if (landedOnLeaf) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == this.size) {
            // past the last element the path stays on the last leaf
            landedOnLeaf = true
        } else {
            // A low digit of 0 means index just moved into a new leaf.
            alignToLeaf(0)
        }
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (landedOnLeaf) {
            // The path already sits on the last leaf, which holds index after the decrement.
            landedOnLeaf = false
            return currentElement()

        } else {
            // A low digit of MASK means index just moved back into the previous leaf.
            alignToLeaf(MASK)
            return currentElement()
        }
    }
}
