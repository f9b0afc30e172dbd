/*
 * Builds and sends lobby analytics events. Each method gets a named event from the private
 * createEvent and attaches its arguments with put under fixed keys. Some methods then pass a
 * caller-supplied map to withMeta, and each one sends with the caller's sendToFirebase flag.
 * trackGamesTileClicked is the only routing method: a Boolean chooses between the preferred and
 * all-games tile events. No state is kept, so calls are independent, and two methods add a
 * constant game_type taken from GameFormat.CASH_FORMAT.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.GameFormat

object LobbyEventTracker {
    /**
     * sendToFirebase is nullable with a default of true, so a caller can pass null explicitly;
     * that value goes to send unchanged. index is nullable and is also passed to put as is.
     */
    fun trackViewAllCardClicked(
        entryPoint: String,
        gameName: String,
        index: Int?,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ViewAllCardClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("index", index)
            .send(
                sendToFirebase = sendToFirebase
            )
    }
    /**
     * withMeta is called after the fixed puts. Because meta defaults to null, no extra map is
     * supplied unless the caller gives one.
     */
    fun trackViewAllClicked(
        entryPoint: String,
        entrySection: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ViewAllClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * Unlike most methods here, sendToFirebase has no default, so every caller, including
     * trackGamesTileClicked, must pass it.
     */
    fun trackAllGamesTileClicked(
        entryPoint: String,
        gameName: String,
        playerCount: Int?,
        knownPlayerCount: Int?,
        index: Int?,
        sendToFirebase: Boolean?
    ) {
        createEvent("AllGamesTileClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("player_count", playerCount)
            .put("known_player_count", knownPlayerCount)
            .put("index", index)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    fun trackArenaDetailsScreenViewed(
        entryPoint: String,
        referrerScreen: String,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ArenaDetailsScreenViewed")
            .put("entry_point", entryPoint)
            .put("referrer_screen", referrerScreen)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * gameName is nullable here, while trackGameCardClicked requires a non-null name under the
     * same game_name key.
     */
    fun trackBonusPlayCardClicked(
        entryPoint: String,
        gameName: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("BonusPlayCardClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    fun trackBonusPlayCardViewed(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("BonusPlayCardViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * This event carries entry_section and index but no entry_point key.
     */
    fun trackFindTableButtonClicked(
        entrySection: String,
        index: Int?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("FindTableButtonClicked")
            .put("entry_section", entrySection)
            .put("index", index)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * The event is sent under the name ForYouJoinClick rather than the method's name, so queries
     * must use that string. The BB_PR key keeps its upper-case form.
     */
    fun trackForYouJoinClicked(
        entryPoint: String,
        tournamentId: String,
        index: Int?,
        bbPR: String?,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ForYouJoinClick")
            .put("entry_point", entryPoint)
            .put("tournament_id", tournamentId)
            .put("index", index)
            .put("BB_PR", bbPR)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    fun trackGameCardClicked(
        entryPoint: String,
        gameName: String,
        index: Int?,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GameCardClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("index", index)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * playerCount is a String here, whereas the tile events send an Int under the same
     * player_count key. game_type is always the CASH_FORMAT name, whatever the arguments are.
     */
    fun trackPlayerCountTextClicked(
        entryPoint: String,
        playerCount: String?,
        type: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("PlayerCountTextClicked")
            .put("entry_point", entryPoint)
            .put("player_count", playerCount)
            .put("type", type)
            .put("game_type", GameFormat.CASH_FORMAT.name)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * playerUserId is sent under the shorter key player_id. game_type is fixed to the CASH_FORMAT
     * name, as in trackPlayerCountTextClicked.
     */
    fun trackPlayerIdentifierClicked(
        entryPoint: String,
        playerUserId: String?,
        type: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("PlayerIdentifierClicked")
            .put("entry_point", entryPoint)
            .put("player_id", playerUserId)
            .put("type", type)
            .put("game_type", GameFormat.CASH_FORMAT.name)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * The payload is the same as in trackAllGamesTileClicked; only the event name differs.
     */
    fun trackPreferredGamesTileClicked(
        entryPoint: String,
        gameName: String,
        playerCount: Int?,
        knownPlayerCount: Int?,
        index: Int?,
        sendToFirebase: Boolean?
    ) {
        createEvent("PreferredGamesTileClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("player_count", playerCount)
            .put("known_player_count", knownPlayerCount)
            .put("index", index)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    fun trackGamesTileClicked(
        isPreferred: Boolean,
        entryPoint: String,
        gameName: String,
        playerCount: Int?,
        knownPlayerCount: Int?,
        index: Int?,
        sendToFirebase: Boolean? = true
    ) {
        // For example, isPreferred = true sends PreferredGamesTileClicked and false sends
        // AllGamesTileClicked, both with the same five fields. The default of true here supplies
        // the sendToFirebase value that both targets require.
        if (isPreferred) {
            trackPreferredGamesTileClicked(
                entryPoint = entryPoint,
                gameName = gameName,
                playerCount = playerCount,
                knownPlayerCount = knownPlayerCount,
                index = index,
                sendToFirebase = sendToFirebase
            )
        } else {
            trackAllGamesTileClicked(
                entryPoint = entryPoint,
                gameName = gameName,
                playerCount = playerCount,
                knownPlayerCount = knownPlayerCount,
                index = index,
                sendToFirebase = sendToFirebase
            )
        }
    }
    /**
     * All four identifiers are non-null Strings, so a caller must supply each one, even if it is
     * empty.
     */
    fun trackRejoinClicked(
        entryPoint: String,
        tableId: String,
        matchId: String,
        houseId: String,
        tournamentId: String,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("RejoinClicked")
            .put("entry_point", entryPoint)
            .put("table_id", tableId)
            .put("match_id", matchId)
            .put("house_id", houseId)
            .put("tournament_id", tournamentId)
            .send(
                sendToFirebase = sendToFirebase
            )
    }
    fun trackSeeAllButtonClicked(
        entryPoint: String,
        section: String,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("SeeAllButtonClicked")
            .put("entry_point", entryPoint)
            .put("section", section)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * Most parameters default to null, so callers set only what they have. section has no default
     * and must be passed, even though it is nullable.
     */
    fun trackUgcImpression(
        isCompetitive: Boolean,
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
        buttonText: String? = null,
        connectionPlayersCount: String? = null,
        bbPR: String? = null,
        buyIn: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // isCompetitive chooses the event name: true gives UGCGameSuggestionsImpression and false
        // gives UGCConnectionsImpression. The same keys are sent either way, and title goes under
        // game_name.
        createEvent(if (isCompetitive) "UGCGameSuggestionsImpression" else "UGCConnectionsImpression")
            .put("entries_fetched_at", entriesFetchedAt)
            .put("entry_point", entryPoint)
            .put("section", section)
            .put("entry_type", entryType)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("connection_index", connectionIndex)
            .put("connection_id", connectionId)
            .put("game_name", title)
            .put("description", description)
            .put("click_enabled", clickEnabled)
            .put("button_text", buttonText)
            .put("connection_players_count", connectionPlayersCount)
            .put("BB_PR", bbPR)
            .put("buy_in", buyIn)
            .withMeta(meta)
            .send(
                sendToFirebase = sendToFirebase
            )
    }

    /**
     * Being private, this is the single point where every event in this object is created, by
     * passing the name to AnalyticsTracker.createEvent.
     */
    private fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
