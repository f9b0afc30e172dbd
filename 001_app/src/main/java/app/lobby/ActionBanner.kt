/*
 * Holds a promotional banner's link, icon, text, colours and display flags, with a fixed default
 * instance.
 */
package app.lobby

class ActionBanner(
    val targetUrl: String, val iconUrl: String, val ctaText: String,
    val badgeText: String, val primaryColor: String, val badgeColor: String,
    val shouldShowBadge: Boolean, val isActive: Boolean
) {


    companion object Factory {
        /**
         * Builds a fixed banner with an empty target URL and a relative icon path, with both flags
         * set to true.
         */
        fun getPlaceholderResponse(): ActionBanner =
            ActionBanner(
                "",
                "v1/assets/app_dark/now/winner-now.png",
                "Win Big",
                "New",
                "#F8D058",
                "#FF3D3C",
                true,
                true
            )
    }


}
