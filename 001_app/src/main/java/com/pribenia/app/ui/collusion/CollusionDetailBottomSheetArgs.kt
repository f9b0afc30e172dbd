/*
 * Rebuilds the collusion detail bottom sheet's arguments from a navigation Bundle. Both values are
 * optional. A missing key yields null rather than an error, so an empty Bundle gives an instance
 * with both fields null.
 */
package com.pribenia.app.ui.collusion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse
import java.io.Serializable

/**
 * Both properties default to null, so the sheet can be opened with no arguments.
 */
data class CollusionDetailBottomSheetArgs(
        val collusionDetail: GetBottomSheetResponse? = null,
        val blockType: String? = null
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollusionDetailBottomSheetArgs {
            // The class loader is set before reading so that a Parcelable or Serializable detail
            // object can be restored with this module's classes.
            bundle.classLoader = CollusionDetailBottomSheetArgs::class.java.classLoader
            val __collusionDetail : GetBottomSheetResponse?
            if (bundle.containsKey("collusionDetail")) {
                // This runtime check throws UnsupportedOperationException if the model type
                // implements neither Parcelable nor Serializable, rather than failing later on a
                // cast.
                if (Parcelable::class.java.isAssignableFrom(GetBottomSheetResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetBottomSheetResponse::class.java)) {
                    // The untyped get covers both Parcelable and Serializable storage, and a
                    // stored null passes through the nullable cast.
                    __collusionDetail = bundle.get("collusionDetail") as GetBottomSheetResponse?
                } else {
                    throw UnsupportedOperationException(GetBottomSheetResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __collusionDetail = null
            }
            val __blockType : String?
            if (bundle.containsKey("blockType")) {
                // A key that is present with a null value also gives null, the same as an absent
                // key.
                __blockType = bundle.getString("blockType")
            } else {
                __blockType = null
            }
            return CollusionDetailBottomSheetArgs(
                    __collusionDetail,
                    __blockType
            )
        }
    }
}
