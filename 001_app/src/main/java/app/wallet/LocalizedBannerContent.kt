/*
 * Holds a banner's title, call-to-action text and body for one language.
 */
package app.wallet

class LocalizedBannerContent(
    val language: String,
    val title: String,
    val ctaText: String,
    val content: String
)
