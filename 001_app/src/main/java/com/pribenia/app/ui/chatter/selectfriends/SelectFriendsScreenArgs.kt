/*
 * Rebuilds the friend-selection screen's arguments from a navigation Bundle. fromBundle checks
 * each key in turn. isCreateGroupFlow, excludedPlayerIds and groupDummyId are required and throw
 * IllegalArgumentException when absent. sourceId falls back to 0, and the five optional strings
 * fall back to a single space. A string or array key that is present but holds null also throws,
 * so every field of the returned object is non-null.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * groupDummyId has no default and comes after the defaulted parameters, so a caller that wants
 * those defaults must pass groupDummyId by name.
 */
data class SelectFriendsScreenArgs(
    val isCreateGroupFlow: Boolean,
    val excludedPlayerIds: Array<String>,
    val sourceId: Int = 0,
    val getStreamGroupId: String = " ",
    val megaGroupId: String = " ",
    val groupName: String = " ",
    val entryPoint: String = " ",
    val channelType: String = " ",
    val groupDummyId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFriendsScreenArgs {
            // This sets the loader the Bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.classLoader = SelectFriendsScreenArgs::class.java.classLoader
            val __isCreateGroupFlow : Boolean
            // getBoolean returns false for a missing key, so only containsKey separates a missing
            // flag from an explicit false.
            if (bundle.containsKey("isCreateGroupFlow")) {
                __isCreateGroupFlow = bundle.getBoolean("isCreateGroupFlow")
            } else {
                throw IllegalArgumentException("Required argument \"isCreateGroupFlow\" is missing and does not have an android:defaultValue")
            }
            val __excludedPlayerIds : Array<String>?
            if (bundle.containsKey("excludedPlayerIds")) {
                // The key is known to exist here, so a null result means a stored null or a value
                // that is not a String array, and both are rejected.
                __excludedPlayerIds = bundle.getStringArray("excludedPlayerIds")
                if (__excludedPlayerIds == null) {
                    throw IllegalArgumentException("Argument \"excludedPlayerIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excludedPlayerIds\" is missing and does not have an android:defaultValue")
            }
            val __sourceId : Int
            // An absent key gives 0, matching the constructor default.
            __sourceId = if (bundle.containsKey("sourceId")) {
                bundle.getInt("sourceId")
            } else {
                0
            }
            val __getStreamGroupId : String
            // Only an absent key falls back to " ". For example, a bundle that maps
            // getStreamGroupId to null throws, while a bundle without the key yields " ". The same
            // pattern repeats for the next four strings.
            __getStreamGroupId = if (bundle.containsKey("getStreamGroupId")) {
                val getStreamGroupIdTemp = bundle.getString("getStreamGroupId")
                if (getStreamGroupIdTemp == null) {
                    throw IllegalArgumentException("Argument \"getStreamGroupId\" is marked as non-null but was passed a null value.")
                } else {
                    getStreamGroupIdTemp
                }
            } else {
                " "
            }
            val __megaGroupId : String
            __megaGroupId = if (bundle.containsKey("megaGroupId")) {
                val megaGroupIdTemp = bundle.getString("megaGroupId")
                if (megaGroupIdTemp == null) {
                    throw IllegalArgumentException("Argument \"megaGroupId\" is marked as non-null but was passed a null value.")
                } else {
                    megaGroupIdTemp
                }
            } else {
                " "
            }
            val __groupName : String
            __groupName = if (bundle.containsKey("groupName")) {
                val groupNameTemp = bundle.getString("groupName")
                if (groupNameTemp == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
                } else {
                    groupNameTemp
                }
            } else {
                " "
            }
            val __entryPoint : String
            __entryPoint = if (bundle.containsKey("entryPoint")) {
                val entryPointTemp = bundle.getString("entryPoint")
                if (entryPointTemp == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    entryPointTemp
                }
            } else {
                " "
            }
            val __channelType : String
            __channelType = if (bundle.containsKey("channelType")) {
                val channelTypeTemp = bundle.getString("channelType")
                if (channelTypeTemp == null) {
                    throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
                } else {
                    channelTypeTemp
                }
            } else {
                " "
            }
            // Like excludedPlayerIds, groupDummyId is required and must be non-null, so both the
            // missing and the null case throw.
            val __groupDummyId : String?
            if (bundle.containsKey("groupDummyId")) {
                __groupDummyId = bundle.getString("groupDummyId")
                if (__groupDummyId == null) {
                    throw IllegalArgumentException("Argument \"groupDummyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupDummyId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and most are Strings, so putting two of them in the wrong
            // order would still compile but silently swap their values.
            return SelectFriendsScreenArgs(__isCreateGroupFlow, __excludedPlayerIds,
                __sourceId, __getStreamGroupId, __megaGroupId, __groupName, __entryPoint,
                __channelType, __groupDummyId)
        }
    }
}
