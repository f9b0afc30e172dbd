/*
 * Parcelable bottom sheet content: nullable title, subtitle and list of reason strings.
 */
package com.pribenia.app.datalayer.model.collusion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBottomSheetResponse(
  val title: String?,
  val subTitle: String?,
  val reasons: List<String>?
) : Parcelable
