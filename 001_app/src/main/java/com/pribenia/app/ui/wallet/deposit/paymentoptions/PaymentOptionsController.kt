/*
 * Builds the Epoxy model list for the deposit screen's payment options from a DepositViewModel.
 * buildModels walks the view model's live payment method list in order. A UPI entry that has UPI
 * UI options expands into a UPI section followed by a "More Payment Modes" header. Every other
 * entry becomes a single tappable row. The constructor lambdas carry choices back to the caller:
 * app, bank and wallet taps send PaymentMethodParams plus a PaymentMethod through
 * onPaymentModeChanged, "More Options" links call onMoreOptionsClick, and VPA actions go to
 * onVpaAction.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.NetBankingParams
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.Upi
import com.pribenia.app.datalayer.model.request.UpiIntentParams
import com.pribenia.app.datalayer.model.request.WalletParams
import com.pribenia.app.datalayer.model.response.DortarixWallet
import com.pribenia.app.datalayer.model.response.NetBanking
import app.epoxy.models.CtaText12BindingModel as CtaText12BindingModel_
import app.epoxy.models.Header14Model as Header14Model_
import app.epoxy.models.OrDividerModel as OrDividerModel_
import app.epoxy.models.PaymentMethodRowBindingModel as PaymentMethodRowBindingModel_
import app.epoxy.models.RowPaymentOptionDisabledModel as RowPaymentOptionDisabledModel_
import app.epoxy.models.UpiAppCardBindingModel as UpiAppCardBindingModel_
import app.epoxy.models.WalletRowModel as WalletRowModel_
import app.format.wrapMoneyTag
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.addLastUsedVpaSection
import com.pribenia.app.ui.wallet.deposit.addUpiCollectSection
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import kotlin.math.min

/**
 * installedUpiApps is handed to the view model to pick which UPI apps get cards.
 * paymentMethodClicked defaults to a no-op, so callers that ignore plain-row taps can leave it
 * out.
 */
class PaymentOptionsController(
    private val installedUpiApps: List<String>,
    private val onPaymentModeChanged: (PaymentMethodParams, PaymentMethod) -> Unit,
    private val onMoreOptionsClick: (PaymentMethod) -> Unit,
    private val onVpaAction: (String?, UPICollectUiData.Action) -> Unit,
    private val vpaTextWatcher: TextWatcher,
    private val paymentMethodClicked: (PaymentMethodDetails) -> Unit = {}
) : TypedEpoxyController<DepositViewModel>() {

    /**
     * Render NetBanking methods carosuel
     *
     * @param moreOptions on more options
     */
    private fun renderNetBankingCard(moreOptions: List<NetBanking.Bank>) {
        // Each id joins the bank id with the list index, so a repeated bank id still yields
        // distinct ids, for example "B1 0" and "B1 2".
        val netBankingModels = moreOptions.mapIndexed { i, bank ->
            UpiAppCardBindingModel_().apply {
                id("${bank.bankId} $i")
                title(bank.name)
                imageUrl(bank.imageUrl)
                // A tap reports DORTARIX_NETBANKING with NetBankingParams built from "nbTxn", the
                // bank id and the bank name.
                onUpiAppClick { _ ->
                    onPaymentModeChanged(
                        PaymentMethodParams(
                            netBankingParams = NetBankingParams(
                                "nbTxn", bank.bankId, bank.name
                            )
                        ),
                        PaymentMethod.DORTARIX_NETBANKING
                    )
                }
            }

        }
        // The header, carousel, spacer and link are added only when at least one bank exists, so
        // an empty list adds nothing at all.
        if (netBankingModels.isNotEmpty()) {
            Header14Model_().apply {
                id("headerNetbankingSection")
                text("Netbanking")
                setCount(R.color.black)
                setMaxCount(R.dimen.margin_normal)
            }.also { add(it) }

            CarouselModel_().apply {
                id("Netbanking carousel")
                models(netBankingModels)
                // Nested scrolling is switched off on the carousel each time it is bound.
                onBind { _, carousel, _ -> carousel?.setNestedScrollingEnabled(false) }
            }.also { add(it) }

            addBlankSpace(
                id = "spaceBelowNetbankingSectionCarousel",
                verticalSpacing = R.dimen.margin_small
            )

            // The link reports DORTARIX_NETBANKING to onMoreOptionsClick instead of selecting a
            // bank.
            CtaText12BindingModel_().apply {
                title("ctaText12 upi_section")
                text("More Options")
                ctaClickListener { _ -> onMoreOptionsClick(PaymentMethod.DORTARIX_NETBANKING) }
                marginStart(R.dimen.margin_normal_header)
                iconRes(R.color.blue_button)

            }.also { add(it) }
        }
    }

    /**
     * Render NetBanking section
     *
     * @param viewModel that holds the instance of live data
     */
    private fun renderNetBankingSection(viewModel: DepositViewModel) {
        val netBanking =
            viewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking
        // Nothing is rendered when netBanking is null. Popular banks win when present; otherwise
        // only the first banks of moreBanks are shown.
        if (netBanking != null) {
            if (!netBanking.popularBanks.isNullOrEmpty()) {
                renderNetBankingCard(netBanking.popularBanks!!)
            } else {
                netBanking.moreBanks?.let {
                    // min keeps subList within bounds. With 10 more banks the length is 4, giving
                    // indices 0 to 3; with 2 banks the length is 2. A null moreBanks renders
                    // nothing.
                    val length = min(4, it.size)
                    renderNetBankingCard(it.subList(0, length))
                }
            }
        }
    }

    /**
     * Render wallets row
     *
     * @param wallet wallet item
     */
    private fun renderDortarixWallets(wallet: List<DortarixWallet.DortarixWalletInfo>) {
        wallet.forEach {
            WalletRowModel_().apply {
                // The model id is taken from the display name.
                withStringId("wallet ${it.displayName}")
                setImageUrl(it.imageUrl)
                setTitle(it.displayName)
                setLinked(true)
                // A null balance shows empty text; otherwise the balance gets an "INR" prefix
                // before wrapMoneyTag is applied, so 250 becomes "INR250" before wrapping.
                if (it.balance == null) {
                    setBalanceText("")
                } else {
                    setBalanceText("INR${it.balance}".wrapMoneyTag())
                }
                // The colors are ARGB hex strings, not color resources.
                setBalanceColor("#FF57bb3b")
                setBalancePillColor("#FF57bb3b")
                // A tap sends WalletParams with "walletTxn", the wallet type and the token, tagged
                // DORTARIX_WALLETS.
                setOnClickListener { _ ->
                    onPaymentModeChanged(
                        PaymentMethodParams(walletParams = WalletParams("walletTxn",it.walletType,it.token)),
                        PaymentMethod.DORTARIX_WALLETS
                    )
                }
            }.also { model -> add(model) }
        }
    }

    /**
     * Render dortarix wallet section
     *
     * @param viewModel that holds the instance of live data
     */
    private fun renderDortarixWalletsSection(viewModel: DepositViewModel) {
        val dortarixWallets =
            viewModel.depositData?.walletsPaymentMethod?.paymentMethodUiOptions?.dortarixWallet
        // The section appears only when the wallet list is non-null and non-empty. The !! further
        // down relies on this same check.
        if (dortarixWallets?.wallets.isNullOrEmpty().not()) {
            Header14Model_().apply {
                id("headerWalletSection")
                text("Wallets")
                setCount(R.color.black)
                setMaxCount(R.dimen.margin_normal)
            }.also { add(it) }
            addBlankSpace(
                id = "spaceBelowWalletHeaderCarousel",
                verticalSpacing = R.dimen.margin_small
            )
            renderDortarixWallets(dortarixWallets?.wallets!!)
        }
    }

    /**
     * Render paymentMethods
     *
     * @param pmDetails Payment Method Details
     */
    private fun renderPaymentMethod(
        pmDetails: PaymentMethodDetails
    ) {
        // Each row is keyed by display name and marked not linkable. A tap forwards the whole
        // PaymentMethodDetails to paymentMethodClicked.
        PaymentMethodRowBindingModel_().apply {
            id("pm-${pmDetails.displayName}")
            imageUrl(pmDetails.icon)
            title(pmDetails.displayName)
            isLinkable(false)
            balanceColor("#FF57bb3b")
            balancePillColor("#FF57bb3b")
            onPaymentMethodClicked { _ -> paymentMethodClicked(pmDetails) }
        }.also { add(it) }
    }

    /**
     * Render list of payment method
     *
     * @param viewModel active viewmodel instance
     */
    private fun renderPaymentMethods(viewModel: DepositViewModel) {
        // A null live value renders no rows.
        viewModel.paymentMethodsLive.value?.forEach {
            renderPaymentMethod(it)
        }
    }

    /**
     * Render UPI Section
     *
     * @param viewModel active viewmodel instance
     * @param paymentMethod payment Method
     */
    private fun renderUpiSection(
        viewModel: DepositViewModel,
        paymentMethod: PaymentMethodDetails
    ) {
        // This flag controls three things: whether app cards and the More Options link get
        // listeners, which follow-up section appears, and whether a disabled notice is appended.
        val isPaymentOptionEnabled = viewModel.isMinAmountMet(paymentMethod)

        // This can be null. mapIndexed on null then gives null, which the isNullOrEmpty checks
        // below treat the same as an empty list.
        val upiIntentApps = viewModel.getInstalledUpiApps(installedUpiApps)

        val upiIntentEpoxyModels = upiIntentApps?.mapIndexed { i, app ->
            UpiAppCardBindingModel_().apply {
                // Ids join the app title with the index, so apps that share a title still differ.
                id("${app.title} $i")
                title(app.title)
                imageUrl(app.imageUrl)
                isPaymentOptionEnabled(isPaymentOptionEnabled)
                // When the option is disabled, null is passed instead of a listener. The card is
                // also flagged as disabled just above.
                onUpiAppClick(
                    if (isPaymentOptionEnabled) {
                        View.OnClickListener { _ ->
                            onPaymentModeChanged(
                                PaymentMethodParams(
                                    upi = Upi(
                                        UpiIntentParams(
                                            "upiTxn",
                                            app.appPkg,
                                            app.title,
                                            app
                                        )
                                    )
                                ),
                                PaymentMethod.UPI
                            )
                        }
                    } else null
                )
            }
        }

        // The last used VPA comes from depositData's method list, not from the paymentMethod
        // argument.
        val upiData = viewModel.depositData?.paymentMethods?.find { it.method == PaymentMethod.UPI }
        val lastUsedVpa = upiData?.paymentMethodUiOptions?.upi?.upiCollect?.lastUsedVpa

        // The header, carousel, link and spacer appear only when at least one installed app
        // matched. The !! on the models call relies on this.
        if (upiIntentEpoxyModels.isNullOrEmpty().not()) {
            Header14Model_().apply {
                id("headerUpiSection")
                text("UPI")
                setCount(R.color.black)
                setMaxCount(R.dimen.margin_normal)
            }.also { add(it) }

            CarouselModel_().apply {
                id("upiSection carousel")
                models(upiIntentEpoxyModels!!)
            }.also { add(it) }

            addBlankSpace(
                id = "spaceBelowUpiSectionCarousel",
                verticalSpacing = R.dimen.margin_small
            )

            CtaText12BindingModel_().apply {
                title("ctaText12 upi_section")
                id("upiSectionMoreOptions")
                text("More Options")
                // Like the app cards, the link gets no listener while the minimum amount is unmet.
                ctaClickListener(
                    if (isPaymentOptionEnabled) View.OnClickListener { _ -> onMoreOptionsClick(PaymentMethod.UPI) } else null
                )
                marginStart(R.dimen.margin_normal_header)
                iconRes(R.color.blue_button)
            }.also { add(it) }
            addBlankSpace(
                id = "spaceBelowUpiMoreOptions",
                verticalSpacing = R.dimen.margin_medium
            )
            // The "or" divider appears only when app cards and a last used VPA are both shown, so
            // it always sits between the two.
            if (lastUsedVpa != null)
                OrDividerModel_().apply { id("orDividerBelowUpiIntentApps") }.also { add(it) }
        }
        // The follow-up is chosen here. A last used VPA is always shown, enabled or not. Otherwise
        // the collect entry appears only when there are no app cards and the option is enabled.
        // With 2 apps and no VPA you get the carousel only; with no apps, no VPA and the option
        // disabled you get just the disabled row.
        if(lastUsedVpa != null) {
            addBlankSpace(
                id = "spaceAboveLastUsedUpi",
                verticalSpacing = R.dimen.margin_medium
            )

            addLastUsedVpaSection(
                viewModel = viewModel,
                onVpaAction = onVpaAction,
                isPaymentOptionEnabled = isPaymentOptionEnabled
            )
        } else if (upiIntentEpoxyModels.isNullOrEmpty() && isPaymentOptionEnabled) {
            addUpiCollectSection(
                onVpaAction = onVpaAction,
                vpaTextWatcher = vpaTextWatcher,
                viewModel = viewModel
            )
        }

        // The disabled notice comes last in the section, and its text comes from
        // getDisabledMessage for this method.
        if (!isPaymentOptionEnabled) {
            RowPaymentOptionDisabledModel_().apply {
                withStringId("payment Option Disabled")
                setActionText(viewModel.getDisabledMessage(paymentMethod))
            }.also {
                add(it)
            }
        }
    }

    override fun buildModels(viewModel: DepositViewModel) {
        // This top spacer is added on every build, even when the live list is null.
        addBlankSpace(
            id = "spaceAboveUpiSection",
            verticalSpacing = R.dimen.margin_medium
        )

        // Models follow the live list's order. The "More Payment Modes" header is added right
        // after the UPI section, so any methods listed after UPI fall beneath it.
        viewModel.paymentMethodsLive.value?.forEach {
            when (it.method) {
                PaymentMethod.UPI -> {
                    // A UPI entry without UPI UI options falls back to a plain row. return@forEach
                    // then moves on to the next method, so no UPI section or "More Payment Modes"
                    // header is added for it.
                    if (it.paymentMethodUiOptions == null || it.paymentMethodUiOptions.upi == null) {
                        renderPaymentMethod(it)
                        return@forEach
                    }
                    renderUpiSection(viewModel, it)

                    Header14Model_().apply {
                        id("headerMorePaymentModesSection")
                        text("More Payment Modes")
                        setCount(R.color.black)
                        setMaxCount(R.dimen.margin_normal)
                    }.also { model -> add(model) }
                }
                else -> renderPaymentMethod(it)
            }
        }
    }
}
