/*
 * Holds a game's title, description, optional detail lines and player detail.
 */
package app.connect

class GameInfo2(val title: String, val description: String, val gameDetails: List<String>?, val playerDetail: String) {
}
