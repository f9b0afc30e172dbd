/*
 * Parcelable trio of nullable headings, held by BundleUiInfo.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DetailsInfo(val heading1: String?,
                  val heading2: String?,
                  val rewardHeading: String?) : Parcelable
