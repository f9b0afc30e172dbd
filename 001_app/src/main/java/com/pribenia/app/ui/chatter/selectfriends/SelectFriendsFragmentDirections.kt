/*
 * Builds the navigation directions for leaving the friend-selection screen, either to the
 * group-name step or to the add-members confirmation. Callers use the companion's factory
 * functions, which hide two private classes behind the NavDirections interface. The navigation
 * component reads actionId and arguments from them, and each read of arguments packs a fresh
 * Bundle under fixed string keys. Equality, hashing and toString use every constructor value, so
 * two directions built from the same values compare equal.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class SelectFriendsFragmentDirections {
    private class ToEnterGroupNameScreen(private val entryPoint: String, private val
            groupDummyId: String) : NavDirections {

        /**
         * The getter returns the generated resource id each time; nothing is cached.
         */
        override val actionId: Int get() = R.id.to_enterGroupNameScreen


        /**
         * The key strings form the contract with the receiving destination, so renaming a key here
         * alone would leave that side reading a missing argument.
         */
        override val arguments: Bundle get() {

            val result = Bundle()
            result.putString("entryPoint", this.entryPoint)
            result.putString("groupDummyId", this.groupDummyId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // This check also rejects null, because null's javaClass is null, so the cast below
            // cannot fail.
            if (javaClass != other?.javaClass) return false

            other as ToEnterGroupNameScreen

            if (entryPoint != other.entryPoint) return false
            if (groupDummyId != other.groupDummyId) return false

            return true
        }

        /**
         * The multiply-by-31 combination depends on order: 31 * hash(entryPoint) +
         * hash(groupDummyId) generally changes when the two values are swapped.
         */
        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            result = 31 * result + groupDummyId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToEnterGroupNameScreen(entryPoint=$entryPoint, groupDummyId=$groupDummyId)"
        }
    }

    private class ToAddMembersConfirmationBS(
        private val sourceId: Int,
        private val getStreamGroupId: String,
        private val megaGroupId: String,
        private val groupName: String,
        private val channelType: String
    ) : NavDirections {

        override val actionId: Int get() = R.id.toAddMembersConfirmationBS

        /**
         * sourceId goes in as an Int and the other four values as Strings, so the reader must use
         * getInt for sourceId and getString for the rest.
         */
        override val arguments: Bundle get() {

            val result = Bundle()
            result.putInt("sourceId", this.sourceId)
            result.putString("getStreamGroupId", this.getStreamGroupId)
            result.putString("megaGroupId", this.megaGroupId)
            result.putString("groupName", this.groupName)
            result.putString("channelType", this.channelType)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ToAddMembersConfirmationBS

            if (sourceId != other.sourceId) return false
            if (getStreamGroupId != other.getStreamGroupId) return false
            if (megaGroupId != other.megaGroupId) return false
            if (groupName != other.groupName) return false
            if (channelType != other.channelType) return false

            return true
        }

        override fun hashCode(): Int {
            // The fold starts from sourceId itself, because an Int's hash is its own value.
            var result = sourceId
            result = 31 * result + getStreamGroupId.hashCode()
            result = 31 * result + megaGroupId.hashCode()
            result = 31 * result + groupName.hashCode()
            result = 31 * result + channelType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToAddMembersConfirmationBS(sourceId=$sourceId," +
                    " getStreamGroupId=$getStreamGroupId, megaGroupId=$megaGroupId," +
                    " groupName=$groupName, channelType=$channelType)"
        }
    }

    companion object {
        /**
         * Returning NavDirections keeps the concrete classes private, so callers can only build
         * directions through these functions.
         */
        fun toAddMembersConfirmationBS(
            sourceId: Int,
            getStreamGroupId: String,
            megaGroupId: String,
            groupName: String,
            channelType: String
        ): NavDirections =
            ToAddMembersConfirmationBS(sourceId, getStreamGroupId, megaGroupId, groupName,
                channelType)

        fun toEnterGroupNameScreen(entryPoint: String, groupDummyId: String): NavDirections =
            ToEnterGroupNameScreen(entryPoint, groupDummyId)
    }
}
