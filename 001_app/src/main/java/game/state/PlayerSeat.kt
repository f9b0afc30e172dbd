/*
 * Seat state adding the player's cards and whether those cards are shown, both delegated through
 * observableOf, to the BetTurnIndicator base.
 */
package game.state

import game.model.Card
import os.TurnConfig
import zennolor.BetTurnIndicator

class PlayerSeat(currencyValue: Float, turnConfig: TurnConfig) :
    BetTurnIndicator(conversionFactor = currencyValue, turnConfig = turnConfig) {

    var myCards: List<Card> by observableOf<List<Card>>(ArrayList<Card>())

    var areCardsOpen: Boolean by observableOf(false)
}
