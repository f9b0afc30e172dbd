/*
 * Holds a String under the IMeso hash check; reads, indexing and append all pass through get, so
 * each runs the check and fires onGet.
 */
package com.pribenia.meso.lib.types

import com.pribenia.meso.lib.main.MesoException
import com.pribenia.meso.lib.main.MesoMonitor

class MesoString(
    key: String, value: String, monitor: MesoMonitor
) : IMeso(key, value, monitor) {
    override fun computeHash(): Long = xxHasher.hash(
        value as? String
            ?: throw MesoException("Type Mismatch")
    )

    override fun getHashCode(): Long = value.hashCode().toLong()

    fun getInd(index: Int): Char = get()[index]

    override fun get(): String = super.getAnyVal() as? String
        ?: throw MesoException("Type Mismatch")

    fun append(s: String): String =
        super.set(get() + s) as? String ?: throw MesoException("Type Mismatch")

    /**
     * Wraps the text in double quotes, e.g. ab becomes "ab", where IMeso's default gives bare
     * toString().
     */
    override fun serialize(): String {
        return "\"${get()}\""
    }
}
