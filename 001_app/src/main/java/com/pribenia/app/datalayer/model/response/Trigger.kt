/*
 * Parcelable response model holding optional minimum and maximum amounts, a payment method and
 * gateway info; every field may be null.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import android.telecom.GatewayInfo
import com.pribenia.app.datalayer.model.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class Trigger(val minAmount: Double?, val maxAmount: Double?, val paymentMethod: PaymentMethod?, val paymentGatewayInfo: GatewayInfo?) : Parcelable
