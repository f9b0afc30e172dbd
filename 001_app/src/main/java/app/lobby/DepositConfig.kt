/*
 * Describes deposit settings: active state, amount limits and defaults, suggested amounts, offers,
 * payment methods, media URLs and an optional countdown.
 */
package app.lobby

import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.DepositOffer

/**
 * The three amount fields and the default-method pair have no defaults, so every caller must
 * supply them.
 */
class DepositConfig(
    val isPaymentActive: Boolean = false,
    val paymentInactiveMessage: String = "",
    val defaultFilledAmount: DepositAmount,
    val minimumAllowedAmount: DepositAmount,
    val maximumAllowedAmount: DepositAmount,
    val hasDefaultPaymentMethod: Boolean,
    val defaultPaymentMethodIndex: Int,
    val pillValues: List<DepositAmount> = listOf(),
    val offers: List<DepositOffer> = listOf(),
    val paymentMethods: List<PaymentMethodDetails> = listOf(),
    val testimonialUrls: List<String> = listOf(),
    val bannerUrls: List<String> = listOf(),
    val shouldShowCountdown: Boolean = false,
    val countdownSec: Int = 0
) {
    /**
     * Each lookup getter searches paymentMethods again on every read. If several entries share a
     * method, the first one wins. If none match, it returns null, which also happens when the list
     * is empty.
     */
    val netbankingPaymentMethod: PaymentMethodDetails? get() {
        return paymentMethods.firstOrNull { paymentMethodDetails -> paymentMethodDetails.method == PaymentMethod.NETBANKING }
    }
    val upiPaymentMethod: PaymentMethodDetails? get() {
        return paymentMethods.firstOrNull { paymentMethodDetails -> paymentMethodDetails.method == PaymentMethod.UPI }
    }
    val walletsPaymentMethod: PaymentMethodDetails? get() {
        return paymentMethods.firstOrNull { paymentMethodDetails -> paymentMethodDetails.method == PaymentMethod.WALLETS }
    }
}
