/*
 * Parcelable text holder with all fields nullable; the nested DetailsInfo is written through its
 * own @Parcelize.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BundleUiInfo(val heading1: String?,
                   val heading2: String?,
                   val description1: String?,
                   val description2: String?,
                   val detailsInfo: DetailsInfo?) : Parcelable
