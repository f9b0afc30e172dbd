/*
 * Shows a bottom sheet offering to turn a cash balance from the arguments into the same whole
 * number of gems, and runs that conversion on confirm. newInstance stores the source screen and
 * amount in the argument bundle, which the view-model factory, onViewCreated and onCancel read
 * back. onCreateView must run first, since it sets the binding and analytics instance the later
 * steps use. The convert click asks the view model to convert, then opens the payment success
 * screen or restores the button and logs the failure.
 */
package com.pribenia.app.ui.wallet.withdrawal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.common.ResourceStatus
import com.pribenia.app.common.view.ViewUtils
import com.pribenia.app.data.model.request.ConvertCashRequest
import com.pribenia.app.databinding.FragmentConvertToGemsBinding
import com.pribenia.app.di.InjectorUtils
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.wallet.payment.PaymentSuccessArgs
import kotlinx.coroutines.launch

class ConvertToGemsDialog : BottomSheetDialogFragment() {

    // The factory is built from the balance passed in the arguments
    private val withdrawalAmountViewModel by viewModels<WithdrawalAmountViewModel> {
        val injector = InjectorUtils.getInjector(requireContext())
        injector.createViewModelFactory(
            arguments?.getDouble(KEY_AMOUNT) ?: 0.0
        )
    }

    private lateinit var convertToGemsDialogBinding: FragmentConvertToGemsBinding

    private lateinit var mAnalytics: Analytics2

    /**
     * Hiding the convert button while a request is pending stops a second conversion from the same
     * button; it returns once a failure is known.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ViewUtils.hide(convertToGemsDialogBinding.btnConvert)
            ViewUtils.show(convertToGemsDialogBinding.progressBar)
        } else {
            ViewUtils.show(convertToGemsDialogBinding.btnConvert)
            ViewUtils.hide(convertToGemsDialogBinding.progressBar)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only real cancels, such as back or a tap outside the sheet, reach here; the cancel
        // button calls dismiss(), which does not trigger onCancel.
        Analytics.trackCancel(source = arguments?.getString(KEY_SOURCE))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        convertToGemsDialogBinding = FragmentConvertToGemsBinding.inflate(inflater, container, false)
        convertToGemsDialogBinding.lifecycleOwner = viewLifecycleOwner
        mAnalytics = Analytics2.getInstance(context!!)
        return convertToGemsDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0.0 and a null source, so the sheet still shows, offering
        // GEM 0.
        val balance = arguments?.getDouble(KEY_AMOUNT) ?: 0.0
        val source = arguments?.getString(KEY_SOURCE, null)
        Analytics.trackView(source = source, amount = balance)
        // The balance is truncated, not rounded: 249.99 shows as INR 249 and GEM 249, matching the
        // whole amount sent in the request.
        convertToGemsDialogBinding.inrAmount = "<money>INR ${balance.toInt()}</money>"
        convertToGemsDialogBinding.gemAmount = "<money>GEM ${balance.toInt()}</money>"
        convertToGemsDialogBinding.convertText = "Get <money>GEM ${balance.toInt()}</money>"
        convertToGemsDialogBinding.convertClickListener = ConvertClickListener(this, balance, source)
        convertToGemsDialogBinding.cancelClickListener = View.OnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys shared by newInstance and every reader of the bundle.
         */
        const val KEY_AMOUNT = "balance"
        const val KEY_SOURCE = "source"
        val TAG = ConvertToGemsDialog::class.java.simpleName

        fun newInstance(sourceScreen: String, amount: Double): ConvertToGemsDialog {
            val instance = ConvertToGemsDialog()
            instance.arguments = Bundle().apply {
                putString(KEY_SOURCE, sourceScreen)
                putDouble(KEY_AMOUNT, amount)
            }
            return instance
        }
    }

    /**
     * Keeps the dialog so the handler can reach its private view model, setLoading and analytics,
     * which a nested class may access.
     */
    class ConvertClickListener(
        private val dialog: ConvertToGemsDialog,
        private val amount: Double,
        private val source: String?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Tied to the dialog's lifecycle, so the coroutine is cancelled if the dialog is
            // destroyed while the conversion is awaited.
            dialog.lifecycleScope.launch {
                Analytics.trackConvertStart(source = source, amount = amount)
                dialog.setLoading(true)
                val data = dialog.withdrawalAmountViewModel.convertCashToGems(
                    ConvertCashRequest(amount.toInt())
                )
                when (data.status) {
                    ResourceStatus.IN_PROGRESS -> {
                        dialog.setLoading(true)
                    }

                    ResourceStatus.SUCCESS -> {
                        val result = data.data
                        if (result != null) {
                            // Analytics use the server's updated gem balance and the amount it
                            // actually converted, not only the requested amount.
                            Analytics.trackConvertSuccess(
                                source = source,
                                remainingBalance = result.updatedGemBalance.toDouble(),
                                convertedAmount = amount
                            )
                            val arg = Bundle()
                            arg.putString("purchase_intent", "Withdrawal")
                            arg.putLong("gems", result.amountConverted)
                            arg.putString("payment_mode", "winnings")
                            arg.putString("transaction_id", "")
                            dialog.mAnalytics.logEvent("BuyGemsSuccess", arg)

                            // The dialog may have been removed while the request was pending; this
                            // skips navigation from a fragment no longer attached.
                            if (dialog.isAdded) {
                                dialog.findNavController().navigate(
                                    R.id.paymentSuccessScreen,
                                    PaymentSuccessArgs(
                                        result.amountConverted,
                                        result.updatedGemBalance
                                    ).toBundle(),
                                    navOptions {
                                        // A repeated navigation reuses a success screen already on
                                        // top instead of stacking another.
                                        launchSingleTop = true
                                    }
                                )
                            }
                        } else {
                            // A success with no body keeps the sheet open and brings the button
                            // back so the user can try again.
                            Logger.warn(TAG, "convertCashToGems() succeeded with null response")
                            dialog.setLoading(false)
                        }
                    }

                    ResourceStatus.ERROR -> {
                        // With no converted amount, the event logs the requested one; a null
                        // message is logged as the text "null".
                        dialog.setLoading(false)
                        val arg = Bundle()
                        arg.putString("purchase_intent", "Withdrawal")
                        arg.putLong("gems", amount.toLong())
                        arg.putString("payment_mode", "winnings")
                        arg.putString("transaction_id", "")
                        arg.putString("failure_reason", data.message.toString())
                        dialog.mAnalytics.logEvent("BuyGemsFalied", arg)
                    }
                }
            }
        }
    }
}
