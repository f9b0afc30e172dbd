/*
 * Records in the default shared preferences that the rounds info has been viewed, by setting a
 * boolean flag to true when invoked.
 */
package com.pribenia.app.ui.instant

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

internal class RoundsInfoMarker(private val context: Context) : () -> Unit {
  override fun invoke() {
    val pref = PreferenceManager.getDefaultSharedPreferences(context)
    pref.edit {
      putBoolean("mega_identity_rounds_info_viewed", true)
    }
  }
}
