/*
 * Serializable wrapper that carries a single non-null match id.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class NewMatchData(
    val matchId: String
): Serializable
