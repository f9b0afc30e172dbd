/*
 * Converts the pb.v1 WalletInfo into WalletInfoCF by copying its three balances field by field.
 */
package com.pribenia.games.support.multiplay.cf

import com.pribenia.games.support.multiplay.pb.v1.WalletInfo

fun WalletInfo.toWalletInfoCF(): WalletInfoCF {
    return WalletInfoCF(
        deposit = deposit,
        winnings = winnings,
        bonus = bonus,
    )
}
