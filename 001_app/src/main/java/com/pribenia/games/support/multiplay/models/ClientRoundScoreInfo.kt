package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Round-specific score configuration or status for the HUD
 * @property roundNumber the round number starting from 1
 * @property score Score/Points/Distance in the round. Lower numbers are better.
 * @property isBest True if this round has the best / minimum score in all the rounds of this contest till now
 */
data class ClientRoundScoreInfo(val roundNumber: Long,
                                val score: Long, val isBest: Boolean) : Serializable
