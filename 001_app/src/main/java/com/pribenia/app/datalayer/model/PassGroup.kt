/*
 * Parcelable pass group covering a min_value to max_value range, with display texts, a fee percent
 * and optional per-fee descriptions.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PassGroup(
    val min_value: Double,
    val max_value: Double,
    val title: String,
    val subtitle: String,
    val header: String,
    val mega_fee_percent: Double,
    val aboutMegaFee: String?,
    val passesDesc: List<PassDesc>?
) : Parcelable {

    /**
     * Pairs one fee value with the text shown for it.
     */
    @Parcelize
    class PassDesc(
        val megaFee: Double,
        val text: String
    ) : Parcelable

}
