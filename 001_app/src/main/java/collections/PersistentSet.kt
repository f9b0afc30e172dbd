/*
 * Read-only set whose add and remove return a PersistentSet result.
 */
package collections

interface PersistentSet<E> : ReadOnlySet<E>, PersistentCollection<E> {
	fun add(element: E): PersistentSet<E>
	fun remove(element: E): PersistentSet<E>
}
