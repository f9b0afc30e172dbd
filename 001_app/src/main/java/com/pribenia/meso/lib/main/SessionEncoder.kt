package com.pribenia.meso.lib.main

import com.google.gson.Gson

/** Writes a session's tracked values as UTF-8 JSON: the session id and one record a value. */
class SessionEncoder(private val sessionId: String) {
	fun encode(values: List<Triple<String, String, Long>>): ByteArray = Gson().toJson(
		mapOf(
			"sessionId" to sessionId,
			"values" to values.map { (id, value, changes) -> mapOf("id" to id, "value" to value, "changes" to changes) }
		)
	).toByteArray(Charsets.UTF_8)
}
