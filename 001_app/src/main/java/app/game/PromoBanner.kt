/*
 * Holds the title, subtitle, icon URL and action text of a promo banner.
 */
package app.game

class PromoBanner(
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val actionText: String,
)
