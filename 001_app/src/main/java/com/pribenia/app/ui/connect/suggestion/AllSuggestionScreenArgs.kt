/*
 * Holds the section type and title for the all-suggestion screen and rebuilds them from a Bundle,
 * falling back to empty strings when either key is absent.
 */
package com.pribenia.app.ui.connect.suggestion

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllSuggestionScreenArgs(val sectionType: String = "", val sectionTitle: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllSuggestionScreenArgs {
            // The class loader is set before any read so the bundle unparcels with the app's
            // loader.
            bundle.classLoader = AllSuggestionScreenArgs::class.java.classLoader
            val _sectionType: String
            // An absent key gives the empty-string default, but a key that is present with a null
            // value throws IllegalArgumentException.
            if (bundle.containsKey("sectionType")) {
                _sectionType = bundle.getString("sectionType") ?: throw IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value.")
            } else {
                _sectionType = ""
            }
            val _sectionTitle: String
            if (bundle.containsKey("sectionTitle")) {
                _sectionTitle = bundle.getString("sectionTitle") ?: throw IllegalArgumentException("Argument \"sectionTitle\" is marked as non-null but was passed a null value.")
            } else {
                _sectionTitle = ""
            }

            // Both values are always non-null; an empty sectionType matches none of the section
            // names that AllSuggestionController handles.
            return AllSuggestionScreenArgs(_sectionType, _sectionTitle)
        }
    }
}
