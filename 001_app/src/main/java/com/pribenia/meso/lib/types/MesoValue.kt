/*
 * Shared contract for monitored values: typed read, id, integrity hash and text form.
 */
package com.pribenia.meso.lib.types

interface MesoValue {
    fun get(): Any

    val mesoId: String

    fun computeHash(): Long

    fun serialize(): String
}
