/*
 * Extension functions that build and send game-table analytics events. Each one takes a builder,
 * from newSocialCashEvent on AnalyticsEvents2 or from the receiver's createEvent, adds named
 * properties with put, adds an optional map with withMeta, and finishes with send. The
 * invite-sheet events share inviteSheetEvent, which returns the builder unsent so callers can add
 * more properties first.
 */
package app.analytics

import app.analytics4.AnalyticsEvents
import app.analytics4.AnalyticsEvents2

// The game tables' analytics events, in the event builders' own form.

fun AnalyticsEvents2.logMatchCancelledUgcBsViewed(entryPoint: String) =
    newSocialCashEvent("MatchCancelledUgcBSViewed").put("entry_point", entryPoint).send()

/**
 * joined_players is passed as a string, not as a number.
 */
fun AnalyticsEvents2.logMatchCancelledUgcGoHomeClicked(entryPoint: String, joinedPlayers: String) =
    newSocialCashEvent("MatchCancelledUgcGoHomeClicked")
        .put("entry_point", entryPoint)
        .put("joined_players", joinedPlayers)
        .send()

/**
 * The declined and declined-by-timeout sheets differ only in event name, and both are built by
 * joineeDeclinedEvent.
 */
fun AnalyticsEvents2.logUgcJoineeDeclinedBsViewed(
    entryPoint: String, entrySection: String?, error: String?, playerCount: Int?, tournamentDetails: Map<*, *>?
) = joineeDeclinedEvent("UGCJoineeDeclinedBSViewed", entryPoint, entrySection, error, playerCount, tournamentDetails)

fun AnalyticsEvents2.logUgcJoineeDeclinedTimeoutBsViewed(
    entryPoint: String, entrySection: String?, error: String?, playerCount: Int?, tournamentDetails: Map<*, *>?
) = joineeDeclinedEvent("UGCJoineeDeclinedTimeoutBSViewed", entryPoint, entrySection, error, playerCount, tournamentDetails)

/**
 * entrySection, error and playerCount may be null and are handed to put as they are. These four
 * fields and the meta map make up the whole payload.
 */
private fun AnalyticsEvents2.joineeDeclinedEvent(
    name: String, entryPoint: String, entrySection: String?, error: String?, playerCount: Int?, tournamentDetails: Map<*, *>?
) = newSocialCashEvent(name)
    .put("entry_point", entryPoint)
    .put("entry_section", entrySection)
    .put("error", error)
    .put("number_of_players", playerCount)
    .withMeta(tournamentDetails)
    .send()

/**
 * Although this extends AnalyticsEvents, it builds the event through
 * AnalyticsEvents2.newSocialCashEvent. extraProps defaults to null.
 */
fun AnalyticsEvents.logWaitingStartViewed(entryPoint: String, entrySection: String?, extraProps: Map<*, *>? = null) =
    AnalyticsEvents2.newSocialCashEvent("UGCWaitingStartBSViewed")
        .put("entry_point", entryPoint)
        .put("entry_section", entrySection)
        .withMeta(extraProps)
        .send()

/**
 * This sends BottomSheetViewed through the tracker's createEvent with table_id and is_challenge.
 * logBottomSheetEvent below sends an event with the same name but different keys, so only the
 * properties tell the two apart.
 */
fun AnalyticsTracker.logBottomSheetViewed(tableId: String?, entrySection: String?, isChallenge: Boolean, extraProps: Map<*, *>? = null) =
    createEvent("BottomSheetViewed")
        .put("table_id", tableId)
        .put("entry_section", entrySection)
        .put("is_challenge", isChallenge)
        .withMeta(extraProps)
        .send()

fun AnalyticsEvents.logBottomSheetEvent(sheetName: String, entrySection: String?, entryPoint: String?, tournamentDetails: Map<*, *>?) =
    createEvent("BottomSheetViewed")
        .put("bottom_sheet_name", sheetName)
        .put("entry_section", entrySection)
        .put("entry_point", entryPoint)
        .withMeta(tournamentDetails)
        .send()

/**
 * The event name is the generic Clicked, so entry_section and entry_point are what identify the
 * control.
 */
fun AnalyticsEvents.trackClick(entrySection: String, entryPoint: String, tournamentId: String?, props: Map<*, *>?) =
    createEvent("Clicked")
        .put("entry_section", entrySection)
        .put("entry_point", entryPoint)
        .put("tournament_id", tournamentId)
        .withMeta(props)
        .send()

/**
 * count is sent as number_of_tables.
 */
fun AnalyticsTracker.trackLeaveGameClicked(entrySection: String, tableId: String, count: Int, props: Map<*, *>?) =
    createEvent("LeaveGameClicked")
        .put("entry_section", entrySection)
        .put("table_id", tableId)
        .put("number_of_tables", count)
        .withMeta(props)
        .send()

/**
 * source is sent as entry_section and action as entry_point, along with the invite code and link.
 */
fun AnalyticsEvents2.logShareHud(source: String, tournamentDetails: Map<*, *>?, action: String, inviteCode: String, inviteLink: String) =
    newSocialCashEvent("ShareClicked")
        .put("entry_section", source)
        .put("entry_point", action)
        .put("invite_code", inviteCode)
        .put("invite_link", inviteLink)
        .withMeta(tournamentDetails)
        .send()

// The private table's invite sheet.

private fun AnalyticsEvents.inviteSheetEvent(name: String, screen: String?, entrySection: String?, tournamentDetails: Map<*, *>?) =
    AnalyticsEvents2.newSocialCashEvent(name)
        .put("entry_point", screen)
        .put("entry_section", entrySection)
        .withMeta(tournamentDetails)

fun AnalyticsEvents.logInvitePlayerViewed(entryPoint: String?, entrySection: String?, tournamentDetails: Map<*, *>?) =
    inviteSheetEvent("InvitePlayerBSViewed", entryPoint, entrySection, tournamentDetails).send()

/**
 * Cancel, start-session and back pass null as the entry section.
 */
fun AnalyticsEvents.logCancelInvite(screen: String, tournamentDetails: Map<*, *>?) =
    inviteSheetEvent("CancelInviteClicked", screen, null, tournamentDetails).send()

/**
 * This is the only invite event with no tournament details. button_text is added to the builder
 * that inviteSheetEvent returns, and then the event is sent.
 */
fun AnalyticsEvents.logCopyInviteCode(screen: String, buttonText: String, entrySection: String?) =
    inviteSheetEvent("CopyInviteCodeClicked", screen, entrySection, null).put("button_text", buttonText).send()

fun AnalyticsEvents.logConnectionsClicked(screen: String, entrySection: String?, tournamentDetails: Map<*, *>?) =
    inviteSheetEvent("ConnectionsClicked", screen, entrySection, tournamentDetails).send()

fun AnalyticsEvents.logInviteLaterClicked(screen: String, entrySection: String?, tournament: Map<*, *>?) =
    inviteSheetEvent("InviteLaterClicked", screen, entrySection, tournament).send()

fun AnalyticsEvents.logStartSessionClicked(screen: String, tournamentDetails: Map<*, *>?) =
    inviteSheetEvent("StartSessionClicked", screen, null, tournamentDetails).send()

fun AnalyticsEvents.logBackClicked(screen: String, tournamentDetails: Map<*, *>?) =
    inviteSheetEvent("BackClicked", screen, null, tournamentDetails).send()
