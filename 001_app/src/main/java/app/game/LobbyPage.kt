/*
 * Describes a lobby as a list of sections, a flag for showing contests and a promo banner.
 */
package app.game

class LobbyPage(
    val sections: List<LobbySection>,
    val showContests: Boolean,
    val hostDialogue: PromoBanner
)
