/*
 * Icon URL, text and action link for one promotional card.
 */
package app.home.feed

class PromoCard(
    val iconUrl: String,
    val title: String,
    val subTitle: String,
    val actionLabel: String,
    val actionUrl: String
)
