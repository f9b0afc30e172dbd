/*
 * Holds a Long under the IMeso hash check; unlike the Int, Float and Double wrappers it hashes the
 * value directly, with no toLong() conversion.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoLong(
    key: String, value: Long, mesoMonitor: MesoMonitor
) : IMeso(key, value, mesoMonitor) {
    override fun computeHash(): Long = xxHasher.hash(value as? Long
        ?: throw MesoException("Type Mismatch"))

    override fun get(): Long = super.getAnyVal() as? Long
        ?: throw MesoException("Type Mismatch")

    override fun getHashCode(): Long = value.hashCode().toLong()

    /**
     * E.g. value 6L, mult(7L) reads 6L, stores 42L and returns it; Long overflow wraps.
     */
    fun mult(value: Long): Long =
        super.set(get() * value) as? Long ?: throw MesoException("Type Mismatch")

    fun add(v: Long): Long = super.set(get() + v) as? Long
        ?: throw MesoException("Type Mismatch")

    fun resetToZero() {
        super.set(0L)
    }
}
