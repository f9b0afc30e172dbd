/*
 * Shows a dialog that loads the gem packs for one purchase intent, lets the user pick a pack and
 * turn partial payment from cash balance on or off, and then sends them to checkout or payment.
 * onCreateView reads the navigation arguments, and onViewCreated starts the pack load and watches
 * the wallet balance held in the activity-scoped view model. When packs arrive, the controller is
 * built first and then the default pack is selected. Later clicks and toggles update the shared
 * fields and push them back into the controller, and the buy handler sends everything on to the
 * next screen.
 */
package com.pribenia.app.ui.wallet.buygems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.AnalyticsFactory
import com.pribenia.app.common.ResourceStatus
import com.pribenia.app.common.views.hide
import com.pribenia.app.datalayer.GemPackRepository
import com.pribenia.app.datalayer.model.GemPackDetails
import com.pribenia.app.datalayer.model.PackType
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.payment.intent.PurchaseIntent
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.util.observeData
import com.pribenia.app.extensions.lifecycleOwner
import com.pribenia.app.extensions.navigate
import com.pribenia.app.extensions.navigateUp
import com.pribenia.app.extensions.setupToolbar
import logging.Logger as AppLogger
import com.pribenia.app.ui.DialogUtils
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_buy_gems_screen.*
import kotlinx.coroutines.launch

class BuyGemsScreen : DialogFragment() {

    /**
     * Passed unchanged to the checkout bundle and to the payment direction.
     */
    private var isForRoomEntry = false

    private var isForTournamentEntry = false

    /**
     * Both view models are scoped to the activity, so balance and API-error events are shared with
     * other screens.
     */
    private val viewModel by activityViewModels<PrivateProfileViewModel>()
    private val apiErrorViewModel by activityViewModels<APIErrorViewModel>()

    private var gemPacks = emptyList<GemPackDetails>()

    private var paymentMethods = emptyList<PaymentMethodDetails>()

    /**
     * Index into paymentMethods, used only in the checkout bundle.
     */
    private var defaultPaymentModeIndex = 0
    /**
     * Stays 0 until the balance observer sees a successful resource.
     */
    private var inrBalance = 0.0
    private var gemBalance = 0L
    private var isPartialPayment = false


    /**
     * Set only by productClickListener. checkChangedListener and the buy routing read it, so a
     * pack must be selected before they run.
     */
    private lateinit var selectedProduct: GemPackDetails
    private var cashBalanceEnabled = false
    private lateinit var controller: BuyGemsScreenController

    /**
     * Used by the close button, the payment-inactive dialog and the error dialog's confirm action.
     */
    private fun closeBtnClickListener() {
        Analytics.logEvent(buyIntent.name)
        navigateUp(R.id.buyGemsScreen)
    }

    private var buyIntent = PurchaseIntent.BUY_INTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AnalyticsFactory.init(context!!)
        arguments?.let {
            val args = BuyGemsScreenArgs.fromBundle(it)
            entryPoint = args.entryPoint
            roomId = args.roomId
            isForRoomEntry = args.isForRoomEntry
            isForTournamentEntry = args.isForTournamentEntry
            gameName = args.gameName

            // buyIntentIndex must be a valid ordinal. The payment direction passes
            // buyIntent.ordinal onward the same way.
            buyIntent = PurchaseIntent.values()[args.buyIntentIndex]
        }

        return inflater.inflate(R.layout.fragment_buy_gems_screen, container, false)
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("BuyGemsScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadProducts()
        viewModel.balance.observeData(lifecycleOwner(), Observer { resource ->
            if (resource.isSuccess()) {
                // The balance map is keyed by currency code, and a missing entry counts as zero.
                inrBalance = resource.data?.balance?.get("INR") ?: 0.toDouble()
                // The GEM value is truncated to a whole number by toLong.
                gemBalance = resource.data?.balance?.get("GEM")?.toLong() ?: 0L
            }
            if (resource.isError()) {
                showError(resource.message)
            }
        })
    }

    private fun loadProducts() {
        lifecycleScope.launch {
            val result = GemPackRepository.loadGemPacks(buyIntent)
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    progressBar2?.hide()
                    AppLogger.d(TAG, "products loaded")
                    AppLogger.d(TAG, result.data?.toString() ?: "")
                    result.data?.let {
                        // When payment is inactive, the server message is shown, and dismissing it
                        // closes this screen.
                        if (it.isPaymentActive) {
                            cashBalanceEnabled = it.canUseCashBalance
                            gemPacks = it.gemPacks
                            paymentMethods = it.paymentMethods
                            defaultPaymentModeIndex = it.defaultPaymentMethodIndex
                            // The controller must exist before productClickListener runs, because
                            // that method calls controller.setData.
                            setupEpoxyController()
                            val defaultGemPackIndex = it.defaultGemPackIndex
                            // Falls back to the first pack when the default index is out of range.
                            // For example, index 5 with three packs selects gemPacks[0].
                            productClickListener(if (defaultGemPackIndex in gemPacks.indices) {
                                gemPacks[defaultGemPackIndex]
                            } else {
                                gemPacks[0]
                            })
                        } else {
                            DialogUtils.show(context!!,
                                it.paymentInactiveMessage,
                                ::closeBtnClickListener)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    // forceUpdate and kycRequired errors are handed to the shared
                    // APIErrorViewModel and this screen closes. Any other error shows a dialog.
                    if (result.error is ApiError && setOf("forceUpdate",
                            "kycRequired").contains((result.error as ApiError).meta?.errorType)
                    ) {
                        apiErrorViewModel.event.postValue(result.error as ApiError)
                        findNavController().navigateUp()
                    } else {
                        showError(result.message)
                    }
                }
                else -> {}
            }

        }

    }

    private fun setupEpoxyController() {
        // The controller calls back into this screen's listeners, so all selection state stays in
        // these fields.
        controller = BuyGemsScreenController(productClickListener = ::productClickListener,
            buyButtonClickListener = ::buyButtonClickListener,
            checkChangedListener = ::checkChangedListener,
            closeBtnClickListener = ::closeBtnClickListener,
            cashBalanceEnabled = cashBalanceEnabled)
        epoxyRecyclerView?.setController(controller)
        epoxyRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Runs when the partial-payment checkbox is toggled. It keeps the current pack and only
     * changes isPartialPayment before re-rendering.
     */
    private fun checkChangedListener(value: Boolean) {

        Analytics.logPartialPaymentChanged(buyIntent.name,
            gemBalance,
            inrBalance,
            selectedProduct.listingPrice,
            selectedProduct.name,
            selectedProduct.quantity,
            selectedProduct.currency,
            value)
        isPartialPayment = value
        controller.setData(gemPacks, selectedProduct, inrBalance, isPartialPayment)
    }

    /**
     * Because && binds tighter than ||, a GEM_PACK_PERSONAL pack is always partial. Any other pack
     * is partial only when canUseCashBalance and isCashBalanceSelected are both true.
     */
    private fun productClickListener(product: GemPackDetails) {

        Analytics.logGemPackSelected(buyIntent.name,
            gemBalance,
            inrBalance,
            product.listingPrice,
            product.name,
            product.quantity,
            product.currency)


        selectedProduct = product
        // Partial payment is preselected when the pack uses the cash balance or is a personal gem pack
        isPartialPayment = selectedProduct.canUseCashBalance && selectedProduct.isCashBalanceSelected || selectedProduct.packType == PackType.GEM_PACK_PERSONAL
        // Re-renders the whole list so the selected pack and the checkbox state match these
        // fields.
        controller.setData(gemPacks, selectedProduct, inrBalance, isPartialPayment)

    }

    /**
     * Keeps null, or the placeholder below, when no arguments were supplied.
     */
    private  var entryPoint: String?=null

    private  var roomId: String= "no room id"

    private fun showError(message: String?) {
        // Returns without a dialog when the fragment is no longer attached to a context.
        val context = context ?: return
        DialogUtils.create(context,
            message ?: getString(R.string.error_generic),
            getString(R.string.btn_okay),
            confirm = {
                closeBtnClickListener()
            },
            cancelable = true)
            .show()
    }

    /**
     * The analytics and the checkout bundle use the clicked product, but routing reads
     * selectedProduct, the last pack passed to productClickListener.
     */
    private fun buyButtonClickListener(product: GemPackDetails) {

        // This bundle is sent only on the checkout route.
        val bundle = bundleOf(
            "PaymentModes" to paymentMethods,
            "DefaultPaymentMode" to defaultPaymentModeIndex,
            "SelectedGemPack" to product,
            "IsPartialPayment" to isPartialPayment,
            "IsForRoomEntry" to isForRoomEntry,
            "IsForTournamentEntry" to isForTournamentEntry,
            "RoomId" to roomId,
            "GameName" to gameName)



        // Reads the live view-model value directly as an Int, separately from the gemBalance
        // field.
        val gemError =
            viewModel.balance.value?.data?.balance?.get("GEM")?.toInt() ?: 0

        // Looks up the balance in the pack's own currency, with 0.0 when it is absent.
        val inrError =
            viewModel.balance.value?.data?.balance?.get(product.currency) ?: 0.0


        Analytics.logBuyClicked(buyIntent.name,
            entryPoint,
            product.quantity,
            product.listingPrice,
            product.listingPrice,
            roomId,
            gemError,
            product.currency,
            inrError)


        // INR packs go through checkout unless the cash balance covers the price with partial payment on
        if (selectedProduct.currency == "INR") {
            // With inrBalance 150, a price of 100 and partial payment on, the user goes straight
            // to payment. With partial payment off, or with a balance of 80, they go to checkout.
            if (inrBalance >= selectedProduct.listingPrice && isPartialPayment) {
                // Popping up to this screen without inclusive keeps it on the back stack beneath
                // payment.
                navigate(R.id.buyGemsScreen,
                    BuyGemsScreenDirections.actionBuyGemsPayment(roomId = roomId,
                        isForRoomEntry = isForRoomEntry,
                        isForTournamentEntry = isForTournamentEntry,
                        gameName = gameName,
                        gemAmount = selectedProduct.quantity.toLong(),
                        gemBalance = gemBalance,
                        isPartialPayment = isPartialPayment,
                        buyIntentIndex = buyIntent.ordinal,
                        selectedProduct = selectedProduct),
                    navOptions = navOptions { popUpTo(R.id.buyGemsScreen) { inclusive = false } })
            } else {
                navigate(R.id.buyGemsScreen,
                    BuyGemsScreenDirections.actionBuyGemsCheckout(buyIntent.ordinal),
                    bundle)
            }
        } else {
            // Packs in any currency other than INR always go to payment, whatever the balance.
            navigate(R.id.buyGemsScreen,
                BuyGemsScreenDirections.actionBuyGemsPayment(roomId = roomId,
                    isForRoomEntry = isForRoomEntry,
                    isForTournamentEntry = isForTournamentEntry,
                    gameName = gameName,
                    gemAmount = selectedProduct.quantity.toLong(),
                    gemBalance = gemBalance,
                    isPartialPayment = isPartialPayment,
                    buyIntentIndex = buyIntent.ordinal,
                    selectedProduct = selectedProduct),
                navOptions = navOptions { popUpTo(R.id.buyGemsScreen) { inclusive = false } })
        }
    }

    private var gameName = "no game"

    companion object {
        /**
         * Computed once on first use, for the debug log lines in loadProducts.
         */
        private val TAG by lazy {
            BuyGemsScreen::class.java.canonicalName
        }
    }

}
