/*
 * Rebuilds the arguments of the all-rules bottom sheet from a navigation Bundle: a title, an array
 * of Statute objects and a section name. All three are required and non-null, so fromBundle either
 * returns a complete instance or throws IllegalArgumentException. It checks title, then statutes,
 * then section, and stops at the first key that is missing or holds null.
 */
package com.pribenia.app.ui.live

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Statute

data class AllRulesBottomSheetArgs(
        val title: String,
        val statutes: Array<Statute>,
        val section: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllRulesBottomSheetArgs {
            // The Bundle's class loader is set first so that the Parcelable Statute entries can be
            // unmarshalled into the app's own class.
            bundle.classLoader = AllRulesBottomSheetArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __statutes : Array<Statute>?
            if (bundle.containsKey("statutes")) {
                // getParcelableArray gives an Array of Parcelable and each element is cast to
                // Statute, so an element of another type throws ClassCastException rather than
                // IllegalArgumentException.
                __statutes = bundle.getParcelableArray("statutes")?.map { it as Statute }?.toTypedArray()
                if (__statutes == null) {
                    throw IllegalArgumentException("Argument \"statutes\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw IllegalArgumentException("Required argument \"statutes\" is missing and does not have an android:defaultValue")
            }
            val __section : String?
            if (bundle.containsKey("section")) {
                __section = bundle.getString("section")
                if (__section == null) {
                    throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
            }
            return AllRulesBottomSheetArgs(__title, __statutes, __section)
        }
    }
}
