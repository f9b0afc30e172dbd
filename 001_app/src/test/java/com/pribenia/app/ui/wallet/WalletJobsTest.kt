/*
 * Runs the wallet's view models and WalletRepository2 calls without any screen, against
 * RestStandIn and player1's WalletStandIn account. setUp prepares preferences, the Gson model
 * types, device info and Firebase, then starts RestStandIn and signs in player1 before each case.
 * tearDown signs out and stops RestStandIn. settle observes a Resource LiveData and pumps the main
 * looper until the value stops loading. The cases cover reading the balances, a withdrawal refused
 * until KYC is verified, and a gateway deposit that is credited only once its order is paid.
 */
package com.pribenia.app.ui.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.Resource
import app.json.GsonProvider
import app.lobby.ApiException2
import app.lobby.OtpHolder
import app.analytics.BundleUtils
import app.prefs.UserPrefs
import app.remote.WalletRepository2
import app.remote.KycImageUploader
import app.util.getInjector
import app.util.getModelTypes
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ui.wallet.payment.pg.DortarixActivity
import com.pribenia.app.ui.wallet.kyc.KycViewModel
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.KycRoutes
import standin.RestStandIn
import standin.WalletStandIn
import standin.startFirebase
import standin.signInPlayer

/** The wallet overview, withdrawal and KYC through the wallet's view models as the Injector makes them, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletJobsTest {

    /**
     * This is a getter, so each use asks ApplicationProvider for the current application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        UserPrefs.initialize(app)
        // The model types are registered with GsonProvider before any call parses a response.
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        signInPlayer("player1", registered = null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Observes [live] until its call has finished, as a screen would. */
    private fun <T> settle(live: LiveData<Resource<T>>): Resource<T> {
        // The empty observer keeps the LiveData active while it is polled.
        live.observeForever { }
        // Runs up to 500 rounds of idle plus a 10 ms sleep, about five seconds. It returns the
        // first value that is no longer loading, whether that value is a success or an error.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.takeIf { !it.isLoading }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun theWalletShowsTheServersBalances() {
        // Balances of ₹250 deposit, ₹500 winnings and 2 passes, each expected back unchanged in
        // the summary.
        WalletStandIn.account("player1").apply { deposit = 250.0; winnings = 500.0; passes = 2 }
        val wallet = getInjector(app).walletViewModelFactory().create(WalletViewModel::class.java)

        val summary = settle(wallet.walletSummary).data!!

        assertEquals(250.0, summary.depositCash, 0.0)
        assertEquals(500.0, summary.winningsCash, 0.0)
        assertEquals(2L, summary.totalPassesCount)
    }

    @Test
    fun aWithdrawalWaitsForKycAndGoesThroughOnceItIsVerified() = runBlocking {
        WalletStandIn.account("player1").apply {
            winnings = 800.0
            // A UPI payout account with the ref id upi-1, which both withdrawal calls name.
            payoutAccounts += mapOf("ref_id" to "upi-1", "type" to "BENEFICIARY_UPI", "upi_id" to "player@bank")
        }
        val withdrawal = getInjector(app).beneficiaryViewModelFactory().create(BeneficiaryViewModel::class.java)

        // With no KYC yet, the ₹300 withdrawal must fail with kycRequired as the error type in its
        // meta.
        val refused = settle(withdrawal.initiateWithdrawal("upi-1", 300.0))
        assertTrue(refused.isError)
        assertEquals("kycRequired", (refused.error as ApiException2).meta?.errorType)

        val kyc = KycViewModel(KycImageUploader, SavedStateHandle())
        kyc.nameInput.value = "Asha Rao"
        kyc.dobInput.value = "01/01/1990"
        kyc.setDocType(KycDocType.PAN)
        // A nine-character PAN must come back FAILED, and the ten-character one VERIFIED.
        kyc.idNumber.value = "ABCDE1234"
        assertEquals("FAILED", kyc.submitKyc().data!!.pan?.documentStatus)
        kyc.idNumber.value = "ABCDE1234F"
        assertEquals("VERIFIED", kyc.submitKyc().data!!.pan?.documentStatus)
        // A 12-digit number for the second document, then the OTP that KycRoutes holds for
        // player1.
        kyc.idNumber.value = "123412341234"
        assertTrue(kyc.verifyIdNumber().isSuccess)
        assertTrue(kyc.submitOtp(OtpHolder(KycRoutes.otpOf("player1"))).data!!.success)
        // fetchKycResult fills kycResult, which must then show the second document as verified
        // too.
        kyc.fetchKycResult()
        assertEquals("VERIFIED", kyc.kycResult!!.data!!.other?.documentStatus)

        val paid = settle(withdrawal.initiateWithdrawal("upi-1", 300.0))
        assertTrue(paid.data!!.withdrawalSuccess)
        // ₹800 minus the ₹300 withdrawn leaves ₹500.
        assertEquals(500.0, WalletStandIn.account("player1").winnings, 0.0)
    }
    @Test
    fun aDepositThroughTheGatewayIsPaidOnlyWhenItsOrderIsPaid() {
        val order = settle(WalletRepository2.observeDeposit(null, null, DepositAmount(500.0, "INR"), 0, PaymentMethodParams())).data!!

        // The gateway hand-off, as PaymentBottomSheet starts it: its answer goes back to the server.
        val intent = Intent(app, DortarixActivity::class.java).putExtra("hypersdkcall", order.pgOrderInfo.dortarix)
        val gateway = Robolectric.buildActivity(DortarixActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The gateway activity must finish by itself with RESULT_OK; its result extras become the
        // map sent back to the server.
        assertTrue(gateway.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).resultCode)
        val pgResponse = BundleUtils.bundleToMap(shadowOf(gateway).resultIntent.extras)
        val unpaid = settle(WalletRepository2.observePaymentResponse(order.txnRef!!, pgResponse, false, PurchaseIntent.DEPOSIT_INTENT))
        // The gateway's answer alone pays nothing: the order stays OS_FAILED and the deposit stays
        // at 0.
        assertEquals("OS_FAILED", unpaid.data!!.orderState)
        assertEquals(0.0, WalletStandIn.account("player1").deposit, 0.0)

        val next = settle(WalletRepository2.observeDeposit(null, null, DepositAmount(500.0, "INR"), 0, PaymentMethodParams())).data!!
        // A second order is marked paid first, so its response is checked with an empty gateway
        // map.
        WalletStandIn.markPaid(next.txnRef!!)
        val paid = settle(WalletRepository2.observePaymentResponse(next.txnRef!!, emptyMap(), false, PurchaseIntent.DEPOSIT_INTENT))
        assertEquals("OS_COMPLETE", paid.data!!.orderState)
        // Only the paid order's ₹500 is credited; the failed first order adds nothing.
        assertEquals(500.0, WalletStandIn.account("player1").deposit, 0.0)
    }
}
