/*
 * Holds the transaction detail screen's arguments and reads them from a Bundle. orderRef is
 * required, while selectedFilter falls back to a single space and sourceId falls back to 0 when
 * their keys are absent.
 */
package com.pribenia.app.ui.wallet.txn.txndetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class TxnDetailsScreenArgs(
    val orderRef: String,
    val selectedFilter: String = " ",
    val sourceId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TxnDetailsScreenArgs {
            bundle.setClassLoader(TxnDetailsScreenArgs::class.java.classLoader)
            val __orderRef : String?
            if (bundle.containsKey("orderRef")) {
                __orderRef = bundle.getString("orderRef")
                // A key that is present but holds null is rejected, just like a missing key.
                if(__orderRef == null) {
                    throw IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderRef\" is missing and does not have an android:defaultValue")
            }
            val __selectedFilter : String?
            if(bundle.containsKey("selectedFilter")) {
                __selectedFilter = bundle.getString("selectedFilter")
                if(__selectedFilter == null) {
                    throw IllegalArgumentException("Argument \"selectedFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the same single-space default as the constructor.
                __selectedFilter = " "
            }
            val __sourceId : Int
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                // Android resource ids are never 0, so with this default navigateBack always takes
                // its plain pop branch.
                __sourceId = 0
            }
            return TxnDetailsScreenArgs(orderRef =  __orderRef,selectedFilter =
                    __selectedFilter, sourceId =  __sourceId)
        }
    }
}
