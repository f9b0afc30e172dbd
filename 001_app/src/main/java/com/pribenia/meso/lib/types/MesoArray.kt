/*
 * Holds an Array<T> under the IMeso hash check, hashing the array's hashCode(). setInd writes one
 * element into the array from get() and passes that same array to set, which rehashes and fires
 * onChange.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoArray<T : Any>(key: String, value: Array<T>, mesoMonitor: MesoMonitor) :
    IMeso(key, value, mesoMonitor) {
    override fun computeHash(): Long = xxHasher.hash(value.hashCode().toLong())
    override fun getHashCode(): Long = value.hashCode().toLong()
    fun getInd(position: Int): T = get()[position]
    fun setInd(position: Int, value: T) {
        val os = get()
        os[position] = value
        super.set(os)
    }

    override fun get(): Array<T> = throw MesoException("Type Mismatch")
}
