/*
 * Rebuilds the cash transaction screen's navigation arguments from a Bundle and requires a
 * non-null selectedFilter string.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashTransactionScreenArgs(
  val selectedFilter: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashTransactionScreenArgs {
      // Set before any read, so that unparceling uses this class's loader.
      bundle.classLoader = CashTransactionScreenArgs::class.java.classLoader
      // A missing key and a key that maps to null both throw IllegalArgumentException, each with
      // its own message.
      if (bundle.containsKey("selectedFilter")) {
        val _selectedFilter: kotlin.String
        _selectedFilter = bundle.getString("selectedFilter") ?: throw IllegalArgumentException(
            "Argument \"selectedFilter\" is marked as non-null but was passed a null value.")
        return CashTransactionScreenArgs(_selectedFilter)
      } else {
        throw IllegalArgumentException("Required argument \"selectedFilter\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
