/*
 * Draws one playing card as a scene2d actor by stacking texture regions from GameAssets: a face
 * base, then rank and suit tinted in the suit colour, then a wild overlay and a selection frame.
 * The base, rank, suit, Joker and wild layers go through drawRegion, so they share the actor's
 * position, size, origin, scale and rotation. The card is a mutable CardName, and setCard keeps
 * the cached suit colour in step with it. The other setters only flip flags that the next draw
 * reads.
 */
package app.cards2

import app.assets.GameAssets
import app.cards2.PlayerCardGroup.CardName
import app.di.DiContainer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.rummyRF.core.gameObjects.card.CardState
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import rummy.ui.util.GdxUtils
import rummy.ui.util.LayoutConstants
import ui.actor.LayoutActor

class CardActor(
    di: DiContainer,
    private val cardName: CardName = CardName(Rank.King, Suit.Heart),
) : LayoutActor(di) {
    private val cardAssets: GameAssets = di.resolve(GameAssets::class.java)
    private var wild = false
    private lateinit var suitColor: Color
    private var faceDown = false
    private var showSuit = true
    private var showRank = true
    private var highlighted = false
    private var text = ""

    /** Draw a CardKey region with current actor transform */
    private fun drawRegion(batch: Batch, region: CardKey) {
        // Rank, Suit and CardState values are all passed as the CardKey that indexes cardRegions.
        val tex = cardAssets.cardRegions[region]
        batch.draw(
            tex, x, y,
            originX, originY,
            width, height,
            scaleX, scaleY,
            rotation
        )
    }

    init {
        val h: Float = LayoutConstants.getDefaultSize()
        // Width is derived from the card-back texture for the default height.
        val w: Float =GdxUtils.computeWidthForHeight(cardAssets.cardBack, h)
        setSize(w, h)
        touchable = Touchable.disabled
        updateSuitColor()
    }

    private fun updateSuitColor() {
        // Spades and clubs share one packed colour constant, and hearts and diamonds share
        // another; any other suit value falls back to yellow.
        suitColor = when (cardName.suit) {
            Suit.Spade, Suit.Club -> GdxUtils.colorFromHex(-14342875)
            Suit.Heart, Suit.Diamond -> GdxUtils.colorFromHex(-435879)
            else -> Color.YELLOW
        }
    }

    fun setCard(rank: Rank, suit: Suit) {
        // Mutates the CardName given to the constructor in place, so any holder of that instance,
        // including callers of getCardName, sees the change. The suit colour must be recomputed
        // after every change.
        cardName.rank = rank
        cardName.suit = suit
        updateSuitColor()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        batch.setColor(1f, 1f, 1f, parentAlpha)
        drawRegion(
            batch,
            CardState.FaceUp,
        )

        // A face-down card, or a rank whose value is 0, draws the Joker region in white instead of
        // rank and suit, and showRank and showSuit are then ignored.
        if (!faceDown && cardName.rank.getValue() != 0) {
            batch.setColor(suitColor.r, suitColor.g, suitColor.b, parentAlpha)

            if (showRank) {
                drawRegion(
                    batch,
                    cardName.rank,
                )
            }

            if (showSuit) {
                drawRegion(
                    batch,
                    cardName.suit,
                )
            }
        } else {
            drawRegion(
                batch,
                Rank.Joker,
            )
        }

        // Colour is reset to white so the wild overlay and selection frame are not tinted by the
        // suit colour.
        batch.setColor(1f, 1f, 1f, parentAlpha)
        if (wild) {
            drawRegion(batch, CardState.WildCard)
        }

        // The frame is inset by 2 units at the bottom and 2 at the top, and it is drawn without
        // the scale and rotation used by the other layers.
        if (highlighted) {
            batch.draw(
                cardAssets.cardSelected,
                x, y + 2,
                width, height - 4
            )
        }
    }

    fun setCardName(cName: CardName) {
        setCard(cName.rank, cName.suit)
    }

    fun setShowFace(value: Boolean) {
        // Only the suit layer is toggled; showRank keeps its value.
        this.showSuit = value
    }

    fun setFaceDown(value: Boolean) {
        faceDown = value
    }

    fun getCardName(): CardName {

        return cardName
    }


    fun isWild(): Boolean {
        return wild
    }

    fun setHighlighted(isHighlighted: Boolean) {
        this.highlighted = isHighlighted
    }

    fun setWild(isWild: Boolean) {
        this.wild = isWild
    }



}
