/*
 * Builds the UPI parts of the deposit flow as top-level helpers: listing installed UPI apps,
 * starting the pay-now navigation, adding the last-used ID and UPI ID entry rows to an Epoxy
 * controller, and storing the chosen payment method in DepositViewModel. The Epoxy builders read
 * the view model's deposit data and upiCollect state when the models are built. Their click
 * handlers read the VPA again when tapped and pass it, with a UPICollectUiData.Action, to the
 * caller's onVpaAction callback. Both saveSelectedPaymentMethod and selectUpiApp set the params,
 * then the details, then the selected index, and call their success callback last.
 */
package com.pribenia.app.ui.wallet.deposit

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.request.Upi
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import kotlinx.coroutines.launch
import app.epoxy.models.Header14Model
import app.epoxy.models.UpiCollectBindingModel
import app.epoxy.models.UpiIdRowBindingModel

// Returns the package names of installed apps that can handle a UPI payment intent.
fun findUpiAppPackages(activity: FragmentActivity): List<String?> {
    val FROM_USER_NAME = "ExamplePay"
    val FROM_VPA = "0.01"
    val CURRENCY_CODE_INDIA = "INR"
    val intent = Intent(Intent.ACTION_VIEW)
    val uri =
        Uri.parse("upi://pay")
            .buildUpon()
            .appendQueryParameter("pn", FROM_USER_NAME)
            .appendQueryParameter("am", FROM_VPA)
            .appendQueryParameter("cu", CURRENCY_CODE_INDIA)
            .build()

    intent.data = uri
    val flags = PackageManager.GET_RESOLVED_FILTER
    // Each match becomes a package name, or null when its activityInfo is missing. So the returned
    // list can contain nulls, and it is empty when no app handles the URI.
    val upiAppList: List<ResolveInfo?> =
        activity.packageManager.queryIntentActivities(intent, flags)
    return upiAppList.map { it?.activityInfo?.packageName }
}

fun Fragment.payNow(
    depositAmount: DepositAmount,
    destinationId: Int,
    navDirections: NavDirections,
    popUpToId: Int,
    entryPoint: String?,
    roomId: String?,
    lPurchaseIntent: PurchaseIntent,
    viewModel: DepositViewModel,
) {
    // The user-state fetch runs before and outside the coroutine. It still happens when
    // viewLifecycleScope is null, even though nothing else in this function runs in that case.
    viewModel.fetchUserStates()
    viewLifecycleScope?.launch {
        AnalyticsTracker.logPayNowClicked(
            purchaseIntent = lPurchaseIntent.name,
            invoiceId = entryPoint,
            vpa = roomId,
            paymentMethodName = viewModel.selectedPaymentMethod.displayName,
            amount = depositAmount.amount,
            currencyCode = depositAmount.currency,

        )

        // navigateSafelyWithDirections reports success as a Boolean. On false, the failure is
        // logged as a client error whose message names PaymentBottomSheet, and no other recovery
        // is attempted.
        val navSheetSuccess =
            navigateSafelyWithDirections(
                currentDestinationId = destinationId,
                navDirections = navDirections,
                navOptions =
                    navOptions {
                        // A popUpToId of 0 means nothing is popped. Any other id pops back to that
                        // destination and removes it as well.
                        if (popUpToId != 0) {
                            popUpTo(popUpToId) { inclusive = true }
                        }
                    },
            )

        if (!navSheetSuccess) {
            val errorMsg =
                getString(
                    R.string.failed_navigation_to,
                    PaymentBottomSheet::class.java.simpleName,
                )
            AnalyticsTracker.logErrorEvent(
                "Pay now Click",
                errorMsg,
                ErrorType.CLIENT_ERROR,
            )
        }
    }
}

//LastUsedVpa Section
fun EpoxyController.addLastUsedVpaSection(
    viewModel: DepositViewModel,
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    isPaymentOptionEnabled: Boolean = true,
) {
    // The header, spacer and row are added only when a last-used VPA exists. An empty string still
    // counts as present, because only null is checked.
    val lastUsedVpa =
        viewModel.depositData?.upiPaymentMethod?.paymentMethodUiOptions?.upi?.upiCollect?.lastUsedVpa

    if (lastUsedVpa != null) {
        Header14Model()
            .id("headerLastUsedVpaSection")
            .text("Last used ID")
            .setCount(R.color.black)
            .setMaxCount(R.dimen.margin_normal)
            .also { add(it) }

        addBlankSpace(id = "spaceAboveLastUsedUpi", R.dimen.margin_normal)

        // When isPaymentOptionEnabled is false, the row is shown disabled and gets a null click
        // listener, so tapping it sends no action.
        UpiIdRowBindingModel()
            .id("LastUsedVpaSection")
            .setText(
                viewModel.depositData
                    ?.upiPaymentMethod
                    ?.paymentMethodUiOptions
                    ?.upi
                    ?.upiCollect
                    ?.lastUsedVpa,
            )
            .setUrl(
                viewModel.depositData
                    ?.upiPaymentMethod
                    ?.paymentMethodUiOptions
                    ?.upi
                    ?.upiCollect
                    ?.imageUrl,
            )
            .setEnabled(isPaymentOptionEnabled)
            .setClickListener(
                if (isPaymentOptionEnabled) {
                        { _: View ->
                            onLastUsedVpaClick(
                                onVpaAction,
                                viewModel,
                            )
                        }
                    } else {
                        null
                    },
            )
            .also { add(it) }
    }
}

/**
 * Reads the VPA again when the row is tapped instead of capturing it at build time. It sends
 * whatever depositData holds at that moment, or null if any link in that chain is gone, always
 * with CONFIRM.
 */
private fun onLastUsedVpaClick(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    viewModel: DepositViewModel,
) {
    val vpa =
        viewModel.depositData?.upiPaymentMethod?.paymentMethodUiOptions?.upi?.upiCollect?.lastUsedVpa
    onVpaAction(vpa, UPICollectUiData.Action.CONFIRM)
}

//UpiCollect Section
fun EpoxyController.addUpiCollectSection(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    vpaTextWatcher: TextWatcher,
    viewModel: DepositViewModel,
) {
    addBlankSpace(
        id = "spaceAboveUpiCollectHeader",
        verticalSpacing = R.dimen.margin_medium,
    )

    Header14Model()
        .id("headerUpiCollectSection")
        .text("Enter UPI ID")
        .setCount(R.color.black)
        .setMaxCount(R.dimen.margin_normal)
        .also { add(it) }

    addBlankSpace(id = "spaceAboveUpiCollectSectionCarousel", R.dimen.margin_small_header)

    // Each setter reads upiCollectState.value at build time. When that value is null, every setter
    // below receives null.
    UpiCollectBindingModel()
        .id("upiCollect UI")
        .setInputType(
            if (viewModel.upiCollectState.value?.errorMsg
                    .isNullOrBlank()
            ) {
                R.drawable.bg_edit_text_rounded_outline_color_divider
            } else {
                R.drawable.bg_edit_text_rounded_outline_error_red
            },
        )
        .setRequired(viewModel.upiCollectState.value?.isVerifyClicked)
        .setHint(viewModel.upiCollectState.value?.errorMsg)
        .setEnabled(viewModel.upiCollectState.value?.isLoading)
        .setFocusable(viewModel.upiCollectState.value?.showVerifyBtn)
        .setValue(viewModel.upiCollectState.value?.vpa)
        .apply {
            // The label shows the customer name when one is present and falls back to the VPA. For
            // example, with custName "" and vpa "x@y", the label is "x@y".
            when {
                viewModel.upiCollectState.value
                    ?.custName
                    .isNullOrBlank() -> setLabel(viewModel.upiCollectState.value?.vpa)
                else -> setLabel(viewModel.upiCollectState.value?.custName)
            }
        }
        .setValue(viewModel.upiCollectState.value?.vpa)
        .setClearClickListener { view -> onVerifyClick(onVpaAction, viewModel) }
        .setStartIconClickListener { view -> onConfirmClick(onVpaAction, viewModel) }
        .setEndIconClickListener { view -> onEditClick(onVpaAction, viewModel) }
        .setActionClickListener { view -> onClearClick(onVpaAction, viewModel) }
        .setTextWatcher(vpaTextWatcher)
        .also { add(it) }

    addBlankSpace(id = "spaceBelowUpiCollectSectionCarousel", R.dimen.margin_medium)
}

/**
 * Stores the given params as they are, even when null, then sets the details and the index from
 * the same method. onSuccess runs only after all three are set.
 */
fun DepositViewModel.saveSelectedPaymentMethod(
    onSuccess: () -> Unit,
    paymentMethodDetails: PaymentMethodDetails,
    paymentMethodParams: PaymentMethodParams?,
) {
    setPaymentMethodParams(paymentMethodParams)
    setSelectedPaymentMethodDetails(paymentMethodDetails)
    selectPaymentMethodIndex(paymentMethodDetails.method)
    onSuccess()
}

fun selectUpiApp(
    onFailure: () -> Unit,
    onSuccess: () -> Unit,
    upiAppList: List<String?>?,
    viewModel: DepositViewModel,
    paymentMethodParams: PaymentMethodParams,
    paymentMethod: PaymentMethod,
) {
    // An installed package matches when it contains the supplied package as a substring, and the
    // first match in list order wins. For the list ["p.q", null, "p.q.r"] and supplied "q.r", the
    // result is "p.q.r". A null or blank supplied package, a null list or no match calls onFailure
    // and changes nothing in the view model.
    val suppliedUpiAppPkg = paymentMethodParams.upi?.upiIntentParams?.appPkg
    val upiAppSelected =
        upiAppList?.firstOrNull { !suppliedUpiAppPkg.isNullOrBlank() && it?.contains(suppliedUpiAppPkg) == true }
    if (upiAppSelected == null) {
        onFailure()
    } else {
        // The stored params hold only the UPI part. It is rebuilt from the supplied intent params
        // with appPkg replaced by the full matched package name. If the supplied upiIntentParams
        // is null, the new Upi carries null.
        viewModel.setPaymentMethodParams(
            PaymentMethodParams(
                upi =
                    Upi(
                        upiIntentParams =
                            paymentMethodParams.upi?.upiIntentParams?.copy(
                                appPkg =
                                    upiAppSelected,
                            ),
                    ),
            ),
        )
        // The display name comes from the supplied upiApp title. It falls back to "UPI" when that
        // title, or any link before it, is null.
        viewModel.setSelectedPaymentMethodDetails(
            PaymentMethodDetails(
                method = paymentMethod,
                displayName = paymentMethodParams.upi?.upiIntentParams?.upiApp?.title
                        ?: "UPI",
                icon = paymentMethodParams.upi?.upiIntentParams?.upiApp?.imageUrl,
            ),
        )
        viewModel.selectPaymentMethodIndex(paymentMethod)
        onSuccess()
    }
}

/**
 * Reads the VPA from upiCollectState at the moment of the tap and sends it with VERIFY. A null
 * state sends a null VPA.
 */
private fun onVerifyClick(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    viewModel: DepositViewModel,
) {
    val vpa = viewModel.upiCollectState.value?.vpa
    onVpaAction(vpa, UPICollectUiData.Action.VERIFY)
}

/**
 * Same tap-time read as onVerifyClick, sending the current VPA with CONFIRM.
 */
private fun onConfirmClick(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    viewModel: DepositViewModel,
) {
    val vpa = viewModel.upiCollectState.value?.vpa
    onVpaAction(vpa, UPICollectUiData.Action.CONFIRM)
}

/**
 * Same tap-time read as onVerifyClick, sending the current VPA with EDIT.
 */
private fun onEditClick(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    viewModel: DepositViewModel,
) {
    val vpa = viewModel.upiCollectState.value?.vpa
    onVpaAction(vpa, UPICollectUiData.Action.EDIT)
}

/**
 * Same tap-time read as onVerifyClick, sending the current VPA with CLEAR.
 */
private fun onClearClick(
    onVpaAction: (vpa: String?, action: UPICollectUiData.Action) -> Unit,
    viewModel: DepositViewModel,
) {
    val vpa = viewModel.upiCollectState.value?.vpa
    onVpaAction(vpa, UPICollectUiData.Action.CLEAR)
}
