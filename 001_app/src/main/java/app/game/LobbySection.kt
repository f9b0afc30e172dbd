/*
 * Describes one lobby section by type, title, subtitle and an integer entry limit.
 */
package app.game

class LobbySection(
    val type: String,
    val title: String,
    val subTitle: String,
    val maxEntryLimit: Int
)
