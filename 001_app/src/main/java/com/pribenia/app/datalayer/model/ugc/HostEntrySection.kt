/*
 * Fixed set of 31 constants with no fields. Each constant is identified only by its name and
 * ordinal, so renaming or reordering constants changes the values that other code sees.
 */
package com.pribenia.app.datalayer.model.ugc

/**
 * Identifies the UI surface from which a user entered the host game flow.
 */
enum class HostEntrySection {
    /**
     * UNKNOWN is declared first and so has ordinal 0.
     */
    UNKNOWN,
    ARENA_CREATE_GAME,
    ARENA_HOST_SUGGESTIONS,
    ARENA_DETAILS_HOST_SUGGESTIONS,
    JOIN_WITH_CODE_SUGGESTIONS_HOST,
    FAB_CREATE_GAME,
    SUGGESTED_GAMES,
    FEED_HOST_GAME,
    RECENT_TABLES,
    DEEPLINK,
    FCM_PN,
    CLEVERTAP_PN,
    PRIVATE_PROFILE_WIDGET_HOST,
    PRIVATE_PROFILE_FRIENDS_HOST,
    PUBLIC_PROFILE_FRIENDS_HOST,
    PUBLIC_PROFILE_DETAILS_HOST,
    PUBLIC_PROFILE_SUGGESTED_GAMES_HOST,
    GAME_DETAILS_SUGGESTED_GAMES,
    GAME_DETAILS_FAB_CREATE_GAME,
    MINI_PROFILE_BS,
    CONNECT_FRIENDS_HOST,
    CONNECT_FRIENDS_VIEW_ALL_HOST,
    /**
     * The PUP_ and PP_ constants below form pairs with matching suffixes.
     */
    PUP_SKILLS_MINI_STATS,
    PP_SKILLS_MINI_STATS,
    PUP_FAVOURITE_GAMES,
    PP_FAVOURITE_GAMES,
    PUP_WINS_WINNINGS_BS,
    PP_WINS_WINNINGS_BS,
    PUP_WINS_WINNINGS_VIEW_ALL,
    PP_WINS_WINNINGS_VIEW_ALL,
    PROFILE_VIEWERS_BS,
}
