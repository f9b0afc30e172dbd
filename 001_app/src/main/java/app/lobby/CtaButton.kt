/*
 * Holds a button's text, its target URL string and whether it is enabled.
 */
package app.lobby

data class CtaButton(
    val buttonText: String,
    val ctaUrl: String,
    val enabled: Boolean
)
