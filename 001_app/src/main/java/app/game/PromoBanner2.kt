/*
 * Plain record of a banner's title, message and call-to-action text.
 */
package app.game

class PromoBanner2(
    val title: String,
    val message: String,
    val cta: String
)
