/*
 * Builds and sends analytics events, one method per event name. Every method except
 * logDismissFtueOnApiError starts from newSocialCashEvent, which creates the named event through
 * AnalyticsTracker and tags it with sub_type and game_type. The method then chains one put per
 * argument under a fixed snake_case key, may hand a caller's map to withMeta, and always ends with
 * send. The object holds no state of its own, so calls are independent and each one builds a fresh
 * event. When an event's schema changes, the key strings and the argument each key receives are
 * what need editing.
 */
package app.analytics4

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.analytics.GameFormat
import com.pribenia.app.analytics.GameType
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

object AnalyticsEvents2 {
    // Creates an event already tagged as a social cash game.
    @JvmStatic
    fun newSocialCashEvent(eventName: String): AnalyticsEvent {
        // apply runs both puts on the new event and then returns that same event, whatever put
        // itself returns. Every caller therefore starts from an event that already has sub_type
        // and game_type before it adds its own keys.
        return AnalyticsTracker.createEvent(eventName).apply {
            // These are the enums' type values, not the enum constants.
            // logUgcTournamentDetailsSelected puts these same two pairs again with identical
            // values.
            put("sub_type", GameType.SOCIAL.type)
            put("game_type", GameFormat.CASH_FORMAT.type)
        }
    }

    /**
     * This is the only log method here that calls AnalyticsTracker.createEvent directly. Its event
     * gets none of the sub_type or game_type tags from newSocialCashEvent, only entry_point plus
     * whatever withMeta adds from meta.
     */
    fun logDismissFtueOnApiError(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        AnalyticsTracker.createEvent("DismissingFTUEOnApiError")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * meta defaults to null and sendToFirebase to true. logSearchBarClicked("home") therefore
     * sends SearchBarClicked with the two tags and entry_point "home". A caller passing a null
     * flag has it handed to send unchanged, and send decides what null means.
     */
    fun logSearchBarClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SearchBarClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /** The onboarding skip sheet's "skip anyway": its label, the step's entry section and the sheet. */
    /** A screen shown, by its name. */
    fun logScreenView(screenName: String) {
        // send is called with no argument, so this event always uses send's own default flag.
        // Callers cannot switch it off, unlike the methods that take sendToFirebase.
        newSocialCashEvent("ScreenView")
            .put("screen_name", screenName)
            .send()
    }

    /**
     * entrySection may be null and is put as given, while ctaLabel and parentScreen must be
     * non-null. Like logScreenView, this method calls send() with no flag and accepts no meta map.
     */
    fun logSkipAnyway(ctaLabel: String, entrySection: String?, parentScreen: String) {
        newSocialCashEvent("SkipAnyway")
            .put("cta_label", ctaLabel)
            .put("entry_section", entrySection)
            .put("parent_screen", parentScreen)
            .send()
    }

    /**
     * Takes no meta map, so extra properties cannot be attached to SearchFocused through this
     * method; only entry_point and the flag vary between calls.
     */
    fun logSearchFocused(entryPoint: String, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("SearchFocused")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * The nullable identifiers (playerId, inviteType, inviteId, initiatorUserId) are put even when
     * null. Whether an absent value shows up as a null key or no key at all is decided by put, not
     * here.
     */
    fun logNotificationReceived(
        sender: String,
        platform: String,
        sourceType: String,
        playerId: String?,
        inviteType: String?,
        notificationType: String,
        inviteId: String?,
        initiatorUserId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("NotificationReceived")
            .put("sender", sender)
            .put("platform", platform)
            .put("source_type", sourceType)
            .put("player_id", playerId)
            .put("invite_type", inviteType)
            .put("notification_type", notificationType)
            .put("invite_id", inviteId)
            .put("initiator_user_id", initiatorUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * gameType goes under game_type_name, not game_type, so it sits beside the game_type tag set
     * by newSocialCashEvent rather than replacing it. The map named custom is the one handed to
     * withMeta.
     */
    fun trackNotificationAction(
        from: String,
        notificationType: String,
        gameType: String,
        players: String?,
        action: String?,
        buttonAction: String,
        invitationId: String?,
        receiverId: String?,
        notificationId: String,
        deviceCategory: String,
        clickedBy: String,
        custom: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("NotificationAction")
            .put("from", from)
            .put("notification_type", notificationType)
            .put("game_type_name", gameType)
            .put("players", players)
            .put("action", action)
            .put("button_action", buttonAction)
            .put("invitation_id", invitationId)
            .put("receiver_id", receiverId)
            .put("notification_id", notificationId)
            .put("device_category", deviceCategory)
            .put("clicked_by", clickedBy)
            .withMeta(custom)
            .send(sendToFirebase)
    }

    /**
     * Uses the same keys as trackNotificationAction except that percentile replaces button_action.
     * The event name NotificationReceivedTracked keeps it apart from the NotificationReceived
     * event built by logNotificationReceived.
     */
    fun trackNotificationReceived(
        from: String,
        notificationType: String,
        gameType: String,
        players: String?,
        action: String?,
        percentile: String?,
        invitationId: String?,
        receiverId: String?,
        notificationId: String,
        deviceCategory: String,
        clickedBy: String,
        custom: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("NotificationReceivedTracked")
            .put("from", from)
            .put("notification_type", notificationType)
            .put("game_type_name", gameType)
            .put("players", players)
            .put("action", action)
            .put("percentile", percentile)
            .put("invitation_id", invitationId)
            .put("receiver_id", receiverId)
            .put("notification_id", notificationId)
            .put("device_category", deviceCategory)
            .put("clicked_by", clickedBy)
            .withMeta(custom)
            .send(sendToFirebase)
    }

    /**
     * playerIds is a single String put under player_ids, so any several ids must already be one
     * string when passed. notificationSource and sourceType are separate keys and are not derived
     * from each other.
     */
    fun logInvitationPushReceived(
        entryPoint: String,
        notificationType: String,
        notificationSource: String,
        playerIds: String?,
        inviteType: String?,
        gameName: String?,
        inviteId: String?,
        initiatorUserId: String?,
        sender: String,
        platform: String,
        sourceType: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("InvitationPushReceived")
            .put("entry_point", entryPoint)
            .put("notification_type", notificationType)
            .put("notification_source", notificationSource)
            .put("player_ids", playerIds)
            .put("invite_type", inviteType)
            .put("game_name", gameName)
            .put("invite_id", inviteId)
            .put("initiator_user_id", initiatorUserId)
            .put("sender", sender)
            .put("platform", platform)
            .put("source_type", sourceType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * No parameter except sendToFirebase has a default and there is no meta map, so all sixteen
     * fields are passed explicitly and each becomes one key. suggestionPosition and suggestionRank
     * are Strings, not numbers, and suggestionIsActionable is a nullable Boolean, so they are put
     * in those types.
     */
    fun logSuggestedFriendImpression(
        sourceRequestId: String?,
        sourceRoute: String,
        sourceSection: String,
        suggestionTargetType: String?,
        targetTypeName: String?,
        targetTypeId: String?,
        suggestionPosition: String,
        suggestionUniqueKey: String,
        suggestionTitle: String?,
        suggestionDescription: String?,
        suggestionIsActionable: Boolean?,
        suggestionUsername: String?,
        suggestionActionValue: String?,
        suggestionRank: String,
        suggestionInfoLabel1: String,
        suggestionInfoLabel2: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SuggestedFriendImpression")
            .put("source_request_id", sourceRequestId)
            .put("source_route", sourceRoute)
            .put("source_section", sourceSection)
            .put("suggestion_target_type", suggestionTargetType)
            .put("target_type_name", targetTypeName)
            .put("target_type_id", targetTypeId)
            .put("suggestion_position", suggestionPosition)
            .put("suggestion_unique_key", suggestionUniqueKey)
            .put("suggestion_title", suggestionTitle)
            .put("suggestion_description", suggestionDescription)
            .put("suggestion_is_actionable", suggestionIsActionable)
            .put("suggestion_username", suggestionUsername)
            .put("suggestion_action_value", suggestionActionValue)
            .put("suggestion_rank", suggestionRank)
            .put("suggestion_info_label_1", suggestionInfoLabel1)
            .put("suggestion_info_label_2", suggestionInfoLabel2)
            .send(sendToFirebase)
    }

    /**
     * Numeric values pass through untouched: videoIndex is Int?, screenTime is Long, and the
     * playback positions are Float?. For example, closing at 12.5 of 30.0 seconds gives
     * current_second 12.5 and total_duration 30.0. No ratio is computed here; loaded_fraction is
     * whatever fraction the caller measured.
     */
    fun logVideoClosed(
        entryPoint: String,
        referrerScreen: String?,
        gameName: String?,
        videoIndex: Int?,
        videoUrl: String,
        screenTime: Long,
        state: String?,
        error: String?,
        currentSecond: Float?,
        currentMaxSecond: Float?,
        playbackQuality: String?,
        totalDuration: Float?,
        loadedFraction: Float?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("VideoClosed")
            .put("entry_point", entryPoint)
            .put("video_url", videoUrl)
            .put("referrer_screen", referrerScreen)
            .put("game_name", gameName)
            .put("video_index", videoIndex)
            .put("screen_time", screenTime)
            .put("state", state)
            .put("error", error)
            .put("current_second", currentSecond)
            .put("current_max_second", currentMaxSecond)
            .put("playback_quality", playbackQuality)
            .put("total_duration", totalDuration)
            .put("loaded_fraction", loadedFraction)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * entrySection defaults to null, so a call with only entryPoint still puts entry_section, with
     * a null value, before the meta map is applied.
     */
    fun logEnterHandleClicked(
        entryPoint: String,
        entrySection: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("EnterHandleClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * section has no default and must be passed, even when null; gameName defaults to null. Its
     * keys match those of logTermsAndConditionsClicked.
     */
    fun logSeeAllButtonClicked(
        entryPoint: String,
        section: String?,
        gameName: String? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SeeAllButtonClicked")
            .put("entry_point", entryPoint)
            .put("section", section)
            .put("game_name", gameName)
            .send(sendToFirebase)
    }

    /**
     * entryPoint is nullable here, unlike in logVideoClosed, while videoUrl stays non-null. Title,
     * subtitle and thumbnail are only put by this video event.
     */
    fun logVideoFullScreenViewed(
        entryPoint: String?,
        referrerScreen: String?,
        gameName: String?,
        videoIndex: Int?,
        videoTitle: String?,
        videoSubtitle: String?,
        videoUrl: String,
        videoThumbUrl: String?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("VideoFullScreenViewed")
            .put("entry_point", entryPoint)
            .put("video_url", videoUrl)
            .put("referrer_screen", referrerScreen)
            .put("game_name", gameName)
            .put("video_index", videoIndex)
            .put("video_title", videoTitle)
            .put("video_subtitle", videoSubtitle)
            .put("video_thumb_url", videoThumbUrl)
            .send(sendToFirebase)
    }

    /**
     * errorAt and errorReason are free text. errorType must be an ErrorType, so the error_type
     * value can only be one of that enum's type values.
     */
    fun logErrorFound(
        errorAt: String,
        errorReason: String,
        errorType: ErrorType,
        meta: Map<*, *>? = null
    ) {
        // logErrorFound takes no sendToFirebase and always passes true. errorType is sent as
        // errorType.type, not as the enum value.
        newSocialCashEvent("ErrorFound")
            .put("error_at", errorAt)
            .put("error_reason", errorReason)
            .put("error_type", errorType.type)
            .withMeta(meta)
            .send(true)
    }

    /**
     * inviteIds goes under invitee_user_ids and the count separately under invitee_user_count. The
     * two are not checked against each other, so a call passing "a,b" with count 3 sends both
     * exactly as given.
     */
    fun logSendInviteClicked(
        inviteIds: String?,
        inviteeUserCount: Int?,
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SendInviteClicked")
            .put("invitee_user_ids", inviteIds)
            .put("invitee_user_count", inviteeUserCount)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Only entry_point is put directly. Tournament fields reach the event through
     * withMeta(tournamentDetails), so their keys are whatever the caller's map holds.
     */
    fun logViewClicked(
        entryPoint : String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ViewClicked")
            .put("entry_point", entryPoint)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * The FTUE container view carries just entry_point plus the meta map. It shares the FTUE
     * prefix in its event name with the table search and join events below.
     */
    fun logFtueContainerScreenViewed(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUEContainerScreenViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * The event name is the lowercase "share", unlike the CamelCase names used elsewhere in this
     * object. The type argument is put under content_type, not type.
     */
    fun logShareClicked(
        entryPoint: String,
        type: String,
        entrySection: String? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("share")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("content_type", type)
            .send(sendToFirebase)
    }

    /**
     * Every parameter but entryPoint has a default. logWaitForOtherPlayerClicked("lobby") still
     * puts entry_section as null and passes a null map to withMeta.
     */
    fun logWaitForOtherPlayerClicked(
        entryPoint: String,
        entrySection: String? = null,
        tournamentDetails: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("WaitForOtherPlayerClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * isAutoFill, autoFillTime, index, actionTime and actionType have no defaults, although they
     * follow defaulted id parameters. A Kotlin caller that skips the ids must pass these by name.
     * autoFillTime is an Int and actionTime a Long.
     */
    fun logFtueFindTableClicked(
        entryPoint: String,
        tournamentId: String? = null,
        tableId: String? = null,
        houseId: String? = null,
        isAutoFill: Boolean,
        autoFillTime: Int,
        index: Int,
        actionTime: Long,
        actionType: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUEFindTableClicked")
            .put("entry_point", entryPoint)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("house_id", houseId)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .put("index", index)
            .put("action_time", actionTime)
            .put("action_type", actionType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * shareMedium is required while handle may be null. This differs from
     * logShareHandleScreenViewed, which has no medium because nothing has been shared yet at that
     * point.
     */
    fun logShareHandleClicked(
        entryPoint: String,
        handle: String?,
        shareMedium: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ShareHandleClicked")
            .put("entry_point", entryPoint)
            .put("handle", handle)
            .put("share_medium", shareMedium)
            .send(sendToFirebase)
    }

    /**
     * Event name UGCHostWaitingBSViewed. entryPoint and entrySection are both nullable and are put
     * as given, before the tournament map.
     */
    fun logHostWaitingBsViewed(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCHostWaitingBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * For example, an automatic click after a 5 second animation, 3 seconds into the wait, gives
     * is_auto_click true, auto_click_anim_duration_in_sec 5 and elapsed_seconds 3. Nothing here
     * checks that the elapsed time fits within the animation duration.
     */
    fun logStartGameAction(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        joinedPlayerCount: Int?,
        isAutoClick: Boolean,
        autoClickAnimDurationInSec: Int,
        elapsedSeconds: Int,
        source: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCStartGameAction")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("joined_player_count", joinedPlayerCount)
            .put("is_auto_click", isAutoClick)
            .put("auto_click_anim_duration_in_sec", autoClickAnimDurationInSec)
            .put("elapsed_seconds", elapsedSeconds)
            .put("source", source)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Mirrors logHostWaitingBsViewed with a different event name, so the host side and the joiner
     * side of the wait are told apart only by name.
     */
    fun logUgcWaitingForHostBsViewed(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCWaitingForHostBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * isSkippable goes under the key is_skipable. logAllPermissionScreenViewed writes that same
     * key spelling, so renaming it in one place splits the data.
     */
    fun logFtueJoinScreenViewed(
        entryPoint: String,
        tournamentId: String? = null,
        tableId: String? = null,
        houseId: String? = null,
        isAutoFill: Boolean,
        autoFillTime: Int,
        index: Int,
        isSkippable: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUEJoinScreenViewed")
            .put("entry_point", entryPoint)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("house_id", houseId)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .put("index", index)
            .put("is_skipable", isSkippable)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * handle may be null, for example before one is set. The key set is otherwise the same as
     * logShareHandleClicked without share_medium.
     */
    fun logShareHandleScreenViewed(
        entryPoint: String,
        handle: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ShareHandleScreenViewed")
            .put("entry_point", entryPoint)
            .put("handle", handle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Carries only entry_point directly. The tournament being cancelled is described by whatever
     * tournamentDetails contributes through withMeta.
     */
    fun logYesCancelClicked(
        entryPoint: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("YesCancelClicked")
            .put("entry_point", entryPoint)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Shares the tournament, table, house and auto-fill keys with logFtueJoinScreenViewed and
     * logFtueFindTableClicked but has no index or action fields.
     */
    fun logFtueTableFoundScreenViewed(
        entryPoint: String,
        tournamentId: String? = null,
        tableId: String? = null,
        houseId: String? = null,
        isAutoFill: Boolean,
        autoFillTime: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUETableFoundScreenViewed")
            .put("entry_point", entryPoint)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("house_id", houseId)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * type is declared before title but title is put first. A positional call must follow the
     * parameter list, not the order of the puts.
     */
    fun logShowMoreClicked(
        entryPoint: String,
        type: String?,
        title: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ShowMoreClicked")
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("type", type)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Has no ids at all, only the auto-fill pair. In the not-found case there is no tournament,
     * table or house to report.
     */
    fun logFtueTableNotFoundScreenViewed(
        entryPoint: String,
        isAutoFill: Boolean,
        autoFillTime: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUETableNotFoundScreenViewed")
            .put("entry_point", entryPoint)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * waitTime is a nullable Long put under wait_time, in whatever unit the caller measured.
     * parentScreen is put before info although it is declared after it.
     */
    fun logSkipClicked(
        entryPoint: String,
        entrySection: String? = null,
        info: String? = null,
        waitTime: Long? = null,
        parentScreen: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SkipClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("parent_screen", parentScreen)
            .put("info", info)
            .put("wait_time", waitTime)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * The search screen is the first of the FTUE table events and has no auto-fill fields; those
     * appear from the found, not-found and join events onward.
     */
    fun logFtueTableSearchScreenViewed(
        entryPoint: String,
        tournamentId: String? = null,
        tableId: String? = null,
        houseId: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FTUETableSearchScreenViewed")
            .put("entry_point", entryPoint)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("house_id", houseId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * actionTime is a Long here, as in logFtueFindTableClicked, for the same action_time key.
     */
    fun logSkipForNowClicked(
        entryPoint: String,
        isAutoFill: Boolean,
        autoFillTime: Int,
        actionTime: Long,
        actionType: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SkipForNowClicked")
            .put("entry_point", entryPoint)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .put("action_time", actionTime)
            .put("action_type", actionType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * hostUserId and actionUserId are separate keys, so the event records both who hosts and who
     * acted, even when they are the same user.
     */
    fun logFindMoreTablesClicked(
        entryPoint: String?,
        entrySection: String?,
        hostUserId: String?,
        actionUserId: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("FindMoreTablesClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("host_user_id", hostUserId)
            .put("action_user_id", actionUserId)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * actionTime is Int? here, while logFtueFindTableClicked and logSkipForNowClicked take a Long
     * for the same action_time key. totalUsersPlaying is put under total_users_playing.
     */
    fun logStartPlayingClicked(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        totalUsersPlaying: Int?,
        isAutoFill: Boolean,
        autoFillTime: Int,
        actionTime: Int?,
        actionType: String?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("StartPlayingClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("total_users_playing", totalUsersPlaying)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .put("action_time", actionTime)
            .put("action_type", actionType)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Event name GameReadyBSViewed. Like the other bottom-sheet view events, it keeps tournament
     * fields in the map passed to withMeta.
     */
    fun logGameReadyBsViewed(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GameReadyBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Same shape as logViewClicked and logYesCancelClicked: entry_point plus the tournament map,
     * differing only in the event name.
     */
    fun logStayHereClicked(
        entryPoint : String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("StayHereClicked")
            .put("entry_point", entryPoint)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * info is put before entry_point and may be null. There is no meta map, so info is the only
     * free-form detail this event can carry.
     */
    fun logGoBackToHomeClicked(entryPoint: String,
                               info: String? = null,
                               sendToFirebase: Boolean? = true) {
        newSocialCashEvent("GoBackToHomeClicked")
            .put("info", info)
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * isFtue defaults to false, not null, so a call that omits it puts is_ftue false.
     */
    fun logSyncContactsClicked(
        entryPoint: String,
        title: String? = null,
        isFtue: Boolean? = false,
        subType: String? = null,
        sendToFirebase: Boolean? = true
    ) {
        // subType is put under "sub_type", the key newSocialCashEvent already set to
        // GameType.SOCIAL.type. Which value the sent event carries depends on how put treats a
        // repeated key, including a null subType.
        newSocialCashEvent("SyncContactsClicked")
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("is_ftue", isFtue)
            .put("sub_type", subType)
            .send(sendToFirebase)
    }

    /**
     * isFTUE has no default here, unlike in the permission request events, so every caller must
     * state it, even as null.
     */
    fun logGoToAppSettingsClicked(
        entryPoint: String?,
        screenType: String?,
        isFTUE: Boolean?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GoToAppSettingsClicked")
            .put("entry_point", entryPoint)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Sends the same three keys as logSeeAllButtonClicked under the event name
     * TermsAndConditionsClicked.
     */
    fun logTermsAndConditionsClicked(
        entryPoint: String, section: String?,
        gameName: String? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("TermsAndConditionsClicked")
                .put("entry_point", entryPoint)
                .put("section", section)
                .put("game_name", gameName)
                .send(sendToFirebase)
    }

    /**
     * walletBalance and amount are Double? values and are put without formatting. meta has no
     * default here, so callers must pass it, possibly as null.
     */
    fun logAddCashBsViewed(
        entryPoint: String?,
        entrySection: String?,
        walletBalance: Double?,
        amount: Double?,
        isHost: Boolean?,
        meta: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("AddCashBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("wallet_balance", walletBalance)
            .put("amount", amount)
            .put("is_host", isHost)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * maxPrize is a String while entryAmount is a Double?. The auto-click keys are is_auto_click
     * and auto_click_anim_duration, without the _in_sec suffix that logStartGameAction uses.
     */
    fun logSpectateUgcViewed(
        entryPoint: String,
        statusText: String?,
        playerCount: Int?,
        tableId: String?,
        entryAmount: Double?,
        maxPrize: String?,
        entrySection: String?,
        meta: Map<*, *>?,
        isAutoClick: Boolean,
        autoClickAnimDuration: Int,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SpectateUGCViewed")
            .put("entry_point", entryPoint)
            .put("status_text", statusText)
            .put("player_count", playerCount)
            .put("table_id", tableId)
            .put("entry_amount", entryAmount)
            .put("max_prize", maxPrize)
            .put("entry_section", entrySection)
            .put("is_auto_click", isAutoClick)
            .put("auto_click_anim_duration", autoClickAnimDuration)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * channelName is put under entry_point, so for this event the entry point key carries the
     * channel name. canJoin and clickType describe the tapped sheet option.
     */
    fun logSpectateUgcBsClicked(
        channelName: String,
        entrySection: String?,
        canJoin: Boolean,
        clickType: String,
        isAutoClick: Boolean,
        autoClickAnimDuration: Int,
        clickTime: Int,
        extraProps: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SpectateUGCBSClicked")
            .put("entry_point", channelName)
            .put("entry_section", entrySection)
            .put("can_join", canJoin)
            .put("click_type", clickType)
            .put("is_auto_click", isAutoClick)
            .put("auto_click_anim_duration", autoClickAnimDuration)
            .put("click_time", clickTime)
            .withMeta(extraProps)
            .send(sendToFirebase)
    }

    /**
     * A view of the spectate sheet reports table_id and status_text. logSpectateUgcBsClicked then
     * reports the click on that sheet with its own keys.
     */
    fun logSpectateUgcBsViewed(
        entryPoint: String,
        entrySection: String?,
        tableId: String?,
        statusText: String?,
        meta: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SpectateUGCBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("table_id", tableId)
            .put("status_text", statusText)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * This method and logSpectateUgcJoinedCountNoDuration both send the event name
     * SpectateUGCJoinedCount with entry_point and current_game. Only this one adds entry_duration,
     * a Long.
     */
    fun logSpectateUgcJoinedCount(channelName: String, currentGame: String, entryDuration: Long, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("SpectateUGCJoinedCount")
            .put("entry_point", channelName)
            .put("current_game", currentGame)
            .put("entry_duration", entryDuration)
            .send(sendToFirebase)
    }

    /**
     * Use this method when no duration is known. It leaves out the entry_duration key entirely
     * instead of sending a placeholder number.
     */
    fun logSpectateUgcJoinedCountNoDuration(channelName: String, currentGame: String, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("SpectateUGCJoinedCount")
            .put("entry_point", channelName)
            .put("current_game", currentGame)
            .send(sendToFirebase)
    }

    /**
     * tabType goes under entry_point, and the map named tournament is handed to withMeta. source
     * is put as a separate key.
     */
    fun logConnectionTabClicked(
        tabType: String?,
        entrySection: String?,
        source: String?,
        tournament: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ConnectionTabClicked")
            .put("entry_point", tabType)
            .put("entry_section", entrySection)
            .put("source", source)
            .withMeta(tournament)
            .send(sendToFirebase)
    }

    /**
     * A reduced form of logConnectionTabClicked with no entry_section or source keys.
     */
    fun logContactTabClicked(tabType: String?, tournament: Map<*, *>?, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("ContactTabClicked")
            .put("entry_point", tabType)
            .withMeta(tournament)
            .send(sendToFirebase)
    }

    /**
     * A bare view event: the two tags from newSocialCashEvent plus entry_point.
     */
    fun logGoToPermissionSettingBsViewed(
        entryPoint: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GoToPermissionSettingBSViewed")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * Only entry_point is sent; there is no map, so the cancelled tournament is not described in
     * this event.
     */
    fun logUgcHostCancelledBsViewed(entryPoint: String, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("UGCHostCancelledBSViewed")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * selectedEntryOption goes under selected_option. walletBalance and isHost are non-null here,
     * unlike in logAddCashBsViewed, where both may be null.
     */
    fun logAddCashButtonClicked(
        entryPoint: String, entrySection: String,
        selectedEntryOption: Double?,
        walletBalance: Double,
        amount: Double?,
        isHost: Boolean,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("AddCashButtonClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("selected_option", selectedEntryOption)
            .put("wallet_balance", walletBalance)
            .put("amount", amount)
            .put("is_host", isHost)
            .send(sendToFirebase)
    }

    /**
     * A click counterpart to logGoToPermissionSettingBsViewed. Note the plural Settings in this
     * event name versus the singular Setting in the view event.
     */
    fun logGoToPermissionSettingsClicked(
        entryPoint: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GoToPermissionSettingsClicked")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    /**
     * Same key set as logYesCancelClicked. The event name alone marks that the confirmation sheet
     * was shown rather than answered.
     */
    fun logUgcAreYouSureBsViewed(
        entryPoint: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCAreYouSureBSViewed")
            .put("entry_point", entryPoint)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * entryPoint comes last and has no default, and tournamentDetails has no default either.
     * Because the earlier parameters default to null, a call that skips them must pass these two
     * by name.
     */
    fun logAddHandleClicked(
        handle: String,
        inviteIds: String? = null,
        inviteeUserCount: Int? = null,
        entrySection: String? = null,
        tournamentDetails: Map<*, *>?,
        status: Boolean? = null,
        entryPoint : String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("AddHandleClicked")
                .put("handle", handle)
                .put("invitee_user_ids", inviteIds)
                .put("invitee_user_count", inviteeUserCount)
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .put("status", status)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * Pairs with logGoToPermissionSettingBsViewed and logGoToPermissionSettingsClicked to record
     * the close of the same flow.
     */
    fun logGoToPermissionSettingsClosed(entryPoint: String, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("GoToPermissionSettingsClosed")
                .put("entry_point", entryPoint)
                .send(sendToFirebase)
    }

    /**
     * Every parameter except section has a default, so section must always be passed.
     * connectionIndex and connectionPlayersCount are Strings, and bbPR goes under the upper-case
     * key BB_PR.
     */
    fun logUgcConnectionsImpression(
        entriesFetchedAt: String? = null,
        entryPoint: String? = null,
        section: String?,
        entryType: String? = null,
        tournamentId: String? = null,
        tableId: String? = null,
        connectionIndex: String? = null,
        connectionId: String? = null,
        title: String? = null,
        description: String? = null,
        clickEnabled: Boolean? = null,
        pillText: String? = null,
        buttonText: String? = null,
        connectionPlayersCount: String? = null,
        bbPR: String?= null,
        buyIn: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCConnectionsImpression")
            .put("entries_fetched_at", entriesFetchedAt)
            .put("entry_point", entryPoint)
            .put("section", section)
            .put("entry_type", entryType)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("connection_index", connectionIndex)
            .put("connection_id", connectionId)
            .put("title", title)
            .put("description", description)
            .put("click_enabled", clickEnabled)
            .put("pill_text", pillText)
            .put("button_text", buttonText)
            .put("connection_players_count", connectionPlayersCount)
            .put("BB_PR", bbPR)
            .put("buy_in", buyIn)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * permissionsShown and permissionsMandatory are passed to put as List<String>? values, not as
     * joined strings, so put decides how a list is serialised.
     */
    fun logAllPermissionScreenViewed(
        entryPoint: String?,
        isSkippable: Boolean?,
        permissionsShown: List<String>?,
        permissionsMandatory: List<String>?,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("AllPermissionScreenViewed")
                .put("entry_point", entryPoint)
                .put("is_skipable", isSkippable)
                .put("permissions_shown", permissionsShown)
                .put("permissions_mandatory", permissionsMandatory)
                .put("is_first_time", isFirstTime)
                .put("screen_type", screenType)
                .put("is_ftue", isFTUE)
                .withMeta(meta)
                .send(sendToFirebase)
    }

    /**
     * autoFillTime goes under auto_fill_duration, not auto_fill_time as in the FTUE events, and
     * action_type is put before action_time.
     */
    fun logGracefulExitBsClicked(
        isFtue: Boolean,
        isAutofill: Boolean?,
        autoFillTime: Int?,
        actionTime: Int?,
        actionType: String?,
        tournamentDetails: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GracefulExitBSClicked")
            .put("is_ftue", isFtue)
            .put("is_auto_fill", isAutofill)
            .put("auto_fill_duration", autoFillTime)
            .put("action_type", actionType)
            .put("action_time", actionTime)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    @Deprecated("in favour of unified ia", ReplaceWith("logUGCJoinClicked"))
    fun logUgcJoinClicked(
        inviteCode: String? = null,
        entriesFetchedAt: String? = null,
        entryPoint: String? = null,
        entrySection: String? = null,
        hostUserId: String? = null,
        currentLiveUsers: Int? = null,
        gameName: String? = null,
        groupId: String? = null,
        groupType: String? = null,
        pointRate: String? = null,
        bigBlind: String? = null,
        minBuyIn: String? = null,
        tournamentDetails: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCJoinClicked")
            .put("invite_code", inviteCode)
            .put("entries_fetched_at", entriesFetchedAt)
            .put("host_user_id", hostUserId)
            .put("entry_section", entrySection)
            .put("entry_point", entryPoint)
            .put("number_of_players", currentLiveUsers)
            .put("game_name", gameName)
            .put("group_id", groupId)
            .put("group_type", groupType)
            .put("point_rate", pointRate)
            .put("min_buy_in", minBuyIn)
            .put("big_blind", bigBlind)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Same keys as logAllPermissionScreenViewed except is_skipable, which this click event does
     * not carry.
     */
    fun logAllowAccessClicked(
        entryPoint: String?,
        permissionsShown: List<String>?,
        permissionsMandatory: List<String>?,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("AllowAccessClicked")
                .put("entry_point", entryPoint)
                .put("permissions_shown", permissionsShown)
                .put("permissions_mandatory", permissionsMandatory)
                .put("is_first_time", isFirstTime)
                .put("screen_type", screenType)
                .put("is_ftue", isFTUE)
                .withMeta(meta)
                .send(sendToFirebase)
    }

    /**
     * The view counterpart of logGracefulExitBsClicked, with the same is_ftue, is_auto_fill and
     * auto_fill_duration keys but no action fields.
     */
    fun logGracefulExitBsViewed(
        isFtue: Boolean,
        isAutofill: Boolean?,
        autoFillTime: Int?,
        tournamentDetails: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("GracefulExitBSViewed")
            .put("is_ftue", isFtue)
            .put("is_auto_fill", isAutofill)
            .put("auto_fill_duration", autoFillTime)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * hostUserId is put so the accepted request can be tied to a host. The declined and expired
     * variants below also add action_user_id.
     */
    fun logUgcJoinRequestAcceptedBsViewed(
        entryPoint: String?,
        entrySection: String?,
        hostUserId: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCJoinRequestAcceptedBSViewed")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .put("host_user_id", hostUserId)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * page is a nullable String put under the key index, the same key that the FTUE join and save
     * events fill with an Int.
     */
    fun logBackButtonClicked(
        entryPoint: String, page: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("BackButtonClicked")
            .put("entry_point", entryPoint)
            .put("index", page)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Declared on one line but builds the same entry_point, entry_section and map shape as the
     * other UGC bottom-sheet view events.
     */
    fun logUgcRoomUserJoinedStatusBsViewed(entryPoint: String?, entrySection: String?, tournamentDetails: Map<*, *>?, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("UGCRoomUserJoinedStatusBSViewed")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * Same keys as logUgcJoinRequestExpiredBsViewed; only the event name tells a declined request
     * from an expired one.
     */
    fun logUgcJoinRequestDeclinedBsViewed(
        entryPoint: String?,
        entrySection: String?,
        hostUserId: String?,
        actionUserId: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCJoinRequestDeclinedBSViewed")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .put("host_user_id", hostUserId)
                .put("action_user_id", actionUserId)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * The request half of the camera permission pair. The matching logCameraPermissionResult adds
     * permission_result with the same other keys.
     */
    fun logCameraPermissionRequested(
        entryPoint: String, isFirstTime: Boolean?, screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("CameraPermissionRequested")
            .put("entry_point", entryPoint)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * tourId goes under tournament_id, matching the key used by the FTUE table events. match_id is
     * a key no other method here writes.
     */
    fun logInvalidTableData(matchId: String?,
                            tourId: String?,
                            tableId: String?,
                            houseId: String?,
                            meta: Map<*, *>? = null,
                            sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("InvalidTableData")
            .put("match_id", matchId)
            .put("tournament_id", tourId)
            .put("table_id", tableId)
            .put("house_id", houseId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * The expired counterpart to logUgcJoinRequestDeclinedBsViewed, sharing its host and action
     * user keys.
     */
    fun logUgcJoinRequestExpiredBsViewed(
        entryPoint: String?,
        entrySection: String?,
        hostUserId: String?,
        actionUserId: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCJoinRequestExpiredBSViewed")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .put("host_user_id", hostUserId)
                .put("action_user_id", actionUserId)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * permissionResult is a free String; nothing in this object limits it to particular values.
     */
    fun logCameraPermissionResult(
        entryPoint: String,
        permissionResult: String,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("CameraPermissionResult")
            .put("entry_point", entryPoint)
            .put("permission_result", permissionResult)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * inviteLink must be non-null while inviteCode may be null. The tournament map is applied
     * after the share keys.
     */
    fun logInviteCodeShareClicked(
        entryPoint: String,
        tournamentDetails: Map<*, *>?,
        shareMedium: String,
        inviteCode: String?,
        inviteLink: String,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("InviteCodeShareClicked")
            .put("entry_point", entryPoint)
            .put("share_medium", shareMedium)
            .put("invite_code", inviteCode)
            .put("invite_link", inviteLink)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * buyInAmount goes under buy_in, as in logUgcTournamentDetailsSelected, and playerCount under
     * number_of_players, as in logUgcJoinClicked.
     */
    fun logUgcJoineeBuyInBsViewed(
        entryPoint: String, error: String?,
        playerCount: Int?,
        isHost: Boolean?,
        buyInAmount: Double,
        bigBlind: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        isAutoFill: Boolean,
        autoFillTime: Int,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCJoineeBuyInBSViewed")
            .put("entry_point", entryPoint)
            .put("error", error)
            .put("number_of_players", playerCount)
            .put("is_host", isHost)
            .put("buy_in", buyInAmount)
            .put("big_blind", bigBlind)
            .put("entry_section", entrySection)
            .put("is_auto_fill", isAutoFill)
            .put("auto_fill_time", autoFillTime)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * The key set of logSkipClicked minus parent_screen. waitTime is again a nullable Long under
     * wait_time.
     */
    fun logCancelClicked(
        entryPoint: String,
        entrySection: String? = null,
        info: String? = null,
        waitTime: Long? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("CancelClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("info", info)
            .put("wait_time", waitTime)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Entry point and section plus the tournament map; the invitees themselves are reported by the
     * invite click events, not here.
     */
    fun logInvitePlayersBsViewed(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("InvitePlayersBSViewed")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * type goes under notification_category, a key separate from notification_type and
     * notification_subtype.
     */
    fun logUgcNotificationCtaClicked(
        entryPoint: String?,
        notificationType: String?,
        notificationSubtype: String?,
        hostUserId: String?,
        type: String?,
        optionSelected: String?,
        inviteId: String?,
        initiatorUserId: String?,
        sender: String?,
        receiver: String?,
        sourceType: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCNotificationCTAClicked")
            .put("entry_point", entryPoint)
            .put("notification_type", notificationType)
            .put("notification_subtype", notificationSubtype)
            .put("host_user_id", hostUserId)
            .put("notification_category", type)
            .put("option_selected", optionSelected)
            .put("invite_id", inviteId)
            .put("initiator_user_id", initiatorUserId)
            .put("sender", sender)
            .put("receiver", receiver)
            .put("source_type", sourceType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Same shape as logInvitePlayersBsViewed, so only the event name separates choosing players
     * from viewing the invite sheet.
     */
    fun logChoosePlayersClicked(
        entryPoint: String?,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ChoosePlayersClicked")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /**
     * The location request event, keyed exactly like the camera and contacts request events.
     */
    fun logLocationPermissionRequested(
        entryPoint: String,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("LocationPermissionRequested")
            .put("entry_point", entryPoint)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * subtype goes under sub_type, the key newSocialCashEvent already set. With its default of
     * null, a null is put over that tag, with the result left to put, as in
     * logSyncContactsClicked.
     */
    fun logUgcNotificationPromptViewed(
        entryPoint: String?,
        notificationType: String?,
        notificationSubtype: String?,
        hostUserId: String?,
        type: String?,
        subtype: String? = null,
        inviteId: String?,
        initiatorUserId: String?,
        sender: String?,
        receiver: String?,
        sourceType: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCNotificationPromptViewed")
            .put("entry_point", entryPoint)
            .put("notification_type", notificationType)
            .put("notification_subtype", notificationSubtype)
            .put("host_user_id", hostUserId)
            .put("notification_category", type)
            .put("sub_type", subtype)
            .put("invite_id", inviteId)
            .put("initiator_user_id", initiatorUserId)
            .put("sender", sender)
            .put("receiver", receiver)
            .put("source_type", sourceType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Keyed identically to logLocationPermissionRequested and logCameraPermissionRequested under
     * its own event name.
     */
    fun logContactsPermissionRequested(
        entryPoint: String,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ContactsPermissionRequested")
            .put("entry_point", entryPoint)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * Same keys as logCameraPermissionResult under its own event name.
     */
    fun logLocationPermissionResult(
        entryPoint: String,
        permissionResult: String,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("LocationPermissionResult")
            .put("entry_point", entryPoint)
            .put("permission_result", permissionResult)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * inviteeCount is put under invitee_count, unlike the invitee_user_count key used by
     * logSendInviteClicked and logAddHandleClicked.
     */
    fun logUgcRoomUserJoinedInviteClicked(
        inviteeCount: Int?,
        inviteeUserId: String?,
        entryPoint: String?,
        buttonText: String? = null,
        buttonSource: String? = null,
        entrySection: String?,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCRoomUserJoinedInviteClicked")
            .put("invitee_user_id", inviteeUserId)
            .put("button_text", buttonText)
            .put("button_source", buttonSource)
            .put("invitee_count", inviteeCount)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(tournamentDetails)
            .send(sendToFirebase)
    }

    /**
     * The contacts result event, completing the request and result pairs for camera, location and
     * contacts.
     */
    fun logContactsPermissionResult(
        entryPoint: String,
        permissionResult: String,
        isFirstTime: Boolean?,
        screenType: String? = null,
        isFTUE: Boolean? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("ContactsPermissionResult")
            .put("entry_point", entryPoint)
            .put("permission_result", permissionResult)
            .put("is_first_time", isFirstTime)
            .put("screen_type", screenType)
            .put("is_ftue", isFTUE)
            .send(sendToFirebase)
    }

    /**
     * section is the only named field and is non-null; everything else comes from meta.
     */
    fun logRulesBsViewed(section: String, meta: Map<*, *>? = null, sendToFirebase: Boolean? = true) {
        newSocialCashEvent("RulesBSViewed")
                .put("section", section)
                .withMeta(meta)
                .send(sendToFirebase)
    }

    /**
     * type goes under notification_category here as well, alongside a separate notification_type.
     */
    fun logUgcShowRequestDelivered(
        sender: String?,
        receiver: String?,
        sourceType: String?,
        hostUserId: String?,
        type: String?,
        notificationType: String?,
        inviteId: String?,
        initiatorUserId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("UGCShowRequestDelivered")
            .put("sender", sender)
            .put("receiver", receiver)
            .put("source_type", sourceType)
            .put("host_user_id", hostUserId)
            .put("notification_category", type)
            .put("notification_type", notificationType)
            .put("invite_id", inviteId)
            .put("initiator_user_id", initiatorUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }


    /**
     * type may be null, and entrySection defaults to null, so a minimal call sends entry_point
     * with null type and section.
     */
    fun logCopyCodeClicked(
        entryPoint: String,
        type: String?,
        entrySection : String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("CopyCodeClicked")
            .put("entry_point", entryPoint)
            .put("type", type)
            .put("entry_section", entrySection)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * index is put before moment_count although it is declared after it. Both default to null.
     */
    fun logSaveClicked(
        entryPoint: String,
        momentCount: Int? = null,
        index: Int? = null,
        sendToFirebase: Boolean? = true
    ) {
        newSocialCashEvent("SaveClicked")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("moment_count", momentCount)
            .send(sendToFirebase)
    }

    /**
     * Only entryPoint, entrySection, isHost and tournamentDetails lack defaults. groupId,
     * groupType and groupMembersCount go under group_id, group_type and members_count.
     */
    fun logUgcTournamentDetailsSelected(
        entryPoint: String,
        entrySection: String?,
        isHost: Boolean,
        rakeInfo: String? = null,
        buyIn: Double? = null,
        blind: String? = null,
        actionType: String? = null,
        isAutoFill: Boolean? = null,
        autoFillTime: Int? = null,
        actionTime: Int? = null,
        groupId: String? = null,
        groupType: String? = null,
        groupMembersCount: Int? = null,
        tournamentDetails: Map<*, *>?,
        sendToFirebase: Boolean? = true
    ) {
            // game_type and sub_type are put again with the values newSocialCashEvent already set,
            // and action_type is put twice with the same actionType, so the final values equal a
            // single put however put treats repeats.
            newSocialCashEvent("UGCTournamentDetailsSelected")
                .put("entry_point", entryPoint)
                .put("entry_section", entrySection)
                .put("is_host", isHost)
                .put("rake_info", rakeInfo)
                .put("buy_in", buyIn)
                .put("big_blind", blind)
                .put("action_type", actionType)
                .put("is_auto_fill", isAutoFill)
                .put("auto_fill_time", autoFillTime)
                .put("action_time", actionTime)
                .put("action_type", actionType)
                .put("game_type", GameFormat.CASH_FORMAT.type)
                .put("sub_type", GameType.SOCIAL.type)
                .put("group_id", groupId)
                .put("group_type", groupType)
                .put("members_count", groupMembersCount)
                .withMeta(tournamentDetails)
                .send(sendToFirebase)
    }

    /** A game made from a group chat's game card: whether it was made, its entry option and the group. */
    fun trackGameCreated(
        entryPoint: String,
        entrySection: String?,
        isCreated: Boolean,
        rakeInfo: String?,
        buyIn: Double?,
        description: String?,
        channelId: String? = null,
        channelType: String? = null,
        memberCount: Int? = null,
        analyticsProps: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // channelId and channelType go under group_id and group_type, and memberCount under
        // members_count, the same keys logUgcTournamentDetailsSelected writes.
        newSocialCashEvent("GameCreated")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("is_created", isCreated)
            .put("rake_info", rakeInfo)
            .put("buy_in", buyIn)
            .put("description", description)
            .put("group_id", channelId)
            .put("group_type", channelType)
            .put("members_count", memberCount)
            .withMeta(analyticsProps)
            .send(sendToFirebase)
    }
}
