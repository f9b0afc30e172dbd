package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Rematch-specific information for the game.
 * @property matchPossible True if the current game has a rematch configuration and the players are eligible for rematch,
 * else false
 * @property matchId the matchID for this contest that is used for rematch if available
 * @property roomId the roomID for this contest that is used for rematch if available
 * @property matchNotPossibleReason Non-empty if matchPossible is false
 * @property canRematchStart True if the room can be used for a rematch
 * @property status Overall match status
 */
class ClientRematchData(val matchPossible: Boolean = false,
                        val matchId: String,
                        val roomId: String,
                        val matchNotPossibleReason: String,
                        val entryFee: Double,
                        val canRematchStart: Boolean = false,
                        val status: RematchStatus?,) : Serializable
