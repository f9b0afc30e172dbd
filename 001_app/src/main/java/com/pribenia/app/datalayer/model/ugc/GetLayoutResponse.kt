/*
 * Layout response made of a feature flag, a list of typed sections, and optional contact-sync,
 * client-permission and contest-privacy payloads. Each section nests its own list of videos.
 */
package com.pribenia.app.datalayer.model.ugc

internal class GetLayoutResponse(
    val isFeatureEnabled: Boolean,
    val sections: List<LayoutSection>,
    val contactSync: ContactSync?,
    val clientPermission: ClientPermissionPrompt?,
    val contestPrivacy: ContestPrivacyBS?
) {
    /**
     * The section type is nullable, so readers must handle a missing type as well as
     * UNKNOWN_SECTION.
     */
    class LayoutSection(
        val type: Type?,
        val heading: String,
        val videoProps: VideoProps,
        val maxEntryLimit : Int
    ) {
        enum class Type {
            UNKNOWN_SECTION,
            ARENA,
            PERMISSION_WIDGET,
            BANNER,
            VIDEO,
            LIVE_GAMES,
            SUGGESTED_GAMES,
            FEED,
            RECENT_GAMES,
            TASK_REWARDS,
            REFERRAL,
            USER_HANDLE,
            EXPLORE_GAMES,
        }

        class VideoProps(
            val videos: List<Video>
        ) {
            /**
             * The orientation default of "PORTRAIT" applies only when the argument is omitted. The
             * type still allows null.
             */
            class Video(
                val url: String,
                val youtubeVideoId: String,
                val thumbnailImage: String,
                val orientation: String? = "PORTRAIT"
            )
        }
    }
}
