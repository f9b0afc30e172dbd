/*
 * Parcelable deposit offer in which the ids, texts and minimum deposit amount are all required.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DepositOffer(
        val offerId: String,
        val offerCode: String,
        val heading: String,
        val description: String,
        val minDepositAmount: Double
): Parcelable
