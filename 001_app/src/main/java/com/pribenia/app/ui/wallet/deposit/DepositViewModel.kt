package com.pribenia.app.ui.wallet.deposit

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.lobby.DepositConfig
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.LinkWalletResponse
import app.lobby.OfferValidation
import app.lobby.StateSelection
import app.lobby.WalletRef
import app.remote.WalletRepository2
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import com.pribenia.app.datalayer.model.hypersdk.Payload
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.request.Upi
import com.pribenia.app.datalayer.model.request.UpiCollectParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.response.UpiApp
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import kotlinx.coroutines.launch
import livedata.EventLiveData

/**
 * The deposit flow's state, shared by the add-cash, offer, payment-option and UPI screens (all
 * scoped to the activity): the amount, the offers and the applied one, the coupon being typed, the
 * payment options of the purchase and the method picked, and the UPI collect step.
 */
class DepositViewModel(private val repo: WalletRepository2) : ViewModel() {

    /** The payment options of the current purchase (GetPaymentOptionsV2); null until loaded. */
    var depositData: DepositConfig? = null
        private set

    val depositAmountLive = MutableLiveData<Long>()
    fun depositAmount(): MutableLiveData<Long> = depositAmountLive

    /** The amount the user typed, which wins over the live amount until the flow is reset. */
    private var amountOverride: Long? = null
    val effectiveAmount: Long? get() = amountOverride ?: depositAmountLive.value
    fun setAmountOverride(amount: Long) {
        amountOverride = amount
    }

    /** Set while a coupon or offer locks the amount field. */
    var isAmountLocked = false

    val amountText = EventLiveData<String>()
    /** The amount field's outline; the binding loads it as a drawable, so it always holds one. */
    val amountIconRes = MutableLiveData(R.drawable.bg_edit_text_rounded_outline_color_divider)

    private val _offers = MutableLiveData<List<Offer>?>()
    val offers: LiveData<List<Offer>?> = _offers
    val appliedOffer = MutableLiveData<Offer?>()
    val selectedOfferLive = MutableLiveData<Offer?>()
    val paymentScreenState = MutableLiveData(CouponUiData())
    val enteredCouponCode = MutableLiveData<String?>()
    val offerDetailText = MutableLiveData<String?>()
    /** The offer row's icon, which the deposit form loads as a drawable: the no-offer icon until an offer is in play. */
    val offerIconRes = MutableLiveData(R.drawable.ic_deposit_offer)
    val offerDetailMessage: String? get() = offerDetailText.value

    /** The ids of the offers on show, as the analytics events name them. */
    val offerIds: List<String>? get() = offers.value?.map { it.id }
    val bundleOffers: List<Offer>? get() = offers.value?.filter { it.isBundleOffer == true }
    val nonBundleOffers: List<Offer>? get() = offers.value?.filter { it.isBundleOffer != true }

    /** True once the payment options are loaded, which enables the pay button. */
    val loadingState = MutableLiveData(false)

    private val _paymentMethods = MutableLiveData<List<PaymentMethodDetails>>()
    val paymentMethodsLive: LiveData<List<PaymentMethodDetails>> = _paymentMethods
    /**
     * The index of the method picked in [paymentMethodsLive]; an index of another kind of method
     * picks that method (one of the same kind keeps the details chosen, such as the UPI app).
     */
    val paymentIndexLive = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            value?.let { paymentMethodsLive.value?.getOrNull(it) }
                ?.takeIf { it.method != selectedPaymentMethod.method }?.let { selectedPaymentMethod = it }
        }
    }

    var selectedPaymentMethod: PaymentMethodDetails = NO_METHOD
        private set
    var paymentMethodParams: PaymentMethodParams? = null
        private set

    val upiCollectState = MutableLiveData(UPICollectUiData())
    val userStates = MutableLiveData<StateSelection?>()

    /** The remaining seconds of the offer countdown, kept while the offer screen is away. */
    private var countdownLeft: Int? = null
    private var hyperSdkCall: HyperSdkCall? = null

    /** Watches the VPA field of the UPI collect section; a VPA of the form name@bank can be verified. */
    val vpaTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val vpa = s?.toString()?.trim().orEmpty()
            val state = upiCollectState.value ?: UPICollectUiData()
            if (vpa == state.vpa) return
            upiCollectState.value = state.copy(vpa = vpa, showVerifyBtn = isValidVpa(vpa), errorMsg = null, custName = null, status = null)
        }
    }

    // ---- amount and payment options ----

    /** Loads the offers of [screen] (FetchOffers). */
    fun loadPaymentOptions(screen: String?) = loadOffers(screen)

    suspend fun requestPurchase(purchaseIntent: PurchaseIntent): Resource<DepositConfig> =
        repo.createPurchase(purchaseIntent).also { loadingState.value = it.isSuccess }

    /** Keeps the payment options of the purchase, then runs [onSet]. */
    fun setDepositData(config: DepositConfig, onSet: () -> Unit) {
        depositData = config
        _paymentMethods.value = config.paymentMethods
        countdownLeft = null
        onSet()
    }

    fun getDepositAmount(index: Int): DepositAmount? = depositData?.pillValues?.getOrNull(index)

    /** The seconds left on the offers countdown; null when the purchase shows none. */
    fun countdownSeconds(): Int? =
        countdownLeft ?: depositData?.takeIf { it.shouldShowCountdown }?.countdownSec

    fun setCountdownSeconds(secondsLeft: Int) {
        countdownLeft = secondsLeft
    }

    /** The method the server marks as default, else the first one offered. */
    val defaultPaymentMethod: PaymentMethodDetails
        get() = depositData?.let { it.paymentMethods.getOrNull(it.defaultPaymentMethodIndex) ?: it.paymentMethods.firstOrNull() }
            ?: NO_METHOD

    fun hasDefaultPaymentMethod(): Boolean = depositData?.hasDefaultPaymentMethod == true

    fun selectPaymentMethod(details: PaymentMethodDetails) {
        setSelectedPaymentMethodDetails(details)
        selectPaymentMethodIndex(details.method)
    }

    fun setSelectedPaymentMethodDetails(details: PaymentMethodDetails) {
        selectedPaymentMethod = details
    }

    fun setPaymentMethodParams(params: PaymentMethodParams?) {
        paymentMethodParams = params
    }

    /** Points [paymentIndexLive] at the first offered method of this kind; unknown kinds leave it. */
    fun selectPaymentMethodIndex(method: PaymentMethod) {
        val index = paymentMethodsLive.value?.indexOfFirst { it.method == method } ?: -1
        if (index >= 0) paymentIndexLive.value = index
    }

    fun isMinAmountMet(details: PaymentMethodDetails?): Boolean =
        (depositAmountLive.value ?: 0L) >= (details?.minAmount ?: 0)

    fun getDisabledMessage(details: PaymentMethodDetails?): String? =
        details?.disabledMsg ?: details?.minAmount?.let { "Minimum amount for ${details.displayName} is ₹$it" }

    /** The server's UPI apps that are installed on this device (matched by package name). */
    fun getInstalledUpiApps(installedPackages: List<String>?): List<UpiApp>? =
        depositData?.upiPaymentMethod?.paymentMethodUiOptions?.upi?.upiIntent?.upiApps?.filter { app ->
            val pkg = app.appPkg
            !pkg.isNullOrBlank() && installedPackages?.any { it.contains(pkg) } == true
        }

    // ---- offers and coupons ----

    fun hasOffer(): Boolean = appliedOffer.value != null

    fun isCouponApplied(offer: Offer): Boolean = appliedOffer.value?.id == offer.id

    /**
     * Whether the applied offer holds for the amount and method: the amount lies within the
     * offer's trigger range, and a trigger that names a method needs that method.
     */
    fun isOfferEligible(): Boolean {
        val offer = appliedOffer.value ?: return false
        val trigger = offer.trigger ?: return true
        val amount = (depositAmountLive.value ?: 0L).toDouble()
        if (trigger.minAmount != null && amount < trigger.minAmount) return false
        if (trigger.maxAmount != null && amount > trigger.maxAmount) return false
        val method = trigger.paymentMethod
        return method == null || method == PaymentMethod.NO_METHOD || method == selectedPaymentMethod.method
    }

    /** Marks the coupon state as validating; the offer is checked on the next [requestOfferDetails]. */
    fun setProcessing(processing: Boolean) {
        paymentScreenState.value = (paymentScreenState.value ?: CouponUiData()).copy(couponValidationInProgress = processing)
    }

    /**
     * Validates the offer in play (the applied one, or the coupon typed) against the amount
     * (ValidateOffer) and applies it when the server accepts it. A typed code other than the
     * applied offer's is checked as itself.
     */
    fun requestOfferDetails() {
        val state = paymentScreenState.value ?: CouponUiData()
        val offer = state.couponOffer
            ?: appliedOffer.value?.takeIf { state.couponCode.isBlank() || it.couponCode == state.couponCode }
            ?: offers.value?.firstOrNull { !it.couponCode.isNullOrBlank() && it.couponCode == state.couponCode }
        val code = state.couponCode.ifBlank { offer?.couponCode }
        if (offer == null && code.isNullOrBlank()) {
            setProcessing(false)
            return
        }
        enteredCouponCode.value = code
        val validation = repo.applyCoupon(offer?.id ?: "", code, (depositAmountLive.value ?: 0L).toDouble())
        validation.observeForever(object : Observer<Resource<OfferValidation>> {
            override fun onChanged(value: Resource<OfferValidation>) {
                if (value.isLoading) return
                validation.removeObserver(this)
                onOfferValidated(value)
            }
        })
    }

    private fun onOfferValidated(result: Resource<OfferValidation>) {
        val state = (paymentScreenState.value ?: CouponUiData()).copy(couponValidationInProgress = false)
        val validation = result.data
        if (!result.isSuccess || validation == null || !validation.isValidOffer) {
            val reason = validation?.invalidReason ?: result.message
            paymentScreenState.value = state.copy(isValidCoupon = false, couponErrorMsg = reason, couponSubtitle = reason, couponOffer = null)
            clearAppliedOffer(keepCoupon = true)
            return
        }
        val offer = validation.offer
        offers.value?.forEach { it.isOfferApplied = it.id == offer.id }
        offer.isOfferApplied = true
        appliedOffer.value = offer
        val reason = if (validation.isValid) null else validation.invalidReason
        paymentScreenState.value = state.copy(
            couponCode = offer.couponCode ?: state.couponCode,
            isValidCoupon = validation.isValid,
            couponErrorMsg = reason,
            couponTitle = offer.uiInfo.title,
            couponSubtitle = reason,
            couponOffer = offer,
        )
        // An offer that does not hold for this amount stays applied, with its reason shown.
        offerDetailText.value = if (validation.isInvalidAmount) validation.invalidReason else offer.uiInfo.title
    }

    fun clearAppliedOffer() = clearAppliedOffer(keepCoupon = false)

    private fun clearAppliedOffer(keepCoupon: Boolean) {
        offers.value?.forEach { it.isOfferApplied = false }
        appliedOffer.value = null
        offerDetailText.value = null
        if (!keepCoupon) paymentScreenState.value = CouponUiData()
    }

    /** Drops the offers whose validity has run out, with the applied one among them. */
    fun removeExpiredOffers(screen: String?) {
        if (appliedOffer.value?.offerExpired() == true) clearAppliedOffer()
        val current = offers.value ?: return
        val live = current.filterNot { it.offerExpired() }
        if (live.size == current.size) return
        _offers.value = live
    }

    private fun loadOffers(screen: String?) {
        viewModelScope.launch {
            val result = repo.getScreenConfig(screen)
            if (result.isSuccess) {
                val list = result.data?.offers.orEmpty()
                list.forEach { it.isOfferApplied = it.id == appliedOffer.value?.id }
                _offers.value = list
            }
        }
    }

    // ---- UPI and wallets ----

    /**
     * A step of the UPI collect section: VERIFY asks the server for the VPA's holder
     * (ValidateVpa), CONFIRM picks UPI collect with the verified VPA, EDIT reopens the field and
     * CLEAR empties it.
     */
    fun onUpiPaymentModeChanged(
        onPaymentModeChanged: (PaymentMethodParams, PaymentMethod) -> Unit,
        vpa: String?,
        action: UPICollectUiData.Action?,
    ) {
        val state = upiCollectState.value ?: UPICollectUiData()
        when (action) {
            UPICollectUiData.Action.VERIFY -> {
                if (vpa.isNullOrBlank() || !isValidVpa(vpa)) {
                    upiCollectState.value = state.copy(isVerifyClicked = true, errorMsg = "Enter a valid UPI ID", status = UPICollectUiData.Status.FAILURE)
                    return
                }
                upiCollectState.value = state.copy(vpa = vpa, isLoading = true, isVerifyClicked = true, errorMsg = null)
                viewModelScope.launch {
                    val result = repo.verifyUpiId(vpa)
                    val name = result.data?.customerName
                    upiCollectState.value = if (result.isSuccess && !name.isNullOrBlank()) {
                        state.copy(vpa = vpa, isLoading = false, isVerifyClicked = true, showVerifyBtn = false, custName = name, errorMsg = null, status = UPICollectUiData.Status.SUCCESS)
                    } else {
                        state.copy(vpa = vpa, isLoading = false, isVerifyClicked = true, errorMsg = result.message ?: "Invalid UPI ID", status = UPICollectUiData.Status.FAILURE)
                    }
                }
            }
            UPICollectUiData.Action.CONFIRM -> {
                if (vpa.isNullOrBlank() || state.status != UPICollectUiData.Status.SUCCESS) return
                onPaymentModeChanged(PaymentMethodParams(upi = Upi(upiCollectParams = UpiCollectParams("upiCollect", vpa))), PaymentMethod.UPI)
            }
            UPICollectUiData.Action.EDIT ->
                upiCollectState.value = state.copy(showVerifyBtn = isValidVpa(vpa.orEmpty()), custName = null, status = null, isVerifyClicked = false)
            UPICollectUiData.Action.CLEAR -> upiCollectState.value = UPICollectUiData()
            null -> Unit
        }
    }

    /** Creates a wallet link and sends the OTP to [mobileNumber] (CreateWallet). */
    suspend fun linkWalletAccount(walletType: String?, mobileNumber: String?): Resource<WalletRef> =
        repo.linkWallet(walletType, mobileNumber)

    /** Confirms a wallet link with its OTP (LinkWallet). */
    suspend fun linkWallet(walletId: String?, otp: String?): Resource<LinkWalletResponse> =
        repo.verifyWalletOtp(walletId, otp)

    /** Fetches the states the player may pay from (FetchAddresses), for the billing-address prompt. */
    fun fetchUserStates() {
        viewModelScope.launch {
            ApiCall.execute { ServiceLocator.getMigrationService().getAddresses() }.takeIf { it.isSuccess }?.let { userStates.value = it.data }
        }
    }

    // ---- gateway hand-off ----

    fun setHyperSdkCall(call: HyperSdkCall?) {
        hyperSdkCall = call
    }

    /** The gateway's process payload: the order's payload with the chosen method's own fields. */
    fun buildPayload(method: PaymentMethod): Payload {
        val base = hyperSdkCall?.payload
        val params = paymentMethodParams
        val upiIntent = params?.upi?.upiIntentParams
        val upiCollect = params?.upi?.upiCollectParams
        val wallet = params?.walletParams
        val bank = params?.netBankingParams
        return Payload(
            clientId = base?.clientId,
            merchantId = base?.merchantId,
            customerId = base?.customerId,
            customerEmail = base?.customerEmail,
            customerMobile = base?.customerMobile,
            clientAuthToken = base?.clientAuthToken,
            environment = base?.environment,
            action = upiIntent?.action ?: upiCollect?.action ?: wallet?.action ?: bank?.action ?: base?.action,
            amount = base?.amount,
            orderId = base?.orderId,
            upiSdkPresent = base?.upiSdkPresent,
            showLoader = base?.showLoader,
            payWithApp = upiIntent?.appPkg ?: base?.payWithApp,
            displayNote = base?.displayNote,
            custVpa = upiCollect?.vpa ?: base?.custVpa,
            paymentMethod = when (method) {
                PaymentMethod.DORTARIX_WALLETS, PaymentMethod.WALLETS -> wallet?.walletType
                PaymentMethod.DORTARIX_NETBANKING, PaymentMethod.NETBANKING -> bank?.bankId
                else -> null
            } ?: base?.paymentMethod,
            directWalletToken = wallet?.directWalletToken ?: base?.directWalletToken,
        )
    }

    // ---- resets ----

    /** Ends an attempt: the coupon validation and the UPI step start over. */
    fun resetState() {
        setProcessing(false)
        upiCollectState.value = UPICollectUiData()
        hyperSdkCall = null
    }

    /** Forgets the purchase's options and reloads the offers of [screen] when one is named. */
    fun clearDepositData(screen: String? = null) {
        depositData = null
        _paymentMethods.value = emptyList()
        loadingState.value = false
        if (screen != null) loadOffers(screen)
    }

    /** A new deposit: amount, offer, coupon and payment choice all start over. */
    fun resetDepositFlow() {
        clearDepositData()
        clearAppliedOffer()
        resetState()
        depositAmountLive.value = 0L
        amountOverride = null
        isAmountLocked = false
        paymentIndexLive.value = null
        selectedPaymentMethod = NO_METHOD
        paymentMethodParams = null
        selectedOfferLive.value = null
        countdownLeft = null
    }

    class Factory(private val repo: WalletRepository2) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DepositViewModel(repo) as T
    }

    companion object {
        private val NO_METHOD = PaymentMethodDetails(PaymentMethod.NO_METHOD, "", null)
        private val VPA = Regex("^[\\w.\\-]{2,}@[A-Za-z][A-Za-z0-9]+$")

        fun isValidVpa(vpa: String): Boolean = VPA.matches(vpa)
    }
}
