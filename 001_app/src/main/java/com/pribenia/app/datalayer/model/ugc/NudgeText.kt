/*
 * Holds two nullable message templates, one for low balance and one default, and fills their
 * placeholder tokens with a game name and buy-in amounts. Both public getters pass their template
 * to the same private filler, so the two texts always get the same substitution rules. Parcelize
 * lets instances be passed between Android components.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NudgeText(val lowBalance: String?,
                val default: String?) : Parcelable{

    /**
     * These tokens are matched as literal substrings, so template text must use exactly these
     * spellings, angle brackets included.
     */
    companion object {
        private const val MIN_BUY_IN = "<minBuyIn>"
        private const val MAX_BUY_IN = "<maxBuyIn>"
        private const val GAME_NAME = "<gameName>"
        private const val SELECTED_OR_MIN_BUY_IN = "<selectedOrMinBuyIn>"
    }

    /**
     * Replaces each token in turn and returns null when the template is null. A null amount
     * becomes an empty string, and a present Double prints in Kotlin's default form. For example,
     * "Play <gameName> from <minBuyIn>" with "Ludo" and 10.0 gives "Play Ludo from 10.0".
     */
    private fun fillTemplate(template: String?, gameName: String, selectedOrMinBuyIn: Double?, minBuyIn: Double?, maxBuyIn: Double?): String? {
        return template?.replace(GAME_NAME, gameName)?.replace(SELECTED_OR_MIN_BUY_IN, "${selectedOrMinBuyIn ?: ""}")?.replace(MIN_BUY_IN, "${minBuyIn ?: ""}")?.replace(MAX_BUY_IN, "${maxBuyIn ?: ""}")
    }

    fun getDefaultText(gameName: String, selectedOrMinBuyIn: Double?, minBuyIn: Double?, maxBuyIn: Double?): String? {
        return fillTemplate(default, gameName, selectedOrMinBuyIn, minBuyIn, maxBuyIn)
    }

    fun getLowBalanceText(gameName: String, selectedOrMinBuyIn: Double?, minBuyIn: Double?, maxBuyIn: Double?): String? {
        return fillTemplate(lowBalance, gameName, selectedOrMinBuyIn, minBuyIn, maxBuyIn)
    }
}
