/*
 * Shows a hand on a horizontal row of five PlayingCard actors. Each card gets its face from the
 * matching list entry, or is hidden once the list runs out. The row resizes itself to span its
 * cards, and layoutCards re-spaces them at a wider pitch.
 */
package app.ui9

import app.cardrank.CardValues
import app.di.DiContainer
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Array
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.model.Card
import java.util.ArrayList

class CardRow(cardWidth: Float, di: DiContainer) : WidgetGroup() {
	private val cards = Array<PlayingCard>()
	private var container = di
	private var cardWidth: Float
	private var gap: Float


	init {
		this.cardWidth = cardWidth
		this.gap = cardWidth/5f
		addCards(5)
	}

	private fun addCards(numCards: Int) {

		for (i in 0 until numCards) {
			val b = PlayingCard(cardWidth, container)
			cards.add(b)
			addActor(b)
			b.x = (cardWidth + gap)*i
		}

		// For width 26 and 5 cards: 31.2*4 + 26 = 150.8.
		setSize((cardWidth + gap)*(numCards-1) + cardWidth, cards.get(0).height)
	}


	/**
	 * Spaces the cards 1.5 card widths apart. With a width of 26, the cards sit 39 apart and the
	 * row becomes 39*4 + 26 = 182 wide.
	 */
	fun layoutCards(showBack: Boolean) {
		val padding = cardWidth*1.5f
		for (i in 0 until cards.size) {
			val b = cards.get(i)
			b.setBaseVisible(true)
			b.x = padding*i
			if (showBack) {
				b.setShowBack(showBack)
			}
		}
		setSize(padding*(cards.size-1) + cardWidth, cards.get(0).height)
	}

	fun disableTransforms() {
		isTransform = false
		for (i in 0 until cards.size) {
			cards.get(i).isTransform = false
		}

	}

	/**
	 * A null list hides every card; a three-card list reveals the first three cards and hides the
	 * last two.
	 */
	fun setCards(cardList: ArrayList<Card>?) {

		var i = 0
		for (b in cards) {
			if (cardList != null && i < cardList.size) {
				b.reveal(CardValues.of(cardList.get(i).rank), SuitKt.parse(cardList.get(i).suit))
			} else {
				b.hide()
			}
			i++
		}
	}

}
