/*
 * Shows a confirmation sheet after a wallet is linked, and its text and colours depend on whether
 * the wallet balance covers the deposit amount. A click saves the linked wallet as the selected
 * payment method in the activity-scoped DepositViewModel. Once that save succeeds, onLinkSuccess
 * builds the payment-screen directions from the navigation args and view-model state and hands
 * them to payNow. The purchase intent is decoded in onCreateView and stored for that later
 * callback.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.dialogue.GameBottomSheet
import app.databinding.ActionSheetBaseBinding as BottomSheetWalletLinkSuccessBinding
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
    /**
     * Inflated lazily on first access, which happens in onCreateView.
     */
    private val binding by dataBindingLazy<BottomSheetWalletLinkSuccessBinding>(R.layout.bottom_sheet_wallet_link_success)
    private val args: WalletLinkSuccessBottomSheetArgs by navArgs()
    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the host activity, so the offer, offer ids and selected method set elsewhere in
     * the deposit flow are the same instance read here.
     */
    private val _viewModel: DepositViewModel by activityViewModels<DepositViewModel>(
        factoryProducer = { injector.depositViewModelFactory }
    )
    /**
     * Assigned in onCreateView and read in onLinkSuccess; reading it before the view is created
     * throws UninitializedPropertyAccessException.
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
        // The argument is an enum ordinal, and an index outside values() throws. onLinkSuccess
        // passes the ordinal back unchanged.
        lPurchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        with(binding) {
            // An equal balance counts as enough: a balance of 500 and a deposit of 500 gives
            // "Confirm & Pay INR500" in green.
            if (args.walletBalance >= args.depositAmount.amount) {
                setCaption(getString(R.string.awesome_lets_do_top_up))
                setSubtitle("Confirm &amp; Pay ${"INR${args.depositAmount.amount}".wrapMoneyTag()}")
                setCount(R.color.light_green)
                setColor(R.color.caribbean_green_20)
            } else {
                // The shortfall is amount minus balance. For example, depositing 500 with a
                // balance of 200 asks to add INR300 in both the caption and the button.
                val shortfall = "INR${(args.depositAmount.amount - args.walletBalance)}".wrapMoneyTag()
                setCaption("You have insufficient balance. Add $shortfall and pay?")
                setSubtitle("Add $shortfall and Pay")
                setCount(R.color.dark_red)
                setColor(R.color.error_text_color_carmine_pink_10)
            }
            // The click only saves the selection; navigating onward happens solely in the
            // onSuccess callback, onLinkSuccess.
            setClickListener(View.OnClickListener {
                _viewModel.saveSelectedPaymentMethod(
                    onSuccess = this@WalletLinkSuccessBottomSheet::onLinkSuccess,
                    paymentMethodDetails = PaymentMethodDetails(
                        PaymentMethod.DORTARIX_WALLETS,
                        args.dortarixWalletInfo.displayName ?: "Wallet",
                        args.dortarixWalletInfo.imageUrl
                    ),
                    paymentMethodParams = PaymentMethodParams(
                        walletParams = WalletParams(
                            action = "walletTxn",
                            walletType = args.dortarixWalletInfo.walletType,
                            directWalletToken = this@WalletLinkSuccessBottomSheet.args.walletId
                        )
                    )
                )
            })
            setActionLabel(args.dortarixWalletInfo.imageUrl)
            setTitle("Bal. ${"INR${args.walletBalance}".wrapMoneyTag()}")
            setHint("${args.dortarixWalletInfo.displayName} wallet linked successfully!")
        }
        return binding.root
    }

    /**
     * Combines the args with the view model's current offer, offer ids, selected method and
     * payment params, so it reflects whatever the save step left there.
     */
    private fun onLinkSuccess() {
        val depositAmount = args.depositAmount
        val action = PaymentScreenDirections.createAction(
            depositAmount = depositAmount,
            roomId = args.roomId,
            entrySection = args.entryPoint,
            offerIds = _viewModel.offerIds?.toString(),
            selectedPaymentModeName = _viewModel.selectedPaymentMethod.displayName,
            offer = _viewModel.appliedOffer.value,
            selectedPaymentMode = _viewModel.selectedPaymentMethod.method.value,
            isForCashFormat = args.isForCashFormat,
            purchaseIntent = lPurchaseIntent.ordinal,
            paymentParams = _viewModel.paymentMethodParams
                ?: PaymentMethodParams(null)
        )
        // Passes this sheet's destination id and the caller's sourceId as popUpToId along with the
        // directions, leaving the actual navigation to payNow.
        payNow(
            depositAmount = depositAmount,
            destinationId = R.id.walletLinkSuccessBottomSheet,
            navDirections = action,
            popUpToId = args.sourceId,
            entryPoint = args.entryPoint,
            roomId = args.roomId,
            lPurchaseIntent = lPurchaseIntent,
            viewModel = _viewModel
        )
    }
}
