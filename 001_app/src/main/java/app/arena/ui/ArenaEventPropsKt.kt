/*
 * Builds flat analytics maps from arena entries by merging small maps made from the click-action
 * props, the player relationship and the suggestion entry. Map.plus lets later keys overwrite
 * earlier ones, so shared keys such as "tournament_id" and "house_id" take the value from
 * whichever map is added last.
 */
package app.arena.ui

import com.pribenia.app.datalayer.mapi.components.Components
import com.pribenia.app.datalayer.mapi.components.ComponentsV2
import com.pribenia.app.datalayer.mapi.components.SuggestionEntry
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc
import com.pribenia.app.datalayer.model.ugc.HostEntrySection
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.extractMoneyAmount
import com.pribenia.app.ktextensions.extractNumber

/**
 * Picks a host or join section by click type and by whether this is the see-all page, and returns
 * the enum's name; any other type gives UNKNOWN.
 */
fun UnifiedArenaSvc.ArenaEntry.toSectionName(seeAllPage: Boolean): String =
    when (this.clickAction.type) {
        Components.ClickAction.Type.HOST ->
            if (seeAllPage) HostEntrySection.ARENA_DETAILS_HOST_SUGGESTIONS
            else HostEntrySection.ARENA_HOST_SUGGESTIONS

        Components.ClickAction.Type.JOIN ->
            if (seeAllPage) JoinEntrySection.ARENA_DETAILS_JOIN_SUGGESTIONS
            else JoinEntrySection.ARENA_JOIN_SUGGESTIONS

        Components.ClickAction.Type.DISCOVERY ->
            if (seeAllPage) JoinEntrySection.ARENA_DETAILS_FIND_TABLES
            else JoinEntrySection.ARENA_FIND_TABLES

        else -> JoinEntrySection.UNKNOWN
    }.name

fun Components.ClickAction.DiscoveryProps.toDiscoveryMap() = mapOf(
    "tournament_id" to tournamentInfo.tournamentId,
    "house_id" to tournamentInfo.houseId
)

fun Components.ClickAction.HostProps.toHostMap() = mapOf(
    "template_id" to templateId,
    "entry_option" to entryOption
)

fun Components.ClickAction.JoinProps.toJoinMap() = mapOf(
    "invite_code" to inviteCode,
    "house_id" to tableInfo.houseId,
    "table_id" to tableInfo.tableId,
    "tournament_id" to tableInfo.tournamentId
)

fun ComponentsV2.PlayerInfo.Relationship.toContactMap() = mapOf(
    "is_contact" to isContact,
    "is_friend" to isFriend,
    "is_referral" to isReferral,
    "is_stranger" to isStranger
)

fun SuggestionEntry.toSuggestionMap(): Map<String, Any?> =
    mapOf(
        "game_name" to game.name,
        "game_id" to game.id,
        "player_count" to (players.count + (players.countLabel?.extractNumber()?.toIntOrNull()
            ?: 0)),
        "tournament_id" to tournament.id,
        "BB_PR" to tournament.stakesList.getOrNull(0)?.extractMoneyAmount(),
        "buy_in" to tournament.stakesList.getOrNull(1)?.extractMoneyAmount()
    )

/**
 * The suggestion map is added last, so its "tournament_id" replaces the one from the click action.
 */
fun UnifiedArenaSvc.ArenaEntry.toAnalyticsMap() =
    mapOf("sub_type" to subType.name)
        .plus(clickAction.toClickActionMap())
        .plus(
            detailedView.suggestionEntry.toSuggestionMap()
        // blank string values are reported as null
        ).mapValues { if ((it.value as? String)?.isBlank() == true) null else it.value }

/**
 * Join props are added after discovery props, so the join values win for "house_id" and
 * "tournament_id".
 */
fun Components.ClickAction.toClickActionMap() =
    mapOf("game_sub_type" to type.name)
        .plus(discoveryProps.toDiscoveryMap())
        .plus(joinProps.toJoinMap())
        .plus(hostProps.toHostMap())
