/*
 * Drives DepositViewModel directly on Robolectric, with no screen. Each test sets the view model's
 * live values or calls its setters, then reads back the eligibility, UPI state or gateway payload
 * that follows. Steps inside a test build on one another, because each later step keeps the
 * amount, method, offer or UPI state an earlier step set, so their order matters.
 */
package com.pribenia.app.ui.wallet.deposit

import android.app.Application
import app.remote.WalletRepository2
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import com.pribenia.app.datalayer.model.hypersdk.Payload
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.Upi
import com.pribenia.app.datalayer.model.request.UpiCollectParams
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.OfferValidity
import com.pribenia.app.datalayer.model.response.Trigger
import com.pribenia.app.datalayer.model.response.UiInfo
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositViewModelTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts from a fresh view
     * model.
     */
    private val viewModel = DepositViewModel(WalletRepository2)

    /**
     * Builds an offer whose trigger covers min to max and names method or none; the first checks
     * show an offer with no method holding while no method has been selected.
     */
    private fun offer(min: Double, max: Double, method: PaymentMethod? = null) = Offer(
        "cashback", "FIRST100",
        UiInfo("Cash back", null, null, null, null, null, null, null, null, null, null),
        Trigger(min, max, method, null), null, false,
    )

    /** An applied offer holds only for amounts in its range and for the method it names. */
    @Test
    fun offerHoldsForItsAmountRangeAndMethod() {
        viewModel.appliedOffer.value = offer(100.0, 2000.0)
        // 50 lies below the 100 minimum, so the offer does not hold; 500 lies inside 100 to 2000,
        // so it does.
        viewModel.depositAmountLive.value = 50L
        assertFalse(viewModel.isOfferEligible())
        viewModel.depositAmountLive.value = 500L
        assertTrue(viewModel.isOfferEligible())

        // The amount stays 500 from the step above, so only the selected method decides the next
        // two checks.
        viewModel.appliedOffer.value = offer(100.0, 2000.0, PaymentMethod.UPI)
        viewModel.setSelectedPaymentMethodDetails(PaymentMethodDetails(PaymentMethod.NETBANKING, "Net banking", null))
        assertFalse(viewModel.isOfferEligible())
        viewModel.setSelectedPaymentMethodDetails(PaymentMethodDetails(PaymentMethod.UPI, "UPI", null))
        assertTrue(viewModel.isOfferEligible())

        viewModel.clearAppliedOffer()
        // Once the offer is cleared, the amount and method that matched before no longer make the
        // check pass.
        assertFalse(viewModel.isOfferEligible())
    }

    /** A typed coupon whose validity has run out is taken off, though no listed offer ran out. */
    @Test
    fun expiredCouponIsTakenOffWhenTheCountdownEnds() {
        viewModel.appliedOffer.value = Offer(
            "typed", "SAVE50",
            UiInfo("Save 50", null, null, OfferValidity(null, "1"), null, null, null, null, null, null, null),
            Trigger(100.0, 2000.0, null, null), null, false,
        )
        // Null is passed for the listed offers, yet the applied offer is still removed because of
        // its own validity.
        viewModel.removeExpiredOffers(null)
        assertNull(viewModel.appliedOffer.value)
    }

    /** A UPI ID is confirmed only once verified; a malformed one fails without asking the server. */
    @Test
    fun upiCollectConfirmsOnlyAVerifiedId() {
        var chosen: PaymentMethodParams? = null
        val onChanged = { params: PaymentMethodParams, _: PaymentMethod -> chosen = params }

        // The status reads FAILURE straight after the call, with no looper idled, so no server
        // reply decides it.
        viewModel.onUpiPaymentModeChanged(onChanged, "not-a-vpa", UPICollectUiData.Action.VERIFY)
        assertEquals(UPICollectUiData.Status.FAILURE, viewModel.upiCollectState.value?.status)

        viewModel.onUpiPaymentModeChanged(onChanged, "player@bank", UPICollectUiData.Action.CONFIRM)
        // Confirming before any verification leaves the callback unfired.
        assertNull(chosen)

        // Puts the state into SUCCESS for this same VPA, so the confirm that follows passes its
        // check.
        viewModel.upiCollectState.value = UPICollectUiData(vpa = "player@bank", status = UPICollectUiData.Status.SUCCESS)
        viewModel.onUpiPaymentModeChanged(onChanged, "player@bank", UPICollectUiData.Action.CONFIRM)
        assertEquals("player@bank", chosen?.upi?.upiCollectParams?.vpa)

        // CLEAR takes no ID and empties the VPA that the state held.
        viewModel.onUpiPaymentModeChanged(onChanged, null, UPICollectUiData.Action.CLEAR)
        assertNull(viewModel.upiCollectState.value?.vpa)
    }

    /** The gateway's payload keeps the order's fields and adds the chosen method's. */
    @Test
    fun gatewayPayloadCarriesTheOrderAndTheChosenMethod() {
        viewModel.setHyperSdkCall(HyperSdkCall("req-1", "in.dortarix.hyperpay", Payload(orderId = "order-1", amount = "500.0")))
        // The chosen method's params are set apart from the order, and buildPayload merges the
        // two.
        viewModel.setPaymentMethodParams(PaymentMethodParams(upi = Upi(upiCollectParams = UpiCollectParams("upiCollect", "player@bank"))))

        val payload = viewModel.buildPayload(PaymentMethod.UPI)

        assertEquals("order-1", payload.orderId)
        assertEquals("500.0", payload.amount)
        assertEquals("player@bank", payload.custVpa)
        // The action is the UpiCollectParams' first value, carried through unchanged.
        assertEquals("upiCollect", payload.action)
    }
}
