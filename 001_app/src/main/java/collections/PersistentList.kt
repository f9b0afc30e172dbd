/*
 * List read-only interface whose subList returns a view that reads through to the source list
 * instead of copying elements.
 */
package collections

import checks.ListChecks

interface PersistentList<E> : List<E>, PersistentCollection<E> {
	override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> = SubList(this, fromIndex, toIndex)

	// View over a range of another list; indexes are shifted by fromIndex
	private class SubList<E>(
		private val source: PersistentList<out E>,
		private val fromIndex: Int,
		private val toIndex: Int,
	) : PersistentList<E>, AbstractList<E>() {
		// Fixed once in init; the view never tracks later size changes of the source.
		override val size: Int
		init {
			// Rejects a range that does not fit the source before the size is derived from it.
			ListChecks.checkRange(
				fromIndex,
				toIndex,
				source.size
			)
			size = toIndex - fromIndex
		}
		override operator fun get(index: Int): E {
			ListChecks.checkIndex(index, size)
			// Indexes are shifted onto the source, so view index 0 reads source[fromIndex].
			return source[fromIndex + index]
		}
		override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
			ListChecks.checkRange(fromIndex, toIndex, size)
			// A nested view points at the original source, so subList(2, 8) then subList(1, 3)
			// gives SubList(source, 3, 5), not a view of a view.
			return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
		}
	}
}
