/*
 * List interface whose modifying operations each return a PersistentMutableList, plus a mutable
 * builder.
 */
package collections

interface PersistentMutableList<E> : PersistentList<E>, PersistentCollection<E> {
	fun add(index: Int, element: E): PersistentMutableList<E>
	fun add(element: E): PersistentMutableList<E>
	fun remove(element: E): PersistentMutableList<E>
	fun addAll(elements: Collection<E>): PersistentMutableList<E>
	fun removeAll(elements: Collection<E>): PersistentMutableList<E>
	fun removeAll(predicate: (E) -> Boolean): PersistentMutableList<E>
	fun removeAt(index: Int): PersistentMutableList<E>
	fun set(index: Int, element: E): PersistentMutableList<E>
	/**
	 * The builder is an ordinary MutableList; build turns its contents back into a
	 * PersistentMutableList.
	 */
	fun builder(): PersistentListBuilder<E>
	interface PersistentListBuilder<E> : MutableList<E> {
		fun build(): PersistentMutableList<E>
	}
}
