/*
 * Serializable value carrying a join-match result; only buyIn and status are non-null.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class JoinMatchData(
    val tableId: String?,
    val tablePath: String?,
    val matchId: String?,
    val buyIn: Double,
    val status: String,
    val optIn: Boolean?,
    val intent: String?
) : Serializable
