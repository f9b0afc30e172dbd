package com.pribenia.meso.lib.main

/**
 * Custom Exception thrown when the memory Meso used is found to be Corrupt.
 */
data class MesoException(val reason: String): RuntimeException(reason) {
	companion object {
		/**
		 * Single shared instance, so its stack trace shows where it was first created.
		 */
		private val memoryCorruptException = MesoException("Memory Corrupted")
		
		fun getMemoryException(): MesoException {
			return memoryCorruptException
		}
	}
}
