/*
 * Records analytics events for friend lists, invites, people suggestions and taps on players or
 * chat. Every log method takes the same path: createEvent gets a named event from the shared
 * tracker, and chained put calls attach the method's arguments under fixed snake_case keys. Every
 * method except logAcceptAllFriendRequestClicked then passes an optional meta map to withMeta, and
 * send dispatches the event with the sendToFirebase flag. The object keeps no state, so the
 * methods are independent and need no call order. Most parameters default to null, so callers can
 * pass only the values they have, by name.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object SocialAnalytics {

    /**
     * Unlike the other methods here, this one takes no meta map, and its sendToFirebase flag is a
     * non-null Boolean.
     */
    fun logAcceptAllFriendRequestClicked(
        entryPoint: String?,
        entrySection: String? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("AcceptAllFriendRequestClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .send(sendToFirebase)
    }

    fun logAllFriendsScreenViewed(
        entryPoint: String? = null,
        friendsCount: Int? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // withMeta runs after the fixed keys are put, so whatever the meta map adds goes onto an
        // event that already holds friends_count and entry_point.
        createEvent("AllFriendsScreenViewed")
            .put("friends_count", friendsCount)
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logAllInvitesScreenViewed(
        entryPoint: String? = null,
        entrySection: String? = null,
        defaultTab: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("AllInvitesScreenViewed")
            .put("default_tab", defaultTab)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Takes the same arguments and writes the same keys as logPymkSuggestionCardViewed, so the two
     * events are told apart only by their names.
     */
    fun logDiscoverPeopleSuggestionCardViewed(
        suggestionId: String?,
        playerUserId: String?,
        index: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("DiscoverPeopleSuggestionCardViewed")
            .put("suggestion_id", suggestionId)
            .put("player_user_id", playerUserId)
            .put("index", index)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Mirrors logPymkSuggestionsFetched under a different event name. suggestionsCount has no
     * default, so callers must pass it, even as null.
     */
    fun logDiscoverPeopleSuggestionsFetched(
        suggestionsCount: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("DiscoverPeopleSuggestionsFetched")
            .put("suggestions_count", suggestionsCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logPymkSuggestionCardViewed(
        suggestionId: String?,
        playerUserId: String?,
        index: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // The event name spells PYMK in capitals while the method name uses Pymk; only the string
        // reaches the tracker.
        createEvent("PYMKSuggestionCardViewed")
            .put("suggestion_id", suggestionId)
            .put("player_user_id", playerUserId)
            .put("index", index)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logPymkSuggestionsFetched(
        suggestionsCount: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("PYMKSuggestionsFetched")
            .put("suggestions_count", suggestionsCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * All ten parameters have defaults, so named arguments are the practical way to call this
     * method. Each of the eight value fields maps to one key, with type going to the key type.
     */
    fun logPlayerIdentifierClicked(
        playerUserId: String? = null,
        section: String? = null,
        entryPoint: String? = null,
        entrySection: String? = null,
        type: String? = null,
        groupId: String? = null,
        groupType: String? = null,
        membersCount: Int? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("PlayerIdentifierClicked")
            .put("player_user_id", playerUserId)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("section", section)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .put("type", type)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Identifies the chat target only by player_user_id, with entry_point and any meta added.
     */
    fun logPrivateChatButtonClicked(
        playerUserId: String? = null,
        entryPoint: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("PrivateChatButtonClicked")
            .put("player_user_id", playerUserId)
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logReferralButtonClicked(
        entryPoint: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ReferralButtonClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Besides the suggestion id and entry fields, this event carries the suggestion's subtitle and
     * description as plain string values.
     */
    fun logRemoveSuggestionClicked(
        suggestionId: String? = null,
        subtitle: String? = null,
        description: String? = null,
        entrySection: String? = null,
        section: String? = null,
        entryPoint: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("RemoveSuggestionClicked")
            .put("suggestion_id", suggestionId)
            .put("subtitle", subtitle)
            .put("description", description)
            .put("entry_section", entrySection)
            .put("section", section)
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * playerUserIds is a single String rather than a list, so several ids must already be combined
     * into one string before the call. suggestionsCount is the only parameter here without a
     * default.
     */
    fun logGroupedSuggestionFetched(
        playerUserId: String? = null,
        section: String? = null,
        entryPoint: String? = null,
        entrySection: String? = null,
        suggestionsCount: Int?,
        playerUserIds: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GroupedSuggestionFetched")
            .put("player_user_id", playerUserId)
            .put("section", section)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("suggestions_count", suggestionsCount)
            .put("player_user_ids", playerUserIds)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Writes the same group_type, group_id and members_count keys as logPlayerIdentifierClicked,
     * but has no player id or type field.
     */
    fun logViewAllClicked(
        entrySection: String? = null,
        section: String? = null,
        entryPoint: String? = null,
        groupId: String? = null,
        groupType: String? = null,
        membersCount: Int? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ViewAllClicked")
            .put("entry_section", entrySection)
            .put("section", section)
            .put("entry_point", entryPoint)
            .put("group_type", groupType)
            .put("group_id", groupId)
            .put("members_count", membersCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }


    fun createEvent(eventName: String): AnalyticsEvent =
        AnalyticsTracker.createEvent(eventName)
}
