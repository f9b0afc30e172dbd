/*
 * Each method wraps one payment-service endpoint: it builds a request object from its arguments,
 * looks up the service through ServiceLocator inside the lambda, and hands the call to apiCall or
 * apiCallLiveData, which yield a Resource. The suspend methods return that Resource straight to a
 * coroutine caller, while the others return LiveData carrying it for observers. The object holds
 * no fields, so calls share no state and need no set order.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.coroutines.ServiceLocator
import app.coroutines.apiCall
import app.coroutines.apiCallLiveData
import app.landing.CouponRequest
import app.landing.DepositRequest
import app.landing.FetchScreenRequest
import app.landing.PaymentCallbackRequest
import app.landing.PurchaseIntentRequest
import app.landing.VpaRequest
import app.landing.WalletLinkRequest
import app.landing.WalletOtpRequest
import app.lobby.CustomerStatus
import app.lobby.DepositConfig
import app.lobby.OfferList
import app.lobby.OfferValidation
import app.lobby.OrderStatus
import app.lobby.PaymentTransaction
import app.lobby.WalletRef
import app.data.Resource
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.LinkWalletResponse

/**
 * A singleton with no fields, so it needs no setup before any method is called.
 */
object WalletRepository2 {

    //gives wallet references
    suspend fun linkWallet(walletType: String?, mobileNumber: String?): Resource<WalletRef> = apiCall {
        ServiceLocator.paymentService().linkWallet(WalletLinkRequest(walletType, mobileNumber))
    }

    //gives all offers for that screen name
    suspend fun getScreenConfig(screen: String?): Resource<OfferList> = apiCall {
        ServiceLocator.paymentService().fetchOffers(FetchScreenRequest(screen))
    }

    //gives payment options for that purchase intent
    suspend fun createPurchase(purchaseIntent: PurchaseIntent?): Resource<DepositConfig> = apiCall {
        ServiceLocator.paymentService().getPaymentOptions(PurchaseIntentRequest(purchaseIntent))
    }

    //starts a deposit transaction
    fun observeDeposit(offerId: String?, offerCode: String?, depositAmount: DepositAmount, paymentMethod: Int, paymentMethodParams: PaymentMethodParams): LiveData<Resource<PaymentTransaction>> = apiCallLiveData {
        // The service is looked up again on each call to the lambda rather than cached, so any
        // change ServiceLocator makes takes effect on the next call.
        ServiceLocator.paymentService().initiateTransaction(DepositRequest(offerId, offerCode, depositAmount, paymentMethod, paymentMethodParams))
    }

    /**
     * The nullable walletId and otp go into WalletOtpRequest as given, with no check made here.
     */
    suspend fun verifyWalletOtp(walletId: String?, otp: String?): Resource<LinkWalletResponse> = apiCall {
        ServiceLocator.paymentService().verifyWalletOtp(WalletOtpRequest(walletId, otp))
    }

    // handles transaction response from the payment gateway
    fun observePaymentResponse(txnRef: String, pgResponse: Map<String, String>, isCanceled: Boolean, purchaseIntent: PurchaseIntent): LiveData<Resource<OrderStatus>> = apiCallLiveData {
        // A cancelled payment goes to the same endpoint as a completed one, marked by isCanceled,
        // and the pgResponse map is forwarded whole.
        ServiceLocator.paymentService().processTransaction(PaymentCallbackRequest(txnRef, pgResponse, isCanceled, purchaseIntent))
    }

    //gives updated offer data according to coupon
    fun applyCoupon(offerId: String, couponCode: String?, amount: Double): LiveData<Resource<OfferValidation>> = apiCallLiveData {
        // The nullable coupon code is forwarded as is.
        ServiceLocator.paymentService().validateOffer(CouponRequest(offerId, couponCode, amount))
    }

    suspend fun verifyUpiId(vpa: String?): Resource<CustomerStatus> = apiCall {
        // A null vpa is not rejected here and reaches VpaRequest unchanged.
        ServiceLocator.paymentService().validateVpa(VpaRequest(vpa))
    }

}
