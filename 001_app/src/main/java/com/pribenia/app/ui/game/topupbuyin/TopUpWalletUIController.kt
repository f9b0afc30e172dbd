/*
 * Renders wallet balance cards in an Epoxy carousel. Accounts are filtered to Bonus and Deposit,
 * sorted by type, and each is mapped to a card whose amount comes from the constructor balances
 * rather than from the account. A null list adds nothing, while an empty filtered list still adds
 * an empty carousel.
 */
package com.pribenia.app.ui.game.topupbuyin

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.colorToHex
import com.pribenia.app.ktextensions.formatNumber
import app.format.wrapMoneyTag
import app.lobby.WalletAccount
import app.epoxy.models.BuyInWalletModel_

/**
 * Balances are passed in separately, and maxBonusPercent only decides whether the Deposit card
 * appears.
 */
class TopUpWalletUIController(
        private val bonusBal: Double?,
        private val cashBal: Double?,
        private val maxBonusPercent: Double
) : TypedEpoxyController<List<WalletAccount>?>() {

    override fun buildModels(data: List<WalletAccount>?) {
        var walletUI: List<BuyInWalletModel_>? = null
        // Because && binds tighter than ||, the filter reads (Bonus and bonusBal > 0) or (Deposit
        // and maxBonusPercent < 100). Winnings and every other type are dropped, and a null
        // bonusBal counts as 0.
        if (data != null) {
            // Bonus wallet only when it holds a balance; deposit wallet only when maxBonusPercent is below 100
            walletUI = data.filter { w: WalletAccount ->
                (
                        w.type == "Bonus" &&
                                (
                                        bonusBal ?: 0.0) > 0.0 || w.type == "Deposit" && maxBonusPercent < 100
                                )
            }.sortedWith(TypeComparator()).mapIndexed { i: Int, w: WalletAccount ->
                val amount: Double?

                //custom theme
                var iconRes = R.drawable.ic_rupee_green
                val headColor: String
                var curCode = "INR"
                var walletType = "Cash bal."

                if(w.type == "Deposit"){
                    amount = cashBal ?: 0.0
                    headColor = colorToHex(R.color.caribbean_green_20)
                }
                else if(w.type == "Bonus") {
                    curCode = "BONUS";
                    // A Bonus card only reaches this branch when bonusBal is above 0, so amount is
                    // not null here.
                    amount = bonusBal
                    walletType =  "Bonus bal."
                    iconRes = R.drawable.ic_bonus_small
                    headColor = colorToHex(R.color.progress_yellow_20)
                }
                else {
                    amount = cashBal
                    headColor = colorToHex(R.color.caribbean_green_20)
                }


                // The id joins position and wallet id, such as "walletFsUi_0 abc", so each card
                // gets its own id.
                BuyInWalletModel_().id("walletFsUi_${i} ${w.id}")
                        .setWalletTitle(walletType)
                        .setWalletAmount(
                            "${curCode} ${amount?.formatNumber()}".wrapMoneyTag()
                            )
                        .setWalletColor(headColor)
                        .setWalletIconDrawable(iconRes)
            }
        }

        if (walletUI != null) {
            // Each bind turns off nested scrolling on the carousel view.
            CarouselModel_(
            ).id("wallets carousel")
                .models(walletUI).onBind { model, view, position ->
                    view.isNestedScrollingEnabled = false
                }.addTo(this)
        }
    }

    // Orders wallets by type, descending
    class TypeComparator : Comparator<WalletAccount> {

        @Suppress("ktlint")
        override fun compare(
            o: WalletAccount,
            o1: WalletAccount
        ): Int {
            // The arguments are swapped, so "Deposit" sorts before "Bonus" because D follows B.
            return compareValues(o1.type, o.type)
        }
    }
}
