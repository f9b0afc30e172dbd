/*
 * Builds tamper-checked values, registers each in one shared ValueRegistry, and gives each a
 * MesoMonitor of callbacks. Change callbacks check registry integrity, report any failure to the
 * crash handler, then record the new hash, while read callbacks only check. The score has its own
 * monitor that also pushes the new score to listeners, and getSerializedData encodes the registry
 * export under the session id.
 */
package com.pribenia.meso.lib.main

import com.pribenia.meso.lib.types.MesoDouble
import com.pribenia.meso.lib.types.MesoFloat
import com.pribenia.meso.lib.types.MesoInt
import com.pribenia.meso.lib.types.MesoLong
import com.pribenia.meso.lib.types.MesoScore
import com.pribenia.meso.lib.types.MesoString

class MesoGen(
	val sessionId: String,
	val crashHandler: MesoCrashHandler
) {
	private val valueRegistry = ValueRegistry()
	private val scoreListeners =  mutableListOf<ScoreListener>()
	
	/**
	 * The handler is called but does not stop the update, so the hash is still recorded after
	 * corruption is reported.
	 */
	private val onChange = { hash: String ->
		if (!valueRegistry.isIntact()) crashHandler.onMemoryCorrupt("Memory Corrupt")
		valueRegistry.update(hash)
	}
	
	/**
	 * Listeners run after the update, in the order they were added, and receive the current score.
	 */
	private val onScoreChange = { hash: String ->
		if (!valueRegistry.isIntact()) crashHandler.onMemoryCorrupt("Memory Corrupt")
		valueRegistry.update(hash)
		scoreListeners.forEach { it.onScoreChanged(score.get()) }
	}
	
	// Reads only verify integrity; they do not change the registry.
	private val onGet = { hash: String ->
		if (!valueRegistry.isIntact()) crashHandler.onMemoryCorrupt("Memory Corrupt")
	}
	
	private val onMemoryCorrupt = { reason: String ->
		crashHandler.onMemoryCorrupt(reason)
	}

	private val monitor = MesoMonitor(onChange, onGet, onMemoryCorrupt)
	private val scoreMonitor = MesoMonitor(onScoreChange, onGet, onMemoryCorrupt)
	
	/**
	 * Created with 0f and registered on first access; later calls reuse the same instance.
	 */
	private val score: MesoScore by lazy {
		MesoScore(0f, scoreMonitor).also { valueRegistry.register(it) }
	}
	
	fun getDouble(
		key: String, value: Double
	): MesoDouble {
		// Each call registers a new object, even when the key was used before.
		return MesoDouble(key, value, monitor).also { valueRegistry.register(it) }
	}

	fun getFloat(
		key: String, value: Float
	): MesoFloat {
		return MesoFloat(key, value, monitor).also { valueRegistry.register(it) }
	}

	fun getInt(
		key: String, value: Int
	): MesoInt {
		return MesoInt(key, value, monitor).also { valueRegistry.register(it) }
	}

	fun getLong(
		key: String, value: Long
	): MesoLong {
		return MesoLong(key, value, monitor).also { valueRegistry.register(it) }
	}

	fun getSerializedData(): ByteArray {
		return SessionEncoder(sessionId).encode(valueRegistry.export())
	}

	fun getString(
		key: String, value: String
	): MesoString {
		return MesoString(key, value, monitor).also { valueRegistry.register(it) }
	}
	
	fun getScoreVar(): MesoScore {
		return score
	}
	
	fun addListener(listener: ScoreListener) {
		scoreListeners.add(listener)
	}
	
	interface ScoreListener {
		fun onScoreChanged(score: Float)
	}
}
