/*
 * Serializable wallet balances split into deposit, winnings and bonus, each defaulting to zero.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class WalletInfoCF(
    val deposit: Double = 0.0,
    val winnings: Double = 0.0,
    val bonus: Double = 0.0,
): Serializable
