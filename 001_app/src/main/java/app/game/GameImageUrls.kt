/*
 * Groups four image URL strings for a game under a mutable id that Identifiable requires.
 */
package app.game

class GameImageUrls(
    override var id: String,
    val banner: String,
    val icon: String,
    val preview: String,
    val thumbnail: String,
) : Identifiable
