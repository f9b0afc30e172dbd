/*
 * Deprecated Serializable round counter, current of total; the pb.v1 RoundsInfo type supersedes
 * it.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

@Deprecated(message = "in favour of com.pribenia.games.support.multiplay.pb.v1.RoundsInfo")
data class RoundsInfo(
    val currentRound: Int,
    val totalRound: Int,
): Serializable
