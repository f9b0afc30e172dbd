/*
 * Holds an Int under the IMeso hash check, exposing add, mult and reset; add and mult are
 * read-then-write pairs that fire onGet and then onChange.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoInt(
    key: String, value: Int, mesoMonitor: MesoMonitor
) : IMeso(key, value, mesoMonitor) {
    override fun computeHash(): Long = xxHasher.hash((value as? Int
        ?: throw MesoException("Type Mismatch")).toLong())

    override fun get(): Int = super.getAnyVal() as? Int
        ?: throw MesoException("Type Mismatch")

    override fun getHashCode(): Long = value.hashCode().toLong()

    fun mult(value: Int): Int =
        super.set(get() * value) as? Int ?: throw MesoException("Type Mismatch")

    /**
     * Int arithmetic wraps: with Int.MAX_VALUE stored, add(1) stores and returns Int.MIN_VALUE.
     */
    fun add(v: Int): Int = super.set(get() + v) as? Int
        ?: throw MesoException("Type Mismatch")

    fun resetToZero() {
        super.set(0)
    }
}
