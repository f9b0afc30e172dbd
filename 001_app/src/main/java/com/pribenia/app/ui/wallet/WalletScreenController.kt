/*
 * Turns the wallet summary, the offers list and the beneficiary payout state into the wallet
 * screen's Epoxy rows. The cash section comes first: a balance row, an optional limit message and
 * KYC block, a header, then one card per cash wallet, with the first offer placed after the first
 * card. The pass section follows. Each click goes out through ClickListeners. Card clicks pass
 * through handleWalletCardClick, which checks isWalletEnabled before choosing an action. When the
 * server gives no Winnings subtext, getWinningsWalletSubtext supplies the text and colour from the
 * beneficiary limits.
 */
package com.pribenia.app.ui.wallet

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.epoxy.models.CashBalanceModel
import app.epoxy.models.CategoryCashBindingModel
import app.epoxy.models.CategoryKycDetailsModel
import app.epoxy.models.CategoryPassModel
import app.epoxy.models.KycTransactionLimitEpoxyModel
import app.epoxy.models.WalletCardTopModel
import app.epoxy.models.WalletHeaderBindingModel
import app.epoxy.models.WalletOffersBindingModel
import app.format.wrapMoneyTag
import app.game.WalletOverview
import app.passes.TableTypeStyles
import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.WalletUI
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ui.custom.snackbar.CustomSnackBar
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import com.google.android.material.shape.ShapeAppearanceModel
import model.ButtonState

/**
 * offerTagShape is handed to every ButtonState built for an offer tag, so all offer tags share one
 * shape.
 */
class WalletScreenController(
    private val clickListeners: ClickListeners,
    private val offerTagShape: ShapeAppearanceModel
) : Typed3EpoxyController<WalletViewModel?, List<Offer>?, BeneficiaryViewModel>() {

    /**
     * Rows appear in the order they are added. If walletViewModel is null, or cashWallets and
     * passWallets are both null, the build adds no rows.
     */
    override fun buildModels(
        walletViewModel: WalletViewModel?,
        offers: List<Offer>?,
        bViewModel: BeneficiaryViewModel,
    ) {
        // Until the beneficiary data loads, payout counts as active. handleWalletCardClick gets
        // the same result by testing payoutActive == false.
        val payoutActive = bViewModel.beneficiaries.value?.data?.payoutActive ?: true
        walletViewModel?.walletSummary?.value?.data?.cashWallets?.let { cashWallet ->
            CashBalanceModel().apply {
                // Each id must differ from every other id in one build. The card ids below come
                // from item.type, so each wallet type in cashWallets.wallets must be distinct.
                withId("cashBalance top")
                setTitle(cashWallet.title)
                setAmount("INR ${cashWallet.totalAmount}".wrapMoneyTag())
                // A null buttonDisabled counts as not disabled, here and in the click check below.
                setVisible(cashWallet.buttonDisabled == true)
                setDescription(cashWallet.buttonText)
                setOnActionClickListener {
                    if (cashWallet.buttonDisabled != true) {
                        clickListeners.onWalletsClick(
                            cashWallet.wallets,
                            "CASH_CARD"
                        )
                    }
                }
                setOnInfoClickListener {
                    clickListeners.onAboutClick("Cash Balance", cashWallet.aboutInfo)
                }
            }.also(::add)

            // The limit row shows whenever a balance is selected. A null message falls back to a
            // fixed label.
            walletViewModel.selectedBalance?.also {
                KycTransactionLimitEpoxyModel().id("Transaction Limit Message")
                    .setLabel(it.limitMessage.message ?: "Transaction Limit Message")
                    .also(::add)
            }

            // A disabled KYC button still reacts to taps: it shows the restriction snackbar
            // instead of opening the CTA, and it is greyed.
            walletViewModel.selectedBalance?.increaseLimitSection?.also {
                CategoryKycDetailsModel().id("Kyc Details")
                    .btnClickListenerKycSection { view ->
                        if (it.actionButton.enabled) {
                            clickListeners.onCtaClick(
                                it.actionButton.ctaUrl,
                                "kycDetailsSection"
                            )
                        } else {
                            showButtonDisabledSnackbar(view.rootView)
                        }
                    }
                    .btnText(it.actionButton.buttonText)
                    .btnColor(
                        if (it.actionButton.enabled) R.color.colorPrimary else R.color.textColorSecondary
                    )
                    .subtextColor(R.color.colorOnPrimary)
                    .kycHeading(it.title)
                    .kycSubHeading(it.subtext)
                    .also(::add)
            }

            WalletHeaderBindingModel().id("header cash")
                .setLabel(cashWallet.subTitle)
                .setOnClickListener { view -> clickListeners.onCashHeaderClick() }
                .also(::add)

            // The cashout defaults are 5.0 minimum, 1000.0 amount left, 1 attempt, and -1 for the
            // daily count. A daily count of -1 makes getWinningsWalletSubtext choose the
            // amount-only text.
            cashWallet.wallets.forEachIndexed { index, item ->
                val minCashoutAllowed = bViewModel.minCashoutLimit.value ?: 5.0
                val withdrawalAmountLeft = bViewModel.maxCashoutLimit.value ?: 1000.0
                val withdrawalCountLeft = bViewModel.maxCashoutAttempts.value ?: 1
                val dailyWithdrawalCountLimit = bViewModel.dailyWithdrawCountLimit.value ?: -1
                // Progress shows only for Winnings with a balance above 0 and below the minimum.
                // The percentage is balance / minimum * 100, truncated: a balance of 2.5 against
                // 5.0 gives 50.
                CategoryCashBindingModel()
                    .id("${item.type} card")
                    .setIconUrl("INR ${item.balance}".wrapMoneyTag())
                    .setOnSecondaryClickListener { _ ->
                        clickListeners.onAboutClick(item.type, item.aboutInfo)
                    }
                    .setPrimaryText(item.title)
                    .setBackgroundRes(
                        when (item.type) {
                            "Deposit" -> R.drawable.ic_deposit_wallet_icon
                            "Bonus" -> R.drawable.ic_bonus_small
                            "Winnings" -> R.drawable.ic_winnings_wallet_icon
                            else -> R.drawable.ic_wallet
                        }
                    )
                    .setOnPrimaryClickListener { view ->
                        handleWalletCardClick(
                            walletViewModel,
                            index,
                            bViewModel,
                            item,
                            this,
                            item,
                            cashWallet,
                            view
                        )
                    }
                    .setLeadingIconRes(
                        when {
                            // The index == 0 test comes first. So with 3 wallets, index 0 is
                            // rounded at the top, 1 is square and 2 is rounded at the bottom,
                            // while a single wallet gets only top rounding.
                            index == 0 -> R.drawable.bg_semi_rounded_top
                            index < cashWallet.wallets.lastIndex -> R.drawable.bg_not_rounded
                            else -> R.drawable.bg_semi_rounded_bottom
                        }
                    )
                    .setChecked(index != 0)
                    .setHint(item.buttonConfig?.buttonText)
                    .setVisible(item.isButtonEnabled)
                    .setBadgeCount(
                        if (walletViewModel.isWalletEnabled(index, payoutActive)) R.color.colorPrimary
                        else R.color.brownish_grey
                    )
                    .setShowProgress(
                        item.type == "Winnings" && item.balance > 0.0 && item.balance < minCashoutAllowed
                    )
                    .setTrailingIconRes(((item.balance / minCashoutAllowed * 100).toInt()))
                    .setSecondaryText(item.subtext)
                    .setAccessibilityLabel(item.subtextColor ?: "#CCCCCC")
                    .apply {
                        // When blockType is present the card is marked selected and a long press
                        // reports blockType. Otherwise the card is unselected.
                        item.blockType?.let {
                            setSelected(true)
                            setOnLongClickListener { view ->
                                clickListeners.onBlockClick(it)
                            } ?: setSelected(false)
                        } ?: setSelected(false)
                    }
                    .also {
                        // This runs after the generic setters, so it replaces the default
                        // "#CCCCCC" label and the null subtext. It applies only to Winnings cards
                        // that have no server subtext.
                        if (item.type == "Winnings" && item.subtext == null) {
                            val winningsSubtext = getWinningsWalletSubtext(
                                payoutActive,
                                withdrawalCountLeft,
                                dailyWithdrawalCountLimit,
                                withdrawalAmountLeft,
                                bViewModel.beneficiaries.value?.data?.payoutInactiveMessage
                            )
                            it.setSecondaryText(winningsSubtext.first)
                            it.setAccessibilityLabel(winningsSubtext.second)
                        }
                    }
                    .also(::add)

                // Show offers for the first card
                if (index == 0) {
                    // Only the first offer is shown, and only once, after the first cash card. The
                    // remaining offers are only counted.
                    offers?.firstOrNull()?.let { offer ->
                        WalletOffersBindingModel().id("${this@WalletScreenController}${offer.id}")
                            .also {
                                it.setName(offer.uiInfo.subTitle)
                                // A tag is shown only if the first uiTag has text. A bgColor that
                                // cannot be parsed leaves the default tint.
                                offer.uiInfo.uiTags?.firstOrNull()?.let { tag ->
                                    tag.text?.let { text ->
                                        it.setIconUrl(text)
                                        it.setRewardInfo(
                                            ButtonState(offerTagShape).apply {
                                                // Color.parseColor throws IllegalArgumentException
                                                // for a string it cannot parse, so such a colour
                                                // leaves the tint unset.
                                                runCatching {
                                                    Color.parseColor(
                                                        tag.bgColor
                                                    )
                                                }.getOrNull()?.let { color ->
                                                    this.backgroundTint = (
                                                        ColorStateList.valueOf(color)
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                                // With 3 offers the title reads "+2 more". A single offer leaves
                                // the title unset.
                                if (offers.size > 1) {
                                    it.setTitle("+${offers.size - 1} more")
                                }
                                it.setClickListener {
                                    clickListeners.onOfferClick(offer)
                                }
                            }.also(::add)
                    }
                }
            }
        }

        // A long press on the pass header opens the passes screen. A plain tap opens the
        // transactions at txnsPath.
        walletViewModel?.walletSummary?.value?.data?.passWallets?.let { passWallet ->
            WalletHeaderBindingModel().id("header pass")
                .setLabel(passWallet.title)
                .setEnabled(true)
                .setOnLongClickListener { view -> clickListeners.onPassesHeaderClick() }
                .setOnClickListener { view -> clickListeners.onTransactionsClick(passWallet.txnsPath) }
                .also(::add)

            WalletCardTopModel().id("walletTop pass")
                .setSubtitle(passWallet.passesCount.toString())
                .also(::add)

            // Each balance is wrapped in bold HTML coloured by TableTypeStyles for its category.
            // Titles drop "Game " only for "Mega": "Mega Passes", but "Classic Game Passes".
            passWallet.passWallets?.forEachIndexed { index, wallet ->
                CategoryPassModel().id("${wallet.category} pass")
                    .setButtonText("<b><span style=color:${TableTypeStyles.colorFor(wallet.category)}>${wallet.balance}</span></b>")
                    .setTitle("${wallet.category} ${if (wallet.category == "Mega") "" else "Game "}Passes")
                    .setSubtitle(wallet.subtext)
                    .setSubtitleResId(TableTypeStyles.iconFor(wallet.category))
                    .setClickListener { clickListeners.onPassClick(wallet.category, wallet.balance) }
                    .setTitleResId(
                        when {
                            // Pass rows have no top rounding, since the header and count card sit
                            // above them. The last row, or a lone row, is rounded at the bottom.
                            index < passWallet.passWallets!!.lastIndex -> R.drawable.bg_not_rounded
                            else -> R.drawable.bg_semi_rounded_bottom
                        }
                    )
                    .also(::add)
            }
        }
    }

    /**
     * make can return null, and then no snackbar appears. The same restriction text is used for
     * both the KYC button and disabled cards.
     */
    private fun showButtonDisabledSnackbar(v: View) {
        CustomSnackBar.make(
            v,
            CustomSnackBar.Status.ERROR,
            "This operation is restricted",
            0
        )?.show()
    }

    /**
     * It takes the controller as a parameter so that it can reach the controller's private
     * listeners and snackbar.
     */
    companion object {
        // Helper method for handling wallet card clicks
        fun handleWalletCardClick(
            walletViewModel: WalletViewModel,
            index: Int,
            bViewModel: BeneficiaryViewModel,
            item: WalletUI,
            controller: WalletScreenController,
            wallets: WalletUI,
            cashWallet: WalletOverview,
            view: View
        ) {
            // This is the same rule as in buildModels: only an explicit false makes payout
            // inactive.
            val payoutInActive = bViewModel.beneficiaries.value?.data?.payoutActive == false
            // A disabled card never starts an action; it only shows the snackbar.
            if (walletViewModel.isWalletEnabled(index, payoutInActive.not())) {
                when {
                    // A custom CTA takes precedence over the wallet type, so a Winnings or Deposit
                    // card with hasCustomCta opens its ctaUrl.
                    item.buttonConfig != null && item.buttonConfig!!.hasCustomCta -> {
                        controller.clickListeners.onCtaClick(
                            item.ctaUrl(),
                            item.type
                        )
                    }

                    // The total is the sum of every cash wallet balance: balances of 100, 50 and
                    // 20 give 170. The card's own balance and id are passed as well.
                    item.type == "Winnings" -> {
                        controller.clickListeners.onWinningsCardClick(
                            wallets, wallets.balance, cashWallet.wallets.sumOf { it.balance },
                            wallets.id, "WINNINGS_CARD"
                        )
                    }

                    // Any other type without a custom CTA, such as Bonus, does nothing on click.
                    item.type == "Deposit" -> {
                        controller.clickListeners.onWalletsClick(
                            cashWallet.wallets,
                            "DEPOSIT_CARD"
                        )
                    }
                }
            } else {
                controller.showButtonDisabledSnackbar(
                    view.rootView
                )
            }
        }
    }


    /**
     * The source strings sent are "CASH_CARD" for the balance row, "DEPOSIT_CARD" and
     * "WINNINGS_CARD" for the cards, and the card type or "kycDetailsSection" for CTA clicks.
     */
    interface ClickListeners {
        fun onAboutClick(type: String, aboutInfo: WalletUI.AboutInfo?)
        fun onPassClick(gameCategory: String, balance: Int)
        fun onBlockClick(blockType: String)
        fun onWalletsClick(wallets: List<WalletUI>, source: String)
        fun onCashHeaderClick()
        fun onCtaClick(ctaUrl: String, walletType: String)
        fun onWinningsCardClick(
            walletUI: WalletUI, walletBalance: Double, totalBalance: Double, walletId: String,
            source: String,
        )

        fun onTransactionsClick(txnsPath: String)
        fun onOfferClick(offer: Offer)
        fun onPassesHeaderClick()
    }

    /**
     * Returns the subtext paired with its hex colour. When payout is active the colour is the
     * neutral "#CCCCCC". When payout is inactive it is the red "#FFED4F46", with the server
     * message or the payout_inactive string as text.
     */
    private fun getWinningsWalletSubtext(payoutActive: Boolean, withdrawalCountLimit: Int, dailyWithdrawalCountLimit: Int, withdrawalAmountLimit: Double, payoutInactiveMessage: String?): Pair<String, String> {
        val subtext: String
        val color: String

        if (payoutActive) {
            // A negative daily limit means no count limit, so only the amount is shown, such as
            // "INR 1000.0".
            if (dailyWithdrawalCountLimit < 0) {
                subtext = formatString(R.string.withdrawal_amount_information_text, "INR $withdrawalAmountLimit")
            } else {
                val escalatedText = when {
                    // A count of 3 gives "3 times", 1 gives "once", and 0 or below gives "zero
                    // times". String.format uses the default locale.
                    withdrawalCountLimit > 1 -> String.format("%d times", withdrawalCountLimit)
                    withdrawalCountLimit == 1 -> "once"
                    else -> "zero times"
                }
                subtext = formatString(
                    R.string.withdrawal_information_text,
                    escalatedText,
                    "INR $withdrawalAmountLimit"
                )
            }
            color = "#CCCCCC"
        } else {
            subtext = payoutInactiveMessage ?: R.string.payout_inactive.getStringRes()
            color = "#FFED4F46"
        }
        return Pair(subtext, color)
    }
}
