/*
 * Receives a reason string whenever MesoGen finds its registered values corrupted.
 */
package com.pribenia.meso.lib.main

interface MesoCrashHandler {
	fun onMemoryCorrupt(reason: String)
}
