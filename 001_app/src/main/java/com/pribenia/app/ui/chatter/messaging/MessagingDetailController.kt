package com.pribenia.app.ui.chatter.messaging

import com.airbnb.epoxy.TypedEpoxyController
import app.chatter.ChatterViewModel
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse.GroupDetailLayoutSection.GroupAction
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse.GroupDetailLayoutSection.GroupActionType
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse.GroupDetailLayoutSection.Type
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.formatString
import groups.PlayerList
import models.header18
import models.infoText
import models.rowGroupAction
import models.rowGroupDetailV2
import models.rowGroupMember
import models.rowLoadMore

/**
 * Controller for the group detail screen: group info, members and group actions.
 */
class MessagingDetailController(
    private val groupId: String,
    private val onMemberClick: (PlayerList.PlayerEntry) -> Unit,
    private val groupActionHandler: MessagingCallbacks
) : TypedEpoxyController<ChatterViewModel>() {
    /**
     * -1 means unset until members first render; the count then survives rebuilds so that
     * load-more growth persists across setData calls.
     */
    private var visibleMembersCount: Int = -1

    override fun buildModels(data: ChatterViewModel) {
        // Sections render in the order the response lists them; a null groupDetail or section list
        // renders nothing.
        data.groupDetail?.sections?.forEach {
            when (it.type) {
                Type.ALL_MEMBERS -> renderAllMembersSection(data)
                Type.GROUP_INFO -> renderGroupInfoSection(data)
                Type.GROUP_ACTIONS -> {
                    val groupActions = it.groupActions
                    if (groupActions != null) {
                        // The footer belongs to the actions block, so a GROUP_ACTIONS section with
                        // null actions shows no footer either.
                        renderGroupActions(groupActions, data.groupDetail?.footer)
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * renders the group information section, showing the name and description
     * of the group.
     *
     * @param data data for current layout of this group.
     */
    private fun renderGroupInfoSection(data: ChatterViewModel) {
        // first throws when no section matches, but this runs only while iterating a GROUP_INFO
        // section. If several sections share the type, each renders the first one's data.
        val groupInfoSection = data.groupDetail?.sections?.first {
            it.type == Type.GROUP_INFO
        }?.groupInfo
        addBlankSpace("SpaceAboveGroupInfoHeader", R.dimen.margin_normal)
        rowGroupDetailV2 {
            id("groupDetailHeader")
            setHint(groupInfoSection?.iconUrl)
            setValue(groupInfoSection?.displayName)
            setLabel(groupInfoSection?.description)
        }
        addBlankSpace("SpaceBelowGroupInfoHeader", R.dimen.margin_normal_header)
    }

    /**
     * Renders the all members section in the group detail screen.
     *
     * @param data current screen data holding the group layout and its members.
     */
    private fun renderAllMembersSection(data: ChatterViewModel) {
        val allMembersSection = data.groupDetail?.sections?.first {
            it.type == Type.ALL_MEMBERS
        }?.allMembers
        val members = data.templateImages
        // Returns before the header, so a null or empty list shows no header at all.
        if (members.isNullOrEmpty()) return
        // setting the title for the header
        header18 {
            id("AllMembersHeader")
            textSize(R.dimen.margin_small_header)
            // Without a server title this reads, for example, "All Members (5)".
            text(allMembersSection?.title ?: "All Members (${members.size})")
        }
        // only set the initial count once; afterwards it grows with each load more
        if (visibleMembersCount == -1) {
            // Falls back to three cards when the section gives no maxNumOfCards.
            visibleMembersCount = allMembersSection?.maxNumOfCards ?: MEMBERS_INITIAL_PAGE_SIZE
        }

        // Capped at the list size; with the count at 7 and 5 members, 5 rows render.
        for (i in 0 until minOf(visibleMembersCount, members.size)) {
            val member = members[i]
            val memberList = mutableListOf<String>()
            rowGroupMember {
                // Row ids come from playerId, so each member needs a distinct id for Epoxy to diff
                // rows.
                id("memberRowItem_${member.player.playerId}")
                setSubtitle(member.player.photoUrl)
                // show "you" for the current user and the player's name otherwise
                if (member.player.playerId == MegaIdentity.session().currentUser?.uid) setHint(formatString(R.string.you)) else setHint(member.player.playerName)
                // the label holds the admin tag and the member's description
                if (member.player.isAdmin) memberList.add("<b><span style=color:#3CC5A2> Admin</span></b>")
                member.description?.takeIf { it.isNotBlank() }?.let { memberList.add(it) }
                // An admin described as "Captain" gets the styled Admin tag, a bullet, then
                // "Captain"; with neither, no label is set.
                if (memberList.size > 0) setLabel(memberList.joinToString(" &#8226 ")) // This is the symbol for bullet
                clickListener { onMemberClick(member) }
            }
        }
        // if there are still more members.
        if (visibleMembersCount < members.size) {
            // create space between load more and all card.
            addBlankSpace("SpaceAboveLoadMore", R.dimen.margin_normal)
            rowLoadMore {
                id("AllMemberLoadMore")
                text(formatString(R.string.load_more))
                clickListener {
                    // Each click adds four before rebuilding from the same data: 3, then 7, then
                    // 11 rows.
                    visibleMembersCount += MEMBERS_LOAD_PAGE_SIZE
                    setData(data)
                }
            }
        }
    }

    /**
     * Renders group actions and footer to the epoxy model.
     *
     * @param actions actions to be displayed.
     * @param footer footer to display at the bottom.
     */
    private fun renderGroupActions(
        actions: List<GroupAction>,
        footer: String?
    ) {
        addBlankSpace("SpaceAboveGroupActions", R.dimen.margin_medium)

        actions.forEachIndexed { index, action ->
            val isFirstItem = index == 0
            val isLastItem = index == actions.lastIndex

            rowGroupAction {
                id("group action ${action.action.name}")
                isEnabled(!isLastItem)
                // The corner shape follows the position so the rows read as one card; a single
                // action is rounded on all sides.
                setIconRes(when {
                    isFirstItem && isLastItem -> R.drawable.bg_grey_rounded
                    isFirstItem -> R.drawable.bg_grey_top_rounded
                    isLastItem -> R.drawable.bg_grey_bottom_rounded
                    else -> R.drawable.bg_grey
                })
                // Action types not listed here get the clock icon, and their clicks do nothing.
                setColorRes(when (action.action) {
                    GroupActionType.ADD_MEMBERS -> R.drawable.ic_add_member
                    GroupActionType.MUTE_GROUP -> R.drawable.ic_mute
                    GroupActionType.EXIT_GROUP -> R.drawable.ic_leave
                    GroupActionType.REPORT_GROUP -> R.drawable.ic_report
                    GroupActionType.ADD_SHORTCUT -> R.drawable.ic_add_shortcut
                    else -> R.drawable.ic_clock_small
                })
                text(action.buttonText)
                clickListener {
                    when (action.action) {
                        GroupActionType.ADD_MEMBERS -> groupActionHandler.onSend()
                        GroupActionType.MUTE_GROUP -> groupActionHandler.onBack()
                        GroupActionType.EXIT_GROUP -> groupActionHandler.onClose()
                        GroupActionType.REPORT_GROUP -> groupActionHandler.onRetry()
                        GroupActionType.ADD_SHORTCUT -> groupActionHandler.onScrollToEnd()
                        else -> { }
                    }
                }
            }
        }
        addBlankSpace("SpaceAboveFooter", R.dimen.margin_small)
        infoText {
            id("footer")
            textSize(R.dimen.margin_small_header)
            text(footer)
        }
    }

    companion object {
        // Number of members shown initially in chat group details.
        const val MEMBERS_INITIAL_PAGE_SIZE = 3

        // Number of extra members shown on each click of the load more button in chat group details
        const val MEMBERS_LOAD_PAGE_SIZE = 4
    }
}
