package app.onboard.otp2

/** The landing content that the phone screen shows: the poster and the texts under it. */
data class WalkthroughContent(
    val posterImageUrl: String,
    val titleText: String,
    val subtitleText: String,
)
