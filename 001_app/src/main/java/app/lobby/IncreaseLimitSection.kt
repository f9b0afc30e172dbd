/*
 * Holds the title, subtext and action button for raising a limit.
 */
package app.lobby

class IncreaseLimitSection(
    val title: String,
    val subtext: String,
    val actionButton: CtaButton,
)
