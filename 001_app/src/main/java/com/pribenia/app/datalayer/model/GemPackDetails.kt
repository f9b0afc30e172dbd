/*
 * Carries a gem pack between Android components as a Parcelable; both prices default to 0.0, and
 * only packType can be reassigned.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class GemPackDetails(
    val productId: String?,
    val name: String,
    val currency: String,
    val quantity: Int,
    val maxPrice: Double = 0.0,
    val listingPrice: Double = 0.0,
    val canUseCashBalance: Boolean,
    val isCashBalanceSelected: Boolean,
    var packType: PackType?,
) : Parcelable
