/*
 * Parcelable pass texts plus its id; only feesText is nullable.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FtuePassDetails(
    val titleText: String,
    val passAmount: String,
    val passText: String,
    val feesText:String?,
    val passId: String
) : Parcelable
