/*
 * Parcelable ticket with an optional name, a required type and id, and a nested price of currency
 * plus listing amount.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Ticket(
    val name: String?,
    val price: Price,
    val type: String,
    val id : String
) : Parcelable {
    @Parcelize
    class Price(
        val currency: String,
        val listingPrice: Double
    ) : Parcelable
}
