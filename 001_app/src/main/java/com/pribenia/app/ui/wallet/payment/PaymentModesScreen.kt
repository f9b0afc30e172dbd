/*
 * Shows the list of payment methods for a chosen gem pack, shows the amount to pay, and hands the
 * chosen method to the payment screen. Arguments are read in onCreateView; onViewCreated wires an
 * Epoxy controller, starts an address-state fetch and observes the shared profile to get the
 * balance. The controller calls back into this fragment when a method is checked or bought. A buy
 * tap either asks for an address through LocationDialog or logs analytics and navigates on. Only a
 * later tap navigates after a dialog save.
 */
package com.pribenia.app.ui.wallet.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.GemPackDetails
import com.userexperior.UserExperior
import core.common.app.analytics.Analytics
import core.common.app.analytics.AnalyticsTracker
import core.common.app.databinding.PaymentModesScreenBinding
import core.common.app.datalayer.PaymentRepository
import core.common.app.datalayer.livedata.LiveDataUtils
import core.common.app.datalayer.model.PaymentMethodDetails
import core.common.app.datalayer.model.PrivateProfile
import core.common.app.datalayer.model.address.AddressState
import core.common.app.datalayer.model.wallet.purchase.PurchaseIntent
import core.common.app.helpers.FragmentHelper
import core.common.app.helpers.LifecycleScopes
import core.common.app.helpers.NavigationHelper
import logging.Logger
import app.data.Resource
import core.common.app.ui.DialogUtils
import core.common.app.ui.location.dialog.LocationDialog
import core.common.app.ui.main.PrivateProfileViewModel
import core.common.app.ui.payment.args.PaymentArgs
import core.common.app.ui.payment.args.PaymentArgsParser
import kotlinx.coroutines.launch

/**
 * Needs the listed argument keys in its arguments bundle and a PrivateProfileViewModel scoped to
 * the host activity.
 */
class PaymentModesScreen : Fragment() {

    private lateinit var controller: PaymentModesScreenController
    private lateinit var mAnalytics: AnalyticsTracker
    /**
     * Null when no arguments were passed. When null or empty the controller is never given data.
     */
    private var paymentModes: ArrayList<PaymentMethodDetails>? = null
    /**
     * Position in paymentModes of the method to preselect. Out-of-range values fall back to the
     * first method.
     */
    private var defaultPaymentModeIndex: Int = 0
    private lateinit var selectedGemPack: GemPackDetails
    private lateinit var binding: PaymentModesScreenBinding

    /**
     * Filled asynchronously from PaymentRepository. It stays null if the fetch fails or has not
     * finished, and then the address prompt is skipped.
     */
    private var addressState: AddressState? = null
    private var isPartialPayment = false
    /**
     * Set only after a picked address is saved, so later buy taps go straight to payment.
     */
    private var addressSelected = false
    private var isForRoomEntry = false
    private var isForTournamentEntry = false
    /**
     * Balances keyed by currency code such as "INR" or "GEM", copied from the profile observer.
     * Until the first profile arrives it is null, and analytics then get null or 0.0.
     */
    private var balance: Map<String, Double>? = null

    private val viewModel: PrivateProfileViewModel by activityViewModels()
    private var purchaseIntent: PurchaseIntent = PurchaseIntent.BUY_INTENT

    private var roomId: String = "no room id"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        findNavController()
        mAnalytics = AnalyticsTracker.create(context!!)
        FragmentHelper.inject(this)
        // Each key must be present with the matching type. The casts to non-null types throw on a
        // missing or mismatched value.
        arguments?.let {
            paymentModes = it.get("PaymentModes") as ArrayList<PaymentMethodDetails>
            defaultPaymentModeIndex = it.get("DefaultPaymentMode") as Int
            selectedGemPack = it.get("SelectedGemPack") as GemPackDetails
            isPartialPayment = it.get("IsPartialPayment") as Boolean
            isForRoomEntry = it.get("IsForRoomEntry") as Boolean
            isForTournamentEntry = it.get("IsForTournamentEntry") as Boolean
            roomId = it.get("RoomId") as String
            // The parsed index picks the PurchaseIntent by ordinal, so it must be within the
            // enum's range.
            purchaseIntent = PurchaseIntent.values()[PaymentArgsParser.parse(it).index]
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_modes_screen,
            container,
            false
        )
        // Logs the intent name and pops this screen off the back stack.
        binding.clickListener = View.OnClickListener {

            Analytics.logClick(purchaseIntent.name)
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("PaymentModesScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller = PaymentModesScreenController(
            ::buyButtonClickListener,
            ::checkChangedListener
        )
        val epoxyRecyclerView = requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        // The controller must be attached before setData so the list renders into this view.
        epoxyRecyclerView.setController(controller)
        val modes = paymentModes
        if (modes != null && modes.isNotEmpty()) {
            // Default PaymentMode is found by default PaymentMode index
            var defaultPaymentMode: PaymentMethodDetails? = null
            val index = defaultPaymentModeIndex
            // For example, index 5 with three methods fails this check and the first method is
            // preselected. The same happens with -1.
            if (index >= 0 && index <= modes.lastIndex) {
                defaultPaymentMode = modes[index]
            } else {
                defaultPaymentMode = modes[0]
            }
            controller.setData(modes, defaultPaymentMode!!)
        }

        // Runs in parallel with the profile observer. A buy tap before it finishes finds
        // addressState null.
        lifecycleScope.launch {
            val resource = PaymentRepository.fetchAddressState()
            if (resource.isSuccess) {
                addressState = resource.data
            }
        }

        // The profile LiveData is activity-scoped, so a profile already loaded by another screen
        // is delivered here at once.
        LiveDataUtils.observe(
            viewModel.privateProfileLiveData(),
            LifecycleScopes.forFragment(this),
            Observer<Resource<PrivateProfile>> { res ->

                if (res.isSuccess) {
                    val profile = res.data
                    val balance = profile?.balance

                    if (profile != null && balance != null) {
                        this@PaymentModesScreen.balance = balance
                        // With listingPrice 100.0 and an INR balance of 30.0 this gives 70.0. A
                        // missing INR entry counts as 0.0.
                        val value = if (isPartialPayment) {
                            // For partial payment, pay the price less the INR balance
                            Math.abs(
                                selectedGemPack.listingPrice -
                                        (balance.get("INR") ?: 0.0)
                            )
                        } else {
                            // Otherwise, pay the entire price
                            selectedGemPack.listingPrice
                        }

                        // The amount sits inside a money tag in the bound text.
                        binding.priceText = "To Pay <money>INR ${value}</money>"
                    } else {
                        // A successful result without a profile or balance is reported as an error
                        // instead of showing a price.
                        NavigationHelper.showError(
                            this@PaymentModesScreen,
                            "User ${res.data?.id}, balance is null"
                        )
                    }
                }

                if (res.isError) {
                    NavigationHelper.showError(this, res.message)
                }
            })
    }

    /**
     * Logs the newly checked payment method and refreshes the list with it selected.
     */
    private fun checkChangedListener(paymentMethod: PaymentMethodDetails) {
        Analytics.logPaymentModeChecked(
            purchaseIntent.name,
            paymentMethod.displayName
        )

        // Rebuilds the whole list with the same methods, only moving the selection to the checked
        // one.
        controller.setData(paymentModes, paymentMethod)
    }

    private fun buyButtonClickListener(paymentMethod: PaymentMethodDetails) {
        Logger.log("PaymentModesScreen","buyButtonClickListener() ${selectedGemPack.quantity}")


        // Before the profile loads, both balance fields are logged as null.
        Analytics.logPurchase(
            intent = purchaseIntent.name,
            origin = "PaymentOptions",
            productId = selectedGemPack.productId,
            existingBalance = balance?.get("GEM"),
            price = selectedGemPack.listingPrice,
            currency = selectedGemPack.currency,
            extraCurrency = balance?.get(selectedGemPack.currency)
        )

        // If the user hasn't declared an address yet, show the location prompt
        val addressState = this.addressState
        // The prompt appears only when the address state has loaded, hasUserDeclared is false or
        // null, and no address was saved here yet. Saving from the dialog does not navigate, so
        // the user must tap buy again.
        if (addressState != null && addressState.hasUserDeclared != true && !addressSelected) {
            context?.let { c ->
                LocationDialog(c, addressState) { d, selected ->
                    onAddressSelected(d, selected)
                }.show()
            }
        } else {
            // Otherwise, go directly to payment!
            // Log event we are going for payment
            val params = Bundle().apply {
                putString(
                    "purchase_intent",
                    purchaseIntent.name
                )
                putString("entry_point", "PaymentModesScreen")
                putString("gems_entry_type", "GEM_PACK")
                putString("product_id", selectedGemPack.productId)
                putString("room_id", null)
                putInt("gems_requested", selectedGemPack.quantity)
                // The gem balance is truncated, so 12.7 is logged as 12.
                putInt("gem_balance", (balance?.get("GEM") ?: 0.0).toInt())
                putDouble("price", selectedGemPack.listingPrice)
                putString("currency", selectedGemPack.currency)
                putDouble("winnings_withdrawable", balance?.get(selectedGemPack.currency) ?: 0.0)
            }
            mAnalytics.log("BuyGemsInitiated", params)

            // popUpTo with inclusive false removes every destination above buyGemsScreen, this one
            // included. Back from the payment screen then returns to buyGemsScreen.
            findNavController().navigate(
                R.id.action_global_paymentScreen,
                PaymentArgs(
                    roomId = roomId,
                    isForRoomEntry = isForRoomEntry,
                    isForTournamentEntry = isForTournamentEntry,
                    gameName = arguments?.getString("GameName").orEmpty(),
                    numGems = selectedGemPack.quantity.toLong(),
                    gemBalance = (balance?.get("GEM") ?: 0.0).toLong(),
                    isPartialPayment = isPartialPayment,
                    selectedPaymentMethod = paymentMethod.method.value,
                    purchaseIntentOridinal = purchaseIntent.ordinal,
                    selectedGemPack = selectedGemPack
                ).toBundle(),
                navOptions {
                    this.popUpTo(R.id.buyGemsScreen) {
                        this.inclusive = false
                    }
                }
            )
        }
    }

    /**
     * Saves the picked address in the fragment's lifecycle scope. The dialog stays open on failure
     * so the user can try again.
     */
    private fun onAddressSelected(d: LocationDialog, a: AddressState.AddressValue) {
        lifecycleScope.launch {
            val resource = PaymentRepository.saveAddressState(a)
            if (resource.isSuccess) {
                // If successfully saved! Dismiss dialog
                d.dismiss()
                // Set only after the save succeeds, so a failed save keeps the prompt active on
                // the next buy tap.
                addressSelected = true
            } else if (resource.isError) {
                // If unable to save, show dialog with error
                context?.let { context ->
                    DialogUtils.show(
                        context,
                        resource.messageOr(getString(R.string.error_generic)),
                        okText = getString(R.string.btn_okay)
                    )
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
