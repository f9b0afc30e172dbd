/*
 * Parcelable description of one payment option: its method, display name and icon, plus an
 * optional minimum amount, disabled message, UI options and request parameters.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.PaymentMethodUiOptions
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodDetails(
    val method: PaymentMethod,
    val displayName: String,
    val icon: String?,
    val minAmount: Int? = null,
    val disabledMsg: String? = null,
    val paymentMethodUiOptions: PaymentMethodUiOptions? = null,
    val paymentMethodParams: PaymentMethodParams? = null

):Parcelable {
    companion object {
        /**
         * Returns the first constant in declaration order whose value matches, and throws
         * NoSuchElementException when none does.
         */
        fun fromInt(value: Int) = PaymentMethod.values().first { it.value == value }
    }
}
