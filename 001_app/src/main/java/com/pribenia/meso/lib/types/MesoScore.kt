/*
 * Keeps a single Float score under a fixed id, using the same seeded-hash check as IMeso but on
 * its own: a mismatch throws MesoException instead of calling onMemoryCorrupt, so a changed value
 * is never returned or overwritten. All writes go through updateValue, which checks, stores,
 * rehashes and fires onChange under the object's lock.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor
import com.pribenia.meso.lib.main.XxHash
import kotlin.random.Random

class MesoScore(
    var value: Float,
    val mesoMonitor: MesoMonitor
) : MesoValue {
    val mesr: Long = Random.nextInt().toLong()
    val xxHasher: XxHash = XxHash(mesr)
    /**
     * Declared after xxHasher, which computeHash needs at construction.
     */
    var hashValue = computeHash()
    override val mesoId: String get() = "score"

    private fun updateValue(newValue: Float): Float = synchronized(this) {
        if (computeHash() != hashValue) {
            throw MesoException("Memory Corrupted")
        }
        value = newValue
        hashValue = computeHash()
        mesoMonitor.onChange(mesoId)
        value
    }

    fun resetToZero() {
        updateValue(0f)
    }

    override fun computeHash(): Long = xxHasher.hash(value)

    override fun get(): Float = synchronized(this) {
        if (computeHash() != hashValue) {
            throw MesoException("Memory Corrupted")
        }
        mesoMonitor.onGet(mesoId)
        value
    }

    override fun serialize(): String {
        return get().toString()
    }

    fun add(v: Float): Float = updateValue(get() + v)

    fun mult(v: Float): Float {
        return updateValue(get() * v)
    }
}
