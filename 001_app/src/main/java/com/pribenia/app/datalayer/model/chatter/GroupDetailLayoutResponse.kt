/*
 * Models a group detail screen as a header, an ordered list of sections and a footer. Each section
 * holds several nullable payloads next to a Type whose values mirror those payload kinds. Every
 * nested section type is Parcelable, but the outer response is not.
 */
package com.pribenia.app.datalayer.model.chatter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class GroupDetailLayoutResponse(
    val header: String,
    val sections: List<GroupDetailLayoutSection>,
    val footer: String
) {
    /**
     * Any payload field may be null, and nothing in this class ties the present one to type.
     */
    @Parcelize
    class GroupDetailLayoutSection(
        val groupInfo: GroupInfo?,
        val liveTables: ListSectionProps?,
        val recentTables: ListSectionProps?,
        val clubLeaderboard: ListSectionProps?,
        val allMembers: ListSectionProps?,
        val groupActions: List<GroupAction>?,
        val type: Type
    ) : Parcelable {

        @Parcelize
        class GroupInfo(
            val displayName: String?,
            val iconUrl: String?,
            val description: String?
        ) : Parcelable

        /**
         * Shared by live tables, recent tables, leaderboard and members; maxNumOfCards is
         * nullable, so no card limit is set here.
         */
        @Parcelize
        class ListSectionProps(
            val title: String?,
            val subtitle: String?,
            val maxNumOfCards: Int?,
            val buttonText: String?
        ) : Parcelable

        @Parcelize
        class GroupAction(
            val action: GroupActionType,
            val buttonText: String?
        ) : Parcelable

        enum class GroupActionType {
            UNKNOWN_ACTION,
            ADD_MEMBERS,
            MUTE_GROUP,
            EXIT_GROUP,
            ADD_SHORTCUT,
            REPORT_GROUP
        }

        enum class Type {
            UNKNOWN_SECTION,
            GROUP_INFO,
            LIVE_TABLES,
            RECENT_TABLES,
            CLUB_LEADERBOARD,
            ALL_MEMBERS,
            GROUP_ACTIONS
        }

    }
}
