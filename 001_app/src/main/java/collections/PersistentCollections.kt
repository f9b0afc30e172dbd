/*
 * Factory functions for empty persistent maps, lists and sets, each handing back an empty instance
 * from its own factory.
 */
package collections

import immutable.trie.emptyIterator
import maps.EmptyPersistentMap
import sets.EmptyPersistentSet

object PersistentCollections {
	@JvmStatic
	fun <K, V> persistentMapOf(): PersistentMap<K, V> = EmptyPersistentMap.empty()
	@JvmStatic
	fun <E> persistentListOf(): PersistentMutableList<E> = emptyIterator()
	@JvmStatic
	fun <E> persistentSetOf(): PersistentSet<E> = EmptyPersistentSet.empty()
}
