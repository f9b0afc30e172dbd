/*
 * Bundles the change, read and corruption callbacks that a Meso value reports through.
 */
package com.pribenia.meso.lib.main

data class MesoMonitor(
	val onChange: (hash: String) -> Unit,
	val onGet: (hash: String) -> Unit,
	val onMemoryCorrupt: (reason: String) -> Unit
)
