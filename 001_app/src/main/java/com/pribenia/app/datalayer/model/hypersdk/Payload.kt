/*
 * Carries the parameters of a request as nullable fields. Gson maps each field to the key given in
 * its SerializedName, or to the property name where none is given. Parcelize makes the object
 * parcelable, so it can travel inside a HyperSdkCall.
 */
package com.pribenia.app.datalayer.model.hypersdk

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking tools from removing this class, which Gson fills by reflection. Every
 * parameter defaults to null, so a missing JSON key leaves its field null. As this is not a data
 * class, two instances compare equal only when they are the same object.
 */
@Parcelize
@Keep
class Payload(
    @SerializedName(value = "clientId") val clientId: String? = null,
    @SerializedName(value = "merchantId") val merchantId: String? = null,
    @SerializedName(value = "customerId") val customerId: String? = null,
    @SerializedName(value = "customerEmail") val customerEmail: String? = null,
    @SerializedName(value = "customerMobile") val customerMobile: String? = null,
    @SerializedName(value = "clientAuthToken") val clientAuthToken: String? = null,
    val environment: String? = null,
    val action: String? = null,
    val amount: String? = null,
    @SerializedName(value = "orderId") val orderId: String? = null,
    @SerializedName(value = "upiSdkPresent") val upiSdkPresent: Boolean? = null,
    @SerializedName(value = "showLoader") val showLoader: Boolean? = null,
    @SerializedName(value = "payWithApp") val payWithApp: String? = null,
    @SerializedName(value = "displayNote") val displayNote: String? = null,
    @SerializedName(value = "custVpa") val custVpa: String? = null,
    @SerializedName(value = "paymentMethod") val paymentMethod: String? = null,
    @SerializedName(value = "directWalletToken") val directWalletToken: String? = null

) : Parcelable {

}
