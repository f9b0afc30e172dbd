package com.pribenia.meso.lib.main

import kotlin.text.Charsets
import net.openhft.hashing.LongHashFunction

/**
 *	Wrapper class for XxHash algorithm.
 */
class XxHash {
	/**
	 * Unseeded by default. Hashes from instances with different seeds cannot be compared.
	 */
	private var hashFunction = LongHashFunction.xx()

	constructor()
	constructor(seed: Long) {
		hashFunction = LongHashFunction.xx(seed)
	}
	
	/**
	 * Hash a [Long] type.
	 *
	 * @param value [Long] type to hash
	 * @return [Long] type hashed.
	 */
	fun hash(value: Long): Long {
		return hashFunction.hashLong(value)
	}
	
	/**
	 * Hash a [Int] type.
	 *
	 * @param value [Int] type to hash.
	 * @return [Long] type hashed.
	 */
	fun hash(value: Int): Long {
		return hashFunction.hashInt(value)
	}
	
	/**
	 * Hash a [Double] type.
	 *
	 * @param value [Double] type to hash.
	 * @return [Long] type hashed.
	 */
	fun hash(value: Double): Long {
		return hashFunction.hashLong(value.toBits())
	}
	
	/**
	 * Hash a [Float] type.
	 *
	 * @param value [Float] type to hash.
	 * @return [Long] type hashed.
	 */
	fun hash(value: Float): Long {
		return hashFunction.hashInt(value.toBits())
	}
	
	/**
	 * Hash a [String] type using UTF-8 encoding.
	 *
	 * @param value [String] type to hash.
	 * @return [Long] type hashed.
	 */
	fun hash(value: String): Long {
		// Encodes explicitly as UTF-8, so the hash does not depend on the platform default
		// charset.
		return hashFunction.hashBytes(value.toByteArray(Charsets.UTF_8))
	}
}
