/*
 * Lists the names of supported games, which holds only rummy.
 */
package app.notification

object SupportedGames {
    val list = listOf("rummy")
}
