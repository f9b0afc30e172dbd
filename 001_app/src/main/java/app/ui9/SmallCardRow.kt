/*
 * A row of CardFaceActor faces, five by default or any given count, spaced by a fixed padding.
 * setCards shows each card's face from the matching list entry, or only its back when the list is
 * null or too short.
 */
package app.ui9

import app.cardrank.CardValues
import app.cards3.CardFaceActor
import app.di.DiContainer
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Array
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.model.Card
import java.util.ArrayList

class SmallCardRow : WidgetGroup {

    private var container: DiContainer
    private val cards = Array<CardFaceActor>()
    private var cardWidth: Float
    private var padding: Float

    constructor(cardWidth: Float, padding: Float, di: DiContainer) : super() {
        container = di
        this.cardWidth = cardWidth
        this.padding = padding
        addCards(5)
    }

    constructor(numCards: Int, cardWidth: Float, padding: Float, di: DiContainer) : super() {
        container = di
        this.cardWidth = cardWidth
        this.padding = padding
        addCards(numCards)
    }

    private fun addCards(numCards: Int) {

        for (i in 0 until numCards) {
            // Each face starts as a club of rank 2 until setCards assigns a real card.
            val b = CardFaceActor(SuitKt.Club, 2, container)
            b.setCardWidth(cardWidth)
            cards.add(b)
            addActor(b)
            b.setX((cardWidth + padding) * i)
        }

        // With 5 cards, width 20 and padding 4 this sets a width of 116. Zero cards makes
        // cards.get(0) throw.
        setSize(cardWidth*numCards + (padding*(numCards-1)), cards.get(0).height)
    }


    /**
     * With a two-card list, the first two cards show faces and the other three show only backs.
     */
    fun setCards(cardList: ArrayList<Card>?) {

        var i = 0
        for (b in cards) {
            if (cardList != null && i < cardList.size) {
                b.setShowBackOnly(false)
                b.setFaceValue(CardValues.of(cardList.get(i).rank))
                b.setSuit(SuitKt.parse(cardList.get(i).suit))
            } else {
                b.setShowBackOnly(true)
            }
            i++
        }
    }

    /**
     * Recomputes the width from the card count, card width and padding, the same way addCards
     * does.
     */
    fun updateSize(width: Float) {
        setSize(cardWidth*cards.size + ((cards.size-1)*padding), cards.get(0).height)
    }
}
