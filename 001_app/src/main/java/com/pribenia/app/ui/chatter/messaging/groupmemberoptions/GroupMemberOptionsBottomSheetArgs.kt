/*
 * Holds the bottom sheet's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires groupMemberOptions. For each optional string it uses a default when the key is absent,
 * but throws when the key is present with a null value. equals and hashCode are overridden because
 * a data class compares an Array property by reference; these compare array contents instead.
 */
package com.pribenia.app.ui.chatter.messaging.groupmemberoptions

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * playerId and source default to an empty string, while entryPoint, megaGroupId and channelType
 * default to a single space; fromBundle repeats the same fallbacks, so the two must stay in step.
 */
data class GroupMemberOptionsBottomSheetArgs(
    val groupMemberOptions: Array<GroupMemberOption>,
    val playerId: String = "",
    val source: String = "",
    val entryPoint: String = " ",
    val megaGroupId: String = " ",
    val channelType: String = " "
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupMemberOptionsBottomSheetArgs {
            // Setting the class loader lets the Bundle unmarshal the GroupMemberOption parcelables
            // with this app's classes.
            bundle.classLoader = GroupMemberOptionsBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("groupMemberOptions")) {
                throw IllegalArgumentException("Required argument \"groupMemberOptions\" is missing and does not have an android:defaultValue")
            }
            // Each element of the Parcelable array is cast to GroupMemberOption, so an element of
            // another type throws ClassCastException; a key mapped to null throws
            // IllegalArgumentException instead.
            val groupMemberOptions = bundle.getParcelableArray("groupMemberOptions")?.map {it as GroupMemberOption}?.toTypedArray()?: throw IllegalArgumentException(
                "Argument \"groupMemberOptions\" is marked as non-null but was passed a null value."
            )
            // For example, a bundle with no "playerId" key yields "", while one holding "playerId"
            // mapped to null throws.
            val playerId = if (bundle.containsKey("playerId")) {
                bundle.getString("playerId") ?: throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val source = if (bundle.containsKey("source")) {
                bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val entryPoint = if (bundle.containsKey("entryPoint")) {
                bundle.getString("entryPoint") ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }

            val megaGroupId = if (bundle.containsKey("megaGroupId")) {
                bundle.getString("megaGroupId") ?: throw IllegalArgumentException("Argument \"megaGroupId\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }

            val channelType = if (bundle.containsKey("channelType")) {
                bundle.getString("channelType") ?: throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }

            return GroupMemberOptionsBottomSheetArgs(
                groupMemberOptions = groupMemberOptions,
                playerId = playerId,
                source = source,
                entryPoint = entryPoint,
                megaGroupId = megaGroupId,
                channelType = channelType
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMemberOptionsBottomSheetArgs) return false

        if (!groupMemberOptions.contentEquals(other.groupMemberOptions)) return false
        if (playerId != other.playerId) return false
        if (source != other.source) return false
        if (entryPoint != other.entryPoint) return false
        if (megaGroupId != other.megaGroupId) return false
        return channelType == other.channelType
    }

    override fun hashCode(): Int {
        // Combines the same six fields, in the same order, as equals, using the usual
        // multiply-by-31 step, so equal args always produce equal hashes.
        var result = groupMemberOptions.contentHashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + megaGroupId.hashCode()
        result = 31 * result + channelType.hashCode()
        return result
    }
}
