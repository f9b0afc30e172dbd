/*
 * Keeps a second map from value to key beside the normal HashMap so keyFor can find a key from its
 * value. put and remove update both maps and clear empties both. The entries, keys, values and
 * size views pass straight through to the forward map.
 */
package app.layout2

class BiHashMap<K,V> : HashMap<K,V>() {
   private val reverse = HashMap<V,K>()

   override fun put(key: K, value: V): V? {
      // If the old value still points back to this key, unlink it before linking the new value.
      // After put(a,1) then put(b,1), keyFor(1) returns b.
      val old = get(key)
      if (reverse[old] == key) reverse.remove(old)
      reverse[value] = key
      return super.put(key, value)
   }

   override fun remove(key: K): V? {
      // Drops the reverse link for this key's current value before the forward entry goes.
      reverse.remove(get(key))
      return super.remove(key)
   }

   @Suppress("UNCHECKED_CAST")
   fun rawEntrySet(): MutableSet<MutableMap.MutableEntry<Any?, Any?>> = super.entries as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

   @Suppress("UNCHECKED_CAST")
   override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
      get() =rawEntrySet() as MutableSet<MutableMap.MutableEntry<K, V>>

   override fun clear() {
      reverse.clear()
      super.clear()
   }

   fun keyFor(target: V): K? = reverse[target]

   @Suppress("UNCHECKED_CAST")
   fun rawKeySet(): MutableSet<Any?> = super.keys as MutableSet<Any?>
   @Suppress("UNCHECKED_CAST")
   override val keys: MutableSet<K>
      get() = rawKeySet() as MutableSet<K>

   fun rawSize(): Int = super.size
   override val size: Int
      get() = rawSize()
   @Suppress("UNCHECKED_CAST")
   fun rawValues(): MutableCollection<Any?> = super.values as MutableCollection<Any?>
   @Suppress("UNCHECKED_CAST")
   override val values: MutableCollection<V>
      get() = rawValues() as MutableCollection<V>
}
