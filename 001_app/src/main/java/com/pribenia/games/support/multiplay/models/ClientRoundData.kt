package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Contains round specific configuration or status for the HUD
 * @property status Overall round status
 * @property enabled True, if rounds are enabled for the game
 * @property currentRound the current round number in play - 1 based; enabled must be true
 * @property isNextRoundValid True if the next round is valid and can start
 * @property isNextRoundInvalidReason Non-empty if isNextRoundValid is false
 * @property matchId the matchID for this contest from server
 * @property roundCounterTime the time to display between rounds. 1 second is 1000
 */
class ClientRoundData(val status: RoundStatus,
                      val enabled: Boolean,
                      val currentRound: Long,
                      val totalRound: Long,
                      val isNextRoundValid: Boolean,
                      val isNextRoundInvalidReason: String,
                      val matchId: String,
                      val roundCounterTime: Long,) : Serializable
