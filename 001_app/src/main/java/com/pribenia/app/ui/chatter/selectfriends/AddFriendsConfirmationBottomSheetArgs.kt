/*
 * Holds the five navigation arguments for the add-friends confirmation sheet and rebuilds them
 * from a Bundle, throwing IllegalArgumentException when a required value is absent or null. Every
 * field but channelType is required.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddFriendsConfirmationBottomSheetArgs(
    val sourceId: Int,
    val getStreamGroupId: String,
    val megaGroupId: String,
    val groupName: String,
    val channelType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFriendsConfirmationBottomSheetArgs {
            // The Bundle's class loader is set to this class's loader before any value is read, so
            // that stored values can be unparcelled.
            bundle.classLoader = AddFriendsConfirmationBottomSheetArgs::class.java.classLoader
            val __sourceId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // hide an absent argument.
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __getStreamGroupId : String?
            if (bundle.containsKey("getStreamGroupId")) {
                __getStreamGroupId = bundle.getString("getStreamGroupId")
                // The key can be present while holding null, so presence alone does not satisfy a
                // non-null argument.
                if (__getStreamGroupId == null) {
                    throw IllegalArgumentException("Argument \"getStreamGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getStreamGroupId\" is missing and does not have an android:defaultValue")
            }
            val __megaGroupId : String?
            if (bundle.containsKey("megaGroupId")) {
                __megaGroupId = bundle.getString("megaGroupId")
                if (__megaGroupId == null) {
                    throw IllegalArgumentException("Argument \"megaGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"megaGroupId\" is missing and does not have an android:defaultValue")
            }
            val __groupName : String?
            if (bundle.containsKey("groupName")) {
                __groupName = bundle.getString("groupName")
                if (__groupName == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
            }
            val __channelType : String?
            if (bundle.containsKey("channelType")) {
                __channelType = bundle.getString("channelType")
                if (__channelType == null) {
                    throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // When channelType is absent, it defaults to a one-character space string, so code
                // that tests it with isEmpty will not treat the default as empty.
                __channelType = " "
            }
            // The constructor order must match the declaration order of the properties, because
            // the four String arguments are passed by position.
            return AddFriendsConfirmationBottomSheetArgs(__sourceId, __getStreamGroupId, __megaGroupId, __groupName, __channelType)
        }
    }
}
