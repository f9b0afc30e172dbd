/*
 * Keeps app-wide user and session settings in the default SharedPreferences file through one
 * singleton object. Most values are var properties delegated to PrefDelegates, each bound to a
 * string key constant declared further down and, where one is given, a default value. The object
 * also offers raw put, get, remove and contains helpers keyed by name. initialize must run first,
 * because every helper here reads the lateinit sharedPrefs field. clearAttributionData removes a
 * fixed group of referral, UTM and first-run keys, and removes the UTM ones only on request;
 * seederGamesRatio is read from remote config instead of being stored.
 */
package app.prefs

import android.content.Context
import app.config.RemoteConfigProvider
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

object UserPrefs {

    /**
     * Set by initialize; any helper below that runs before then throws
     * UninitializedPropertyAccessException. Because it is a public var, other code can also
     * replace it, and every helper then reads and writes the replacement.
     */
    lateinit var sharedPrefs: SharedPreferences

    /**
     * The key string, not the property name, is what identifies stored data. Changing a key's text
     * leaves earlier saved values behind under the old name, and the property then reads as if
     * nothing were stored. This line and the next pass literal keys instead of constants.
     */
    var mapiUrl by PrefDelegates.stringProperty("mapi_url")
    var mapiBranch by PrefDelegates.stringProperty("mapi_branch")
    var mapiGrpcUrl by PrefDelegates.stringProperty(KEY_MAPI_GRPC_URL)
    var mapiGrpcBranch by PrefDelegates.stringProperty(KEY_MAPI_GRPC_BRANCH)

    var deepLink by PrefDelegates.stringProperty(KEY_DEEPLINK)

    // FCM
    var pendingFcmToken by PrefDelegates.stringProperty(KEY_PENDING_FCM_TOKEN)
    var fcmToken by PrefDelegates.stringProperty(KEY_SAVED_FCM_TOKEN)

    var streamAuthToken by PrefDelegates.stringProperty(SP_AUTH_TOKEN)
    var streamApiKey by PrefDelegates.stringProperty(SP_API_KEY)

    // FTUE
    var isFtueContestJoined by PrefDelegates.booleanProperty(SP_IS_FTUE_CONTEST_DONE, true)
    var isBotGameEnabled by PrefDelegates.booleanProperty(SP_IS_BOT_GAME, false)
    var referralRewardText by PrefDelegates.stringProperty(SP_REFERRAL_REWARD_TEXT)

    var utmTerm by PrefDelegates.stringProperty(KEY_RETAINING_UTM)
    var utmFtueGameId by PrefDelegates.stringProperty(KEY_FTUE_GAME_ID)
    var utmInfo by PrefDelegates.stringProperty(SP_WHOLE_UTM_DATA)
    var ftueWalkThroughData by PrefDelegates.stringProperty(SP_FTUE_WALKTHROUGH_DATA)
    var refererDisplayName by PrefDelegates.stringProperty(SP_REFERRER_DISPLAY_NAME)
    var refererID by PrefDelegates.stringProperty(SP_REFERRER_ID)
    var refererImageUrl by PrefDelegates.stringProperty(SP_REFERRER_IMAGE_URL)
    var isForceLogout by PrefDelegates.booleanProperty(KEY_IS_FORCE_LOGOUT, false)
    /**
     * Private, so no code outside this object can read or set it. clearAttributionData removes its
     * key together with the first-demo flag below.
     */
    private var hasViewedRoundsInfo by PrefDelegates.booleanProperty(
        KEY_HAS_VIEWED_ROUNDS_INFO,
        false
    )
    private var isFirstDemoPlayed by PrefDelegates.booleanProperty(KEY_IS_FIRST_DEMO_PLAYED, false)

    private var canRegisterResponse by PrefDelegates.booleanProperty(SP_CAN_REGISTER_RESPONSE, true)
    private var storageEncryptionKey by PrefDelegates.stringProperty(KEY_STORAGE_ENCRYPTION_KEY)
    var appUpdated by PrefDelegates.booleanProperty(KEY_IS_APP_UPDATED, false)
    var lastSyncAppVersion by PrefDelegates.intProperty(KEY_LAST_SYNC_APP_VERSION, 0)

    var deviceLoginTimestamp by PrefDelegates.longProperty(KEY_DEVICE_LOGIN_TIMESTAMP, 0L)

    // Facebook events.
    var facebookEventTimestamp by PrefDelegates.longProperty(
        KEY_FACEBOOK_EVENTS_TIMESTAMP,
        0L
    )
    var serverEventLastAppOpenTimestamp by PrefDelegates.longProperty(
        KEY_SERVER_EVENT_LAST_APP_OPEN_TIMESTAMP,
        0L
    )
    var facebookEventFirstLaunch by PrefDelegates.booleanProperty(
        KEY_FACEBOOK_EVENT_FIRST_LAUNCH,
        true
    )

    var isAppAlreadyExisted by PrefDelegates.booleanProperty(KEY_IS_APP_ALREADY_EXISTED, false)

    var isUserVIP by PrefDelegates.booleanProperty(KEY_IS_USER_VIP, false)

    // For On demand chat support option.
    var isChatSupportEnabled by PrefDelegates.booleanProperty(KEY_IS_CHAT_SUPPORT_ENABLED, false)
    var lastFreshdeskTicketPath by PrefDelegates.stringProperty(
        KEY_LAST_FRESHDESK_TICKET_PATH, null
    )

    var lastBcPromptShownTimeInMillis by PrefDelegates.longProperty(
        KEY_LAST_BC_PROMPT_SHOWN_TIME_IN_MILLIS,
        0L
    )
    var lastNbcPromptShownTimeInMillis by PrefDelegates.longProperty(
        KEY_LAST_NBC_PROMPT_SHOWN_TIME_IN_MILLIS,
        0L
    )
    var lastBcPromptDismissTimeInMillis by PrefDelegates.longProperty(
        KEY_LAST_BC_PROMPT_DISMISS_TIME_IN_MILLIS,
        0L
    )
    var lastNbcPromptDismissTimeInMillis by PrefDelegates.longProperty(
        KEY_LAST_NBC_PROMPT_DISMISS_TIME_IN_MILLIS,
        0L
    )

    private var ltd by PrefDelegates.longProperty(KEY_LTD, 0L)

    var referralApkUrl by PrefDelegates.stringProperty(KEY_REFERRAL_APK_URL, null)

    /**
     * Despite the get prefix, this is a stored Boolean, not a function. clearAttributionData
     * removes its key unconditionally.
     */
    var getFtueReward by PrefDelegates.booleanProperty(KEY_FTUE_REWARD, false)

    var billingAddressDialogShown: Boolean by PrefDelegates.booleanProperty(
        KEY_BILLING_ADDRESS_DIALOG_SHOWN,
        false
    )

    private var ugcInviteViaCount by PrefDelegates.stringProperty(KEY_UGC_INVITE_VIA_COUNT, null)

    var ugcInviteCode by PrefDelegates.stringProperty(KEY_UGC_INVITE_CODE, null)

    private var ugcAVPreferences by PrefDelegates.stringProperty(KEY_AV_PREFERENCES, null)

    var isMegaTestingUser by PrefDelegates.booleanProperty(KEY_MEGA_TESTING_USER, false)

    private var isFirstTimeContactSync by PrefDelegates.booleanProperty(KEY_FIRST_TIME_CONTACT_SYNC, true)

    var hasSocialFtueFlow by PrefDelegates.booleanProperty(KEY_HAS_SOCIAL_FTUE_FLOW, true)

    var isRewardFromBotGame by PrefDelegates.booleanProperty(KEY_REWARD_FROM_BOT_GAME, false)

    var rewardAmount by PrefDelegates.floatProperty(KEY_FTUE_REWARD_RS, 0f)

    var isViaSocialInviteForReward by PrefDelegates.booleanProperty(KEY_IS_VIA_SOCIAL_INVITE_FOR_REWARD, false)

    var isViaSocialInviteForRewardFirstTime by PrefDelegates.booleanProperty(KEY_IS_VIA_SOCIAL_INVITE_FOR_REWARD_FIRST_TIME, true)

    var socialPermissionsScreenViewed by PrefDelegates.booleanProperty(KEY_SOCIAL_PERMISSION_SCREEN_VIEWED_FIRST_TIME, false)

    var showGroupsFtueScreen by PrefDelegates.booleanProperty(KEY_SHOW_GROUPS_FTUE_SCREEN, true)

    /**
     * No default is passed on this line or the next, so the value a missing key yields is decided
     * inside PrefDelegates.longProperty.
     */
    var engagementStartTime by PrefDelegates.longProperty(KEY_ENGAGEMENT_START_TIME)
    var engagementEndTime by PrefDelegates.longProperty(KEY_ENGAGEMENT_END_TIME)
    var engagementSessionId by PrefDelegates.stringProperty(KEY_ENGAGEMENT_SESSION_ID, null)

    private var handsPlayedUserAttribute by PrefDelegates.stringProperty(
        KEY_HANDS_PLAYED_USER_ATTRIBUTE,
        null
    )

    var profileViewedNotifHash by PrefDelegates.stringProperty(KEY_PROFILE_VIEWED_NOTIF_HASH, null)

    var isUserLoggedInViaRecoveryFlow by PrefDelegates.booleanProperty(
        KEY_IS_USER_LOGGED_IN_VIA_RECOVERY_FLOW,
        false
    )

    var socialOnboardingConfig by PrefDelegates.stringProperty(KEY_SOCIAL_ONBOARDING_CONFIG, null)

    var socialOnboardingIndex by PrefDelegates.intProperty(KEY_SOCIAL_ONBOARDING_INDEX, 0)

    var newNotificationCount by PrefDelegates.intProperty(KEY_NEW_NOTIFICATION_COUNT, 0)

    var lastFriendsTabVisitTimeInMillis by PrefDelegates.longProperty(KEY_LAST_FRIENDS_TAB_VISIT_TIME_IN_MILLIS, 0L)

    var lastSeenFriendRequestTime by PrefDelegates.longProperty(KEY_LAST_SEEN_FRIEND_REQUESTS_TIME, 0L)

    //Post Game Bonus

    var postGameBonus_subsequentVisibilityThreshold by PrefDelegates.intProperty(
        KEY_POST_GAME_BONUS_SUBSEQUENT_VISIBILITY_THRESHOLD,
        3
    )

    var postGameBonus_skipAfterHidingThreshold by PrefDelegates.intProperty(
        KEY_POST_GAME_BONUS_SKIP_AFTER_HIDING_THRESHOLD,
        3
    )

    /**
     * The two counters start at 0, while the two thresholds above start at 3. This object neither
     * compares nor resets them; callers do that through the properties.
     */
    var postGameBonus_subsequentViews by PrefDelegates.intProperty(
        KEY_POST_GAME_BONUS_SUBSEQUENT_VIEWS,
        0
    )

    var postGameBonus_skipViewForTimes by PrefDelegates.intProperty(
        KEY_POST_GAME_BONUS_SKIP_VIEW_FOR_TIMES,
        0
    )

    var cachedLocation by PrefDelegates.stringProperty(KEY_CACHED_LOCATION)

    var migrationTermsAccepted by PrefDelegates.booleanProperty(
        KEY_MIGRATION_TERMS_ACCEPTED,
        false
    )

    var hasMigrationStarted by PrefDelegates.booleanProperty(KEY_HAS_MIGRATION_STARTED, false)

    // Debug identity overrides that MainActivity applies outside release builds.
    var debugUserId by PrefDelegates.stringProperty(KEY_DEBUG_USER_ID)
    var debugAuthToken by PrefDelegates.stringProperty(KEY_DEBUG_AUTH_TOKEN)
    var debugSession by PrefDelegates.booleanProperty(KEY_DEBUG_SESSION, false)
    var onboardingPending by PrefDelegates.booleanProperty(KEY_ONBOARDING_PENDING, false)

    var registrationComplete by PrefDelegates.booleanProperty(KEY_REGISTRATION_COMPLETE, false)
    var ftueBuyInCompleted by PrefDelegates.booleanProperty(KEY_FTUE_BUY_IN_COMPLETED, false)

    // Seeder games: remote config's ratio (`seeder_games_ratio`); at or below zero turns them off.
    val seederGamesRatio: Float get() = RemoteConfigProvider.getInstance().getDouble("seeder_games_ratio").toFloat()
    /**
     * Stored locally with default false. It is independent of seederGamesRatio above, which is
     * fetched from remote config on every read and narrowed from Double to Float, so a configured
     * 0.1 comes back as 0.1f.
     */
    var shouldSkipSeederGames by PrefDelegates.booleanProperty(KEY_SHOULD_SKIP_SEEDER_GAMES, false)

    /**
     * Persisted key names. Several are generic, such as "display_name", "image_url", "whole_data"
     * and "deep". All entries share the default preferences file, so any other writer using the
     * same name reads and overwrites these values.
     */
    private const val SP_IS_FTUE_CONTEST_DONE = "mega_identity_ftue_contest_joined"
    private const val SP_IS_BOT_GAME = "mega_identity_bot_game_enabled"
    private const val SP_CAN_REGISTER_RESPONSE = "CanRegisterResponse"
    private const val SP_REFERRAL_REWARD_TEXT = "referral_reward_text"
    private const val SP_REFERRER_ID = "referrer_id"
    private const val SP_REFERRER_DISPLAY_NAME = "display_name"
    private const val SP_REFERRER_IMAGE_URL = "image_url"
    private const val SP_FTUE_WALKTHROUGH_DATA = "ftue_walkthrough_data"
    private const val KEY_HAS_VIEWED_ROUNDS_INFO = "mega_identity_rounds_info_viewed"
    private const val KEY_IS_FIRST_DEMO_PLAYED = "mega_identity_first_demo_played"

    private const val SP_WHOLE_UTM_DATA = "whole_data"
    private const val SP_AUTH_TOKEN = "auth_token"
    private const val SP_API_KEY = "api_key"
    private const val KEY_MAPI_GRPC_URL = "mapi_grpc_url"
    private const val KEY_SAVED_FCM_TOKEN = "saved_token"
    private const val KEY_PENDING_FCM_TOKEN = "pending_save_token"
    private const val KEY_DEEPLINK = "deep"
    private const val KEY_FTUE_GAME_ID = "utm_ftue_game_id"
    private const val KEY_IS_FORCE_LOGOUT = "mega_is_force_logout"
    private const val KEY_STORAGE_ENCRYPTION_KEY = "encryption_key"
    private const val KEY_RETAINING_UTM = "utm_term"
    private const val KEY_LAST_SYNC_APP_VERSION = "last_sync_app_version"

    private const val KEY_DEVICE_LOGIN_TIMESTAMP = "device_login_timestamp"

    private const val KEY_FACEBOOK_EVENTS_TIMESTAMP = "facebook_events_timestamp"
    private const val KEY_SERVER_EVENT_LAST_APP_OPEN_TIMESTAMP =
        "server_event_last_app_open_timestamp"
    private const val KEY_FACEBOOK_EVENT_FIRST_LAUNCH = "facebook_event_first_launch"

    private const val KEY_IS_APP_ALREADY_EXISTED = "is_app_already_existed"

    private const val KEY_LTD = "life_time_deposit"

    private const val KEY_MAPI_GRPC_BRANCH = "mapi_grpc_branch"

    private const val KEY_IS_APP_UPDATED = "app_updated"

    private const val KEY_MEGA_TESTING_USER = "mega_testing_user"

    private const val KEY_IS_CHAT_SUPPORT_ENABLED = "is_chat_support_enabled"

    private const val KEY_IS_USER_VIP: String = "is_user_vip"

    private const val KEY_LAST_FRESHDESK_TICKET_PATH: String = "last_freshdesk_ticket_path"

    private const val KEY_LAST_BC_PROMPT_SHOWN_TIME_IN_MILLIS =
        "last_bc_prompt_shown_time_in_millis"

    private const val KEY_LAST_NBC_PROMPT_SHOWN_TIME_IN_MILLIS =
        "last_nbc_prompt_shown_time_in_millis"

    private const val KEY_LAST_BC_PROMPT_DISMISS_TIME_IN_MILLIS =
        "last_bc_prompt_dismiss_time_in_millis"

    private const val KEY_LAST_NBC_PROMPT_DISMISS_TIME_IN_MILLIS =
        "last_nbc_prompt_dismiss_time_in_millis"

    private const val KEY_REFERRAL_APK_URL = "referral_apk_url"
    private const val KEY_FTUE_REWARD = "get_ftue_reward"
    private const val KEY_FIRST_TIME_CONTACT_SYNC = "is_first_time_contact_sync"
    private const val KEY_HAS_SOCIAL_FTUE_FLOW = "has_social_ftue_flow"

    private const val KEY_BILLING_ADDRESS_DIALOG_SHOWN = "billing_address_shown"

    private const val KEY_REWARD_FROM_BOT_GAME = "reward_from_bot_game"

    private const val KEY_FTUE_REWARD_RS = "ftu_reward"

    private const val KEY_IS_VIA_SOCIAL_INVITE_FOR_REWARD = "is_via_social_invite_for_reward"
    private const val KEY_IS_VIA_SOCIAL_INVITE_FOR_REWARD_FIRST_TIME =
        "is_via_social_invite_for_reward_first_time"
    private const val KEY_SOCIAL_PERMISSION_SCREEN_VIEWED_FIRST_TIME =
        "is_social_permission_screen_viewed_first_time"
    private const val KEY_SHOW_GROUPS_FTUE_SCREEN = "show_groups_ftue_screen"
    private const val KEY_ENGAGEMENT_START_TIME = "engagement_start_time"
    private const val KEY_ENGAGEMENT_END_TIME = "engagement_end_time"
    private const val KEY_ENGAGEMENT_SESSION_ID = "engagement_session_id"
    private const val KEY_UGC_INVITE_VIA_COUNT = "ugc_invite_via_count"
    private const val KEY_UGC_INVITE_CODE = "ugc_invite_code"
    private const val KEY_AV_PREFERENCES = "ugc_av_prefs"

    private const val KEY_HANDS_PLAYED_USER_ATTRIBUTE = "hands_played_user_attribute"

    private const val KEY_PROFILE_VIEWED_NOTIF_HASH = "profile_viewed_notif_hash"

    private const val KEY_IS_USER_LOGGED_IN_VIA_RECOVERY_FLOW =
        "is_user_logged_in_via_recovery_flow"

    private const val KEY_SOCIAL_ONBOARDING_CONFIG = "social_onboarding_config"

    private const val KEY_SOCIAL_ONBOARDING_INDEX = "social_onboarding_index"

    private const val KEY_NEW_NOTIFICATION_COUNT = "new_notification_count"

    private const val KEY_LAST_FRIENDS_TAB_VISIT_TIME_IN_MILLIS =
        "last_friends_tab_visit_time_in_millis"

    private const val KEY_LAST_SEEN_FRIEND_REQUESTS_TIME = "last_seen_friend_requests_time"

    private const val KEY_POST_GAME_BONUS_SUBSEQUENT_VISIBILITY_THRESHOLD =
        "postGameBonus_subsequentVisibilityThreshold"

    private const val KEY_POST_GAME_BONUS_SKIP_AFTER_HIDING_THRESHOLD =
        "postGameBonus_skipAfterHidingThreshold"

    private const val KEY_POST_GAME_BONUS_SUBSEQUENT_VIEWS = "postGameBonus_subsequentViews"

    private const val KEY_POST_GAME_BONUS_SKIP_VIEW_FOR_TIMES = "postGameBonus_skipViewForTimes"

    private const val KEY_CACHED_LOCATION = "cached_location"

    private const val KEY_MIGRATION_TERMS_ACCEPTED = "migration_terms_accepted"

    private const val KEY_HAS_MIGRATION_STARTED = "has_migration_started"

    private const val KEY_DEBUG_USER_ID = "debug_user_id"
    private const val KEY_DEBUG_AUTH_TOKEN = "debug_auth_token"
    private const val KEY_DEBUG_SESSION = "debug_session"
    private const val KEY_ONBOARDING_PENDING = "onboarding_pending"
    // The key that clearAttributionData removes by its literal name.
    private const val KEY_REGISTRATION_COMPLETE = "mega_identity_registration_done"
    private const val KEY_FTUE_BUY_IN_COMPLETED = "ftue_buy_in_completed"
    private const val KEY_SHOULD_SKIP_SEEDER_GAMES = "should_skip_seeder_games"

    /**
     * Names of six stored entries, exposed as a read-only set so callers can refer to the
     * attribution keys without access to the private constants. It is not the same group
     * clearAttributionData removes: the deeplink key is in this set but is not removed there, and
     * the whole UTM data is removed there but is not in this set.
     */
    val attributionKeys = setOf(
        SP_REFERRER_ID,
        SP_REFERRER_IMAGE_URL,
        SP_REFERRER_DISPLAY_NAME,
        KEY_DEEPLINK,
        KEY_FTUE_GAME_ID,
        KEY_RETAINING_UTM
    )

    /**
     * Each remove is its own edit, applied asynchronously, so readers in this process see the keys
     * gone at once while the disk writes finish later. With false, the UTM term, FTUE game id and
     * whole UTM data stay stored and only the eleven unconditional keys below are removed. With
     * true, all fourteen are removed.
     */
    fun clearAttributionData(cleanAttributionData: Boolean) {
        if (cleanAttributionData) {
            remove(KEY_RETAINING_UTM)
            remove(KEY_FTUE_GAME_ID)
            remove(SP_WHOLE_UTM_DATA)
        }
// referral Properties
        remove(SP_REFERRER_ID)
        remove(SP_REFERRER_IMAGE_URL)
        remove(SP_IS_FTUE_CONTEST_DONE)
        remove(SP_IS_BOT_GAME)
// FTUE
        remove(KEY_FTUE_REWARD)
        remove("mega_identity_registration_done")
        remove(KEY_HAS_VIEWED_ROUNDS_INFO)
        remove(KEY_IS_FIRST_DEMO_PLAYED)
        remove(SP_REFERRER_DISPLAY_NAME)
        remove("CanRegisterResponseReceived")
        remove(KEY_IS_USER_LOGGED_IN_VIA_RECOVERY_FLOW)
    }

    /**
     * With commit true the write goes through SharedPreferences.commit and blocks until it is
     * stored; the edit extension drops its success result. The default, false, uses apply, which
     * updates memory at once and writes to disk in the background.
     */
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        sharedPrefs.edit(commit = commit) {
            putBoolean(key, value)
        }
    }

    /**
     * Makes the same commit choice as putBoolean. A null value makes the editor drop the key, so a
     * later getString returns the caller's default and containsKey returns false.
     */
    fun putString(key: String, value: String?, commit: Boolean = false) {
        sharedPrefs.edit(commit = commit) {
            putString(key, value)
        }
    }

    /**
     * Always applied asynchronously, with no commit option, unlike the two put helpers. Removing a
     * key that is not stored changes nothing.
     */
    fun remove(key: String) {
        sharedPrefs.edit {
            remove(key)
        }
    }

    /**
     * Returns default only when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    fun getString(key: String, default: String?) = sharedPrefs.getString(key, default)

    /**
     * Binds to the package's default preferences file. Calling it again rebinds to that same file,
     * so values written earlier are kept.
     */
    fun initialize(context: Context?) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * True for a stored key of any type. False once remove or a null putString has dropped the
     * key.
     */
    fun containsKey(key: String) = sharedPrefs.contains(key)

    /**
     * As with getString, defValue is returned only for a missing key. A value of another type
     * stored under the key throws ClassCastException.
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)
}
