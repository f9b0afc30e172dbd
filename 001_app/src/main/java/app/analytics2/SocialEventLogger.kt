/*
 * Builds and sends analytics events for social screens: session pages, user and self profiles,
 * mini profiles, friend requests, onboarding suggestions, rejoin cards and table clicks. The
 * methods share one pattern. createEvent asks AnalyticsTracker for a named event, put calls attach
 * the method's arguments under fixed snake_case keys, withMeta adds an optional map where the
 * method accepts one, and send ends the chain with the sendToFirebase flag. No state is kept, so
 * calls are independent and can occur in any order. createEvent is public, so outside code can
 * start an event of any name and finish the chain itself.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object SocialEventLogger {

    fun logSessionDetailsViewed(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // The required entryPoint is the only fixed property here; anything else the caller wants
        // recorded must come through meta, which is added after the put calls.
        createEvent("SessionDetailsPageViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logSessionTileClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("SessionTileClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logCancelClicked(
        entryPoint: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("CancelClicked")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * Unlike the other methods, this one takes the event name from the caller, so it serves
     * several stat events that share the same profile and stat properties. infoStatId is recorded
     * under the key stat_type, and both stat fields default to null when the caller omits them.
     */
    fun logStatEvent(
        eventName: String,
        entryPoint: String,
        profileUserId: String,
        profileType: String,
        infoStatId: String? = null,
        statValue: String? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent(eventName)
            .put("entry_point", entryPoint)
            .put("profile_user_id", profileUserId)
            .put("profile_type", profileType)
            .put("stat_type", infoStatId)
            .put("stat_value", statValue)
            .send(sendToFirebase)
    }

    fun logUserMiniProfileClicked(
        entryPoint: String?,
        profileUserId: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("UserMiniProfileClicked")
            .put("entry_point", entryPoint)
            .put("profile_user_id", profileUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * entrySection and winningsBalance have defaults but sit between parameters without defaults,
     * so a caller that omits them must pass the later arguments by name. The count and ratio
     * values arrive as strings and are put as strings.
     */
    fun logUserMiniProfileViewed(
        entryPoint: String?,
        entrySection: String? = null,
        profileUserId: String?,
        profileName: String?,
        relationship: String?,
        playTime: String?,
        winRatio: String?,
        winningsBalance: String? = null,
        profileFriendsCount: String?,
        requestStatus: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("UserMiniProfileViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("profile_user_id", profileUserId)
            .put("profile_name", profileName)
            .put("relationship", relationship)
            .put("play_time", playTime)
            .put("win_ratio", winRatio)
            .put("winnings_balance", winningsBalance)
            .put("profile_friends_count", profileFriendsCount)
            .put("request_status", requestStatus)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logUserProfileScreenViewed(
        entryPoint: String?,
        profileUserId: String,
        profileName: String,
        profileUserPillText: String?,
        isVerified: Boolean,
        meta: Map<*, *>? = null,
        requestStatus: String?,
        onlineStatus: String?,
        sendToFirebase: Boolean = true
    ) {
        // profileUserPillText is stored under profile_user_tag. isVerified is a non-null Boolean,
        // so every caller must supply it, while the other status fields may be null.
        createEvent("UserProfileScreenViewed")
            .put("entry_point", entryPoint)
            .put("profile_user_id", profileUserId)
            .put("profile_name", profileName)
            .put("profile_user_tag", profileUserPillText)
            .put("is_verified", isVerified)
            .put("request_status", requestStatus)
            .put("online_status", onlineStatus)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logAcceptFriendRequestClicked(
        entryPoint: String? = null,
        entrySection: String? = null,
        friendRequestId: String? = null,
        playerUserId: String? = null,
        playerHandle: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("AcceptFriendRequestClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("friend_request_id", friendRequestId)
            .put("player_user_id", playerUserId)
            .put("handle", playerHandle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Uses the event name BackButtonClicked with no properties at all, whereas the carousel
     * logger's event of that name carries entry_point and type.
     */
    fun logBackButtonClicked(
        sendToFirebase: Boolean = true,
    ) {
        createEvent("BackButtonClicked")
            .send(sendToFirebase)
    }

    fun logDnfSocialOnboardingSuggestionViewed(
        parentScreen: String?,
        suggestionCount: Int?,
        totalSuggestionCount: Int?,
        friendUserIds: List<String>?,
        sendToFirebase: Boolean? = true,
    ) {
        // The DNF and PYMK suggestion methods record the same four properties and differ only in
        // event name. suggestionCount goes under suggestions_count and the total under
        // total_suggestion_count, so 3 shown out of 10 gives suggestions_count 3 and
        // total_suggestion_count 10, alongside the list of friend user ids.
        createEvent("DNFSocialOnboardingSuggestionViewed")
            .put("parent_screen", parentScreen)
            .put("total_suggestion_count", totalSuggestionCount)
            .put("friend_user_ids", friendUserIds)
            .put("suggestions_count", suggestionCount)
            .send(sendToFirebase)
    }

    fun logMiniProfileBottomSheetViewed(
        entryPoint: String?,
        playerUserId: String?,
        playerHandle: String?,
        eventEntryId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true,
    ) {
        // The event name is MiniProfileBSViewed. The handle is stored as handle and the player's
        // id as player_user_id, the same keys the accept-friend-request event uses.
        createEvent("MiniProfileBSViewed")
            .put("entry_point", entryPoint)
            .put("player_user_id", playerUserId)
            .put("handle", playerHandle)
            .put("event_entry_id", eventEntryId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logPymkSocialOnboardingSuggestionViewed(
        parentScreen: String?,
        suggestionCount: Int?,
        totalSuggestionCount: Int?,
        friendUserIds: List<String>?,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("PYMKSocialOnboardingSuggestionViewed")
            .put("parent_screen", parentScreen)
            .put("total_suggestion_count", totalSuggestionCount)
            .put("friend_user_ids", friendUserIds)
            .put("suggestions_count", suggestionCount)
            .send(sendToFirebase)
    }

    /**
     * Most arguments default to null, so callers pass only what applies to the clicked identifier.
     * game is recorded as game_name and gameCategory as category, and minBuyIn, bigBlind and
     * pointRate keep their Int or Double types.
     */
    fun logPlayerIdentifierClicked(
        entryPoint: String?,
        playerUserId: String?,
        isContact: Boolean? = null,
        isReferral: Boolean? = null,
        isFriend: Boolean? = null,
        isStranger: Boolean? = null,
        type: String? = null,
        game: String? = null,
        gameCategory: String? = null,
        gameType: String? = null,
        gameSubType: String? = null,
        minBuyIn: Int? = null,
        bigBlind: Double? = null,
        pointRate: Double? = null,
        entrySection: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("PlayerIdentifierClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("player_user_id", playerUserId)
            .put("is_contact", isContact)
            .put("is_referral", isReferral)
            .put("is_friend", isFriend)
            .put("is_stranger", isStranger)
            .put("game_name", game)
            .put("type", type)
            .put("category", gameCategory)
            .put("game_type", gameType)
            .put("game_sub_type", gameSubType)
            .put("min_buy_in", minBuyIn)
            .put("big_blind", bigBlind)
            .put("point_rate", pointRate)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Emits the same ProfileActivityTabViewed name as logProfileActivityTabViewed below, adding
     * profile name, verification flag, handle and liveNowGame under live_now_game_count; the
     * shorter method sends only the entry point plus meta.
     */
    fun logProfileActivityTabViewedDetailed(
        entryPoint: String,
        profileName: String,
        isVerified: Boolean,
        playerHandle: String,
        liveNowGame: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("ProfileActivityTabViewed")
            .put("entry_point", entryPoint)
            .put("profile_name", profileName)
            .put("is_verified", isVerified)
            .put("handle", playerHandle)
            .put("live_now_game_count", liveNowGame)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Unlike the accept event, this one records the other user under friend_user_id rather than
     * player_user_id, and it takes no meta map.
     */
    fun logRejectFriendRequestClicked(
        friendUserId: String?,
        entryPoint: String?,
        friendRequestId: String? = null,
        entrySection: String? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("RejectFriendRequestClicked")
            .put("friend_user_id", friendUserId)
            .put("friend_request_id", friendRequestId)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .send(sendToFirebase)
    }

    fun logRejoinCardShown(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("RejoinCardShown")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logRejoinClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("RejoinClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logProfileActivityTabViewed(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("ProfileActivityTabViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Records no entry point; only favourite games, average skill score and meta are attached.
     */
    fun logSelfProfileDetailsViewed(
        favGames: String?,
        avgSkillScore: Double?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        createEvent("SelfProfileDetailsViewed")
            .put("fav_games", favGames)
            .put("avg_skill_score", avgSkillScore)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * playerHandle comes after the defaulted sendToFirebase and has no default of its own, so a
     * caller relying on the sendToFirebase default must pass playerHandle by name.
     */
    fun logSelfProfileScreenViewed(
        entryPoint: String?,
        profileName: String,
        isVerified: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
        playerHandle: String?,
    ) {
        createEvent("SelfProfileScreenViewed")
            .put("entry_point", entryPoint)
            .put("profile_name", profileName)
            .put("is_verified", isVerified)
            .put("handle", playerHandle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logTableClicked(
        entryPoint: String?,
        tableId: String,
        analyticsProps: Map<*, *>? = null,
        sendToFirebase: Boolean = true,
    ) {
        // The caller's analyticsProps map goes to withMeta in the same way other methods pass
        // meta.
        createEvent("TableClicked")
            .put("entry_point", entryPoint)
            .put("table_id", tableId)
            .withMeta(analyticsProps)
            .send(sendToFirebase)
    }

    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
