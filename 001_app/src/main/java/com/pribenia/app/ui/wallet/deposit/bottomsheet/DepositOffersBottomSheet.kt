/*
 * Renders the applied offer, the coupon field and the offer list through a DepositOffersController
 * that reads the whole activity-scoped view model, and rebuilds it whenever the offer list or the
 * coupon state changes. The sheet keeps no state of its own. Each action writes a copy of
 * paymentScreenState, falling back to a blank CouponUiData, and every apply path then calls
 * requestOfferDetails and dismisses. The check therefore finishes on the shared view model after
 * the sheet has closed. Expanding an offer flips a flag on the Offer object itself and feeds the
 * controller again.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ImageListBinding
import app.dialogue.PlainBottomSheet
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import com.pribenia.app.ktextensions.createOfferTagShape
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ui.wallet.deposit.CouponUiData
import com.pribenia.app.ui.wallet.deposit.DepositOffersController
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.RewardOfferDetailsDirections

/**
 * The deposit sheet's offers (its offers link): the applied offer, the coupon field and the other
 * offers of the deposit's view model. Applying an offer or a coupon starts its check and goes back
 * to the deposit sheet, which shows the result.
 */
class DepositOffersBottomSheet : PlainBottomSheet() {

    private val binding by dataBindingLazy<ImageListBinding>(R.layout.bottom_sheet_deposit_offers)
    /**
     * Scoped to the activity, so this sheet and the deposit screens share one instance, and the
     * coupon state outlives this sheet's dismissal.
     */
    private val viewModel by activityViewModels<DepositViewModel> { Injector.getInjector(requireContext()).viewModelFactory() }
    private lateinit var controller: DepositOffersController

    /** A typed coupon drops the last check's result; the apply button shows for non-blank text. */
    private val couponWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // The observer below rebuilds the controller on every state change. If the field
            // already holds the stored code, returning here avoids a second rebuild and keeps the
            // last check's result instead of wiping it.
            if (text.toString() == viewModel.paymentScreenState.value?.couponCode) return
            viewModel.paymentScreenState.value = state().copy(
                couponCode = text.toString(), couponErrorMsg = null, couponTitle = null, couponSubtitle = null,
                isValidCoupon = false, showEtApplyBtn = !text.isNullOrBlank(), couponOffer = null,
            )
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Falls back to a blank CouponUiData when the state is null, so the copies below always have a
     * base.
     */
    private fun state() = viewModel.paymentScreenState.value ?: CouponUiData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = getString(R.string.label_offers)
        binding.clickHandler = safeClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = DepositOffersController(
            couponWatcher, ::onApplyRemoveClick, ::onExpandCollapseClick,
            onShowCouponClicked = { viewModel.paymentScreenState.value = state().copy(showCouponInput = true) },
            onApplyCouponClicked = { onApplyCouponClick() },
            onClearCouponClicked = { viewModel.clearAppliedOffer() },
            staggeredOfferMoreDetailsClicked = ::onMoreDetailsClick,
            offerTagShape = createOfferTagShape(requireContext()),
        )
        binding.list.setController(controller)
        // Both observers pass the whole view model, so a change to either the offers or the coupon
        // state redraws the full list.
        viewModel.offers.observe(viewLifecycleOwner) { controller.setData(viewModel) }
        viewModel.paymentScreenState.observe(viewLifecycleOwner) { controller.setData(viewModel) }
    }

    /**
     * Tapping the applied offer removes it. Any other offer is put in couponOffer, which
     * requestOfferDetails tries first. An offer without a coupon code is seeded with an empty
     * code, and the check then takes the code from the offer.
     */
    private fun onApplyRemoveClick(index: Int?, offer: Offer, disable: Boolean) {
        if (viewModel.isCouponApplied(offer)) {
            viewModel.clearAppliedOffer()
        } else {
            viewModel.paymentScreenState.value = state().copy(
                couponCode = offer.couponCode ?: "", couponOffer = offer, couponErrorMsg = null, couponValidationInProgress = true,
            )
            viewModel.requestOfferDetails()
        }
        // Dismisses whether or not a check started. requestOfferDetails observes its result
        // outside this sheet's lifecycle.
        dismiss()
    }

    private fun onApplyCouponClick() {
        val coupon = state().couponCode
        if (coupon.isBlank()) return
        // couponOffer is cleared, so requestOfferDetails matches the typed code against the
        // applied offer, then the offer list, and otherwise sends the code alone.
        viewModel.paymentScreenState.value = state().copy(couponOffer = null, couponValidationInProgress = true, showEtApplyBtn = false)
        viewModel.requestOfferDetails()
        dismiss()
    }

    private fun onExpandCollapseClick(offer: Offer) {
        // This mutates the Offer held in the view model's list and does not emit a new value, so
        // no observer fires. The explicit setData is what redraws the row.
        offer.showDescription = !offer.showDescription
        controller.setData(viewModel)
    }

    private fun onMoreDetailsClick(details: StaggeredTaskDetails, conditions: String) {
        // An offer with no subtasks has no detail screen, so the click does nothing.
        val subtasks = details.subtasks ?: return
        navigateSafelyWithDirections(
            R.id.depositOffersBottomSheet,
            RewardOfferDetailsDirections.toStaggeredRewardOfferDetailsBottomSheet(subtasks.toTypedArray(), conditions),
        )
    }
}
