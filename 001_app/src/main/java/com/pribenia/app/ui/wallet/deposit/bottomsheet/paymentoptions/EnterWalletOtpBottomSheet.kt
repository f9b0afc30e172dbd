/*
 * Shows a bottom sheet where the user enters an OTP to link a wallet during a deposit, using a
 * DepositViewModel shared at activity scope. Navigation args supply the wallet id, mobile number,
 * wallet info and purchase context, and onCreateView binds three click handlers. The secondary
 * click checks the input and calls linkWallet, which opens either the link-success sheet, carrying
 * the args forward, or a titled error sheet. The tertiary click resends the OTP through
 * linkWalletAccount and updates the binding's title, icon and checked and enabled flags from the
 * result. Both requests run in the view lifecycle scope, so nothing launches when that scope is
 * null.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.FormFieldBinding
import app.dialogue.GameBottomSheet
import app.payment.EnterWalletOtpBottomSheetArgs
import app.payment.PaymentDirections
import app.payment.ToWalletLinkSuccessBottomSheetDirections
import app.util.Injector
import app.util.ViewModelFactory
import kotlinx.coroutines.launch
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.wallet.deposit.DepositViewModel

class EnterWalletOtpBottomSheet : GameBottomSheet() {
    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    /**
     * Because the view model is scoped to the activity, other fragments in the same activity get
     * this instance; the factory comes from the injector on first access.
     */
    private val walletViewModel: DepositViewModel by activityViewModels {
        injector.provideViewModelFactory()
    }

    private val args: EnterWalletOtpBottomSheetArgs by navArgs()
    private val binding: FormFieldBinding by dataBindingLazy(R.layout.bottom_sheet_enter_wallet_otp)

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var purchaseIntent: PurchaseIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arg is an ordinal: 0 selects the first PurchaseIntent constant, and an index outside
        // values() throws.
        purchaseIntent = PurchaseIntent.values()[args.purchaseIntent]

        binding.apply {
            setSubtitle(String.format(getString(R.string.enter_otp_sent_to_mobile_number), args.mobileNumber))
            setTitle(getString(R.string.label_didnt_recieve_otp))
            setCaption(args.dortarixWalletInfo.imageUrl)
            // The resend state starts unchecked.
            checked = false
            setOnPrimaryClick(View.OnClickListener {
                closeSheet()
            })
            setErrorText(getString(R.string.label_verify_and_proceed))
            setOnSecondaryClick(View.OnClickListener {
                // Null, empty or whitespace-only input shows the error outline and a required
                // hint, and no request is sent; this check is what makes the !! below safe.
                if (binding.inputField.text.isNullOrBlank()) {
                    iconRes = R.drawable.bg_edit_text_rounded_outline_error_red
                    hint = getString(R.string.field_required)
                } else {
                    linkWallet(args.walletId, binding.inputField.text!!.toString())
                }
            })
            setOnTertiaryClick(View.OnClickListener {
                // Without a wallet type the OTP is not resent and only a client error is logged.
                args.dortarixWalletInfo.walletType?.let { resendOtp(it) } ?: kotlin.run {
                    AnalyticsTracker.logError("Resend otp", "No Wallet Type", ErrorType.CLIENT_ERROR)
                }
            })
            iconRes = R.drawable.bg_edit_text_rounded_outline_color_divider
        }
        return binding.root
    }

    private fun closeSheet() {
        setHasContent(true)
        // popBackStackSafely returns a Boolean; when it is false the run block logs the failure
        // and yields true so the expression type-checks, and the result is discarded.
        popBackStackSafely(R.id.enterWalletOtpBottomSheet) || run {
            AnalyticsTracker.logError(
                "Close Click",
                getString(R.string.failed_navigateUp),
                ErrorType.CLIENT_ERROR
            )
            true
        }
    }

    private fun resendOtp(walletType: String) {
        // Both flags are set before the request starts, so the binding shows the in-progress state
        // while it runs.
        binding.enabled = true
        binding.checked = true
        getViewLifecycleScope(this)?.launch {
            walletViewModel.linkWalletAccount(walletType, args.mobileNumber).also {
                // Success counts only when the response also carries a non-blank walletId; the
                // early return skips the reset branch below.
                if (it.isSuccess() && !it.data?.walletId.isNullOrBlank()) {
                    binding.iconRes = R.drawable.bg_edit_text_rounded_outline_color_divider
                    binding.setTitle("OTP sent successfully")
                    binding.checked = true
                    binding.enabled = false
                    return@launch
                }
                // An error or a missing wallet id resets the resend state
                if (it.isError() || it.data?.walletId.isNullOrBlank()) {
                    binding.iconRes = R.drawable.bg_edit_text_rounded_outline_color_divider
                    binding.checked = false
                    binding.setTitle(getString(R.string.label_didnt_recieve_otp))
                    context?.showShortToast(getString(R.string.label_oops_something_went_wrong))
                    // The analytics event is sent only when the wallet id is missing, so an error
                    // response that still carries an id only resets the view and shows the toast.
                    if (it.data?.walletId.isNullOrBlank()) {
                        AnalyticsTracker.logError(
                            "Wallet Link Resend otp",
                            "Null wallet type",
                            ErrorType.CLIENT_ERROR
                        )
                    }
                }
            }
        }
    }

    private fun linkWallet(walletId: String, otp: String) {
        getViewLifecycleScope(this)?.launch {
            walletViewModel.linkWallet(walletId, otp).also {
                // The link counts only when the response succeeds and isLinked is true. A missing
                // currentBalance is passed on as 0F.
                if (it.isSuccess() && it.data?.isLinked == true) {
                    navigateSafelyWithDirections(
                        R.id.enterWalletOtpBottomSheet,
                        ToWalletLinkSuccessBottomSheetDirections.toWalletLinkSuccessBottomSheet(
                            sourceId = args.sourceId,
                            entryPoint = args.entryPoint,
                            isForCashFormat = args.isForCashFormat,
                            roomId = args.roomId,
                            gameName = args.gameName,
                            purchaseIntent = args.purchaseIntent,
                            dortarixWalletInfo = args.dortarixWalletInfo,
                            walletBalance = it.data?.currentBalance?.toFloat() ?: 0F,
                            depositAmount = args.depositAmount,
                            walletId = args.walletId,
                            mobileNumber = args.mobileNumber
                        )
                    )
                    return@launch
                }
                // A response that is neither an error nor linked leaves the sheet open with no
                // message.
                if (it.isError()) {
                    navigateSafelyWithDirections(
                        R.id.enterWalletOtpBottomSheet,
                        PaymentDirections.factory.toTitledSheet(
                            getString(R.string.couldnt_link_wallet),
                            null,
                            false
                        )
                    )
                }
            }
        }
    }

    companion object
}
