/*
 * Shows the deposit offers and a coupon field from the activity-scoped DepositViewModel, drawing
 * them through ApplyOfferController. Observers on offers, paymentScreenState and offerDetailText
 * each call controller.setData. The coupon watcher and the click callbacks write new copies of
 * paymentScreenState, so every edit flows back through that observer and redraws the list. A
 * ClockSync tick each second prunes expired offers. When a positive countdown is supplied, the
 * same tick shows mm:ss in the title and pops the screen once time runs out. The controller must
 * exist before observeData or startCountdown run, and onViewCreated creates it first.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.clock.ClockSync
import app.databinding.AppBarRecyclerBinding
import livedata.observe
import livedata.removeObservers
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.createOfferTagShape
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener

class ApplyOfferScreen : BaseLoadingFragment() {

    companion object {
        private val TAG: String? = javaClass.canonicalName
    }

    // navigation args
    private var offerId: String? = null
    /**
     * Filled in onCreate from navigation args: offerIndex takes args.sourceId and offerId takes
     * args.entryPoint.
     */
    private var offerIndex: Int = 0

    private val screenName by lazy { "ApplyOfferScreen" }

    /**
     * Lazy because requireContext only works once the fragment is attached; the view model's
     * factoryProducer is what first reads it.
     */
    private val dependencies by lazy {
        Injector.getInjector(requireContext())
    }

    // viewModel
    private val viewModel: DepositViewModel by viewModels(ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { dependencies.viewModelFactory() }
    )

    // navController
    private val navController by lazy { findNavController() }
    /**
     * Sets navigatedAway whenever the current destination is not this screen, which pauses the
     * countdown tick. It is only registered from staggeredOfferMoreDetailsClicked.
     */
    private val destinationListener by lazy {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            navigatedAway = destination.id != R.id.applyOfferScreen
        }
    }
    // binding
    private val binding: AppBarRecyclerBinding by dataBindingLazy(R.layout.fragment_apply_offer)

    // navArgs
    private val args: ApplyOfferScreenArgs by navArgs()
    // recycler
    private lateinit var controller: ApplyOfferController
    // flag to sense whether screen is closed or navigated away
    private var navigatedAway = false

    /**
     * Each keystroke replaces paymentScreenState with a copy that drops any earlier validation
     * result and coupon offer. The apply button shows only for non-blank text, and the
     * paymentScreenState observer then redraws the list.
     */
    private val couponWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            viewModel.paymentScreenState.value =
                viewModel.paymentScreenState.value?.copy(
                    couponCode = charSequence.toString(),
                    couponErrorMsg = null,
                    couponTitle = null,
                    couponSubtitle = null,
                    isValidCoupon = false,
                    showEtApplyBtn = !charSequence.isNullOrBlank(),
                    couponOffer = null
                )
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Pads minutes and seconds to two digits, so 125 gives "02:05". Minutes are not folded into
     * hours, so 3600 gives "60:00".
     */
    private fun formatTime(startingSec: Int): String {

        val seconds = startingSec % 60
        val minutes = startingSec / 60

        val secStr = if (seconds < 10) "0$seconds" else "$seconds"
        val minStr = if (minutes < 10) "0$minutes" else "$minutes"

        return String.format("%s:%s", minStr, secStr)
    }

    /**
     * All three observers redraw the whole list from the view model rather than from the emitted
     * value.
     */
    private fun observeData() {
        // observe offers list
        viewModel.offers.observe(viewLifecycleOwnerOrNull) {
            // Null emissions are skipped, so an unset offers list never reaches the controller.
            if (it != null) {
                controller.setData(viewModel)
            }
        }

        // render when the coupon state changes
        viewModel.paymentScreenState.observe(viewLifecycleOwnerOrNull) { state ->
            controller.setData(viewModel)
        }

        // update offer icon
        viewModel.offerDetailText.observe(viewLifecycleOwnerOrNull) { updateCouponIcon(it) }
    }

    /**
     * Picks the icon from the detail text and eligibility, stores it in the view model, then
     * redraws. Blank or null text gives the plain offers icon; otherwise isOfferEligible chooses
     * between the success icon and the warning icon.
     */
    private fun updateCouponIcon(eligibilityText: String?) {
        viewModel.offerIconRes.value = if (eligibilityText.isNullOrBlank()) {
            R.drawable.ic_offers
        } else if (viewModel.isOfferEligible()) {
            R.drawable.ic_success_border
        } else if (!viewModel.isOfferEligible()) {
            R.drawable.ic_info_warning_hollow
        } else {
            R.drawable.ic_offers
        }

        controller.setData(viewModel)
    }

    // analytics and cleanup
    override fun shouldAddResizeListener(): Boolean {
        // Each time the base class asks this question, the data observers are detached and a
        // screen-closed event is logged before deferring to the base answer.
        removeObservers()
        AnalyticsTracker.logScreenClosed(screenName)
        return super.shouldAddResizeListener()
    }

    override fun onDestroy() {
        // Stops the clock observers and unregisters the destination listener that the more-details
        // path may have added.
        cancelCountdown()
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides any keyboard opened by the coupon field so it does not stay up after leaving.
        hideKeyboard()
    }

    // lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigation args
        offerIndex = args.sourceId
        offerId = args.entryPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ties data-binding updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnNavClickListener(safeClickListener {
            onCloseClick(it)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, before startCountdown and observeData, because their callbacks call
        // controller.setData on this lateinit field.
        controller = ApplyOfferController(
            couponWatcher = couponWatcher,
            onApplyClick = { offer, position, isManual -> onApplyRemoveClick(offer, position, isManual) },
            onToggleDescription = { offer -> onExpandCollapseClick(offer) },
            onCancelCoupon = { onApplyCouponClicked() },
            onClearCoupon = { onClearCouponClicked() },
            onMoreDetailsClick = { details, id, conditions ->
                staggeredOfferMoreDetailsClicked(details, id, conditions)
            },
            tagShape = requireContext().createOfferTagShape()
        )
        binding.recyclerView.setController(controller)

        // A null or non-positive value from countdownSeconds leaves only the per-second offer
        // pruning running.
        startCountdown(viewModel.countdownSeconds())
        observeData()
    }

    private fun onCloseClick(view: View) {
        closeOnError("Close Click")
    }

    // handle click events
    private fun closeOnError(errorAt: String) {
        removeObservers()
        // popBackStackSafely returns false when it cannot pop, and that case is logged as a client
        // error.
        if (!popBackStackSafely(R.id.applyOfferScreen)) {
            AnalyticsTracker.logErrorEvent(errorAt,
                formatString(R.string.failed_navigateUp),
                ErrorType.CLIENT_ERROR)
        }
    }

    /**
     * Wired to the controller's onCancelCoupon callback: it marks processing and pops without
     * changing the coupon state.
     */
    private fun onApplyCouponClicked() {
        viewModel.setProcessing(true)
        popBackStackSafely(R.id.applyOfferScreen)
    }

    /**
     * Clears coupon results but keeps couponErrorMsg, and sets couponCode to the offer's code or
     * "". The analytics call below reads state after this reset, so it logs the new code.
     */
    private fun onApplyRemoveClick(offer: Offer, position: Int?, isCoupon: Boolean) {
        // reset coupon UI state while applying offers
        viewModel.paymentScreenState.value = viewModel.paymentScreenState.value?.copy(
            isValidCoupon = false,
            couponTitle = null,
            couponSubtitle = null,
            couponOffer = null,
            couponCode = offer.couponCode ?: ""
        )
        viewModel.setProcessing(true)
        // offer click event
        AnalyticsTracker.logApplyOfferClicked(
            position,
            offerId = offer.id,
            offerIds = viewModel.offerIds,
            couponCode = viewModel.paymentScreenState.value?.couponCode,
            couponError = viewModel.paymentScreenState.value?.couponErrorMsg,
            depositAmount = viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
            errorMessage = viewModel.paymentScreenState.value?.couponErrorMsg
        )
        // Leaving the screen straight after setProcessing hands the result back to whatever screen
        // shares the view model.
        popBackStackSafely(R.id.applyOfferScreen)
    }

    /**
     * Analytics is logged before the reset so the event still carries the coupon being cleared.
     * couponErrorMsg is not reset here.
     */
    private fun onClearCouponClicked() {
        // analytics event: coupon cleared/removed
        AnalyticsTracker.logClearCouponClicked(viewModel.appliedOffer.value?.id,
            viewModel.offerIds,
            viewModel.paymentScreenState.value?.couponCode,
            viewModel.paymentScreenState.value?.couponErrorMsg,
            viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
            viewModel.paymentScreenState.value?.couponErrorMsg
        )
        // reset coupon state
        viewModel.paymentScreenState.value = viewModel.paymentScreenState.value?.copy(
            couponCode = "",
            isValidCoupon = false,
            couponTitle = null,
            couponSubtitle = null,
            couponOffer = null
        )
    }

    private fun onExpandCollapseClick(offer: Offer) {
        // The Offer is changed in place, so no LiveData fires; the explicit setData at the end is
        // what redraws the row.
        offer.showDescription = !offer.showDescription

        AnalyticsTracker.logToggleDescriptionClicked(
            viewModel.appliedOffer.value?.id,
            viewModel.offerIds,
            viewModel.paymentScreenState.value?.couponCode,
            viewModel.paymentScreenState.value?.couponErrorMsg,
            viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
            offer.showDescription
        )
        controller.setData(viewModel)
    }

    /**
     * Detaches the same three LiveData that observeData attached.
     */
    private fun removeObservers() {
        viewModel.offers.removeObservers(viewLifecycleOwnerOrNull)
        viewModel.paymentScreenState.removeObservers(viewLifecycleOwnerOrNull)
        viewModel.offerDetailText.removeObservers(viewLifecycleOwnerOrNull)
    }

    private fun staggeredOfferMoreDetailsClicked(
        staggeredRewardDetails: StaggeredTaskDetails,
        cbOfferId: String,
        conditions: String
    ) {
        // Removing before adding keeps a single registration when details are opened more than
        // once.
        navController.removeOnDestinationChangedListener(destinationListener)
        navController.addOnDestinationChangedListener(destinationListener)
        AnalyticsTracker.logMoreDetailsClicked(
            screenName, listOf(cbOfferId), staggeredRewardDetails.id
        )
        // When subtasks is null, nothing is navigated to, though the click has already been
        // logged.
        staggeredRewardDetails.subtasks?.let { detailsList ->
            val detailsArray = detailsList.toTypedArray()
            val directions =
                RewardOfferDetailsDirections.toStaggeredRewardOfferDetailsBottomSheet(detailsArray,
                    conditions)
            navigateSafelyWithDirections(R.id.applyOfferScreen, directions)
        }
    }

    // countdown shown in the title; closes the screen when it runs out
    private fun startCountdown(countDownTimeInSec: Int?) {
        // Clears earlier tick observers so a restart does not stack a second counter.
        cancelCountdown()
        // Counts ticks seen by the lambda; the remaining time is countDownTimeInSec minus this.
        var timePassed = 0;
        if (countDownTimeInSec != null && countDownTimeInSec > 0) {
            ClockSync.secondPeriod.observe(viewLifecycleOwnerOrNull) {
                // remove expired offers
                refreshViewModel()
                // For 90 seconds the first tick shows "01:30" and the tick with timePassed 90
                // shows "00:00". The next tick stores -1, then cancels and closes the screen.
                viewModel.setCountdownSeconds(countDownTimeInSec.minus(timePassed))
                if (countDownTimeInSec.minus(timePassed) >= 0) {
                    binding.setTitleText(formatTime(countDownTimeInSec.minus(timePassed)))
                } else {
                    cancelCountdown()
                    closeOnError("time up")
                }
                // The counter does not advance while navigatedAway is true, so ticks during the
                // details sheet leave the remaining time unchanged.
                if (!navigatedAway) timePassed++
            }
        } else {
            // Without a countdown the title is left alone and only expired offers are pruned.
            ClockSync.secondPeriod.observe(viewLifecycleOwnerOrNull) {
                // remove expired offers
                refreshViewModel()
            }
        }
    }

    private fun cancelCountdown() {
        // Removes every observer this lifecycle owner holds on secondPeriod, covering both tick
        // branches of startCountdown.
        ClockSync.secondPeriod.removeObservers(viewLifecycleOwnerOrNull)
    }

    private fun refreshViewModel() {
        // Passes screenName through to removeExpiredOffers, and runs on every clock tick.
        viewModel.removeExpiredOffers(screenName)
    }
}
