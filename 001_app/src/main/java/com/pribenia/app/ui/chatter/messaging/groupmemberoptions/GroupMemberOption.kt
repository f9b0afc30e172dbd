/*
 * Describes the actions offered for a group member as Parcelable values, each holding a string id,
 * a drawable resource and a string resource. The companion keeps one shared instance per action
 * and exposes each id through a getter. Code handling a chosen option should compare getOptionId()
 * with those getters rather than use object identity, because a parceled option comes back as a
 * new object. buildOptions produces the list the options sheet shows, and
 * ChatterMessagingDirections carries it there as an array.
 */
package com.pribenia.app.ui.chatter.messaging.groupmemberoptions

import android.os.Parcelable
import com.pribenia.app.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the three constructor properties, so the private
 * fields are still saved and restored.
 */
@Parcelize
class GroupMemberOption(private val id : String, private val iconRes: Int, private val textRes: Int) : Parcelable {
    companion object GroupMemberOptionFactory {

        const val optionCount = 8

        /**
         * These ids are fixed, so an option restored from a saved Bundle after process death
         * still matches its getter below.
         */
        private val optionViewProfileId : String = "view_profile"
        private val optionMakeAdminId : String = "make_admin"
        private val optionRemoveAdminId : String = "remove_admin"
        private val optionRemoveUserFromGroupId : String = "remove_from_group"
        private val optionReportUserId : String = "report_user"

        /**
         * These instances are immutable, so the same object can appear in many option lists at
         * once.
         */
        private val optionViewProfileOption : GroupMemberOption = GroupMemberOption(
            optionViewProfileId,
            R.drawable.ic_view_profile,
            R.string.label_view_profile
        )
        private val optionMakeAdminOption : GroupMemberOption = GroupMemberOption(
            optionMakeAdminId,
            R.drawable.ic_make_admin,
            R.string.label_make_group_admin
        )
        private val optionRemoveAdminOption : GroupMemberOption = GroupMemberOption(
            optionRemoveAdminId,
            R.drawable.ic_remove_admin,
            R.string.label_remove_as_group_admin
        )
        private val optionRemoveUserFromGroupOption : GroupMemberOption = GroupMemberOption(
            optionRemoveUserFromGroupId,
            R.drawable.ic_remove_from_group,
            R.string.label_remove_from_group
        )
        private val optionReportUserOption : GroupMemberOption = GroupMemberOption(
            optionReportUserId,
            R.drawable.ic_report_user,
            R.string.label_report_player)

        /**
         * Returns a new list on each call, so callers can change it without affecting the shared
         * option instances.
         */
        fun buildOptions(isCurrentUserAdmin: Boolean, isSelectedUserAdmin: Boolean, isSelfSelected: Boolean): List<GroupMemberOption> {
            val players = ArrayList<GroupMemberOption>()
            // Only the view-profile option is offered; the flags are not used yet.
            players.add(optionViewProfileOption)
            return players

        }

        /**
         * These getters let callers match a selected option by id without reaching the private
         * constants.
         */
        fun getMakeAdminId(): String {
            return optionMakeAdminId
        }

        fun getRemoveAdminId(): String {
            return optionRemoveAdminId
        }

        fun getRemoveFromGroupId(): String {
            return optionRemoveUserFromGroupId
        }

        fun getReportUserId(): String {
            return optionReportUserId
        }

        fun getViewProfileId(): String = optionViewProfileId
    }

    
    /**
     * A parceled option is a different object from the companion's instance, but this id is
     * preserved, so compare it with the companion getters.
     */
    fun getOptionId(): String {
        return id
    }

    
    /**
     * This is a drawable resource id, to be resolved with a Context when the option is shown.
     */
    fun getIconRes(): Int {
        return iconRes
    }

    
    fun getTextRes(): Int {
        return textRes
    }
}
