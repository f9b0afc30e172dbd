/*
 * Pairs a data id with the time it was received, stored as a Double.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class AckData(
    val dataId: String,
    val receivedTimestamp: Double
) : Serializable
