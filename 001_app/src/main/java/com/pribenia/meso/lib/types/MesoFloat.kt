/*
 * Float counterpart of the Double wrapper: each typed read or write goes through IMeso, and a
 * non-Float value makes computeHash or get throw MesoException.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoFloat(
    key: String, value: Float, mesoMonitor: MesoMonitor
) : IMeso(key, value, mesoMonitor) {
    override fun computeHash(): Long = xxHasher.hash((value as? Float
        ?: throw MesoException("Type Mismatch")).toLong())

    override fun get(): Float = super.getAnyVal() as? Float
        ?: throw MesoException("Type Mismatch")

    override fun getHashCode(): Long = value.hashCode().toLong()

    fun mult(value: Float): Float =
        super.set(get() * value) as? Float ?: throw MesoException("Type Mismatch")

    /**
     * E.g. value 1.5f, add(0.25f) reads 1.5f, stores 1.75f, fires onGet then onChange, and returns
     * 1.75f.
     */
    fun add(v: Float): Float =
        super.set(get() + v) as? Float ?: throw MesoException("Type Mismatch")

    fun resetToZero() {
        super.set(0f)
    }
}
