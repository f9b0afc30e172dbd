/*
 * Holds a nullable list of cards; each card carries nullable display text, an icon URL and
 * nullable sets of match identifiers.
 */
package app.game

class CardCollection(val cardList: List<CardEntry>?) {
    class CardEntry(val title: String?,val subTitle: String?,val buttonText: String?, val matchList: List<MatchIdentifiers>?,val iconUrl: String?) {
        class MatchIdentifiers(
            val houseId: String?,
            val tourId: String?,
            val tableId: String?,
            val matchId : String?
        )
    }
}
