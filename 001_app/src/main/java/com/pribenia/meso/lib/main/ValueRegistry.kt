package com.pribenia.meso.lib.main

import com.pribenia.meso.lib.types.MesoValue

/**
 * The values that a [MesoGen] hands out, with how often each changed. The counts are sealed by a
 * hash over them, so a count changed behind [update]'s back makes [isIntact] false.
 */
class ValueRegistry {
	private val values = LinkedHashMap<String, MesoValue>()
	private val changes = LinkedHashMap<String, Long>()
	private val hasher = XxHash(System.nanoTime())
	private var seal = sealOf()

	private fun sealOf(): Long = hasher.hash(changes.entries.joinToString(";") { "${it.key}=${it.value}" })

	@Synchronized
	fun register(value: MesoValue) {
		values[value.mesoId] = value
		changes.putIfAbsent(value.mesoId, 0L)
		seal = sealOf()
	}

	@Synchronized
	fun isIntact(): Boolean = seal == sealOf()

	/** Counts one change of the value whose id is [id]. */
	@Synchronized
	fun update(id: String) {
		changes[id] = (changes[id] ?: 0L) + 1
		seal = sealOf()
	}

	/** Each value's id, serialized value and count of changes, in the order they were registered. */
	@Synchronized
	fun export(): List<Triple<String, String, Long>> =
		values.values.map { Triple(it.mesoId, it.serialize(), changes[it.mesoId] ?: 0L) }
}
