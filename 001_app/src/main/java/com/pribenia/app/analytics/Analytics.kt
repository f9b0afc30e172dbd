/*
 * Turns each named analytics call into one tracker event. The companion's helpers build an ordered
 * key-to-value map from their arguments and pass it to the private send(), which creates an
 * AnalyticsTracker event, attaches the map through withMeta() and sends it. The helpers live on
 * the companion, so they are called without an instance, and Analytics.instance is the companion
 * itself for callers written that way. Only logEvent(String, Bundle) needs an object, which
 * getInstance() creates once per process and then hands back to every later caller.
 */
package com.pribenia.app.analytics

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils

/**
 * The screens' analytics calls. Each call becomes an event of the app's tracker
 * (AnalyticsTracker), named after the call, with its arguments as parameters; null ones are left
 * out.
 */
class Analytics private constructor(private val context: Context) {

    /**
     * BundleUtils.bundleToMap turns the bundle into a map, which goes out through the same
     * send(Map) as the companion helpers. The bundle's keys are used as given, not renamed.
     */
    fun logEvent(name: String, bundle: Bundle) = send(name, BundleUtils.bundleToMap(bundle))

    /**
     * Holds the single instance and the event helpers. The helpers touch no instance state, so
     * they work before getInstance() has ever been called.
     */
    companion object {
        // Volatile makes the double-checked read in getInstance() sound: a thread that sees a
        // non-null value outside the lock also sees the object fully built.
        @Volatile
        private var created: Analytics? = null

        // The first call wins. Its context is kept for the life of the process, and contexts
        // passed on later calls are ignored.
        fun getInstance(context: Context): Analytics =
            created ?: synchronized(this) {
                // The second null check runs under the lock, so two threads that both saw null
                // outside it still create only one object. applicationContext is kept so that an
                // Activity passed in is not held by the singleton; the raw context is used only
                // when applicationContext is null.
                created ?: Analytics(context.applicationContext ?: context).also { created = it }
            }

        /** The calls below, for the callers that reach them as Analytics.instance. */
        val instance: Companion get() = this

        // Every event leaves through here, once per call. The map goes to withMeta() as built,
        // null values included, so how null entries are treated is up to the tracker.
        private fun send(event: String, params: Map<String, Any?>) {
            AnalyticsTracker.createTrackingEvent(event).withMeta(params).send()
        }

        // mapOf keeps the pairs in argument order, and a repeated key keeps its last value. Zero
        // pairs give an empty map, which is what the no-argument helpers such as logGemsHistory()
        // send.
        private fun send(event: String, vararg params: Pair<String, Any?>) = send(event, mapOf(*params))

        // The event takes the caller's name as given, and the single argument goes under the key
        // "screen", sent even when null.
        fun logEvent(name: String, screen: Any? = null) = send(name, "screen" to screen)

        /** An event under the caller's name (or "log_event") with a message, a JSON text and properties. */
        fun logEvent(eventName: String? = null, message: String? = null, json: String? = null, properties: Map<String, Any?>? = null) =
            send(eventName ?: "log_event", properties.orEmpty() + mapOf("message" to message, "json" to json))

        // Only the PayU response goes out, under "payu_response", the same key that payuFeedback()
        // and payuSuccess() use.
        fun error(payuResponse: Any? = null) = send("error", "payu_response" to payuResponse)
        // Parameters named valueN carry no meaning in their key: each becomes "valueN" for its
        // position. The position a caller passes a value in is therefore the only thing that
        // labels it.
        fun logBackPressed(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("log_back_pressed", "value0" to value0, "value1" to value1, "value2" to value2)
        // Keys are the parameter names in snake_case, with a trailing digit kept unseparated:
        // listingPrice4 becomes "listing_price4". All nine keys are sent even when only some
        // arguments are given, so logBuyClicked(quantity = 2) sends quantity=2 and eight null
        // entries.
        fun logBuyClicked(name: Any? = null, entryPoint: Any? = null, quantity: Any? = null, listingPrice: Any? = null, listingPrice4: Any? = null, roomId: Any? = null, gemError: Any? = null, currency: Any? = null, inrError: Any? = null) = send("log_buy_clicked", "name" to name, "entry_point" to entryPoint, "quantity" to quantity, "listing_price" to listingPrice, "listing_price4" to listingPrice4, "room_id" to roomId, "gem_error" to gemError, "currency" to currency, "inr_error" to inrError)
        // eventName is only a parameter, sent under "event_name". The event itself is always named
        // "log_buy_gems_clicked".
        fun logBuyGemsClicked(parentScreen: Any? = null, eventName: Any? = null) = send("log_buy_gems_clicked", "parent_screen" to parentScreen, "event_name" to eventName)
        fun logCashout(value0: Any? = null, walletBalance: Any? = null) = send("log_cashout", "value0" to value0, "wallet_balance" to walletBalance)
        // Sends the same five keys as logJoinFailed() except the first, which is "value0" here and
        // "id" there.
        fun logClick(value0: Any? = null, category: Any? = null, value2: Any? = null, gameCategory: Any? = null, passAllowed: Any? = null) = send("log_click", "value0" to value0, "category" to category, "value2" to value2, "game_category" to gameCategory, "pass_allowed" to passAllowed)
        fun logConversionRequest(value0: Any? = null, walletAmount: Any? = null) = send("log_conversion_request", "value0" to value0, "wallet_amount" to walletAmount)
        // Mixes positional keys ("value0", "value2") with named ones. The second position is
        // filled by userId, so there is no "value1" key.
        fun logFindContestsClick(value0: Any? = null, userId: Any? = null, value2: Any? = null, roomId: Any? = null) = send("log_find_contests_click", "value0" to value0, "user_id" to userId, "value2" to value2, "room_id" to roomId)
        fun logGameView(gameId: Any? = null, gameName: Any? = null) = send("log_game_view", "game_id" to gameId, "game_name" to gameName)
        // Sends the same seven keys, in the same order, as logPartialPaymentChanged(), which adds
        // only "value". name and name4 are separate arguments sent under separate keys.
        fun logGemPackSelected(name: Any? = null, gemBalance: Any? = null, inrBalance: Any? = null, listingPrice: Any? = null, name4: Any? = null, quantity: Any? = null, currency: Any? = null) = send("log_gem_pack_selected", "name" to name, "gem_balance" to gemBalance, "inr_balance" to inrBalance, "listing_price" to listingPrice, "name4" to name4, "quantity" to quantity, "currency" to currency)
        // Takes no parameters, so the event goes out with an empty map.
        fun logGemsHistory() = send("log_gems_history")
        // Takes a ready-made map and uses the Map overload of send(), so the keys are the caller's
        // own and nothing is renamed or added.
        fun logLocationCheck(properties: Map<String, Any?>) = send("log_location_check", properties)
        fun logMockDialogState(shown: Any? = null, source: Any? = null) = send("log_mock_dialog_state", "shown" to shown, "source" to source)
        fun logPermissionDialogDismissed() = send("log_permission_dialog_dismissed")
        fun logPermissionRequested() = send("log_permission_requested")
        fun logPermissionResult(result: Any? = null) = send("log_permission_result", "result" to result)
        // t2TimestampInJavaDate is sent as "t2_timestamp_in_java_date", the key also used by
        // logJoinTournament() and trackTournamentJoined(). The value is passed as given, with no
        // formatting.
        fun logJoin(id: Any? = null, value1: Any? = null, gameCategory: Any? = null, value3: Any? = null, value4: Any? = null, t2TimestampInJavaDate: Any? = null, firstJoin: Any? = null) = send("log_join", "id" to id, "value1" to value1, "game_category" to gameCategory, "value3" to value3, "value4" to value4, "t2_timestamp_in_java_date" to t2TimestampInJavaDate, "first_join" to firstJoin)
        fun logJoinFailed(id: Any? = null, category: Any? = null, value2: Any? = null, gameCategory: Any? = null, passAllowed: Any? = null) = send("log_join_failed", "id" to id, "category" to category, "value2" to value2, "game_category" to gameCategory, "pass_allowed" to passAllowed)
        fun logJoinRoom(value0: Any? = null, value1: Any? = null, value2: Any? = null, gameId: Any? = null, gameVariantName: Any? = null, title: Any? = null, price: Any? = null, roomType: Any? = null) = send("log_join_room", "value0" to value0, "value1" to value1, "value2" to value2, "game_id" to gameId, "game_variant_name" to gameVariantName, "title" to title, "price" to price, "room_type" to roomType)
        // Differs from trackTournamentJoined() in the event name, in the third key
        // ("game_category" here, "source" there) and in the last key ("promo_code" versus "code").
        fun logJoinTournament(id: Any? = null, value1: Any? = null, gameCategory: Any? = null, value3: Any? = null, passAllowed: Any? = null, t2TimestampInJavaDate: Any? = null, value6: Any? = null, promoCode: Any? = null) = send("log_join_tournament", "id" to id, "value1" to value1, "game_category" to gameCategory, "value3" to value3, "pass_allowed" to passAllowed, "t2_timestamp_in_java_date" to t2TimestampInJavaDate, "value6" to value6, "promo_code" to promoCode)
        fun logNavigateUp(type: Any? = null) = send("log_navigate_up", "type" to type)
        fun logOtpEntered() = send("log_otp_entered")
        fun logOtpSent() = send("log_otp_sent")
        // Adds "value" after the seven keys it shares with logGemPackSelected().
        fun logPartialPaymentChanged(name: Any? = null, gemBalance: Any? = null, inrBalance: Any? = null, listingPrice: Any? = null, name4: Any? = null, quantity: Any? = null, currency: Any? = null, value: Any? = null) = send("log_partial_payment_changed", "name" to name, "gem_balance" to gemBalance, "inr_balance" to inrBalance, "listing_price" to listingPrice, "name4" to name4, "quantity" to quantity, "currency" to currency, "value" to value)
        fun logPassSelected(id: Any? = null, value1: Any? = null, gameCategory: Any? = null, state: Any? = null, passAllowed: Any? = null, passId: Any? = null) = send("log_pass_selected", "id" to id, "value1" to value1, "game_category" to gameCategory, "state" to state, "pass_allowed" to passAllowed, "pass_id" to passId)
        fun logPassesHistory() = send("log_passes_history")
        // Uses the same key set as logTournamentClick() (id, value1, value2, game_category,
        // pass_allowed), so only the event name tells the two apart.
        fun logPlayClick(id: Any? = null, value1: Any? = null, value2: Any? = null, gameCategory: Any? = null, passAllowed: Any? = null) = send("log_play_click", "id" to id, "value1" to value1, "value2" to value2, "game_category" to gameCategory, "pass_allowed" to passAllowed)
        fun logPurchase(name: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null, productId: Any? = null) = send("log_purchase", "name" to name, "value1" to value1, "value2" to value2, "value3" to value3, "product_id" to productId)
        // The six rematch helpers all send tournament_id, category, id, name, previous_match_id
        // and match_id. Each adds its own keys around them; here time_to_start_rematch comes
        // first.
        fun logRematchCounter(timeToStartRematch: Any? = null, tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, id5: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value8: Any? = null, value9: Any? = null) = send("log_rematch_counter", "time_to_start_rematch" to timeToStartRematch, "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "id5" to id5, "previous_match_id" to previousMatchId, "match_id" to matchId, "value8" to value8, "value9" to value9)
        fun logRematchJoined(tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, rematchRoomId: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value7: Any? = null, value8: Any? = null) = send("log_rematch_joined", "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "rematch_room_id" to rematchRoomId, "previous_match_id" to previousMatchId, "match_id" to matchId, "value7" to value7, "value8" to value8)
        fun logRematchOptOut(tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, id4: Any? = null, value5: Any? = null, clickSource: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value9: Any? = null, value10: Any? = null) = send("log_rematch_opt_out", "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "id4" to id4, "value5" to value5, "click_source" to clickSource, "previous_match_id" to previousMatchId, "match_id" to matchId, "value9" to value9, "value10" to value10)
        // Unlike the other rematch helpers, this one starts with "value0" before tournament_id and
        // ends with match_possible and match_not_possible_reason.
        fun logRematchRequest(value0: Any? = null, tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, id5: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value8: Any? = null, value9: Any? = null, matchPossible: Any? = null, matchNotPossibleReason: Any? = null) = send("log_rematch_request", "value0" to value0, "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "id5" to id5, "previous_match_id" to previousMatchId, "match_id" to matchId, "value8" to value8, "value9" to value9, "match_possible" to matchPossible, "match_not_possible_reason" to matchNotPossibleReason)
        // Shares match_not_possible_reason with logRematchRequest(), but its flag is sent as
        // "can_rematch_start" rather than "match_possible".
        fun logRematchStarted(tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, id4: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value7: Any? = null, value8: Any? = null, canRematchStart: Any? = null, matchNotPossibleReason: Any? = null) = send("log_rematch_started", "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "id4" to id4, "previous_match_id" to previousMatchId, "match_id" to matchId, "value7" to value7, "value8" to value8, "can_rematch_start" to canRematchStart, "match_not_possible_reason" to matchNotPossibleReason)
        fun logRematchTimeout(tournamentId: Any? = null, category: Any? = null, id: Any? = null, name: Any? = null, id4: Any? = null, previousMatchId: Any? = null, matchId: Any? = null, value7: Any? = null, value8: Any? = null) = send("log_rematch_timeout", "tournament_id" to tournamentId, "category" to category, "id" to id, "name" to name, "id4" to id4, "previous_match_id" to previousMatchId, "match_id" to matchId, "value7" to value7, "value8" to value8)
        fun logResultsScreenState(userId: Any? = null, id: Any? = null, category: Any? = null, state: Any? = null) = send("log_results_screen_state", "user_id" to userId, "id" to id, "category" to category, "state" to state)
        fun logRoomScreen(roomId: Any? = null, roomName: Any? = null, gameName: Any? = null, roomState: Any? = null) = send("log_room_screen", "room_id" to roomId, "room_name" to roomName, "game_name" to gameName, "room_state" to roomState)
        fun logRoundStartFailed(matchId: Any? = null, roomId: Any? = null, reason: Any? = null) = send("log_round_start_failed", "match_id" to matchId, "room_id" to roomId, "reason" to reason)
        fun logRowSelected(position: Any? = null, rank: Any? = null, bestScore: Any? = null, currentRound: Any? = null, value4: Any? = null, value5: Any? = null) = send("log_row_selected", "position" to position, "rank" to rank, "best_score" to bestScore, "current_round" to currentRound, "value4" to value4, "value5" to value5)
        fun logShare(value0: Any? = null, value1: Any? = null) = send("log_share", "value0" to value0, "value1" to value1)
        fun logShareClick(value0: Any? = null, value1: Any? = null, category: Any? = null) = send("log_share_click", "value0" to value0, "value1" to value1, "category" to category)
        fun logTournamentClick(id: Any? = null, value1: Any? = null, value2: Any? = null, gameCategory: Any? = null, passAllowed: Any? = null) = send("log_tournament_click", "id" to id, "value1" to value1, "value2" to value2, "game_category" to gameCategory, "pass_allowed" to passAllowed)
        fun logTournamentDialogDismissed(id: Any? = null, parentScreen: Any? = null, gameCategory: Any? = null, value3: Any? = null) = send("log_tournament_dialog_dismissed", "id" to id, "parent_screen" to parentScreen, "game_category" to gameCategory, "value3" to value3)
        fun logValue(value0: Any? = null, updatedGemBalance: Any? = null, walletBalance: Any? = null) = send("log_value", "value0" to value0, "updated_gem_balance" to updatedGemBalance, "wallet_balance" to walletBalance)
        fun logWinningsHistory() = send("log_winnings_history")
        // requestCode and resultCode are sent exactly as the caller passes them, under
        // "request_code" and "result_code".
        fun payuFeedback(requestCode: Any? = null, resultCode: Any? = null, payuResponse: Any? = null) = send("payu_feedback", "request_code" to requestCode, "result_code" to resultCode, "payu_response" to payuResponse)
        fun payuSuccess(txnRef: Any? = null, payuResponse: Any? = null) = send("payu_success", "txn_ref" to txnRef, "payu_response" to payuResponse)
        // "meta" is an ordinary parameter key inside the map; it is not the whole map handed to
        // withMeta().
        fun screenChange(value0: Any? = null, meta: Any? = null, value2: Any? = null) = send("screen_change", "value0" to value0, "meta" to meta, "value2" to value2)
        fun trackActionButtonClicked(id: Any? = null, value1: Any? = null, value2: Any? = null, source: Any? = null, passAllowed: Any? = null) = send("track_action_button_clicked", "id" to id, "value1" to value1, "value2" to value2, "source" to source, "pass_allowed" to passAllowed)
        fun trackAddCashClick(value0: Any? = null) = send("track_add_cash_click", "value0" to value0)
        // Two separate events: "track_back_click" here, with one key, and "track_back_clicked"
        // below, with value0, id and source.
        fun trackBackClick(value0: Any? = null) = send("track_back_click", "value0" to value0)
        fun trackBackClicked(value0: Any? = null, id: Any? = null, source: Any? = null) = send("track_back_clicked", "value0" to value0, "id" to id, "source" to source)
        // Unlike the denied and granted events below it, this one carries no tournament_id.
        fun trackCalendarPermissionBlocked() = send("track_calendar_permission_blocked")
        fun trackCalendarPermissionDenied(tournamentId: Any? = null) = send("track_calendar_permission_denied", "tournament_id" to tournamentId)
        fun trackCalendarPermissionGranted(tournamentId: Any? = null) = send("track_calendar_permission_granted", "tournament_id" to tournamentId)
        fun trackCalendarPromptShown(tournamentId: Any? = null, value1: Any? = null) = send("track_calendar_prompt_shown", "tournament_id" to tournamentId, "value1" to value1)
        fun trackCancel(source: Any? = null) = send("track_cancel", "source" to source)
        fun trackCategoryClick(value0: Any? = null, category: Any? = null, position: Any? = null) = send("track_category_click", "value0" to value0, "category" to category, "position" to position)
        fun trackClick(value0: Any? = null, value1: Any? = null) = send("track_click", "value0" to value0, "value1" to value1)
        fun trackClose() = send("track_close")
        // Sends the same two keys, source and amount, as trackView(), under a different event
        // name.
        fun trackConvertStart(source: Any? = null, amount: Any? = null) = send("track_convert_start", "source" to source, "amount" to amount)
        fun trackConvertSuccess(source: Any? = null, remainingBalance: Any? = null, convertedAmount: Any? = null) = send("track_convert_success", "source" to source, "remaining_balance" to remainingBalance, "converted_amount" to convertedAmount)
        fun trackGameDemoClicked(id: Any? = null, source: Any? = null) = send("track_game_demo_clicked", "id" to id, "source" to source)
        fun trackLogout() = send("track_logout")
        fun trackPassStoreClick(value0: Any? = null) = send("track_pass_store_click", "value0" to value0)
        // nP becomes "n_p", because each capital letter adds an underscore, even for a one-letter
        // word. trackPrizeOnExit() sends the same five keys under its own event name.
        fun trackPrizeChanged(value0: Any? = null, id: Any? = null, nP: Any? = null, totalPrize: Any? = null, source: Any? = null) = send("track_prize_changed", "value0" to value0, "id" to id, "n_p" to nP, "total_prize" to totalPrize, "source" to source)
        fun trackPrizeOnExit(value0: Any? = null, id: Any? = null, nP: Any? = null, totalPrize: Any? = null, source: Any? = null) = send("track_prize_on_exit", "value0" to value0, "id" to id, "n_p" to nP, "total_prize" to totalPrize, "source" to source)
        fun trackRetryClick(value0: Any? = null) = send("track_retry_click", "value0" to value0)
        fun trackScreenOpened() = send("track_screen_opened")
        fun trackScreenViewed(tournamentId: Any? = null, source: Any? = null) = send("track_screen_viewed", "tournament_id" to tournamentId, "source" to source)
        fun trackSettingsOpened(value0: Any? = null) = send("track_settings_opened", "value0" to value0)
        fun trackShareClicked(value0: Any? = null, id: Any? = null, source: Any? = null) = send("track_share_clicked", "value0" to value0, "id" to id, "source" to source)
        // Uses the same keys as trackActionButtonClicked(). Compared with logTournamentClick(),
        // only game_category is replaced by source.
        fun trackTournamentClicked(id: Any? = null, value1: Any? = null, value2: Any? = null, source: Any? = null, passAllowed: Any? = null) = send("track_tournament_clicked", "id" to id, "value1" to value1, "value2" to value2, "source" to source, "pass_allowed" to passAllowed)
        fun trackTournamentJoined(id: Any? = null, value1: Any? = null, source: Any? = null, value3: Any? = null, passAllowed: Any? = null, t2TimestampInJavaDate: Any? = null, value6: Any? = null, code: Any? = null) = send("track_tournament_joined", "id" to id, "value1" to value1, "source" to source, "value3" to value3, "pass_allowed" to passAllowed, "t2_timestamp_in_java_date" to t2TimestampInJavaDate, "value6" to value6, "code" to code)
        fun trackView(source: Any? = null, amount: Any? = null) = send("track_view", "source" to source, "amount" to amount)
    }
}
