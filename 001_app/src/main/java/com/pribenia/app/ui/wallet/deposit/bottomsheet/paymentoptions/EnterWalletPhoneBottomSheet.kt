/*
 * Shows a bottom sheet that collects the phone number used to link a payment wallet during a
 * deposit. If the signed-in MegaIdentity user has a phone number, it is shown locked and the
 * negative button switches to typing a new one. Otherwise the field starts editable. Submitting
 * checks the number, calls the activity-scoped DepositViewModel.linkWalletAccount inside the view
 * lifecycle scope, and then either navigates on with the returned walletId plus the incoming nav
 * args or marks the field with an error. The binding's enabled flag is the only state shared by
 * all the click handlers: true means a typed number, false means the stored one.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import app.databinding.EditDialogBinding
import app.dialogue.GameBottomSheet
import app.payment.EnterWalletPhoneBottomSheetArgs
import app.payment.PaymentDirections
import app.analytics.AnalyticsTracker
import app.util.Injector
import app.util.ViewModelFactory
import kotlinx.coroutines.launch

class EnterWalletPhoneBottomSheet : GameBottomSheet() {
    /**
     * Set in onCreateView from the nav-arg ordinal and read again in linkWallet, so a submit can
     * only happen after the view has been created.
     */
    private lateinit var lPurchaseIntent: PurchaseIntent
    private val injector: ViewModelFactory by lazy {
        Injector.getInjector(requireContext())
    }
    /**
     * Scoped to the activity, so the same DepositViewModel instance is shared with the other
     * deposit screens instead of being created for this sheet.
     */
    private val viewModel by activityViewModels<DepositViewModel> {
        injector.viewModelFactory()
    }
    private val navArgs by navArgs<EnterWalletPhoneBottomSheetArgs>()
    private val binding by dataBindingLazy<EditDialogBinding>(R.layout.bottom_sheet_enter_wallet_phone)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The nav arg is an enum ordinal: 0 maps to the first PurchaseIntent constant, and a value
        // outside the range of values() throws.
        lPurchaseIntent = PurchaseIntent.values()[navArgs.purchaseIntent]
        // With no wallet info the name falls back to "", so the format string still gets its
        // argument.
        val walletName =
            getString(R.string.link_wallet_text).format(navArgs.dortarixWalletInfo?.displayName ?: "")
        binding.placeholder = walletName
        binding.inputText = navArgs.dortarixWalletInfo?.imageUrl
        binding.enabled = false

        // A stored phone number puts the sheet in stored-number mode (enabled false); without one
        // the user has to type a number.
        MegaIdentity.instance.getCurrentUser()?.phoneNumber?.let {
            binding.labelText = MegaIdentity.instance.getCurrentUser()?.phoneNumber

        } ?: run {
            binding.enabled = true

        }
        // Positive closes the sheet, the trailing action submits, and negative toggles between the
        // stored and typed number.
        with(binding) {
            setPositiveClick(View.OnClickListener {
                onBackClick(it)
            })
            helperText = getString(R.string.yes_send_otp)
            hint = getString(R.string.edit_number)
            trailingClick = View.OnClickListener {
                onSubmitClick(this, it)
            }
            setNegativeClick(View.OnClickListener {
                onToggleOtpClick(this, it)
            })
            maxLength = R.drawable.bg_edit_text_rounded_outline_color_divider
        }
        return binding.root
    }

    private fun onBackClick(view: View) {
        closeSheet()
    }

    /**
     * Leaving edit mode returns to the stored number. If there is none, there is nothing to go
     * back to, so the sheet closes instead. Entering edit mode relabels the hint as cancel.
     */
    private fun onToggleOtpClick(binding: EditDialogBinding, view: View) {
        if (binding.enabled == true) {
            MegaIdentity.instance.getCurrentUser()?.phoneNumber?.let {
                binding.labelText = MegaIdentity.instance.getCurrentUser()?.phoneNumber
                binding.enabled = false
            } ?: run {
                closeSheet()
            }
            binding.helperText = getString(R.string.yes_send_otp)
            binding.hint = getString(R.string.edit_number)
        } else {
            binding.enabled = true
            binding.hint = getString(R.string.cancel)
            binding.helperText = getString(R.string.send_otp)
        }
    }

    /**
     * For example, a typed "9876543210" passes because it is 10 characters, while "987654321" gets
     * the invalid-number error. A missing walletType only logs an analytics error and shows the
     * user nothing.
     */
    private fun onSubmitClick(binding: EditDialogBinding, view: View) {
        navArgs.dortarixWalletInfo?.walletType?.let {
            // a newly typed number needs ten digits, the stored one only has to be present
            if ((binding.enabled == true && binding.editText.text?.length == 10) || (binding.enabled != true && !binding.labelText.isNullOrBlank())) {
                if (binding.enabled == true) {
                    // The non-null assertion holds because the length check above has already read
                    // a non-null text of length 10.
                    linkWallet(it, binding.editText.text!!.toString())
                } else {
                    linkWallet(it, binding.labelText!!)

                }
            } else {
                binding.maxLength = R.drawable.bg_edit_text_rounded_outline_error_red
                binding.errorText = getString(R.string.label_invalid_number)

            }
        } ?: run {
            AnalyticsTracker.instance.logError(
                "Wallet Link enter number",
                "No Wallet Type",
                ErrorType.CLIENT_ERROR
            )
        }
    }

    private fun linkWallet(walletType: String, phoneNumber: String) {
        // If there is no view lifecycle scope, nothing is launched and the click has no visible
        // effect.
        getViewLifecycleScope()?.launch {
            val response = viewModel.linkWalletAccount(
                walletType,
                phoneNumber

            )
            // Success needs both a success status and a non-blank walletId, because the walletId
            // is asserted non-null and passed on as a navigation argument.
            if (response.isSuccess() && !response.data?.walletId.isNullOrBlank()) {
                navigateSafely(
                    R.id.enterWalletPhoneBottomSheet,
                    PaymentDirections.factory.createAction(
                        navArgs.sourceId,
                        this@EnterWalletPhoneBottomSheet.getObjectTag(),
                        navArgs.isForCashFormat,
                        navArgs.roomId,
                        purchaseIntent = lPurchaseIntent.ordinal,
                        dortarixWalletInfo = navArgs.dortarixWalletInfo,
                        walletId = response.data?.walletId!!,
                        mobileNumber = phoneNumber,
                        depositAmount = navArgs.depositAmount
                    )
                )
            } else if (response.isError() || response.data?.walletId.isNullOrBlank()) {
                // Any other outcome, an error or a missing walletId, swaps in the error outline
                // drawable and shows a generic failure message.
                binding.maxLength = R.drawable.bg_edit_text_rounded_outline_error_red
                binding.errorText = getString(R.string.label_oops_something_went_wrong)

            }
        }
    }

    /**
     * Content is flagged before popping. If popping this destination fails, the sheet stays open
     * and only an analytics error is logged.
     */
    private fun closeSheet() {
        setHasContent(true)
        if (!popBackStackSafely(R.id.enterWalletPhoneBottomSheet)) {
            AnalyticsTracker.instance.logError(
                "Close Click",
                getString(R.string.failed_navigateUp),
                ErrorType.CLIENT_ERROR
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object

}
