/*
 * Logs named events with optional data maps through two separate methods.
 */
package com.pribenia.games.support

interface MegaAnalytics {
    fun logAmpEvent(event: String, data: Map<String, Any?>? = null)
    fun logEvent(event: String, data: Map<String, Any?>? = null)
}
