/*
 * A feed banner made of a title and subtitle with one ActionButton.
 */
package app.home.feed

class BannerInfo(
    val title: String,
    val subTitle: String,
    val actionButton: ActionButton
)
