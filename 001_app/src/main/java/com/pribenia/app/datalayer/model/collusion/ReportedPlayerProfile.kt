/*
 * Parcelable profile of a reported player; only the photo URL may be null.
 */
package com.pribenia.app.datalayer.model.collusion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReportedPlayerProfile(
  val playerId: String,
  val displayName: String,
  val photoUrl: String?,
  val locationString: String
) : Parcelable
