/*
 * Read-only map that can be turned into a mutable builder and back.
 */
package collections

interface PersistentMap<K, V> : Map<K, V> {
	fun builder(): PersistentMapBuilder<K, V>

	interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
		fun build(): PersistentMap<K, V>
	}
}
