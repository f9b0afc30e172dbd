/*
 * Holds a tournament's currency, its required buy-in range and its optional blind, chip, point and
 * bonus settings, and can be serialized.
 */
package com.pribenia.games.support.multiplay

import java.io.Serializable

data class TournamentConfig(
    val currency: String,
    val minBuyIn: Double,
    val maxBuyIn: Double,
    val pointRate: Double?,
    val chipValue: Double?,
    val smallBlind: Double?,
    val bigBlind: Double?,
    val maxBonusPercentage: Double?,
    val maxBonusTopUpPercentage: Double?,
    val isMtgEnabled: Boolean? = false
) : Serializable
