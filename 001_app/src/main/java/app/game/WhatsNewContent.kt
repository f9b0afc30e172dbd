package app.game

/**
 * Remote config's "whatsNewContent": the dialog shown once after an update to the build named by
 * versionCode, with an optional call-to-action deep link.
 */
class WhatsNewContent(
    val shouldShow: Boolean,
    val versionCode: Int,
    val iconUrl: String?,
    val title: String,
    val body: String,
    val ctaText: String,
    val ctaLink: String?,
)
