/*
 * Records group and chat screen interactions as analytics events. Each public method builds one
 * named event, puts its arguments under fixed snake_case keys, merges an optional map through
 * withMeta and passes the event to send along with the caller's sendToFirebase flag. Most methods
 * get their event from createEvent, which delegates to AnalyticsTracker. Three chat and
 * game-settings methods start from AnalyticsEvents2.newSocialCashEvent and add fixed game_type and
 * sub_type values. The object holds no state, so calls are independent and can come in any order;
 * AnalyticsEvent and AnalyticsTracker decide how null values are treated and what reaches a
 * backend.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2
import com.pribenia.app.analytics.GameFormat
import com.pribenia.app.analytics.GameType
import kotlin.jvm.JvmStatic

/**
 * A Kotlin singleton with no fields, so every method can be called from any caller with no setup
 * step. The only per-call data is what each event collects from its arguments.
 */
object GroupAnalyticsTracker {
    /**
     * This is the template the other tracking methods follow. The event name is a literal. Each
     * argument is put under one key with no checks or conversion here. withMeta is chained after
     * the named keys, and send is called exactly once at the end. sendToFirebase is nullable and
     * defaults to true, so an explicit null is passed on to send unchanged.
     */
    fun trackChatRoomViewed(entryPoint: String?, groupId: String?, groupType: String?, membersCount: Int?, isNewGameCardVisible: Boolean?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        // Event names and keys are plain string literals, not shared constants, so editing one
        // here changes what gets recorded without any compile error. A null membersCount or
        // isNewGameCardVisible is still passed to put; AnalyticsEvent decides whether the key then
        // appears.
        val event = createEvent("ChatRoomScreenViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .put("is_new_game_card_visible", isNewGameCardVisible)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * groupDummyId is the only non-null parameter here, so a CreateGroupClicked event always
     * carries a concrete group_dummy_id even when the name, avatar and count arguments are all
     * null. Every method in this object that writes group_dummy_id takes it as a non-null String.
     * Methods about an existing group use the nullable groupId instead.
     */
    fun trackCreateGroupClicked(entryPoint: String?, membersCount: Int?, isLimitReached: Boolean?, groupName: String?, avatarId: String?, isAvatarChanged: Boolean?, isAvatarUploaded: Boolean?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupClicked")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("is_limit_reached", isLimitReached)
            .put("group_name", groupName)
            .put("is_avatar_uploaded", isAvatarUploaded)
            .put("avatar_id", avatarId)
            .put("is_avatar_changed", isAvatarChanged)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Only the entry point, the member count and the dummy id are recorded here. No group_id is
     * written, because the methods in this creation flow identify the group only through
     * group_dummy_id.
     */
    fun trackCreateGroupDetailsViewed(entryPoint: String?, membersCount: Int?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupDetailsScreenViewed")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * chatsCount and isChatSectionPresent are stored as given. Nothing here derives one from the
     * other, so a caller can report, for example, chats_count 0 with is_chat_section_present true.
     */
    fun trackCreateGroupInitiated(entryPoint: String?, isChatSectionPresent: Boolean?, chatsCount: Int?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupInitiated")
            .put("entry_point", entryPoint)
            .put("is_chat_section_present", isChatSectionPresent)
            .put("chats_count", chatsCount)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * isSelected is a non-null Boolean, so both selecting and deselecting a member report a
     * definite true or false under is_selected.
     */
    fun trackCreateGroupMemberSelected(entryPoint: String?, isSelected: Boolean, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupMemberSelected")
            .put("entry_point", entryPoint)
            .put("is_selected", isSelected)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * is_limit_reached is whatever the caller passes. It is not computed from membersCount here,
     * so a caller must derive both from the same selection for them to agree.
     */
    fun trackCreateGroupMembersShortlisted(entryPoint: String?, membersCount: Int?, isLimitReached: Boolean?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupMembersShortlised")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("is_limit_reached", isLimitReached)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * entryPoint and chatsCount default to null, but groupDummyId after them has no default. To
     * leave out either one, the call must name its later arguments, for example
     * trackCreateGroupScreenInfoLoaded(groupDummyId = id).
     */
    fun trackCreateGroupScreenInfoLoaded(entryPoint: String? = null, chatsCount: Int? = null, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupScreenInfoLoaded")
            .put("entry_point", entryPoint)
            .put("chats_count", chatsCount)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackCreateGroupScreenViewed(entryPoint: String?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("CreateGroupScreenViewed")
            .put("entry_point", entryPoint)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * avatarCount and membersCount are independent integers from the caller. This method only
     * labels them as avatar_count and members_count.
     */
    fun trackEditAvatarScreenViewed(entryPoint: String?, membersCount: Int?, avatarCount: Int?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("EditAvatarScreenViewed")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("avatar_count", avatarCount)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackEditGroupAvatarClicked(entryPoint: String?, membersCount: Int?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("EditGroupAvatarClicked")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * The ExitGroup methods (init click, bottom sheet view, cancel, confirm) write the same four
     * keys: entry_point, group_type, group_id and members_count. Only the event name tells the
     * steps apart.
     */
    fun trackExitGroupBottomSheetViewed(entryPoint: String?, groupId: String?, groupType: String?, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ExitGroupBSViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * groupId and groupType have null defaults but membersCount after them does not. A positional
     * call has to supply both, while trackExitGroupCancelClicked("chat", membersCount = 5) omits
     * them and records null for group_id and group_type.
     */
    fun trackExitGroupCancelClicked(entryPoint: String?, groupId: String? = null, groupType: String? = null, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ExitGroupCancelClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackExitGroupConfirmClicked(entryPoint: String?, groupId: String?, groupType: String?, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ExitGroupConfirmClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackAddMembersClicked(entryPoint: String?, groupId: String?, groupType: String?, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AddMembersClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackExitGroupInitClicked(entryPoint: String?, groupId: String?, groupType: String?, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ExitGroupInitClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * The add-new-members cancel and confirm events carry the same six keys. newMembersCount and
     * membersCount are recorded side by side without being summed, so a reader of the data must
     * add them to get a total.
     */
    fun trackAddNewMembersCancelClicked(entryPoint: String?, groupId: String? = null, groupType: String? = null, membersCount: Int?, isLimitReached: Boolean?, newMembersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AddNewMembersCancelClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .put("is_limit_reached", isLimitReached)
            .put("new_members_count", newMembersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * The parameter order here (membersCount before groupId and groupType) differs from the
     * neighbouring add-members methods. Positional callers must follow each signature separately,
     * because swapping two String? arguments still compiles.
     */
    fun trackFriendsChosenNextClicked(entryPoint: String?, membersCount: Int?, groupId: String?, groupType: String?, isLimitReached: Boolean?, newMembersCount: Int?, occupancyRemaining: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("FriendsChosenNextClicked")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("is_limit_reached", isLimitReached)
            .put("new_members_count", newMembersCount)
            .put("occupancy_remaining", occupancyRemaining)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Only this event and FriendsChosenNextClicked carry occupancy_remaining. Like
     * is_limit_reached, it is passed in and not computed from the counts here.
     */
    fun trackAddNewMembersConfirmBottomSheetViewed(entryPoint: String?, groupId: String? = null, groupType: String? = null, membersCount: Int?, isLimitReached: Boolean?, newMembersCount: Int?, occupancyRemaining: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AddNewMembersConfirmBSViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .put("is_limit_reached", isLimitReached)
            .put("new_members_count", newMembersCount)
            .put("occupancy_remaining", occupancyRemaining)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * group_name is recorded only by this method and trackCreateGroupClicked. Other events about
     * the same group carry its id and type but not its name.
     */
    fun trackGroupInfoClicked(entryPoint: String?, groupId: String?, groupType: String?, groupName: String?, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("GroupInfoClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("group_name", groupName)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    fun trackAddNewMembersConfirmClicked(entryPoint: String?, groupId: String? = null, groupType: String? = null, membersCount: Int?, isLimitReached: Boolean?, newMembersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AddNewMembersConfirmClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .put("is_limit_reached", isLimitReached)
            .put("new_members_count", newMembersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * No members_count is recorded on this screen view, unlike most other events about an existing
     * group.
     */
    fun trackGroupInfoScreenViewed(entryPoint: String?, groupId: String?, groupType: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("GroupInfoScreenViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * The key order in the chain does not follow the parameter order. Each value is tied to its
     * key by name, not by position.
     */
    fun trackAddNewMembersScreenViewed(entryPoint: String?, membersCount: Int?, groupId: String?, groupType: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AddNewMembersScreenViewed")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * index is nullable and passed through as is, so a caller without a position records a null
     * index rather than a default number.
     */
    fun trackLetsGoButtonClicked(entryPoint: String?, index: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("LetsGoButtonClicked")
            .put("entry_point", entryPoint)
            .put("index", index)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * isError defaults to false, not null. trackAllChatsScreenInfoLoaded(chatsCount = 3) therefore
     * puts is_error false and error_reason null, and a failure must pass isError = true together
     * with a reason.
     */
    fun trackAllChatsScreenInfoLoaded(entryPoint: String? = null, chatsCount: Int? = null, isError: Boolean? = false, errorReason: String? = null, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AllChatsScreenInfoLoaded")
            .put("entry_point", entryPoint)
            .put("chats_count", chatsCount)
            .put("is_error", isError)
            .put("error_reason", errorReason)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Same four group keys as the ExitGroup events. Since groupId and groupType default to null
     * ahead of the required membersCount, callers that omit them must name membersCount.
     */
    fun trackMemberOptionsBottomSheetViewed(entryPoint: String?, groupId: String? = null, groupType: String? = null, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("MemberOptionsBSViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Only entry_point and the optional meta map are recorded for this screen view.
     */
    fun trackAllChatsScreenViewed(entryPoint: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AllChatsScreenViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * The event comes from AnalyticsEvents2.newSocialCashEvent, not createEvent. game_type and
     * sub_type are always taken from GameFormat.CASH_FORMAT.type and GameType.SOCIAL.type,
     * whatever the caller passes. blind is stored as big_blind, groupMembersCount as
     * members_count, and gameDetails is the map given to withMeta. entryPoint and type are
     * non-null here.
     */
    fun trackModifyGameSettingsClicked(entryPoint: String, entrySection: String?, type: String, rakeInfo: String? = null, buyIn: Double? = null, blind: String? = null, groupId: String? = null, groupType: String? = null, groupMembersCount: Int? = null, gameDetails: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = AnalyticsEvents2.newSocialCashEvent("ModifyGameSettingsClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("rake_info", rakeInfo)
            .put("buy_in", buyIn)
            .put("big_blind", blind)
            .put("game_type", GameFormat.CASH_FORMAT.type)
            .put("sub_type", GameType.SOCIAL.type)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("members_count", groupMembersCount)
            .put("type", type)
            .withMeta(gameDetails)
        event.send(sendToFirebase)
    }

    /**
     * type and avatarId are stored as given. avatar_count and members_count come from the caller
     * and are not checked against each other or against avatarId.
     */
    fun trackAvatarSubmitted(entryPoint: String?, membersCount: Int?, avatarCount: Int?, avatarId: String?, type: String?, groupDummyId: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("AvatarSubmitted")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("avatar_count", avatarCount)
            .put("avatar_id", avatarId)
            .put("type", type)
            .put("group_dummy_id", groupDummyId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Apart from the event name, this body is the same as trackModifyGameSettingsClicked and
     * trackChatMessageSubmitted. A key added to one of the three is missing from the others unless
     * it is added to each.
     */
    fun trackRemoveChatMessageClicked(entryPoint: String, entrySection: String?, type: String, rakeInfo: String? = null, buyIn: Double? = null, blind: String? = null, groupId: String? = null, groupType: String? = null, groupMembersCount: Int? = null, gameDetails: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = AnalyticsEvents2.newSocialCashEvent("RemoveChatMessageClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("rake_info", rakeInfo)
            .put("buy_in", buyIn)
            .put("big_blind", blind)
            .put("game_type", GameFormat.CASH_FORMAT.type)
            .put("sub_type", GameType.SOCIAL.type)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("members_count", groupMembersCount)
            .put("type", type)
            .withMeta(gameDetails)
        event.send(sendToFirebase)
    }

    /**
     * Minimal event: just entry_point plus whatever the meta map supplies.
     */
    fun trackChatButtonClicked(entryPoint: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ChatButtonClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * type has no default, but it follows three defaulted parameters. A caller skipping
     * membersCount, groupId or groupType has to pass type by name.
     */
    fun trackSearchClicked(entryPoint: String?, membersCount: Int? = null, groupId: String? = null, groupType: String? = null, type: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("SearchClicked")
            .put("entry_point", entryPoint)
            .put("members_count", membersCount)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("type", type)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Every parameter has a default, so in practice callers use named arguments and leave out the
     * rest. pointRate, bigBlind and minBuyIn are Strings here, while the social-cash events take
     * buyIn as a Double. The same concept can therefore reach the tracker with a different value
     * type.
     */
    fun trackChatGameCardViewed(entryPoint: String?, groupId: String? = null, groupType: String? = null, pointRate: String? = null, bigBlind: String? = null, minBuyIn: String? = null, playersCount: Int? = null, isExpired: Boolean? = null, seatsLeft: Int? = null, isTableFull: Boolean? = null, creatorUserId: String? = null, tableId: String? = null, gameName: String? = null, expiryTime: String? = null, tableRef: String? = null, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ChatGameCardViewed")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("point_rate", pointRate)
            .put("min_buy_in", minBuyIn)
            .put("big_blind", bigBlind)
            .put("expiry_time", expiryTime)
            .put("table_ref", tableRef)
            .put("table_id", tableId)
            .put("game_name", gameName)
            .put("players_count", playersCount)
            .put("is_expired", isExpired)
            .put("seats_left", seatsLeft)
            .put("is_table_full", isTableFull)
            .put("creator_user_id", creatorUserId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * tab and index are independent. Nothing here checks that the index matches the named tab.
     */
    fun trackTabInfoScreenViewed(entryPoint: String?, index: Int?, tab: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("TabInfoScreenViewed")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("tab", tab)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * This is the social-cash event for a submitted chat message. It carries the same fixed
     * CASH_FORMAT game_type and SOCIAL sub_type as the other two newSocialCashEvent methods.
     */
    fun trackChatMessageSubmitted(entryPoint: String, entrySection: String?, type: String, rakeInfo: String? = null, buyIn: Double? = null, blind: String? = null, groupId: String? = null, groupType: String? = null, groupMembersCount: Int? = null, gameDetails: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = AnalyticsEvents2.newSocialCashEvent("ChatMessageSubmitted")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("rake_info", rakeInfo)
            .put("buy_in", buyIn)
            .put("big_blind", blind)
            .put("game_type", GameFormat.CASH_FORMAT.type)
            .put("sub_type", GameType.SOCIAL.type)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("members_count", groupMembersCount)
            .put("type", type)
            .withMeta(gameDetails)
        event.send(sendToFirebase)
    }

    /**
     * member_id identifies the profile being opened. It is separate from group_id, and both may be
     * null.
     */
    fun trackViewProfileClicked(entryPoint: String?, groupId: String? = null, groupType: String? = null, memberId: String? = null, membersCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ViewProfileClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("member_id", memberId)
            .put("members_count", membersCount)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * isUnreadMessage, unreadMessageCount and unreadMessageType are three separate inputs. A
     * caller can send is_unread_message false with a nonzero count, since nothing here reconciles
     * them.
     */
    fun trackChatRoomClicked(entryPoint: String?, groupId: String?, groupType: String?, unreadMessageType: String?, isUnreadMessage: Boolean?, unreadMessageCount: Int?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ChatRoomClicked")
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("is_unread_message", isUnreadMessage)
            .put("unread_message_count", unreadMessageCount)
            .put("unread_message_type", unreadMessageType)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    /**
     * Unlike the other chat-room events, this one records a player_id and no group fields.
     */
    fun trackChatRoomInitiated(entryPoint: String?, playerId: String?, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true){
        val event = createEvent("ChatRoomInitiated")
            .put("entry_point", entryPoint)
            .put("player_id", playerId)
            .withMeta(meta)
        event.send(sendToFirebase)
    }

    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        // Returns what AnalyticsTracker.createEvent yields for the name. No prefix, keys or
        // defaults are added at this level.
        return AnalyticsTracker.createEvent(eventName)
    }
}
