/*
 * Holds app-wide analytics state and turns each named call into an AnalyticsEvent, which goes
 * through one shared flow to an EventDispatcher. init stores the context source, registers a
 * release action with the remote config provider and starts a background collector that waits for
 * the app to be active before dispatching. Each event snapshots the current screen, referrer,
 * user, game session and room when it is built. It then adds the stored user and screen properties
 * and the call's own non-null parameters, with later values replacing earlier ones under the same
 * key. Events sent before init, or before the app is active, wait in the flow's buffer.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.RemoteConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object AnalyticsTracker {
    /**
     * Both accessors return the object itself, for callers that expect an instance.
     */
    val instance: AnalyticsTracker get() = this
    val instant: AnalyticsTracker get() = this

    /**
     * appActive gates delivery only until the collector's first wait ends; setting it false later
     * does not hold events back.
     */
    @JvmField var appActive = false
    /**
     * Events take this as game_session_id; reset empties it.
     */
    @JvmField var gameSessionId = ""
    /**
     * Events take userId as user_id and outgoingRoomId as room_id. Both start as "0", and
     * resetState puts "0" back.
     */
    @JvmField var userId = "0"
    var outgoingRoomId = "0"
    /**
     * Compared and replaced by logCurrentScreen and emptied by clearCurrentScreen; every event
     * built later takes it as parent_screen.
     */
    var currentScreen = ""
    /**
     * Read into every event built afterwards as its referrer_screen.
     */
    var personalizedReferrerScreen: CharSequence? = null

    /**
     * Set only by init; the collector's wait checks it together with appActive.
     */
    private var isEnabled = false
    /**
     * Reading it before init, directly or through firebaseAnalytics, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contextProvider: () -> Context
    /**
     * Created on first read from contextProvider. If that read throws because init has not run,
     * lazy stores nothing and tries again on the next access.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(FirebaseAnalyticsProvider)
    // Buffered, so that tryEmit keeps the events for the collector while it waits for the app to
    // become active (a flow without a buffer drops every event a waiting collector can't take).
    // The buffer is a replay buffer, so events sent before the collector subscribes are kept too.
    private val eventFlow = MutableSharedFlow<EventDispatcher.EventPayload>(replay = 1000, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Runs once. A second call, including one through setContextProvider, returns at once and
     * keeps the first provider. The release action is registered first, then isEnabled is set, and
     * the collector is started last.
     */
    fun init(contextProvider: () -> Context) {
        if (this::contextProvider.isInitialized) {
            return
        }
        this.contextProvider = contextProvider
        // The ref lets ReleaseAction reach the exact object added to releaseActions, so after
        // running it can remove that same entry.
        val releaseActionRef = Ref.ObjectRef<() -> Unit>()
        releaseActionRef.element = ReleaseAction(contextProvider, releaseActionRef)
        RemoteConfigProvider.getInstance().releaseActions.add(releaseActionRef.element)
        isEnabled = true

        // The scope is not kept anywhere, so nothing cancels this coroutine, and collecting a
        // shared flow never ends on its own. An exception thrown by dispatch ends the coroutine,
        // and with it all later delivery.
        CoroutineScope(Dispatchers.Default).launch {
            // Reading firebaseAnalytics here creates the Firebase instance on the Default
            // dispatcher rather than on the caller's thread.
            val dispatcher = EventDispatcher.getInstance(
                firebaseAnalytics, this@AnalyticsTracker.contextProvider
            )
            // Holds events back until analytics is enabled and the app is active.
            eventFlow.onSubscription {
                // The wait runs once, when the collector subscribes. isEnabled is already true at
                // this point, so in effect it polls every 50 ms for appActive.
                while (true) {
                    if (isEnabled && appActive) break
                    delay(50)
                }
            }.collect(EventCollector(dispatcher))
        }
    }

    /**
     * Reads the shared state at this moment. An event built before setUserId or logCurrentScreen
     * keeps the old values even if it is sent later. The true argument turns on the common values.
     */
    fun createTrackingEvent(eventName: String): AnalyticsEvent {
        return AnalyticsEvent(
            eventName,
            true,
            currentScreen,
            personalizedReferrerScreen,
            userId,
            gameSessionId,
            outgoingRoomId,
            eventFlow
        )
    }

    /** The screen that was current before the last logCurrentScreen. */
    var lastScreenName: String? = null
    /**
     * logCurrentScreen does not touch this. It changes only through setPreviousScreen, direct
     * writes or reset.
     */
    @JvmField var previousScreen: String? = null
    /**
     * Both maps are merged into every event built by send and trackEvent. Screen properties are
     * applied after user properties, so screenProperties wins on a shared key.
     */
    private val userProperties = mutableMapOf<String, Any?>()
    private val screenProperties = mutableMapOf<String, Any?>()

    /**
     * Same once-only rule as init: only the first provider is kept.
     */
    fun setContextProvider(contextProvider: () -> Context) = init(contextProvider)

    fun createEvent(eventName: String): AnalyticsEvent = createTrackingEvent(eventName)

    /**
     * The collector starts dispatching the first time this is set true after init.
     */
    fun setAppActive(active: Boolean) { appActive = active }
    /**
     * Changes only the id carried by later events; setUserId2 also passes it to Firebase.
     */
    fun setUserId(uid: String) { userId = uid }
    fun getGameSessionId(): String = gameSessionId
    fun setPreviousScreen(screen: String?) { previousScreen = screen }
    fun getPreviousScreen(): String? = previousScreen

    /** The room that events are attributed to; none puts back "0". */
    fun setCurrentSource(roomId: String?) { outgoingRoomId = roomId ?: "0" }

    /** Also the user id of Firebase Analytics, so its events and ours name one user. */
    fun setUserId2(uid: String) {
        // Needs init to have run, since firebaseAnalytics is built from the context provider.
        userId = uid
        firebaseAnalytics.setUserId(uid)
    }

    /** Kept for every later event, and set on Firebase Analytics as user properties. */
    fun setUserProperties2(properties: Map<String, Any?>) {
        // putAll keeps other keys and replaces the values of repeated ones. A null value stays in
        // the map, but withMeta skips it, so it adds nothing to events.
        userProperties.putAll(properties)
        // A null value reaches Firebase as null, which clears that user property there.
        properties.forEach { (key, value) -> firebaseAnalytics.setUserProperty(key, value?.toString()) }
    }

    /** The device's screen metrics, sent with every later event. */
    fun setScreenProperties(properties: Map<String, Any?>) { screenProperties.putAll(properties) }

    /**
     * Only currentScreen is cleared, and the activity is ignored. Afterwards logCurrentScreen with
     * the screen that was showing sends screen_view again, since it no longer matches.
     */
    fun clearCurrentScreen(activity: Activity?) { currentScreen = "" }

    /** The referrer screen of the events that follow. */
    fun logCurrentScreen2(activity: Activity?, screen: String?) { personalizedReferrerScreen = screen }

    fun logCurrentScreen(activity: Activity?, screen: String?) {
        // Blank names and repeats of the current screen are dropped, so repeated calls for one
        // screen send a single screen_view.
        if (screen.isNullOrBlank() || screen == currentScreen) return
        lastScreenName = currentScreen
        currentScreen = screen
        // currentScreen is updated before the event is built, so the event's common parent_screen
        // is the new screen. Example: going from "home" to "wallet" gives screen_name and
        // parent_screen "wallet" and previous_screen "home".
        send("screen_view", "screen_name" to screen, "previous_screen" to lastScreenName)
    }

    /** Events of the attribution SDK: the dispatcher hands the names it knows on to AppsFlyer. */
    fun logAppsFlyerEvent(event: String, data: Map<String, Any?>?) = send(event, data ?: emptyMap())

    /**
     * Sent under the event name app_not_responding, with the four heap values passed through as
     * given.
     */
    fun logCrash(message: String?, startJavaHeap: Any?, javaHeap: Any?, startNativeHeap: Any?, nativeHeap: Any?) =
        send("app_not_responding", "message" to message, "start_java_heap" to startJavaHeap, "java_heap" to javaHeap,
            "start_native_heap" to startNativeHeap, "native_heap" to nativeHeap)

    /** An event under the caller's name, or a "log_event" carrying a message, data or error. */
    fun logEvent(name: String? = null, message: Any? = null, data: Any? = null, error: Any? = null) =
        send(name ?: "log_event", "message" to message, "data" to data, "error" to error)

    /** Properties are a map of parameters, or one message; game events reach Segment only when prime. */
    fun trackEvent(name: String, properties: Any? = null, isPrime: Boolean = false, isGameEvent: Boolean = false, sendImmediately: Boolean = true) {
        // A Map is used as the parameters directly. Anything else, such as a String or null,
        // becomes a message entry, and withMeta then drops a null message. Non-String keys become
        // their toString.
        val params: Map<*, *> = properties as? Map<*, *> ?: mapOf("message" to properties)
        // Unlike the private send helpers, this passes isPrime as sendToAmplitude and forwards
        // isGameEvent; sendToFirebase keeps its default of true.
        createTrackingEvent(name).withMeta(userProperties + screenProperties).withMeta(params).send(sendToAmplitude = isPrime, isGameEvent = isGameEvent)
    }

    /**
     * The three offer calls put the same five keys, but each takes its parameters in a different
     * order, so positional calls must follow each signature.
     */
    fun logOfferShown(couponCode: Any? = null, amount: Any? = null, offerIds: Any? = null, offerId: Any? = null, errorMessage: Any? = null) =
        send("log_offer_shown", "coupon_code" to couponCode, "amount" to amount, "offer_ids" to offerIds, "offer_id" to offerId, "error_message" to errorMessage)
    fun logOfferDismissed(offerId: Any? = null, errorMessage: Any? = null, amount: Any? = null, offerIds: Any? = null, couponCode: Any? = null) =
        send("log_offer_dismissed", "offer_id" to offerId, "error_message" to errorMessage, "amount" to amount, "offer_ids" to offerIds, "coupon_code" to couponCode)
    fun logOfferProceeded(offerId: Any? = null, couponCode: Any? = null, amount: Any? = null, offerIds: Any? = null, errorMessage: Any? = null) =
        send("log_offer_proceeded", "offer_id" to offerId, "coupon_code" to couponCode, "amount" to amount, "offer_ids" to offerIds, "error_message" to errorMessage)

    // The screens' calls: each is an event named after the call, its arguments the parameters
    // (null ones left out), with the user and screen properties.
    fun addCashButtonClicked(screenName: Any? = null, context: Any? = null) = send("add_cash_button_clicked", "screen_name" to screenName, "context" to context)
    fun bannerClicked(screenName: Any? = null, deeplink: Any? = null, bannerUrl: Any? = null, bannerId: Any? = null, index: Any? = null, sourceId: Any? = null) = send("banner_clicked", "screen_name" to screenName, "deeplink" to deeplink, "banner_url" to bannerUrl, "banner_id" to bannerId, "index" to index, "source_id" to sourceId)
    /**
     * Unlike bannerClicked there is no screen_name, so the screen appears only as the common
     * parent_screen.
     */
    fun bannerViewed(deeplink: Any? = null, bannerUrl: Any? = null, index: Any? = null, sourceId: Any? = null, bannerId: Any? = null) = send("banner_viewed", "deeplink" to deeplink, "banner_url" to bannerUrl, "index" to index, "source_id" to sourceId, "banner_id" to bannerId)
    fun cancelNewTableClicked(matchSource: Any? = null, tableId: Any? = null, value2: Any? = null) = send("cancel_new_table_clicked", "match_source" to matchSource, "table_id" to tableId, "value2" to value2)
    /**
     * With no parameters, the event carries only the common values and the stored user and screen
     * properties.
     */
    fun dismissReconnectingDialog() = send("dismiss_reconnecting_dialog")
    /**
     * event_name here is just one parameter; the event itself is always error_found.
     */
    fun errorFound(eventName: Any? = null, message: Any? = null, value2: Any? = null, props: Any? = null, value4: Any? = null, tag: Any? = null, errorType: Any? = null, extraInfo: Any? = null, extras: Any? = null, extraData: Any? = null, errorCode: Any? = null, errorDesc: Any? = null, errorData: Any? = null, errorTitle: Any? = null, errorMsg: Any? = null) = send("error_found", "event_name" to eventName, "message" to message, "value2" to value2, "props" to props, "value4" to value4, "tag" to tag, "error_type" to errorType, "extra_info" to extraInfo, "extras" to extras, "extra_data" to extraData, "error_code" to errorCode, "error_desc" to errorDesc, "error_data" to errorData, "error_title" to errorTitle, "error_msg" to errorMsg)
    fun gameDataIdOrderError(value0: Any? = null, latestDataId: Any? = null) = send("game_data_id_order_error", "value0" to value0, "latest_data_id" to latestDataId)
    fun joinNewTableClicked(matchSource: Any? = null, tableId: Any? = null, value2: Any? = null) = send("join_new_table_clicked", "match_source" to matchSource, "table_id" to tableId, "value2" to value2)
    fun logAboutClicked(type: Any? = null) = send("log_about_clicked", "type" to type)
    fun logAboutInfoClicked(selectedOption: Any? = null, currentFragmentName: Any? = null) = send("log_about_info_clicked", "selected_option" to selectedOption, "current_fragment_name" to currentFragmentName)
    fun logAboutInfoDialogClosed(type: Any? = null) = send("log_about_info_dialog_closed", "type" to type)
    fun logAboutPassScreenViewed() = send("log_about_pass_screen_viewed")
    fun logActivityResult(requestCode: Any? = null, resultCode: Any? = null, paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, value4: Any? = null) = send("log_activity_result", "request_code" to requestCode, "result_code" to resultCode, "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "value4" to value4)
    fun logAddAllFriendsClicked(eventParams: Any? = null, toUserIds: Any? = null, section: Any? = null, entryPoint: Any? = null) = send("log_add_all_friends_clicked", "event_params" to eventParams, "to_user_ids" to toUserIds, "section" to section, "entry_point" to entryPoint)
    fun logAddBeneficiaryBack() = send("log_add_beneficiary_back")
    fun logAddBeneficiaryNext(name0: Any? = null) = send("log_add_beneficiary_next", "name0" to name0)
    fun logAddBeneficiaryResult(value0: Any? = null) = send("log_add_beneficiary_result", "value0" to value0)
    fun logAddBeneficiaryViewed() = send("log_add_beneficiary_viewed")
    fun logAddCashAmount(name0: Any? = null, amount: Any? = null, value2: Any? = null, value3: Any? = null) = send("log_add_cash_amount", "name0" to name0, "amount" to amount, "value2" to value2, "value3" to value3)
    fun logAddCashBSViewed(offerId: Any? = null, rewardTypes: Any? = null) = send("log_add_cash_b_s_viewed", "offer_id" to offerId, "reward_types" to rewardTypes)
    fun logAddCashIconClicked(totalCashBalance: Any? = null, depositCashBalance: Any? = null, winningCashBalance: Any? = null, location: Any? = null) = send("log_add_cash_icon_clicked", "total_cash_balance" to totalCashBalance, "deposit_cash_balance" to depositCashBalance, "winning_cash_balance" to winningCashBalance, "location" to location)
    fun logAddFriendClicked(value0: Any? = null, profileSubtitle: Any? = null, currentFragmentName: Any? = null, eventParams: Any? = null, toUserId: Any? = null, section: Any? = null, entryPoint: Any? = null) = send("log_add_friend_clicked", "value0" to value0, "profile_subtitle" to profileSubtitle, "current_fragment_name" to currentFragmentName, "event_params" to eventParams, "to_user_id" to toUserId, "section" to section, "entry_point" to entryPoint)
    /**
     * analytics_props_map goes in as a single value. Unlike trackEvent and logAppsFlyerEvent, a
     * map passed here is not spread into separate keys.
     */
    fun logAddTableClicked(from: Any? = null, numberOfTableActive: Any? = null, analyticsPropsMap: Any? = null) = send("log_add_table_clicked", "from" to from, "number_of_table_active" to numberOfTableActive, "analytics_props_map" to analyticsPropsMap)
    fun logAgreeToggled(value0: Any? = null, value1: Any? = null) = send("log_agree_toggled", "value0" to value0, "value1" to value1)
    /**
     * Only sends the event. appActive, which gates delivery, is changed separately through
     * setAppActive.
     */
    fun logAppBackground() = send("log_app_background")
    fun logAppForeground() = send("log_app_foreground")
    /**
     * A ratio or usage value that is a NaN or infinite Double makes JSONObject.put throw
     * JSONException in the caller's thread, before anything is emitted.
     */
    fun logAppMemoryStats(count: Any? = null, ratio: Any? = null, javaHeapUsage: Any? = null, offset: Any? = null, nativeHeapUsage: Any? = null) = send("log_app_memory_stats", "count" to count, "ratio" to ratio, "java_heap_usage" to javaHeapUsage, "offset" to offset, "native_heap_usage" to nativeHeapUsage)
    fun logAppStart() = send("log_app_start")
    fun logAppUpdateDialogClosed(apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null) = send("log_app_update_dialog_closed", "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory)
    fun logAppUpdateDialogShown(apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null) = send("log_app_update_dialog_shown", "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory)
    fun logAppUpdateDownloadFailed(apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null, failReason: Any? = null) = send("log_app_update_download_failed", "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory, "fail_reason" to failReason)
    fun logAppUpdateDownloadQueued(apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null) = send("log_app_update_download_queued", "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory)
    fun logAppUpdateDownloadSucceeded(apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null) = send("log_app_update_download_succeeded", "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory)
    fun logAppUpdateManualDownloadClicked(url: Any? = null, apkUrl: Any? = null, apkChecksum: Any? = null, isMandatory: Any? = null) = send("log_app_update_manual_download_clicked", "url" to url, "apk_url" to apkUrl, "apk_checksum" to apkChecksum, "is_mandatory" to isMandatory)
    fun logApplyOfferClicked(position: Any? = null, offerId: Any? = null, offerIds: Any? = null, couponCode: Any? = null, couponError: Any? = null, depositAmount: Any? = null, errorMessage: Any? = null) = send("log_apply_offer_clicked", "position" to position, "offer_id" to offerId, "offer_ids" to offerIds, "coupon_code" to couponCode, "coupon_error" to couponError, "deposit_amount" to depositAmount, "error_message" to errorMessage)
    fun logBackButtonClicked(location: Any? = null) = send("log_back_button_clicked", "location" to location)
    fun logBackClicked() = send("log_back_clicked")
    fun logBackDocumentClicked(name0: Any? = null) = send("log_back_document_clicked", "name0" to name0)
    fun logBackPressed() = send("log_back_pressed")
    fun logBannerClicked(from: Any? = null, bannerCta: Any? = null, bannerDeeplink: Any? = null, bannerId: Any? = null, indexId: Any? = null, fromDestination: Any? = null) = send("log_banner_clicked", "from" to from, "banner_cta" to bannerCta, "banner_deeplink" to bannerDeeplink, "banner_id" to bannerId, "index_id" to indexId, "from_destination" to fromDestination)
    fun logBannerViewed(bannerCta: Any? = null, bannerDeeplink: Any? = null, indexId: Any? = null, fromDestination: Any? = null, bannerId: Any? = null) = send("log_banner_viewed", "banner_cta" to bannerCta, "banner_deeplink" to bannerDeeplink, "index_id" to indexId, "from_destination" to fromDestination, "banner_id" to bannerId)
    fun logBonusContinueClicked(entryPoint: Any? = null) = send("log_bonus_continue_clicked", "entry_point" to entryPoint)
    fun logBonusRewardDialogViewed(entryPoint: Any? = null, taskId: Any? = null, rewardId: Any? = null) = send("log_bonus_reward_dialog_viewed", "entry_point" to entryPoint, "task_id" to taskId, "reward_id" to rewardId)
    fun logBotBundleDownloaded(gameId: Any? = null, props: Any? = null) = send("log_bot_bundle_downloaded", "game_id" to gameId, "props" to props)
    fun logBottomSheetClosed(value0: Any? = null) = send("log_bottom_sheet_closed", "value0" to value0)
    fun logBundleFailed(gameId: Any? = null, value1: Any? = null) = send("log_bundle_failed", "game_id" to gameId, "value1" to value1)
    fun logBundleLoaded(gameId: Any? = null, value1: Any? = null) = send("log_bundle_loaded", "game_id" to gameId, "value1" to value1)
    fun logCallStateChanged(source: Any? = null, value1: Any? = null, phoneSubtitle: Any? = null, callState: Any? = null) = send("log_call_state_changed", "source" to source, "value1" to value1, "phone_subtitle" to phoneSubtitle, "call_state" to callState)
    fun logCallbackDismissed(source: Any? = null) = send("log_callback_dismissed", "source" to source)
    fun logCallbackRequestSent(source: Any? = null) = send("log_callback_request_sent", "source" to source)
    fun logCallbackRequestShown(source: Any? = null) = send("log_callback_request_shown", "source" to source)
    fun logCallbackToggled(value0: Any? = null, isPrimePlayer: Any? = null) = send("log_callback_toggled", "value0" to value0, "is_prime_player" to isPrimePlayer)
    fun logCancelClicked(currency: Any? = null, value1: Any? = null, id: Any? = null, amount: Any? = null, analyticsProps: Any? = null) = send("log_cancel_clicked", "currency" to currency, "value1" to value1, "id" to id, "amount" to amount, "analytics_props" to analyticsProps)
    fun logCancelFindTableOptionClicked(value0: Any? = null, value1: Any? = null) = send("log_cancel_find_table_option_clicked", "value0" to value0, "value1" to value1)
    fun logCancelFindTableScreenViewed() = send("log_cancel_find_table_screen_viewed")
    fun logCashScreenViewed(value0: Any? = null) = send("log_cash_screen_viewed", "value0" to value0)
    fun logClaimRewardClicked(analyticsMap: Any? = null) = send("log_claim_reward_clicked", "analytics_map" to analyticsMap)
    fun logClaimRewardResult(success: Any? = null, analyticsMap: Any? = null, failReason: Any? = null) = send("log_claim_reward_result", "success" to success, "analytics_map" to analyticsMap, "fail_reason" to failReason)
    fun logClearCouponClicked(id: Any? = null, offerIds: Any? = null, couponCode: Any? = null, couponErrorMsg: Any? = null, value4: Any? = null, couponErrorMsg5: Any? = null) = send("log_clear_coupon_clicked", "id" to id, "offer_ids" to offerIds, "coupon_code" to couponCode, "coupon_error_msg" to couponErrorMsg, "value4" to value4, "coupon_error_msg5" to couponErrorMsg5)
    fun logClientError(value0: Any? = null, errorMsg: Any? = null, value2: Any? = null) = send("log_client_error", "value0" to value0, "error_msg" to errorMsg, "value2" to value2)
    fun logCloseButtonClicked() = send("log_close_button_clicked")
    fun logCloseClicked(name0: Any? = null) = send("log_close_clicked", "name0" to name0)
    /**
     * session_id is a separate key from the common game_session_id, which still comes from
     * gameSessionId.
     */
    fun logCloseTableClicked(tableId: Any? = null, entryPoint: Any? = null, sessionId: Any? = null, value3: Any? = null) = send("log_close_table_clicked", "table_id" to tableId, "entry_point" to entryPoint, "session_id" to sessionId, "value3" to value3)
    fun logCollusionSheetDismissed() = send("log_collusion_sheet_dismissed")
    fun logCollusionSheetViewed(blockingType: Any? = null) = send("log_collusion_sheet_viewed", "blocking_type" to blockingType)
    fun logCtaClicked(screenName: Any? = null, blockType: Any? = null) = send("log_cta_clicked", "screen_name" to screenName, "block_type" to blockType)
    fun logCtaDeepLinkClicked(value0: Any? = null, deepLinkURL: Any? = null, value2: Any? = null) = send("log_cta_deep_link_clicked", "value0" to value0, "deep_link_u_r_l" to deepLinkURL, "value2" to value2)
    fun logCurrencyHeaderClicked(value0: Any? = null) = send("log_currency_header_clicked", "value0" to value0)
    fun logDeeplinkOpened(value0: Any? = null) = send("log_deeplink_opened", "value0" to value0)
    fun logDepositAmountChanged(id: Any? = null, offerIds: Any? = null, couponCode: Any? = null, couponTitle: Any? = null, value4: Any? = null, currenctAmount: Any? = null, errorMsg: Any? = null) = send("log_deposit_amount_changed", "id" to id, "offer_ids" to offerIds, "coupon_code" to couponCode, "coupon_title" to couponTitle, "value4" to value4, "currenct_amount" to currenctAmount, "error_msg" to errorMsg)
    fun logDepositBottomSheetViewed(intent: Any? = null, origin: Any? = null, paymentApp: Any? = null, amount: Any? = null, currency: Any? = null, offerApplied: Any? = null, offerProps: Any? = null) = send("log_deposit_bottom_sheet_viewed", "intent" to intent, "origin" to origin, "payment_app" to paymentApp, "amount" to amount, "currency" to currency, "offer_applied" to offerApplied, "offer_props" to offerProps)
    /**
     * room_id replaces the common room_id taken from outgoingRoomId. A null roomId is skipped, so
     * the common value stays.
     */
    fun logDepositCtaClicked(name0: Any? = null, entryPoint: Any? = null, amount: Any? = null, amount3: Any? = null, roomId: Any? = null, currency: Any? = null, value6: Any? = null) = send("log_deposit_cta_clicked", "name0" to name0, "entry_point" to entryPoint, "amount" to amount, "amount3" to amount3, "room_id" to roomId, "currency" to currency, "value6" to value6)
    fun logDepositDialogClosed(entryPoint: Any? = null) = send("log_deposit_dialog_closed", "entry_point" to entryPoint)
    fun logDepositFailed(paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, amount: Any? = null, value3: Any? = null) = send("log_deposit_failed", "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "amount" to amount, "value3" to value3)
    fun logDepositInitiated(paymentMethod: Any? = null, depositAmount: Any? = null, paymentApp: Any? = null, currency: Any? = null, displayName: Any? = null, amount: Any? = null, hasOffer: Any? = null, analyticsProps: Any? = null) = send("log_deposit_initiated", "payment_method" to paymentMethod, "deposit_amount" to depositAmount, "payment_app" to paymentApp, "currency" to currency, "display_name" to displayName, "amount" to amount, "has_offer" to hasOffer, "analytics_props" to analyticsProps)
    fun logDepositStarted(intent: Any? = null, amount: Any? = null, currency: Any? = null, displayName: Any? = null) = send("log_deposit_started", "intent" to intent, "amount" to amount, "currency" to currency, "display_name" to displayName)
    fun logDepositSheetViewed() = send("log_deposit_sheet_viewed")
    fun logDepositSuccess(id: Any? = null, amount: Any? = null, currency: Any? = null, value3: Any? = null, analyticsProps: Any? = null) = send("log_deposit_success", "id" to id, "amount" to amount, "currency" to currency, "value3" to value3, "analytics_props" to analyticsProps)
    fun logDiscoveryOpened(requestId: Any? = null, properties: Any? = null) = send("log_discovery_opened", "request_id" to requestId, "properties" to properties)
    fun logDismissClicked(requestId: Any? = null, properties: Any? = null) = send("log_dismiss_clicked", "request_id" to requestId, "properties" to properties)
    /**
     * current_screen is whatever the caller passes. The tracker's own currentScreen is already in
     * the common parent_screen.
     */
    fun logDrawerOpened(source: Any? = null, isPrimePlayer: Any? = null, totalNavItems: Any? = null, navItemsNames: Any? = null, currentScreen: Any? = null) = send("log_drawer_opened", "source" to source, "is_prime_player" to isPrimePlayer, "total_nav_items" to totalNavItems, "nav_items_names" to navItemsNames, "current_screen" to currentScreen)
    fun logEditDocumentClicked(name0: Any? = null) = send("log_edit_document_clicked", "name0" to name0)
    fun logEmptyResponse(name0: Any? = null, sectionName: Any? = null) = send("log_empty_response", "name0" to name0, "section_name" to sectionName)
    fun logError(fragmentTag: Any? = null, errorMsg: Any? = null, value2: Any? = null, value3: Any? = null, message: Any? = null, location: Any? = null, type: Any? = null, detail: Any? = null, tag: Any? = null, errorType: Any? = null) = send("log_error", "fragment_tag" to fragmentTag, "error_msg" to errorMsg, "value2" to value2, "value3" to value3, "message" to message, "location" to location, "type" to type, "detail" to detail, "tag" to tag, "error_type" to errorType)
    fun logErrorEvent(errorAt: Any? = null, errorMsg2: Any? = null, value2: Any? = null) = send("log_error_event", "error_at" to errorAt, "error_msg2" to errorMsg2, "value2" to value2)
    fun logErrorFound(value0: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null, value4: Any? = null) = send("log_error_found", "value0" to value0, "value1" to value1, "value2" to value2, "value3" to value3, "value4" to value4)
    fun logEventWithError(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("log_event_with_error", "value0" to value0, "value1" to value1, "value2" to value2)
    fun logFetchTournament(value0: Any? = null, connectingMatchId: Any? = null, tournamentId: Any? = null, gameId: Any? = null, value4: Any? = null, value5: Any? = null) = send("log_fetch_tournament", "value0" to value0, "connecting_match_id" to connectingMatchId, "tournament_id" to tournamentId, "game_id" to gameId, "value4" to value4, "value5" to value5)
    fun logFilterSelected(value0: Any? = null, isChecked: Any? = null, entryPoint: Any? = null, sessionId: Any? = null, analyticsPropsMap: Any? = null) = send("log_filter_selected", "value0" to value0, "is_checked" to isChecked, "entry_point" to entryPoint, "session_id" to sessionId, "analytics_props_map" to analyticsPropsMap)
    fun logFilterTabClicked(value0: Any? = null, selectedFilter: Any? = null) = send("log_filter_tab_clicked", "value0" to value0, "selected_filter" to selectedFilter)
    fun logFindTableCancelClicked(value0: Any? = null, requestId: Any? = null, value2: Any? = null) = send("log_find_table_cancel_clicked", "value0" to value0, "request_id" to requestId, "value2" to value2)
    fun logFindTableEnded(value0: Any? = null, endReason: Any? = null, requestId: Any? = null, value3: Any? = null) = send("log_find_table_ended", "value0" to value0, "end_reason" to endReason, "request_id" to requestId, "value3" to value3)
    fun logFindTableOptionSwitched(lPrevTableId: Any? = null, value1: Any? = null) = send("log_find_table_option_switched", "l_prev_table_id" to lPrevTableId, "value1" to value1)
    fun logFindTableScreenViewed(safeSubType: Any? = null, value1: Any? = null) = send("log_find_table_screen_viewed", "safe_sub_type" to safeSubType, "value1" to value1)
    fun logFontScaleConfiguration(originalFontScale: Any? = null, appliedFontScale: Any? = null, minFontScale: Any? = null, maxFontScale: Any? = null, deviceCodeVersion: Any? = null) = send("log_font_scale_configuration", "original_font_scale" to originalFontScale, "applied_font_scale" to appliedFontScale, "min_font_scale" to minFontScale, "max_font_scale" to maxFontScale, "device_code_version" to deviceCodeVersion)
    fun logForceCashoutFromGame(matchId: Any? = null, activeMatchId: Any? = null, value2: Any? = null, count: Any? = null, value4: Any? = null) = send("log_force_cashout_from_game", "match_id" to matchId, "active_match_id" to activeMatchId, "value2" to value2, "count" to count, "value4" to value4)
    fun logFrontDocumentClicked(name0: Any? = null) = send("log_front_document_clicked", "name0" to name0)
    fun logFrozenDialogViewed(error: Any? = null) = send("log_frozen_dialog_viewed", "error" to error)
    fun logGameEntered() = send("log_game_entered")
    fun logGameRestart(value0: Any? = null) = send("log_game_restart", "value0" to value0)
    fun logGameSessionSaved(gameId: Any? = null, activeMatchId: Any? = null, gameNames: Any? = null, count: Any? = null) = send("log_game_session_saved", "game_id" to gameId, "active_match_id" to activeMatchId, "game_names" to gameNames, "count" to count)
    fun logGotItClicked(entryPoint: Any? = null) = send("log_got_it_clicked", "entry_point" to entryPoint)
    fun logIncreaseLimitSection(currentDepositLimit: Any? = null, increasedLimit: Any? = null, panStatus: Any? = null, addressDocStatus: Any? = null, addressDoc: Any? = null, bankAccountStatus: Any? = null, okycStatus: Any? = null) = send("log_increase_limit_section", "current_deposit_limit" to currentDepositLimit, "increased_limit" to increasedLimit, "pan_status" to panStatus, "address_doc_status" to addressDocStatus, "address_doc" to addressDoc, "bank_account_status" to bankAccountStatus, "okyc_status" to okycStatus)
    fun logInvoiceDownloadClicked() = send("log_invoice_download_clicked")
    fun logJoinSuggestionClicked(name0: Any? = null, position: Any? = null, sessionId: Any? = null) = send("log_join_suggestion_clicked", "name0" to name0, "position" to position, "session_id" to sessionId)
    fun logJoinTable(success: Any? = null, endReason: Any? = null, details: Any? = null, analyticsProps: Any? = null) = send("log_join_table", "success" to success, "end_reason" to endReason, "details" to details, "analytics_props" to analyticsProps)
    fun logKycCtaClicked(addressDocStatus: Any? = null, addressDoc: Any? = null, increasedLimit: Any? = null, panStatus: Any? = null, currentLimit: Any? = null, bankAccountStatus: Any? = null, okycStatus: Any? = null) = send("log_kyc_cta_clicked", "address_doc_status" to addressDocStatus, "address_doc" to addressDoc, "increased_limit" to increasedLimit, "pan_status" to panStatus, "current_limit" to currentLimit, "bank_account_status" to bankAccountStatus, "okyc_status" to okycStatus)
    fun logKycDocUploaded(value0: Any? = null, value1: Any? = null) = send("log_kyc_doc_uploaded", "value0" to value0, "value1" to value1)
    fun logKycNotRequired(value0: Any? = null) = send("log_kyc_not_required", "value0" to value0)
    fun logKycStatus(currentDepositLimit: Any? = null, increasedLimit: Any? = null, panStatus: Any? = null, addressDocStatus: Any? = null, addressDoc: Any? = null, bankAccountStatus: Any? = null, okycStatus: Any? = null) = send("log_kyc_status", "current_deposit_limit" to currentDepositLimit, "increased_limit" to increasedLimit, "pan_status" to panStatus, "address_doc_status" to addressDocStatus, "address_doc" to addressDoc, "bank_account_status" to bankAccountStatus, "okyc_status" to okycStatus)
    fun logLandingContentLoaded(isOld: Any? = null, installedSource: Any? = null, variantName: Any? = null, referralRewardText: Any? = null, botBundleUrl: Any? = null, botBundleFileName: Any? = null, shouldDownloadBotBundle: Any? = null, timeTaken: Any? = null, servedFromApi: Any? = null, forceDisableReferralUi: Any? = null, utmInfo: Any? = null) =
        send("log_landing_content_loaded", "is_old" to isOld, "installed_source" to installedSource, "variant_name" to variantName, "referral_reward_text" to referralRewardText, "bot_bundle_url" to botBundleUrl, "bot_bundle_file_name" to botBundleFileName, "should_download_bot_bundle" to shouldDownloadBotBundle, "time_taken" to timeTaken, "served_from_api" to servedFromApi, "force_disable_referral_ui" to forceDisableReferralUi, "utm_info" to utmInfo)
    fun logLocationEvent(value0: Any? = null, value1: Any? = null) = send("log_location_event", "value0" to value0, "value1" to value1)
    /**
     * Sends the event only; gameSessionId is unchanged, so later events keep the same
     * game_session_id.
     */
    fun logMatchEnd(source: Any? = null) = send("log_match_end", "source" to source)
    fun logMenuSupportClicked() = send("log_menu_support_clicked")
    fun logMoreDetailsClicked(screenName: Any? = null, value1: Any? = null, id: Any? = null) = send("log_more_details_clicked", "screen_name" to screenName, "value1" to value1, "id" to id)
    fun logMultiplayerMenuViewed(activeMatchId: Any? = null) = send("log_multiplayer_menu_viewed", "active_match_id" to activeMatchId)
    fun logNavigateToWallet(fromScreen: Any? = null) = send("log_navigate_to_wallet", "from_screen" to fromScreen)
    fun logNavigationError(origin: Any? = null, destination: Any? = null, reason: Any? = null) = send("log_navigation_error", "origin" to origin, "destination" to destination, "reason" to reason)
    fun logNavigationFailed(tag: Any? = null, value1: Any? = null, value2: Any? = null) = send("log_navigation_failed", "tag" to tag, "value1" to value1, "value2" to value2)
    fun logNetworkError(value0: Any? = null, code: Any? = null, reason: Any? = null, message: Any? = null) = send("log_network_error", "value0" to value0, "code" to code, "reason" to reason, "message" to message)
    fun logNetworkEvent(value0: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null) = send("log_network_event", "value0" to value0, "value1" to value1, "value2" to value2, "value3" to value3)
    fun logOfferClicked(screenName: Any? = null, offerIds: Any? = null) = send("log_offer_clicked", "screen_name" to screenName, "offer_ids" to offerIds)
    fun logOfferFailed(id: Any? = null, message: Any? = null, analyticsProps: Any? = null) = send("log_offer_failed", "id" to id, "message" to message, "analytics_props" to analyticsProps)
    fun logOfferSelectionClicked(offerIds: Any? = null, couponCode: Any? = null, couponTitle: Any? = null, value3: Any? = null, id: Any? = null) = send("log_offer_selection_clicked", "offer_ids" to offerIds, "coupon_code" to couponCode, "coupon_title" to couponTitle, "value3" to value3, "id" to id)
    fun logOffersBottomSheetDismissed(value0: Any? = null) = send("log_offers_bottom_sheet_dismissed", "value0" to value0)
    fun logOffersBottomSheetViewed(value0: Any? = null) = send("log_offers_bottom_sheet_viewed", "value0" to value0)
    fun logOffersViewed(offerIds: Any? = null) = send("log_offers_viewed", "offer_ids" to offerIds)
    fun logOnCreate(b: Any? = null) = send("log_on_create", "b" to b)
    fun logOnMatchData(gameData: Any? = null, opCode: Any? = null) = send("log_on_match_data", "game_data" to gameData, "op_code" to opCode)
    fun logOrderStatus(paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, amount: Any? = null, value3: Any? = null) = send("log_order_status", "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "amount" to amount, "value3" to value3)
    fun logPassClicked(category: Any? = null, balance: Any? = null) = send("log_pass_clicked", "category" to category, "balance" to balance)
    fun logPassesHeaderClicked(screenName: Any? = null) = send("log_passes_header_clicked", "screen_name" to screenName)
    fun logPayClicked(id: Any? = null, amount: Any? = null, currency: Any? = null, value3: Any? = null, analyticsProps: Any? = null) = send("log_pay_clicked", "id" to id, "amount" to amount, "currency" to currency, "value3" to value3, "analytics_props" to analyticsProps)
    fun logPayNowClicked(name0: Any? = null, entryPoint: Any? = null, purchaseIntent: Any? = null, invoiceId: Any? = null, vpa: Any? = null, paymentMethodName: Any? = null, amount: Any? = null, currencyCode: Any? = null, roomName: Any? = null, payMethod: Any? = null, fillAmount: Any? = null, currency: Any? = null) = send("log_pay_now_clicked", "name0" to name0, "entry_point" to entryPoint, "purchase_intent" to purchaseIntent, "invoice_id" to invoiceId, "vpa" to vpa, "payment_method_name" to paymentMethodName, "amount" to amount, "currency_code" to currencyCode, "room_name" to roomName, "pay_method" to payMethod, "fill_amount" to fillAmount, "currency" to currency)
    fun logPaymentInitiated(name0: Any? = null, pg: Any? = null, selectedPaymentModeName: Any? = null, txnRef: Any? = null, currency: Any? = null, orderAmount: Any? = null, value6: Any? = null, analyticsProps: Any? = null) = send("log_payment_initiated", "name0" to name0, "pg" to pg, "selected_payment_mode_name" to selectedPaymentModeName, "txn_ref" to txnRef, "currency" to currency, "order_amount" to orderAmount, "value6" to value6, "analytics_props" to analyticsProps)
    fun logPaymentOptionsLoaded(defaultPaymentIndex: Any? = null, availablePayments: Any? = null, hasDefaultPayment: Any? = null) = send("log_payment_options_loaded", "default_payment_index" to defaultPaymentIndex, "available_payments" to availablePayments, "has_default_payment" to hasDefaultPayment)
    fun logPaymentScreenOpened(name0: Any? = null, selectedPaymentModeName: Any? = null) = send("log_payment_screen_opened", "name0" to name0, "selected_payment_mode_name" to selectedPaymentModeName)
    fun logPaymentStart(signature: Any? = null, stage: Any? = null, paymentMap: Any? = null) = send("log_payment_start", "signature" to signature, "stage" to stage, "payment_map" to paymentMap)
    fun logPaymentStatusShown(value0: Any? = null) = send("log_payment_status_shown", "value0" to value0)
    fun logPixelWebviewLoadError(value0: Any? = null, properties: Any? = null) = send("log_pixel_webview_load_error", "value0" to value0, "properties" to properties)
    fun logPlayOfTheDayEvent() = send("log_play_of_the_day_event")
    fun logPrivacyClicked(value0: Any? = null, currentFragmentName: Any? = null) = send("log_privacy_clicked", "value0" to value0, "current_fragment_name" to currentFragmentName)
    fun logPromoCtaClicked() = send("log_promo_cta_clicked")
    fun logPromoDialogViewed() = send("log_promo_dialog_viewed")
    fun logPromptClosed(value0: Any? = null) = send("log_prompt_closed", "value0" to value0)
    fun logPromptDismissed(value0: Any? = null) = send("log_prompt_dismissed", "value0" to value0)
    fun logPromptError(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("log_prompt_error", "value0" to value0, "value1" to value1, "value2" to value2)
    fun logPromptShown(value0: Any? = null) = send("log_prompt_shown", "value0" to value0)
    fun logPurchaseIntentDismissed(name0: Any? = null) = send("log_purchase_intent_dismissed", "name0" to name0)
    fun logReconnectingDialogViewed(value0: Any? = null) = send("log_reconnecting_dialog_viewed", "value0" to value0)
    fun logReferralClicked(value0: Any? = null) = send("log_referral_clicked", "value0" to value0)
    fun logReferralLinkCopied(deeplink: Any? = null, source: Any? = null) = send("log_referral_link_copied", "deeplink" to deeplink, "source" to source)
    fun logReportBsDismissed(header: Any? = null, tournamentProps: Any? = null) = send("log_report_bs_dismissed", "header" to header, "tournament_props" to tournamentProps)
    fun logResultOk(txnRef: Any? = null, paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, value3: Any? = null) = send("log_result_ok", "txn_ref" to txnRef, "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "value3" to value3)
    fun logRetryClicked() = send("log_retry_clicked")
    fun logRewardClaimResult(value0: Any? = null, message: Any? = null, value2: Any? = null, analyticsProps: Any? = null) = send("log_reward_claim_result", "value0" to value0, "message" to message, "value2" to value2, "analytics_props" to analyticsProps)
    fun logRewardCtaClicked(value0: Any? = null) = send("log_reward_cta_clicked", "value0" to value0)
    fun logRewardCtaDeepLink(deepLinkUrl: Any? = null, analyticsProps: Any? = null) = send("log_reward_cta_deep_link", "deep_link_url" to deepLinkUrl, "analytics_props" to analyticsProps)
    fun logRewardCtaFallback(value0: Any? = null) = send("log_reward_cta_fallback", "value0" to value0)
    fun logRewardFailed(value0: Any? = null) = send("log_reward_failed", "value0" to value0)
    fun logRewardsIconClicked(location: Any? = null) = send("log_rewards_icon_clicked", "location" to location)
    fun logRootDetected() = send("log_root_detected")
    fun logScreenClosed(screenName: Any? = null) = send("log_screen_closed", "screen_name" to screenName)
    fun logScreenEvent(value0: Any? = null, tournamentProps: Any? = null) = send("log_screen_event", "value0" to value0, "tournament_props" to tournamentProps)
    fun logScreenStarted(source: Any? = null) = send("log_screen_started", "source" to source)
    fun logScreenView(value0: Any? = null, label: Any? = null, screenName: Any? = null) = send("log_screen_view", "value0" to value0, "label" to label, "screen_name" to screenName)
    fun logScreenViewed(value0: Any? = null, value1: Any? = null, value2: Any? = null, screenName: Any? = null, screenType: Any? = null, props: Any? = null) = send("log_screen_viewed", "value0" to value0, "value1" to value1, "value2" to value2, "screen_name" to screenName, "screen_type" to screenType, "props" to props)
    fun logSentData(opCode: Any? = null, data: Any? = null, matchId: Any? = null) = send("log_sent_data", "op_code" to opCode, "data" to data, "match_id" to matchId)
    fun logSetResult(txnId: Any? = null, resultData: Any? = null) = send("log_set_result", "txn_id" to txnId, "result_data" to resultData)
    fun logShare(value0: Any? = null, value1: Any? = null) = send("log_share", "value0" to value0, "value1" to value1)
    fun logShareClicked(method: Any? = null, source: Any? = null, appUrl: Any? = null) = send("log_share_clicked", "method" to method, "source" to source, "app_url" to appUrl)
    fun logShareFailure(value0: Any? = null, meta: Any? = null) = send("log_share_failure", "value0" to value0, "meta" to meta)
    fun logShareViaWhatsApp(value0: Any? = null, value1: Any? = null, referralApkUrl: Any? = null) = send("log_share_via_whats_app", "value0" to value0, "value1" to value1, "referral_apk_url" to referralApkUrl)
    /**
     * parent_screen replaces the common one filled from currentScreen, unless parentScreen is
     * null.
     */
    fun logSkipReason(name0: Any? = null, parentScreen: Any? = null) = send("log_skip_reason", "name0" to name0, "parent_screen" to parentScreen)
    fun logSpectateCloseClicked(tableId: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null) = send("log_spectate_close_clicked", "table_id" to tableId, "value1" to value1, "value2" to value2, "value3" to value3)
    fun logSpectateCollapsed(tableId: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null) = send("log_spectate_collapsed", "table_id" to tableId, "value1" to value1, "value2" to value2, "value3" to value3)
    fun logSpectateDialogEvent(value0: Any? = null, tableId: Any? = null, tableRank: Any? = null, tableSelectionIntent: Any? = null, value4: Any? = null, value5: Any? = null) = send("log_spectate_dialog_event", "value0" to value0, "table_id" to tableId, "table_rank" to tableRank, "table_selection_intent" to tableSelectionIntent, "value4" to value4, "value5" to value5)
    fun logSpectateExpanded(tableId: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null) = send("log_spectate_expanded", "table_id" to tableId, "value1" to value1, "value2" to value2, "value3" to value3)
    fun logSpectateOpened(tableId: Any? = null, spectatorCount: Any? = null, availableSeats: Any? = null, roundStatus: Any? = null, value4: Any? = null, value5: Any? = null, value6: Any? = null, value7: Any? = null) = send("log_spectate_opened", "table_id" to tableId, "spectator_count" to spectatorCount, "available_seats" to availableSeats, "round_status" to roundStatus, "value4" to value4, "value5" to value5, "value6" to value6, "value7" to value7)
    fun logSpectateSitHere(tableId: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null, value4: Any? = null) = send("log_spectate_sit_here", "table_id" to tableId, "value1" to value1, "value2" to value2, "value3" to value3, "value4" to value4)
    fun logStartupTimings(onCreate: Any? = null, firstFrame: Any? = null, fullyDrawn: Any? = null) = send("log_startup_timings", "on_create" to onCreate, "first_frame" to firstFrame, "fully_drawn" to fullyDrawn)
    fun logStepsSheetViewed(entryPoint: Any? = null, type: Any? = null) = send("log_steps_sheet_viewed", "entry_point" to entryPoint, "type" to type)
    fun logSupportButtonClicked(source: Any? = null, isUserVIP: Any? = null) = send("log_support_button_clicked", "source" to source, "is_user_v_i_p" to isUserVIP)
    fun logSwitchTable(success: Any? = null, tournamentId: Any? = null, tournamentProperties: Any? = null, errorType: Any? = null, errorMessage: Any? = null) = send("log_switch_table", "success" to success, "tournament_id" to tournamentId, "tournament_properties" to tournamentProperties, "error_type" to errorType, "error_message" to errorMessage)
    fun logSwitchTableClicked(value0: Any? = null, sourceScreen: Any? = null, clickedTableId: Any? = null, activeTableId: Any? = null, activeMatchId: Any? = null, assetType: Any? = null) = send("log_switch_table_clicked", "value0" to value0, "source_screen" to sourceScreen, "clicked_table_id" to clickedTableId, "active_table_id" to activeTableId, "active_match_id" to activeMatchId, "asset_type" to assetType)
    fun logTableDetailsViewed(value0: Any? = null, safeSubType: Any? = null, entryPoint: Any? = null, sessionId: Any? = null, value4: Any? = null) = send("log_table_details_viewed", "value0" to value0, "safe_sub_type" to safeSubType, "entry_point" to entryPoint, "session_id" to sessionId, "value4" to value4)
    fun logTableExitError(matchIds: Any? = null) = send("log_table_exit_error", "match_ids" to matchIds)
    fun logTableItemClicked(source: Any? = null, requestId: Any? = null, tablePath: Any? = null, position: Any? = null, assetType: Any? = null, properties: Any? = null) = send("log_table_item_clicked", "source" to source, "request_id" to requestId, "table_path" to tablePath, "position" to position, "asset_type" to assetType, "properties" to properties)
    fun logTableJoinResult(source: Any? = null, result: Any? = null, properties: Any? = null, errorSource: Any? = null, errorMessage: Any? = null) = send("log_table_join_result", "source" to source, "result" to result, "properties" to properties, "error_source" to errorSource, "error_message" to errorMessage)
    fun logTableListBackClicked(tableId: Any? = null, value1: Any? = null) = send("log_table_list_back_clicked", "table_id" to tableId, "value1" to value1)
    fun logTableListClicked(entryPoint: Any? = null, sessionId: Any? = null, value2: Any? = null, sourceScreen: Any? = null, activeTableId: Any? = null, activeMatchId: Any? = null, clickedTableId: Any? = null, clickedMatchId: Any? = null, selectedIndex: Any? = null, assetType: Any? = null, filter: Any? = null) = send("log_table_list_clicked", "entry_point" to entryPoint, "session_id" to sessionId, "value2" to value2, "source_screen" to sourceScreen, "active_table_id" to activeTableId, "active_match_id" to activeMatchId, "clicked_table_id" to clickedTableId, "clicked_match_id" to clickedMatchId, "selected_index" to selectedIndex, "asset_type" to assetType, "filter" to filter)
    fun logTableListLoaded(value0: Any? = null, success: Any? = null, showGameCTA: Any? = null, tableId: Any? = null, tableIds: Any? = null, tableCount: Any? = null, entryPoint: Any? = null, sessionId: Any? = null, analyticsProps: Any? = null, error: Any? = null) = send("log_table_list_loaded", "value0" to value0, "success" to success, "show_game_c_t_a" to showGameCTA, "table_id" to tableId, "table_ids" to tableIds, "table_count" to tableCount, "entry_point" to entryPoint, "session_id" to sessionId, "analytics_props" to analyticsProps, "error" to error)
    fun logTableListViewed(source: Any? = null, couldNotDecideTimeTriggered: Any? = null, showCouldNotDecideText: Any? = null, matchmakingTimerSeconds: Any? = null, tableIdList: Any? = null, tableCount: Any? = null, requestId: Any? = null, properties: Any? = null) = send("log_table_list_viewed", "source" to source, "could_not_decide_time_triggered" to couldNotDecideTimeTriggered, "show_could_not_decide_text" to showCouldNotDecideText, "matchmaking_timer_seconds" to matchmakingTimerSeconds, "table_id_list" to tableIdList, "table_count" to tableCount, "request_id" to requestId, "properties" to properties)
    fun logTableSelectClicked(tableId: Any? = null, tournamentId: Any? = null, bigBlind: Any? = null, pointRate: Any? = null, minBuyIn: Any? = null, tableId5: Any? = null, tournamentId6: Any? = null, bigBlind7: Any? = null, pointRate8: Any? = null, minBuyIn9: Any? = null, selectedMatchIdNonNull: Any? = null) = send("log_table_select_clicked", "table_id" to tableId, "tournament_id" to tournamentId, "big_blind" to bigBlind, "point_rate" to pointRate, "min_buy_in" to minBuyIn, "table_id5" to tableId5, "tournament_id6" to tournamentId6, "big_blind7" to bigBlind7, "point_rate8" to pointRate8, "min_buy_in9" to minBuyIn9, "selected_match_id_non_null" to selectedMatchIdNonNull)
    fun logTableSelected(value0: Any? = null, screenName: Any? = null, analyticsProps: Any? = null) = send("log_table_selected", "value0" to value0, "screen_name" to screenName, "analytics_props" to analyticsProps)
    fun logTellContactsCardClicked() = send("log_tell_contacts_card_clicked")
    fun logTermsClicked(value0: Any? = null, currentFragmentName: Any? = null) = send("log_terms_clicked", "value0" to value0, "current_fragment_name" to currentFragmentName)
    fun logToggleDescriptionClicked(id: Any? = null, offerIds: Any? = null, couponCode: Any? = null, couponErrorMsg: Any? = null, value4: Any? = null, showDescription: Any? = null) = send("log_toggle_description_clicked", "id" to id, "offer_ids" to offerIds, "coupon_code" to couponCode, "coupon_error_msg" to couponErrorMsg, "value4" to value4, "show_description" to showDescription)
    fun logTournamentCardClicked(tournamentCategory: Any? = null, tournamentType: Any? = null, passAllowed: Any? = null, index: Any? = null, value4: Any? = null, value5: Any? = null) = send("log_tournament_card_clicked", "tournament_category" to tournamentCategory, "tournament_type" to tournamentType, "pass_allowed" to passAllowed, "index" to index, "value4" to value4, "value5" to value5)
    /**
     * event_name is an ordinary parameter; the event itself is log_tournament_entry.
     */
    fun logTournamentEntry(safeSubType: Any? = null, eventName: Any? = null, enabled: Any? = null, screen: Any? = null, map: Any? = null) = send("log_tournament_entry", "safe_sub_type" to safeSubType, "event_name" to eventName, "enabled" to enabled, "screen" to screen, "map" to map)
    fun logTournamentJoined(matchId: Any? = null, tournamentType: Any? = null, tournamentProperties: Any? = null) = send("log_tournament_joined", "match_id" to matchId, "tournament_type" to tournamentType, "tournament_properties" to tournamentProperties)
    fun logTournamentListError(errorMsg: Any? = null, gameId: Any? = null, minBuyIn: Any? = null, minBigBlind: Any? = null, maxBigBlind: Any? = null, minPointRate: Any? = null, maxPointRate: Any? = null, orderBy: Any? = null, title: Any? = null) = send("log_tournament_list_error", "error_msg" to errorMsg, "game_id" to gameId, "min_buy_in" to minBuyIn, "min_big_blind" to minBigBlind, "max_big_blind" to maxBigBlind, "min_point_rate" to minPointRate, "max_point_rate" to maxPointRate, "order_by" to orderBy, "title" to title)
    fun logTransactionClicked(itemId: Any? = null) = send("log_transaction_clicked", "item_id" to itemId)
    fun logTransactionResponse(name0: Any? = null, paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, txnRef: Any? = null, value4: Any? = null, value5: Any? = null, value6: Any? = null, value7: Any? = null, isOfferApplied: Any? = null, properties: Any? = null) = send("log_transaction_response", "name0" to name0, "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "txn_ref" to txnRef, "value4" to value4, "value5" to value5, "value6" to value6, "value7" to value7, "is_offer_applied" to isOfferApplied, "properties" to properties)
    fun logTransactionResult(name0: Any? = null, paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, amount: Any? = null, txnRef: Any? = null, value5: Any? = null, value6: Any? = null, entrySection: Any? = null, value8: Any? = null, id: Any? = null, offerIds: Any? = null, value11: Any? = null, isOfferApplied: Any? = null, offerId: Any? = null, properties: Any? = null) = send("log_transaction_result", "name0" to name0, "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "amount" to amount, "txn_ref" to txnRef, "value5" to value5, "value6" to value6, "entry_section" to entrySection, "value8" to value8, "id" to id, "offer_ids" to offerIds, "value11" to value11, "is_offer_applied" to isOfferApplied, "offer_id" to offerId, "properties" to properties)
    fun logTransactionsClicked(screenName: Any? = null) = send("log_transactions_clicked", "screen_name" to screenName)
    fun logTxStatus(txStatus: Any? = null, b: Any? = null) = send("log_tx_status", "tx_status" to txStatus, "b" to b)
    fun logTxStatusNotSuccess(txStatus: Any? = null) = send("log_tx_status_not_success", "tx_status" to txStatus)
    fun logTxnDetailsBackClicked(entryPoint: Any? = null) = send("log_txn_details_back_clicked", "entry_point" to entryPoint)
    fun logTxnDetailsViewed(orderRef: Any? = null, isUserVIP: Any? = null) = send("log_txn_details_viewed", "order_ref" to orderRef, "is_user_v_i_p" to isUserVIP)
    fun logTxnRefMissing(paymentGateway: Any? = null, selectedPaymentModeName: Any? = null, value2: Any? = null) = send("log_txn_ref_missing", "payment_gateway" to paymentGateway, "selected_payment_mode_name" to selectedPaymentModeName, "value2" to value2)
    fun logVirtualizationFailed(value0: Any? = null) = send("log_virtualization_failed", "value0" to value0)
    fun logWalletBalances(blockTypes: Any? = null, depositBalance: Any? = null, winningCashBalance: Any? = null, bonusCashBalance: Any? = null, totalCashBalance: Any? = null, passesCount: Any? = null) = send("log_wallet_balances", "block_types" to blockTypes, "deposit_balance" to depositBalance, "winning_cash_balance" to winningCashBalance, "bonus_cash_balance" to bonusCashBalance, "total_cash_balance" to totalCashBalance, "passes_count" to passesCount)
    fun logWalletsClick(depositBalance: Any? = null, winnings: Any? = null, totalCashBalance: Any? = null, source: Any? = null) = send("log_wallets_click", "deposit_balance" to depositBalance, "winnings" to winnings, "total_cash_balance" to totalCashBalance, "source" to source)
    fun logWalletIconClicked(location: Any? = null) = send("log_wallet_icon_clicked", "location" to location)
    fun logWinningRewardClicked(value0: Any? = null, winningAmount: Any? = null, value2: Any? = null) = send("log_winning_reward_clicked", "value0" to value0, "winning_amount" to winningAmount, "value2" to value2)
    fun logWinningRewardViewed(value0: Any? = null, winningAmount: Any? = null, value2: Any? = null) = send("log_winning_reward_viewed", "value0" to value0, "winning_amount" to winningAmount, "value2" to value2)
    fun logWinningsCardAdded(amount: Any? = null, currency: Any? = null, source: Any? = null) = send("log_winnings_card_added", "amount" to amount, "currency" to currency, "source" to source)
    fun logWinningsCardClicked(walletBalance: Any? = null, totalBalance: Any? = null, source: Any? = null) = send("log_winnings_card_clicked", "wallet_balance" to walletBalance, "total_balance" to totalBalance, "source" to source)
    fun onEventFtueContestEmptyError(contestPath: Any? = null) = send("on_event_ftue_contest_empty_error", "contest_path" to contestPath)
    fun onEventFtueContestJoinError(message: Any? = null) = send("on_event_ftue_contest_join_error", "message" to message)
    fun onEventNoTournament(tourPath: Any? = null) = send("on_event_no_tournament", "tour_path" to tourPath)
    fun onJoinTournament(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("on_join_tournament", "value0" to value0, "value1" to value1, "value2" to value2)
    fun onStartWalkthroughDesiredTableNotFound(value0: Any? = null) = send("on_start_walkthrough_desired_table_not_found", "value0" to value0)
    fun onWalkthroughPageVisited() = send("on_walkthrough_page_visited")
    fun solleVioViewed(matchSource: Any? = null, tableId: Any? = null, value2: Any? = null) = send("solle_vio_viewed", "match_source" to matchSource, "table_id" to tableId, "value2" to value2)
    fun tableJoinClicked(name0: Any? = null, index: Any? = null, uuid: Any? = null) = send("table_join_clicked", "name0" to name0, "index" to index, "uuid" to uuid)
    fun trackAction(value0: Any? = null, value1: Any? = null) = send("track_action", "value0" to value0, "value1" to value1)
    fun trackAddBeneficiaryClick() = send("track_add_beneficiary_click")
    fun trackAddMoneyClicked(value0: Any? = null, totalBalance: Any? = null, depositBalance: Any? = null, winnings: Any? = null, tableNo: Any? = null, action: Any? = null, stackAmount: Any? = null, gameStateDuration: Any? = null, tournament: Any? = null) = send("track_add_money_clicked", "value0" to value0, "total_balance" to totalBalance, "deposit_balance" to depositBalance, "winnings" to winnings, "table_no" to tableNo, "action" to action, "stack_amount" to stackAmount, "game_state_duration" to gameStateDuration, "tournament" to tournament)
    fun trackAddTableClicked(entrySection: Any? = null, tableId: Any? = null, props: Any? = null) = send("track_add_table_clicked", "entry_section" to entrySection, "table_id" to tableId, "props" to props)
    fun trackAlteTix(value0: Any? = null, safeSubType: Any? = null, value2: Any? = null) = send("track_alte_tix", "value0" to value0, "safe_sub_type" to safeSubType, "value2" to value2)
    fun trackAlteTixClicked(tableId: Any? = null, stackAmount: Any? = null, value2: Any? = null, value3: Any? = null) = send("track_alte_tix_clicked", "table_id" to tableId, "stack_amount" to stackAmount, "value2" to value2, "value3" to value3)
    fun trackAlteTixLeave(value0: Any? = null, value1: Any? = null) = send("track_alte_tix_leave", "value0" to value0, "value1" to value1)
    fun trackAlteTixReturn(value0: Any? = null, value1: Any? = null) = send("track_alte_tix_return", "value0" to value0, "value1" to value1)
    fun trackAlteTixShown(value0: Any? = null, safeSubType: Any? = null, value2: Any? = null) = send("track_alte_tix_shown", "value0" to value0, "safe_sub_type" to safeSubType, "value2" to value2)
    fun trackAutoFillCancelled(value0: Any? = null, value1: Any? = null) = send("track_auto_fill_cancelled", "value0" to value0, "value1" to value1)
    fun trackBackClicked(value0: Any? = null, subType: Any? = null, props: Any? = null) = send("track_back_clicked", "value0" to value0, "sub_type" to subType, "props" to props)
    fun trackBeneficiarySelected(type: Any? = null) = send("track_beneficiary_selected", "type" to type)
    fun trackBottomSheetAction(bottomsheetName: Any? = null, ctaText: Any? = null) = send("track_bottom_sheet_action", "bottomsheet_name" to bottomsheetName, "cta_text" to ctaText)
    fun trackBundleLoadFailed(activeMatchId: Any? = null, errorMessage: Any? = null, value2: Any? = null) = send("track_bundle_load_failed", "active_match_id" to activeMatchId, "error_message" to errorMessage, "value2" to value2)
    fun trackBundleLoadStarted(value0: Any? = null) = send("track_bundle_load_started", "value0" to value0)
    fun trackBundleLoaded(activeMatchId: Any? = null, value1: Any? = null) = send("track_bundle_loaded", "active_match_id" to activeMatchId, "value1" to value1)
    fun trackButtonClicked(value0: Any? = null, size: Any? = null, groupDummyId: Any? = null) = send("track_button_clicked", "value0" to value0, "size" to size, "group_dummy_id" to groupDummyId)
    fun trackBuyInClicked(value0: Any? = null, value1: Any? = null, bonusBalance: Any? = null, cashBalance: Any? = null, tableId: Any? = null, stackAmount: Any? = null, totalBalance: Any? = null, defaultSelectedAmount: Any? = null, sliderAmount: Any? = null, autoFillDurationInSec: Any? = null, value10: Any? = null, safeSubType: Any? = null, value12: Any? = null) = send("track_buy_in_clicked", "value0" to value0, "value1" to value1, "bonus_balance" to bonusBalance, "cash_balance" to cashBalance, "table_id" to tableId, "stack_amount" to stackAmount, "total_balance" to totalBalance, "default_selected_amount" to defaultSelectedAmount, "slider_amount" to sliderAmount, "auto_fill_duration_in_sec" to autoFillDurationInSec, "value10" to value10, "safe_sub_type" to safeSubType, "value12" to value12)
    fun trackBuyInShown(maxBuyIn: Any? = null, minBuyIn: Any? = null, sliderStepSize: Any? = null, cashBalance: Any? = null, bonusBalance: Any? = null, tableNo: Any? = null, gameStateStartTime: Any? = null, spectatorCount: Any? = null, defaultSelectedAmount: Any? = null, autoFillDurationInSec: Any? = null, topUpAmount: Any? = null, bonusAmount: Any? = null, tournament: Any? = null) = send("track_buy_in_shown", "max_buy_in" to maxBuyIn, "min_buy_in" to minBuyIn, "slider_step_size" to sliderStepSize, "cash_balance" to cashBalance, "bonus_balance" to bonusBalance, "table_no" to tableNo, "game_state_start_time" to gameStateStartTime, "spectator_count" to spectatorCount, "default_selected_amount" to defaultSelectedAmount, "auto_fill_duration_in_sec" to autoFillDurationInSec, "top_up_amount" to topUpAmount, "bonus_amount" to bonusAmount, "tournament" to tournament)
    fun trackCashFormatRulesShown(referral: Any? = null, gameFormat: Any? = null, gameType: Any? = null, props: Any? = null) = send("track_cash_format_rules_shown", "referral" to referral, "game_format" to gameFormat, "game_type" to gameType, "props" to props)
    fun trackClick(value0: Any? = null) = send("track_click", "value0" to value0)
    fun trackCloseClick(value0: Any? = null) = send("track_close_click", "value0" to value0)
    fun trackCloseClicked(value0: Any? = null) = send("track_close_clicked", "value0" to value0)
    fun trackCollusionInfoClicked(source: Any? = null) = send("track_collusion_info_clicked", "source" to source)
    fun trackContestBlockedShown() = send("track_contest_blocked_shown")
    fun trackContestViewed(moneyType: Any? = null, isVideoPresent: Any? = null, value2: Any? = null) = send("track_contest_viewed", "money_type" to moneyType, "is_video_present" to isVideoPresent, "value2" to value2)
    fun trackDepositCompleted(gateway: Any? = null, modeName: Any? = null, amount: Any? = null, callSource: Any? = null, balance: Any? = null) = send("track_deposit_completed", "gateway" to gateway, "mode_name" to modeName, "amount" to amount, "call_source" to callSource, "balance" to balance)
    fun trackDownloadFailed(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null, failureReason: Any? = null) = send("track_download_failed", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate, "failure_reason" to failureReason)
    fun trackDownloadQueued(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null) = send("track_download_queued", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate)
    fun trackDownloadRetried(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null, failureReason: Any? = null) = send("track_download_retried", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate, "failure_reason" to failureReason)
    fun trackDownloadSucceeded(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null) = send("track_download_succeeded", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate)
    fun trackEndTableShown(value0: Any? = null, value1: Any? = null) = send("track_end_table_shown", "value0" to value0, "value1" to value1)
    fun trackError(logTag: Any? = null, errorMsg: Any? = null, value2: Any? = null, value3: Any? = null, tag: Any? = null, text: Any? = null, errorType: Any? = null, screen: Any? = null, message: Any? = null, trace: Any? = null, errorMessage: Any? = null, details: Any? = null, error: Any? = null) = send("track_error", "log_tag" to logTag, "error_msg" to errorMsg, "value2" to value2, "value3" to value3, "tag" to tag, "text" to text, "error_type" to errorType, "screen" to screen, "message" to message, "trace" to trace, "error_message" to errorMessage, "details" to details, "error" to error)
    fun trackExitTableClicked(value0: Any? = null, value1: Any? = null, entrySection: Any? = null, tournamentProps: Any? = null) = send("track_exit_table_clicked", "value0" to value0, "value1" to value1, "entry_section" to entrySection, "tournament_props" to tournamentProps)
    /**
     * time_stamp replaces the clock-corrected time stamp set by the common values. Passing null
     * keeps the corrected one. The call does not reset any state.
     */
    fun trackForceLogout(screenName: Any? = null, value1: Any? = null, source: Any? = null, timeStamp: Any? = null, deviceLoginTimestamp: Any? = null) = send("track_force_logout", "screen_name" to screenName, "value1" to value1, "source" to source, "time_stamp" to timeStamp, "device_login_timestamp" to deviceLoginTimestamp)
    /**
     * referrer_screen replaces the common one taken from personalizedReferrerScreen, unless the
     * argument is null.
     */
    fun trackGameContestsViewed(entryPoint: Any? = null, referrerScreen: Any? = null, value2: Any? = null) = send("track_game_contests_viewed", "entry_point" to entryPoint, "referrer_screen" to referrerScreen, "value2" to value2)
    fun trackGameHostStarted(activeMatchId: Any? = null, value1: Any? = null, value2: Any? = null) = send("track_game_host_started", "active_match_id" to activeMatchId, "value1" to value1, "value2" to value2)
    fun trackGameRulesShown(referral: Any? = null, gameFormat: Any? = null, gameType: Any? = null, props: Any? = null) = send("track_game_rules_shown", "referral" to referral, "game_format" to gameFormat, "game_type" to gameType, "props" to props)
    fun trackGameScreen(gameId: Any? = null, gameType: Any? = null, properties: Any? = null) = send("track_game_screen", "game_id" to gameId, "game_type" to gameType, "properties" to properties)
    fun trackGroupCreateClicked(value0: Any? = null, buttonText: Any? = null, playersCount: Any? = null, reachedLimit: Any? = null, groupName: Any? = null, avatarUrl: Any? = null, isGalleryImage: Any? = null, groupDummyId: Any? = null) = send("track_group_create_clicked", "value0" to value0, "button_text" to buttonText, "players_count" to playersCount, "reached_limit" to reachedLimit, "group_name" to groupName, "avatar_url" to avatarUrl, "is_gallery_image" to isGalleryImage, "group_dummy_id" to groupDummyId)
    fun trackHudMenuOpened(tournamentId: Any? = null, subType: Any? = null, matchId: Any? = null, props: Any? = null) = send("track_hud_menu_opened", "tournament_id" to tournamentId, "sub_type" to subType, "match_id" to matchId, "props" to props)
    fun trackInfoClicked(tableId: Any? = null, value1: Any? = null, value2: Any? = null, entrySection: Any? = null, value4: Any? = null) = send("track_info_clicked", "table_id" to tableId, "value1" to value1, "value2" to value2, "entry_section" to entrySection, "value4" to value4)
    fun trackInstallFailed(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null) = send("track_install_failed", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate)
    fun trackInstallStarted(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null) = send("track_install_started", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate)
    fun trackJoinClicked(name0: Any? = null, index: Any? = null, uniqueId: Any? = null, value3: Any? = null) = send("track_join_clicked", "name0" to name0, "index" to index, "unique_id" to uniqueId, "value3" to value3)
    fun trackJoinTable(result: Any? = null, props: Any? = null, action: Any? = null, message: Any? = null) = send("track_join_table", "result" to result, "props" to props, "action" to action, "message" to message)
    fun trackKycDocAction(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("track_kyc_doc_action", "value0" to value0, "value1" to value1, "value2" to value2)
    fun trackKycDocInstructions(value0: Any? = null, value1: Any? = null) = send("track_kyc_doc_instructions", "value0" to value0, "value1" to value1)
    fun trackKycDocViewed(value0: Any? = null, value1: Any? = null) = send("track_kyc_doc_viewed", "value0" to value0, "value1" to value1)
    fun trackLeaveClicked(tournamentId: Any? = null, entry: Any? = null, subType: Any? = null, props: Any? = null) = send("track_leave_clicked", "tournament_id" to tournamentId, "entry" to entry, "sub_type" to subType, "props" to props)
    fun trackLiveTablesClicked(tournamentId: Any? = null, entry: Any? = null, props: Any? = null) = send("track_live_tables_clicked", "tournament_id" to tournamentId, "entry" to entry, "props" to props)
    fun trackLocationConsent(value0: Any? = null, oldValue: Any? = null, entityName: Any? = null) = send("track_location_consent", "value0" to value0, "old_value" to oldValue, "entity_name" to entityName)
    fun trackLocationFetchState(value0: Any? = null) = send("track_location_fetch_state", "value0" to value0)
    fun trackLocationPermissionAllowed() = send("track_location_permission_allowed")
    fun trackLocationPermissionDismissed() = send("track_location_permission_dismissed")
    fun trackLocationPermissionResult(result: Any? = null) = send("track_location_permission_result", "result" to result)
    fun trackLocationPermsShown(locationPermsType: Any? = null) = send("track_location_perms_shown", "location_perms_type" to locationPermsType)
    fun trackLocationSettingsDenied() = send("track_location_settings_denied")
    fun trackLocationStatusDialogOkClicked() = send("track_location_status_dialog_ok_clicked")
    fun trackLocationStatusDialogShown(locationAllowed: Any? = null, hint: Any? = null, actionText: Any? = null) = send("track_location_status_dialog_shown", "location_allowed" to locationAllowed, "hint" to hint, "action_text" to actionText)
    /**
     * Sends the event only; clearing the user and screen state is done separately through reset.
     */
    fun trackLogout(isForceLogout: Any? = null) = send("track_logout", "is_force_logout" to isForceLogout)
    fun trackMockLocationShown() = send("track_mock_location_shown")
    fun trackMtgCheck(gameId: Any? = null, mtgEnabledForTournament: Any? = null, mtgEnabled: Any? = null) = send("track_mtg_check", "game_id" to gameId, "mtg_enabled_for_tournament" to mtgEnabledForTournament, "mtg_enabled" to mtgEnabled)
    fun trackNavigation(value0: Any? = null) = send("track_navigation", "value0" to value0)
    fun trackNextRoundAlteTix(tableId: Any? = null, value1: Any? = null, tournament: Any? = null, props: Any? = null) = send("track_next_round_alte_tix", "table_id" to tableId, "value1" to value1, "tournament" to tournament, "props" to props)
    fun trackNextRoundExit(tableId: Any? = null, value1: Any? = null, props: Any? = null) = send("track_next_round_exit", "table_id" to tableId, "value1" to value1, "props" to props)
    fun trackNextRoundSwitchTable(tableId: Any? = null, value1: Any? = null, entrySection: Any? = null, props: Any? = null) = send("track_next_round_switch_table", "table_id" to tableId, "value1" to value1, "entry_section" to entrySection, "props" to props)
    fun trackNextRoundTopUp(tableId: Any? = null, source: Any? = null, tournament: Any? = null, props: Any? = null) = send("track_next_round_top_up", "table_id" to tableId, "source" to source, "tournament" to tournament, "props" to props)
    fun trackNextRoundViewed(tableId: Any? = null, entrySection: Any? = null, props: Any? = null) = send("track_next_round_viewed", "table_id" to tableId, "entry_section" to entrySection, "props" to props)
    fun trackNotNowConfirmationShown() = send("track_not_now_confirmation_shown")
    fun trackNotNowConfirmed() = send("track_not_now_confirmed")
    fun trackNotNowDismissed() = send("track_not_now_dismissed")
    /**
     * user_id replaces the common user_id from userId when the argument is non-null. The
     * snake_case parameter names are used as the keys themselves.
     */
    fun trackNotificationAction(setting: Any? = null, game_action: Any? = null, friend_id: Any? = null, game: Any? = null, game_format: Any? = null, tournament_id: Any? = null, game_id: Any? = null, sourceType: Any? = null, receiverType: Any? = null, sender: Any? = null, relayId: Any? = null, notificationId: Any? = null, userId: Any? = null, type: Any? = null) = send("track_notification_action", "setting" to setting, "game_action" to game_action, "friend_id" to friend_id, "game" to game, "game_format" to game_format, "tournament_id" to tournament_id, "game_id" to game_id, "source_type" to sourceType, "receiver_type" to receiverType, "sender" to sender, "relay_id" to relayId, "notification_id" to notificationId, "user_id" to userId, "type" to type)
    fun trackNotificationEvent(sender: Any? = null, value1: Any? = null, name2: Any? = null, id: Any? = null, name4: Any? = null, value5: Any? = null, name6: Any? = null, value7: Any? = null, value8: Any? = null, value9: Any? = null, value10: Any? = null, name11: Any? = null, value12: Any? = null, tourId: Any? = null, value14: Any? = null) = send("track_notification_event", "sender" to sender, "value1" to value1, "name2" to name2, "id" to id, "name4" to name4, "value5" to value5, "name6" to name6, "value7" to value7, "value8" to value8, "value9" to value9, "value10" to value10, "name11" to name11, "value12" to value12, "tour_id" to tourId, "value14" to value14)
    /**
     * The pairs are built with value0 to value2 first, although those parameters come after the
     * others in the signature. user_id replaces the common one when non-null.
     */
    fun trackNotificationReceived(sourceType: Any? = null, receiverType: Any? = null, sender: Any? = null, relayId: Any? = null, notificationId: Any? = null, userId: Any? = null, type: Any? = null, value0: Any? = null, value1: Any? = null, value2: Any? = null, game: Any? = null, game_format: Any? = null, tournament_id: Any? = null, game_id: Any? = null) = send("track_notification_received", "value0" to value0, "value1" to value1, "value2" to value2, "source_type" to sourceType, "receiver_type" to receiverType, "sender" to sender, "relay_id" to relayId, "notification_id" to notificationId, "user_id" to userId, "type" to type, "game" to game, "game_format" to game_format, "tournament_id" to tournament_id, "game_id" to game_id)
    fun trackPassCardClicked(gameType: Any? = null, entry: Any? = null, maxEntry: Any? = null, numberOfPasses: Any? = null, fees: Any? = null) = send("track_pass_card_clicked", "game_type" to gameType, "entry" to entry, "max_entry" to maxEntry, "number_of_passes" to numberOfPasses, "fees" to fees)
    fun trackPassCategoryScreenViewed() = send("track_pass_category_screen_viewed")
    fun trackPayNowClicked(purchaseIntent: Any? = null, payAmount: Any? = null, payCurrency: Any? = null, paymentMode: Any? = null) = send("track_pay_now_clicked", "purchase_intent" to purchaseIntent, "pay_amount" to payAmount, "pay_currency" to payCurrency, "payment_mode" to paymentMode)
    fun trackPaymentInitiated(name0: Any? = null, value1: Any? = null, value2: Any? = null, paymentMode: Any? = null) = send("track_payment_initiated", "name0" to name0, "value1" to value1, "value2" to value2, "payment_mode" to paymentMode)
    fun trackPaymentModeSelected(name0: Any? = null, displayName: Any? = null, selectedIndex: Any? = null, purchaseIntent: Any? = null, paymentMode: Any? = null) = send("track_payment_mode_selected", "name0" to name0, "display_name" to displayName, "selected_index" to selectedIndex, "purchase_intent" to purchaseIntent, "payment_mode" to paymentMode)
    fun trackPaymentModesClosed(name0: Any? = null) = send("track_payment_modes_closed", "name0" to name0)
    /**
     * room_id replaces the common room_id from outgoingRoomId when non-null.
     */
    fun trackPaymentStarted(purchaseIntent: Any? = null, screenName: Any? = null, roomId: Any? = null, paymentMode: Any? = null, receiveAmount: Any? = null, receiveCurrency: Any? = null) = send("track_payment_started", "purchase_intent" to purchaseIntent, "screen_name" to screenName, "room_id" to roomId, "payment_mode" to paymentMode, "receive_amount" to receiveAmount, "receive_currency" to receiveCurrency)
    fun trackPlayClicked(props: Any? = null) = send("track_play_clicked", "props" to props)
    fun trackProceedToPay(name0: Any? = null, value1: Any? = null, paymentMode: Any? = null, depositAmount: Any? = null, currency: Any? = null, hasWalletOffer: Any? = null, offerProperties: Any? = null) = send("track_proceed_to_pay", "name0" to name0, "value1" to value1, "payment_mode" to paymentMode, "deposit_amount" to depositAmount, "currency" to currency, "has_wallet_offer" to hasWalletOffer, "offer_properties" to offerProperties)
    fun trackReferrerContinueClicked(value0: Any? = null) = send("track_referrer_continue_clicked", "value0" to value0)
    fun trackReferrerFound(value0: Any? = null) = send("track_referrer_found", "value0" to value0)
    fun trackReferrerInputMode(value0: Any? = null) = send("track_referrer_input_mode", "value0" to value0)
    fun trackReferrerNotFound(value0: Any? = null) = send("track_referrer_not_found", "value0" to value0)
    fun trackReferrerSearch(value0: Any? = null) = send("track_referrer_search", "value0" to value0)
    fun trackRefreshClicked() = send("track_refresh_clicked")
    fun trackRewardClaimClicked(value0: Any? = null, value1: Any? = null, id: Any? = null, entryPoint: Any? = null, isSpotlightReward: Any? = null, taskId: Any? = null) = send("track_reward_claim_clicked", "value0" to value0, "value1" to value1, "id" to id, "entry_point" to entryPoint, "is_spotlight_reward" to isSpotlightReward, "task_id" to taskId)
    fun trackRewardClaimResult(entryPoint: Any? = null, isSpotlightReward: Any? = null, taskId: Any? = null, success: Any? = null, errorMsg: Any? = null) = send("track_reward_claim_result", "entry_point" to entryPoint, "is_spotlight_reward" to isSpotlightReward, "task_id" to taskId, "success" to success, "error_msg" to errorMsg)
    fun trackRewardTasksViewed(screenName: Any? = null, spotlightEventId: Any? = null, spotlightRewardIds: Any? = null, sortedCategoryIds: Any? = null, sortedTaskIds: Any? = null) = send("track_reward_tasks_viewed", "screen_name" to screenName, "spotlight_event_id" to spotlightEventId, "spotlight_reward_ids" to spotlightRewardIds, "sorted_category_ids" to sortedCategoryIds, "sorted_task_ids" to sortedTaskIds)
    fun trackScreenView(value0: Any? = null) = send("track_screen_view", "value0" to value0)
    fun trackScreenViewed(value0: Any? = null, value1: Any? = null, value2: Any? = null, entryPoint: Any? = null, playersCount: Any? = null, groupDummyId: Any? = null, rewardId: Any? = null, subtaskId: Any? = null, bottomsheetName: Any? = null) = send("track_screen_viewed", "value0" to value0, "value1" to value1, "value2" to value2, "entry_point" to entryPoint, "players_count" to playersCount, "group_dummy_id" to groupDummyId, "reward_id" to rewardId, "subtask_id" to subtaskId, "bottomsheet_name" to bottomsheetName)
    /**
     * start_time and end_time are passed as given and are separate from the common time_stamp.
     */
    fun trackSession(value0: Any? = null, startTime: Any? = null, endTime: Any? = null, timeDifferenceSeconds: Any? = null) = send("track_session", "value0" to value0, "start_time" to startTime, "end_time" to endTime, "time_difference_seconds" to timeDifferenceSeconds)
    fun trackSessionOptionClicked(tournamentId: Any? = null, entry: Any? = null, subType: Any? = null, props: Any? = null) = send("track_session_option_clicked", "tournament_id" to tournamentId, "entry" to entry, "sub_type" to subType, "props" to props)
    fun trackShareClicked(value0: Any? = null) = send("track_share_clicked", "value0" to value0)
    fun trackSheetClosed(value0: Any? = null) = send("track_sheet_closed", "value0" to value0)
    fun trackSkipClicked(value0: Any? = null) = send("track_skip_clicked", "value0" to value0)
    fun trackSliderChanged(tableId: Any? = null, stackAmount: Any? = null, totalBalance: Any? = null, value3: Any? = null, sliderAmount: Any? = null, value5: Any? = null, value6: Any? = null, value7: Any? = null) = send("track_slider_changed", "table_id" to tableId, "stack_amount" to stackAmount, "total_balance" to totalBalance, "value3" to value3, "slider_amount" to sliderAmount, "value5" to value5, "value6" to value6, "value7" to value7)
    fun trackSocketConnected() = send("track_socket_connected")
    fun trackSocketDisconnected() = send("track_socket_disconnected")
    fun trackSplashScreenShown() = send("track_splash_screen_shown")
    fun trackStaggeredRewardsViewed(taskId: Any? = null, subtasks: Any? = null, from: Any? = null) = send("track_staggered_rewards_viewed", "task_id" to taskId, "subtasks" to subtasks, "from" to from)
    fun trackSwitchTableClicked(tableId: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null) = send("track_switch_table_clicked", "table_id" to tableId, "value1" to value1, "value2" to value2, "value3" to value3)
    fun trackTableDisbursed(value0: Any? = null, name1: Any? = null, value2: Any? = null, value3: Any? = null, id: Any? = null, value5: Any? = null, value6: Any? = null, value7: Any? = null) = send("track_table_disbursed", "value0" to value0, "name1" to name1, "value2" to value2, "value3" to value3, "id" to id, "value5" to value5, "value6" to value6, "value7" to value7)
    fun trackTableSwitched(matchId: Any? = null, properties: Any? = null) = send("track_table_switched", "match_id" to matchId, "properties" to properties)
    fun trackTaskCtaClicked(screenName: Any? = null, isSpotlightReward: Any? = null, taskId: Any? = null) = send("track_task_cta_clicked", "screen_name" to screenName, "is_spotlight_reward" to isSpotlightReward, "task_id" to taskId)
    fun trackTdsNotification(entryPoint: Any? = null, value1: Any? = null, value2: Any? = null, value3: Any? = null, value4: Any? = null, value5: Any? = null) = send("track_tds_notification", "entry_point" to entryPoint, "value1" to value1, "value2" to value2, "value3" to value3, "value4" to value4, "value5" to value5)
    fun trackTopUpClicked(tableId: Any? = null, value1: Any? = null, value2: Any? = null, bonusBalance: Any? = null, cashBalance: Any? = null, value5: Any? = null, stackAmount: Any? = null, totalBalance: Any? = null, value8: Any? = null, value9: Any? = null, value10: Any? = null) = send("track_top_up_clicked", "table_id" to tableId, "value1" to value1, "value2" to value2, "bonus_balance" to bonusBalance, "cash_balance" to cashBalance, "value5" to value5, "stack_amount" to stackAmount, "total_balance" to totalBalance, "value8" to value8, "value9" to value9, "value10" to value10)
    fun trackTryAgainClicked() = send("track_try_again_clicked")
    fun trackTxnHistoryClick(value0: Any? = null) = send("track_txn_history_click", "value0" to value0)
    fun trackTxnHistoryScreen(value0: Any? = null) = send("track_txn_history_screen", "value0" to value0)
    fun trackUpdateAvailable(value0: Any? = null, value1: Any? = null, versionName: Any? = null, value3: Any? = null) = send("track_update_available", "value0" to value0, "value1" to value1, "version_name" to versionName, "value3" to value3)
    fun trackUpdateDialogShown(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null, isForceUpdate: Any? = null) = send("track_update_dialog_shown", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate, "is_force_update" to isForceUpdate)
    fun trackVideoClicked(referral: Any? = null, position: Any? = null, title: Any? = null, subtitle: Any? = null, videoId: Any? = null, thumbnailImageUrl: Any? = null, props: Any? = null, screenName: Any? = null, subTitle: Any? = null, itemId: Any? = null, thumbnailUrl: Any? = null, miscMap: Any? = null) = send("track_video_clicked", "referral" to referral, "position" to position, "title" to title, "subtitle" to subtitle, "video_id" to videoId, "thumbnail_image_url" to thumbnailImageUrl, "props" to props, "screen_name" to screenName, "sub_title" to subTitle, "item_id" to itemId, "thumbnail_url" to thumbnailUrl, "misc_map" to miscMap)
    fun trackVideoListOpened(referral: Any? = null, props: Any? = null) = send("track_video_list_opened", "referral" to referral, "props" to props)
    fun trackVideosShown(sourceScreenName: Any? = null, itemType: Any? = null) = send("track_videos_shown", "source_screen_name" to sourceScreenName, "item_type" to itemType)
    fun trackViewAllClaimedRewardsClicked(value0: Any? = null) = send("track_view_all_claimed_rewards_clicked", "value0" to value0)
    fun trackViewTransactionDetailsClicked() = send("track_view_transaction_details_clicked")
    fun trackWalletLoaded(value0: Any? = null, bonusBalance: Any? = null, winnings: Any? = null, depositBalance: Any? = null, value4: Any? = null) = send("track_wallet_loaded", "value0" to value0, "bonus_balance" to bonusBalance, "winnings" to winnings, "deposit_balance" to depositBalance, "value4" to value4)
    fun trackWebsiteDownloadOpened(appUrl: Any? = null, sha256: Any? = null, isAutoUpdate: Any? = null, checkForUpdatesUrl: Any? = null) = send("track_website_download_opened", "app_url" to appUrl, "sha256" to sha256, "is_auto_update" to isAutoUpdate, "check_for_updates_url" to checkForUpdatesUrl)
    fun trackWithdrawClicked(pendingAmount: Any? = null) = send("track_withdraw_clicked", "pending_amount" to pendingAmount)
    fun trackWithdrawalInitiated(value0: Any? = null, value1: Any? = null, value2: Any? = null) = send("track_withdrawal_initiated", "value0" to value0, "value1" to value1, "value2" to value2)
    fun trackWithdrawalLimits(dailyWithdrawCountLimit: Any? = null, maxCashoutAttempts: Any? = null, dailyWithdrawLimit: Any? = null, maxCashoutLimit: Any? = null, minCashoutLimit: Any? = null, maxCashoutLimit5: Any? = null) = send("track_withdrawal_limits", "daily_withdraw_count_limit" to dailyWithdrawCountLimit, "max_cashout_attempts" to maxCashoutAttempts, "daily_withdraw_limit" to dailyWithdrawLimit, "max_cashout_limit" to maxCashoutLimit, "min_cashout_limit" to minCashoutLimit, "max_cashout_limit5" to maxCashoutLimit5)
    fun trackWithdrawalResult(value0: Any? = null, amount: Any? = null, withdrawalStatus: Any? = null) = send("track_withdrawal_result", "value0" to value0, "amount" to amount, "withdrawal_status" to withdrawalStatus)
    fun trackWithdrawalRetryClicked() = send("track_withdrawal_retry_clicked")
    fun trackWithdrawalSheetClosed(value0: Any? = null, value1: Any? = null) = send("track_withdrawal_sheet_closed", "value0" to value0, "value1" to value1)
    fun trackWithdrawalSheetViewed(value0: Any? = null) = send("track_withdrawal_sheet_viewed", "value0" to value0)
    fun trackWithdrawalStatus(value0: Any? = null, value1: Any? = null, value2: Any? = null, withdrawalStatus: Any? = null, pendingAmount: Any? = null, value5: Any? = null) = send("track_withdrawal_status", "value0" to value0, "value1" to value1, "value2" to value2, "withdrawal_status" to withdrawalStatus, "pending_amount" to pendingAmount, "value5" to value5)
    fun trackWithdrawalStatusDismissed() = send("track_withdrawal_status_dismissed")


    /**
     * Layers go in this order: common values, user properties, screen properties, then the call's
     * pairs. A later non-null value replaces an earlier one, and a null never removes one.
     * Example: with a user property screen_name = "x", logScreenClosed("y") sends "y", and
     * logScreenClosed(null) sends "x".
     */
    private fun send(event: String, params: Map<String, Any?>) =
        createTrackingEvent(event).withMeta(userProperties + screenProperties).withMeta(params).send()

    /**
     * mapOf keeps the pairs in order; if a key were repeated, its last value would win.
     */
    private fun send(event: String, vararg params: Pair<String, Any?>) = send(event, mapOf(*params))

    /**
     * Events already in the buffer are untouched and keep the user and screen values they were
     * built with.
     */
    fun reset() = resetState()

    /**
     * Restores the initial values declared above. isEnabled is left unchanged, and so are the user
     * and screen properties: the app sets them once at start, for every user.
     */
    private fun resetState() {
        appActive = false
        gameSessionId = ""
        // Events built after this carry user_id and room_id "0" until new values are set.
        userId = "0"
        outgoingRoomId = "0"
        currentScreen = ""
        personalizedReferrerScreen = null
        lastScreenName = null
        previousScreen = null
    }

    /**
     * Invoked once by the lazy delegate, on the first read of firebaseAnalytics; contextProvider
     * must be set by then.
     */
    private object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(contextProvider.invoke())
        }
    }

    /**
     * Registered by init with RemoteConfigProvider. When run, it resets the tracker state, calls
     * RudderSetup.init with a context from the provider and removes itself from the release
     * actions.
     */
    private class ReleaseAction(
        private val contextFactory: () -> Context,
        private val actionRef: Ref.ObjectRef<() -> Unit>
    ) : () -> Unit {
        override fun invoke() {
            resetState()
            RudderSetup.init(contextFactory.invoke())
            // actionRef.element is the exact object that was added. ReleaseAction does not
            // override equals, so remove matches by identity and would not find a different
            // instance.
            RemoteConfigProvider.getInstance().releaseActions.remove(actionRef.element)
        }
    }

    /**
     * emit suspends until dispatch returns, so events reach the dispatcher one at a time, in
     * emission order. While dispatch lags, newer events queue in the 1000-slot buffer, and beyond
     * that the oldest are dropped.
     */
    private class EventCollector(private val dispatcher: EventDispatcher) :
        FlowCollector<EventDispatcher.EventPayload> {
        override suspend fun emit(event: EventDispatcher.EventPayload) {
            dispatcher.dispatch(event)
        }
    }
}
