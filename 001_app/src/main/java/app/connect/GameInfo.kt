/*
 * Names a game and gives the address of its thumbnail image.
 */
package app.connect

class GameInfo(
    val name: String,
    val thumbnailUrl: String
)
