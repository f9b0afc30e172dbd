/*
 * Turns WalletInfoCF balances into three wallet accounts: Deposit and Winnings tagged INR, and
 * Bonus tagged BONUS.
 */
package com.pribenia.app.ui.game.topupbuyin

import com.pribenia.games.support.multiplay.cf.WalletInfoCF
import app.lobby.WalletAccount
import java.util.UUID

/**
 * Ids are fresh random UUIDs on every call.
 */
fun WalletInfoCF.wallets(): List<WalletAccount> {
  return listOf(
      WalletAccount(UUID.randomUUID().toString(),"",this.deposit,"INR","Deposit"),
      WalletAccount(UUID.randomUUID().toString(),"",this.winnings,"INR","Winnings"),
      WalletAccount(UUID.randomUUID().toString(),"",this.bonus,"BONUS","Bonus"),
  )
}
