/*
 * Holds a Double under the IMeso hash check; get and the arithmetic helpers cast to Double and
 * throw MesoException on any other type.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoDouble(
    key: String, value: Double, mesoMonitor: MesoMonitor
) : IMeso(key, value, mesoMonitor) {
    override fun computeHash(): Long = xxHasher.hash((value as? Double
        ?: throw MesoException("Type Mismatch")).toLong())

    override fun get(): Double = super.getAnyVal() as? Double
        ?: throw MesoException("Type Mismatch")

    override fun getHashCode(): Long = value.hashCode().toLong()

    /**
     * Reads through get (check, onGet) then writes through set (check, rehash, onChange); e.g. 2.5
     * mult 4.0 stores and returns 10.0.
     */
    fun mult(value: Double): Double =
        super.set(get() * value) as? Double ?: throw MesoException("Type Mismatch")

    fun add(v: Double): Double =
        super.set(get() + v) as? Double ?: throw MesoException("Type Mismatch")

    fun resetToZero() {
        super.set(0.0)
    }
}
