/*
 * Holds one tournament's currency, buy-in limits, rates, blinds, bonus percentages and lock flags.
 * It implements java.io.Serializable, so any new field needs a serializable type. Both Boolean
 * flags are nullable, defaulting to false and true.
 */
package app.game

import com.pribenia.games.support.multiplay.TournamentConfig
import java.io.Serializable

data class TournamentSettings(
    val currency: String,
    val minBuyIn: Double,
    val maxBuyIn: Double,
    val pointRate: Double?,
    val chipValue: Double?,
    val smallBlind: Double?,
    val bigBlind: Double?,
    val minBalanceToUnLock: Double?,
    val maxBonusPercentage: Double?,
    val maxBonusTopUpPercentage: Double?,
    val isMtgEnabled: Boolean? = false,
    val isLowBalanceLockEnabled: Boolean? = true
) : Serializable {
    /**
     * Arguments are positional, so their order must follow TournamentConfig's constructor;
     * minBalanceToUnLock and isLowBalanceLockEnabled are not passed on.
     */
    fun getGameTournamentConfig(): TournamentConfig {
        return TournamentConfig(
            currency,
            minBuyIn,
            maxBuyIn,
            pointRate,
            chipValue,
            smallBlind,
            bigBlind,
            maxBonusPercentage,
            maxBonusTopUpPercentage,
            isMtgEnabled,
        )
    }

    // Printed under the tournament config's name rather than this class's.
    override fun toString(): String {
        // Lists all twelve properties, including the two that getGameTournamentConfig omits.
        return "TournamentConfig(currency=$currency, minBuyIn=$minBuyIn, maxBuyIn=$maxBuyIn" +
            ", pointRate=$pointRate, chipValue=$chipValue, smallBlind=$smallBlind, bigBlind=" +
            "$bigBlind, minBalanceToUnLock=$minBalanceToUnLock, maxBonusPercentage=$maxBonusPercentage" +
            ", maxBonusTopUpPercentage=$maxBonusTopUpPercentage, isMtgEnabled=$isMtgEnabled" +
            ", isLowBalanceLockEnabled=$isLowBalanceLockEnabled)"
    }
}
