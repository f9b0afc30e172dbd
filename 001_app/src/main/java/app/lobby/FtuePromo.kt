/*
 * Holds read-only data for a promotion screen: a title, background image, skip flag, an optional
 * deposit offer and an optional list of suggested games. Each suggested game carries its own
 * online player group, so the nested classes form a tree of plain values with no logic.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.Offer

class FtuePromo(
    val bgImageUrl: String,
    val ftuDepositOffers: DepositOffers?,
    val showDepositOffer: Boolean,
    val skippable: Boolean,
    val suggestedGames: List<SuggestedGame>?,
    val title: String
) {
    class DepositOffers(
        val ctaDeeplink: String,
        val ctaText: String,
        val messageHeader: String,
        val offer: Offer?
    )

    class SuggestedGame(
        val gameId: String,
        val gameName: String,
        val imageUrl: String,
        val livePlayerCount: Float,
        val onlinePlayerGroups: OnlinePlayerGroups
    ) {
        class OnlinePlayerGroups(
            val players: List<GroupPlayer>?,
            val relationType: String?
        ) {
            class GroupPlayer(
                val photoUrl: String,
                val playerId: String,
                val playerName: String
            )


        }


    }
}
