/*
 * Drives the deposit screen from a view model shared across the activity. onViewCreated resets
 * that view model when the args ask, pre-fills a deep-link coupon, builds the Epoxy controller
 * with callback refs back into this fragment, and starts loading the payment options and the
 * purchase config. The purchase result either exits, shows the gateway-closed dialog, or hands the
 * config to the view model together with an action that can start the countdown. bindObservers
 * ties five LiveData sources to a full list rebuild and a pay-button refresh. The add button first
 * checks the amount range, then picks the invalid-offer sheet, the payment options or the payment
 * screen.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.PaymentMethodBinding
import app.dialogs2.showPaymentGatewayClosedDialog
import app.lobby.DepositConfig
import app.util.Injector
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The deposit-amount screen (main graph `addCashScreen`, deep link `…/wallet/addCash?couponCode=`):
 * the amount with its pills, deposit packs and offers with a coupon field, the payment method the
 * purchase defaults to, and the button that goes on to pay (or to the payment options, or to the
 * invalid-offer sheet when the applied offer does not hold). Its state lives in the activity's
 * [DepositViewModel], shared with the payment screens.
 */
class AddCashScreen : Fragment() {

    /**
     * Serves as the screen name for loading payment options, analytics, expired-offer removal and
     * the fallback entry point.
     */
    private val screenName = ScreenTagProvider()
    private val args: AddCashScreenArgs by navArgs()
    /**
     * Scoped to the activity, so its amount, offers and coupon state outlive this screen. That is
     * why onViewCreated may reset it.
     */
    private val viewModel: DepositViewModel by activityViewModels { Injector.getInjector(requireContext()).viewModelFactory() }
    private val binding: PaymentMethodBinding by dataBindingLazy(R.layout.fragment_add_cash)
    /**
     * Assigned in onViewCreated; bindObservers and onExpandCollapseOfferClick throw if called
     * before that.
     */
    private lateinit var controller: AddCashController
    /**
     * Holds at most one running countdown, because beginCountdown cancels the previous one before
     * starting.
     */
    private var countdown: Job? = null

    fun viewModelOf(): DepositViewModel = viewModel
    fun argsOf(): AddCashScreenArgs = args
    fun bindingOf(): PaymentMethodBinding = binding
    fun controllerOf(): AddCashController = controller

    /**
     * Empty or non-numeric text counts as 0, so "" gives 0 and "500" gives 500. When the amount
     * already equals the shared value, nothing happens, so writing the same number back triggers
     * no override or offer request.
     */
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val amount = s?.toString()?.toLongOrNull() ?: 0L
            if (amount == viewModel.depositAmountLive.value) return
            viewModel.setAmountOverride(amount)
            // The override is recorded before the live value changes, so observers see both
            // together. Offer details are requested again only when an offer is present, because
            // the new amount may change its eligibility.
            viewModel.depositAmountLive.value = amount
            if (viewModel.hasOffer()) viewModel.requestOfferDetails()
        }
    }

    /**
     * Editing the code clears the earlier validation result and coupon offer. The apply button
     * shows only for a code that is not blank.
     */
    private val couponWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val state = viewModel.paymentScreenState.value ?: CouponUiData()
            val code = s?.toString().orEmpty()
            if (code == state.couponCode) return
            viewModel.paymentScreenState.value = state.copy(
                couponCode = code, couponErrorMsg = null, couponSubtitle = null, isValidCoupon = false,
                showEtApplyBtn = code.isNotBlank(), couponOffer = null,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding keeps these two crossed: setBackClickListener's listener is the add button's.
        binding.setBackClickListener { onAddCashClicked() }
        // The nav and search listeners both open the payment options.
        binding.setNavClickListener { navigateToPaymentOptions() }
        binding.setSearchClickListener { navigateToPaymentOptions() }
        // The button stays in its loading state until renderPayButton runs with deposit data.
        binding.setLoading(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops the state left in the shared view model by an earlier flow before anything reads
        // it.
        if (args.invalidateViewModel) viewModel.resetDepositFlow()
        // A blank coupon from the deep link is ignored. A real one fills the field and shows the
        // input with its apply button.
        args.couponCode?.takeIf { it.isNotBlank() }?.let { code ->
            viewModel.paymentScreenState.value = (viewModel.paymentScreenState.value ?: CouponUiData()).copy(
                couponCode = code, showCouponInput = true, showEtApplyBtn = true,
            )
        }
        // Each ref is given this fragment, so list clicks come back to the public handlers below.
        controller = AddCashController(
            amountWatcher, couponWatcher, PillClickedRef(this), DepositPackApplyRef(this), DepositPackDetailsRef(this),
            TypedOfferApplyRef(this), ClearCouponRef(this), ApplyRemoveOfferRef(this), ExpandCollapseOfferRef(this),
            ShowCouponRef(this), StaggeredOfferDetailsRef(this),
        )
        binding.mList.setController(controller)
        viewModel.loadPaymentOptions(screenName)
        loadPurchase()
        AnalyticsTracker.logScreenViewed(screenName)
    }

    override fun onDestroyView() {
        countdown?.cancel()
        super.onDestroyView()
    }

    /** Asks for the purchase's payment options; a closed gateway shows its message and leaves. */
    private fun loadPurchase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The purchaseIntent arg is an index into PurchaseIntent; an index outside the values,
            // such as -1, falls back to DEPOSIT_INTENT.
            val intent = PurchaseIntent.values().getOrElse(args.purchaseIntent) { PurchaseIntent.DEPOSIT_INTENT }
            val result = viewModel.requestPurchase(intent)
            val config = result.data
            when {
                // A failed request, or a success without data, logs the message and leaves the
                // screen.
                !result.isSuccess || config == null -> exitOnError("Payment options: ${result.message}")
                !config.isPaymentActive ->
                    showPaymentGatewayClosedDialog(requireContext(), config.paymentInactiveMessage, InactiveDialogAction(this@AddCashScreen))
                else -> viewModel.setDepositData(config, StartCountdownAction(this@AddCashScreen, config))
            }
        }
    }

    /** Shows the offers countdown; expired offers leave the list as their time runs out. */
    fun beginCountdown(seconds: Int) {
        countdown?.cancel()
        // Zero or negative seconds only stop the running countdown.
        if (seconds <= 0) return
        countdown = viewLifecycleOwner.lifecycleScope.launch {
            // For 125 seconds the text runs "02:05" down to "00:00" with 126 ticks about one
            // second apart, and expired offers are removed after the last tick.
            for (left in seconds downTo 0) {
                viewModel.setCountdownSeconds(left)
                binding.setDoneText("%02d:%02d".format(left / 60, left % 60))
                delay(1000L)
            }
            viewModel.removeExpiredOffers(screenName)
        }
    }

    /** Re-renders on every change of the shared state, and keeps the pay button in step with it. */
    fun bindObservers() {
        // Each call adds another set of observers, so call it once per view. They are removed when
        // the view's lifecycle ends.
        val owner = viewLifecycleOwner
        val render = { _: Any? ->
            controller.setData(viewModel)
            renderPayButton()
        }
        viewModel.depositAmountLive.observe(owner, render)
        viewModel.appliedOffer.observe(owner, render)
        viewModel.offers.observe(owner, render)
        viewModel.paymentScreenState.observe(owner, render)
        viewModel.paymentIndexLive.observe(owner, render)
        // After each model build it passes itself to removeBuildListenerCoroutine in the view's
        // scope.
        val scrollToTop = object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(result: com.airbnb.epoxy.DiffResult) {
                val listener = this
                owner.lifecycleScope.launch { removeBuildListenerCoroutine(this@AddCashScreen, listener) }
            }
        }
        controller.addModelBuildListener(scrollToTop)
    }

    private fun renderPayButton() {
        // Does nothing until the purchase config has arrived.
        val config: DepositConfig = viewModel.depositData ?: return
        val amount = viewModel.depositAmountLive.value ?: 0L
        val method = viewModel.selectedPaymentMethod
        binding.setLoading(false)
        binding.setHelpText(method.displayName)
        binding.setSearchText(method.icon)
        binding.setSubtitleText("Add <money>₹$amount</money>")
        // Both limits are inclusive: with a minimum of 100 and a maximum of 10000, 100 and 10000
        // enable the button, while 99 does not.
        binding.setEnabled(amount >= config.minimumAllowedAmount.amount && amount <= config.maximumAllowedAmount.amount)
    }

    /**
     * The amount is sent in INR; no amount yet counts as 0.
     */
    private fun depositAmount() = DepositAmount((viewModel.depositAmountLive.value ?: 0L).toDouble(), "INR")

    /**
     * Goes on with the amount: an applied offer that does not hold for it opens the invalid-offer
     * sheet; else the default payment method pays directly, or the payment options open.
     */
    private fun onAddCashClicked() {
        val config = viewModel.depositData ?: return
        val amount = depositAmount()
        // The range is checked again here, because the button may be tapped while its enabled
        // state lags behind.
        if (amount.amount < config.minimumAllowedAmount.amount || amount.amount > config.maximumAllowedAmount.amount) {
            Toast.makeText(requireContext(), "Add between ₹${config.minimumAllowedAmount.amount.toLong()} and ₹${config.maximumAllowedAmount.amount.toLong()}", Toast.LENGTH_SHORT).show()
            return
        }
        val directions: NavDirections = when {
            // An invalid applied offer is checked before the payment method, so the player sees
            // the offer problem first.
            viewModel.appliedOffer.value != null && !viewModel.isOfferEligible() ->
                DepositFragmentDirections.actionToInvalidOfferBottomSheet(
                    sourceId = args.sourceId, entryPoint = args.entryPoint ?: screenName, isForCashFormat = false,
                    purchaseIntent = args.purchaseIntent,
                )
            // Returns from onAddCashClicked after opening the payment options, which skips the
            // navigateSafely call below.
            !viewModel.hasDefaultPaymentMethod() -> return navigateToPaymentOptions()
            else -> DepositFragmentDirections.actionToPaymentScreen(
                offer = viewModel.appliedOffer.value,
                offerIds = viewModel.offerIds?.toString(),
                sourceId = args.sourceId,
                selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                purchaseIntent = args.purchaseIntent,
                depositAmount = amount,
                successCallbackLink = args.successCallbackLink,
                paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams(),
                entrySection = args.entrySection,
            )
        }
        // Navigates only while addCashScreen is the current destination, so a repeated tap after
        // leaving does nothing.
        navigateSafely(R.id.addCashScreen, directions)
    }

    private fun navigateToPaymentOptions() {
        navigateSafely(
            R.id.addCashScreen,
            DepositFragmentDirections.actionToPaymentOptionsScreen(
                offer = viewModel.appliedOffer.value,
                offerIds = viewModel.offerIds?.toString(),
                sourceId = args.sourceId,
                selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                purchaseIntent = args.purchaseIntent,
                depositAmount = depositAmount(),
                successCallbackLink = args.successCallbackLink,
            ),
        )
    }

    fun exitOnError(at: String) {
        AnalyticsTracker.logErrorEvent(at, "Add cash closed", ErrorType.CLIENT_ERROR)
        // The error is logged even when the fragment is already detached; only the navigation is
        // skipped.
        if (isAdded) findNavController().navigateUp()
    }

    fun onPillClicked(depositAmount: DepositAmount) {
        // A pill adds to the current amount instead of replacing it: 500 plus a 100 pill gives
        // 600. A fractional pill is truncated, so 99.9 adds 99.
        viewModel.depositAmountLive.value = (viewModel.depositAmountLive.value ?: 0L) + depositAmount.amount.toLong()
        if (viewModel.hasOffer()) viewModel.requestOfferDetails()
    }

    /** Applies an offer, or takes it off when it is the one applied. */
    fun onApplyRemoveOfferClicked(offer: Offer, index: Int?) {
        // Tapping the offer that is already applied removes it, and no validation runs.
        if (viewModel.isCouponApplied(offer)) {
            viewModel.clearAppliedOffer()
            return
        }
        // An offer without a coupon code is sent with an empty code and marked as being validated.
        viewModel.paymentScreenState.value = (viewModel.paymentScreenState.value ?: CouponUiData()).copy(
            couponCode = offer.couponCode ?: "", couponOffer = offer, couponErrorMsg = null, couponValidationInProgress = true,
        )
        viewModel.requestOfferDetails()
    }

    /** A deposit pack fixes the amount to the pack's and applies its offer. */
    fun onDepositPackApplyClicked(offer: Offer) {
        // The amount changes only when the pack has a minimum amount, but the amount is locked
        // either way.
        offer.trigger?.minAmount?.let { viewModel.depositAmountLive.value = it.toLong() }
        viewModel.isAmountLocked = true
        onApplyRemoveOfferClicked(offer, null)
    }

    fun onDepositPackDetailsClicked(offer: Offer) {
        navigateSafely(R.id.addCashScreen, DepositFragmentDirections.actionToBundledRewardsBottomSheet(offer))
    }

    fun onExpandCollapseOfferClick(offer: Offer) {
        // Changes the offer object in place, which no LiveData sees, so the list is rebuilt by
        // hand.
        offer.showDescription = !offer.showDescription
        controller.setData(viewModel)
    }

    fun onClearCouponClicked() = viewModel.clearAppliedOffer()

    fun onShowCouponClicked() {
        viewModel.paymentScreenState.value = (viewModel.paymentScreenState.value ?: CouponUiData()).copy(showCouponInput = true)
    }

    fun onTypedOfferApplyClicked(coupon: String?) {
        // Null or blank input is ignored.
        if (coupon.isNullOrBlank()) return
        viewModel.paymentScreenState.value = (viewModel.paymentScreenState.value ?: CouponUiData()).copy(
            couponCode = coupon, couponOffer = null, couponValidationInProgress = true, showEtApplyBtn = false,
        )
        viewModel.requestOfferDetails()
    }

    fun staggeredOfferMoreDetailsClicked(details: StaggeredTaskDetails, offerTitle: String, header: String) {
        // Details without subtasks open nothing.
        val subtasks = details.subtasks ?: return
        navigateSafely(
            R.id.addCashScreen,
            DepositFragmentDirections.actionToStaggeredRewardOfferDetailsBottomSheet(subtasks.toTypedArray(), header),
        )
    }
}
