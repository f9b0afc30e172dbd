/*
 * Base for keyed values that detect changes made outside its own methods: each write stores a
 * seeded hash of the value, and every read or write first recomputes it and reports a mismatch to
 * the monitor, without throwing here. Subclasses supply computeHash and build typed accessors on
 * getAnyVal and set.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoMonitor
import com.pribenia.meso.lib.main.XxHash
import kotlin.random.Random

abstract class IMeso(
    val key: String,
    var value: Any,
    val mesoMonitor: MesoMonitor
) : MesoValue {
    final override val mesoId: String get() = key
    val mesr: Long = Random.nextInt().toLong()
    /**
     * Must be initialized before hashValue, because computeHash reads xxHasher during
     * construction.
     */
    val xxHasher: XxHash = XxHash(mesr)

    // Hash of the value as of the last write, checked before each access
    var hashValue = computeHash()

    abstract fun getHashCode(): Long

    fun getAnyVal(): Any = synchronized(this) {
        if (computeHash() != hashValue) {
            mesoMonitor.onMemoryCorrupt("Memory Corruption")
        }

        mesoMonitor.onGet(mesoId)
        value
    }


    fun set(newValue: Any): Any = synchronized(this) {
        if (computeHash() != hashValue) {
            mesoMonitor.onMemoryCorrupt("Memory Corruption")
        }

        value = newValue
        hashValue = computeHash()
        mesoMonitor.onChange(mesoId)
        value
    }

    override fun serialize(): String = getAnyVal().toString()
}
