package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.dialogue.GameBottomSheet
import app.databinding.BottomSheetWalletLinkSuccessBinding
import app.format.wrapMoneyTag
import app.payment.PaymentScreenDirections
import app.payment.WalletLinkSuccessBottomSheetArgs
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.request.WalletParams
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod

class WalletLinkSuccessBottomSheet : GameBottomSheet() {
    private val binding by dataBindingLazy<BottomSheetWalletLinkSuccessBinding>(R.layout.bottom_sheet_wallet_link_success)
    private val args: WalletLinkSuccessBottomSheetArgs by navArgs()
    private val resourceProvider by lazy { Injector.getInjector(requireContext()) }
    private val _viewModel: DepositViewModel by activityViewModels<DepositViewModel>(
        factoryProducer = { resourceProvider.depositViewModelFactory }
    )
    /**
     * Assigned in onCreateView. onLinkSuccess reads it, and is only reached from the view's click
     * listener, so it is set by then.
     */
    private lateinit var lPurchaseIntent: PurchaseIntent

    companion object {
        private val TAG by lazy { javaClass.canonicalName }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The intent arrives as an enum ordinal, so the sender's order must match
        // PurchaseIntent.values(). An out-of-range index throws here.
        lPurchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        with(binding) {
            // A balance equal to the deposit amount counts as enough and takes the top-up branch.
            if (args.walletBalance >= args.depositAmount.amount) {
                caption = getString(R.string.awesome_lets_do_top_up)
                subtitle = "Confirm &amp; Pay ${wrapMoneyTag("INR${args.walletBalance}")}"
                count = R.color.light_green
                color = R.color.caribbean_green_20
            } else {
                // The shortfall is amount minus balance. For example, depositing 500 with a
                // balance of 200 shows "Add INR200" ... "INR300".
                caption =
                    "You have insufficient balance. Add ${wrapMoneyTag("INR${(args.depositAmount.amount - args.walletBalance)}")} and pay?"
                subtitle = "Add ${wrapMoneyTag("INR${args.walletBalance}")} and Pay"
                count = R.color.dark_red
                color = R.color.error_text_color_carmine_pink_10
            }
            // The wallet is saved as the selected method first. Navigation to payment happens only
            // in the success callback, never directly on click.
            clickListener = View.OnClickListener {
                _viewModel.saveSelectedPaymentMethod(
                    onSuccess = this@WalletLinkSuccessBottomSheet::onLinkSuccess,
                    paymentMethodDetails = PaymentMethodDetails(
                        PaymentMethod.DORTARIX_WALLETS,
                        args.dortarixWalletInfo.displayName ?: "Wallet",
                        args.dortarixWalletInfo.imageUrl
                    ),
                    paymentMethodParams = PaymentMethodParams(
                        walletParams = WalletParams(
                            flowType = "walletTxn",
                            expressWalletType = args.dortarixWalletInfo.walletType,
                            sId = this@WalletLinkSuccessBottomSheet.args.walletId
                        )
                    )
                )
            }
            actionLabel = args.dortarixWalletInfo.imageUrl
            title = "Bal. ${wrapMoneyTag("INR${args.walletBalance}")}"
            hint = "${args.dortarixWalletInfo.displayName} wallet linked successfully!"
        }
        return binding.root
    }

    private fun onLinkSuccess() {
        val depositAmount = args.depositAmount
        // The purchase intent is passed on again as an ordinal. Missing method params fall back to
        // PaymentMethodParams(null) rather than null.
        val action = PaymentScreenDirections.actionToPaymentScreen(
            amount = depositAmount,
            roomId = args.roomId,
            initiator = args.entryPoint,
            offerIds = _viewModel.offerIds?.toString(),
            appDisplayName = _viewModel.selectedPaymentMethod.displayName,
            appliedOffer = _viewModel.appliedOffer.value,
            paymentMethod = _viewModel.selectedPaymentMethod.method.value,
            isForCashFormat = args.isForCashFormat,
            purchaseIntent = lPurchaseIntent.ordinal,
            paymentMethodParams = _viewModel.paymentMethodParams
                ?: PaymentMethodParams(null)
        )
        // This sheet's destination id is passed as the current destination for the navigation done
        // by payNow.
        payNow(
            from = this,
            amount = depositAmount,
            currentDestId = R.id.walletLinkSuccessBottomSheet,
            action = action,
            roomId = args.roomId,
            sId = args.sourceId,
            initiator = args.entryPoint,
            purchaseIntent = lPurchaseIntent,
            _depositViewModel = _viewModel
        )
    }
}
