/*
 * Draws a pop-up preview above the discard pile that shows up to ten of its cards in a row, on a
 * tinted nine-patch panel with a pointer under it. setCards copies card names and wild flags into
 * a fixed pool of ten CardActors, so no card actors are created after init, and sizes the panel to
 * the row. setExpanded switches the preview on and off; while it is expanded, act slides it up
 * from 30 units below and fades it in, and draw paints the panel, pointer and cards only in that
 * state. Positions are taken from the owning pile actor's bounds.
 */
package app.discard

import app.assets.GameAssets
import app.cards2.CardActor
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class DiscardStackView(private val pileView: LayoutActor) : SceneComponent() {
    private val theme = pileView.getDependency().get(GameAssets::class.java)
    /**
     * This pool is reused by setCards, and its size caps how many cards the preview shows.
     */
    private val cardPool = ArrayList<CardActor>(10)
    /**
     * Pool entries in display order, left to right.
     */
    private val stackedCards = ArrayList<CardActor>()
    private val background = NinePatchDrawable(theme.ninePatchBox)
    private val shadowHeight = 15f
    private val shadowWidth = GdxUtils.computeWidthForHeight(theme.pointer, shadowHeight)
    private val yGap = 5
    /**
     * Slide offset: it starts at -30, is reset to -hiddenOffset on collapse, and is eased to 0
     * while expanded.
     */
    private var yOffset = -30f
    private val widthPadding = 30
    private var stackWidth = 0f
    private var stackHeight = 0f
    private var alpha = 0f
    /**
     * Width of the card row, 32 per card after the first.
     */
    private var leftOffset = 0f
    private val hiddenOffset = 30f
    private var expanded = false

    init {
        // The starting width is the nine-patch's side widths plus 30 of padding, and the height is
        // 30.
        setStackSize(background.leftWidth + background.rightWidth, 30f)
        for (i in 0 until 10) {
            cardPool.add(CardActor(pileView.getDependency()))
        }
    }

    /**
     * Draws shadow below the background
     */
    private fun drawShadow(batch: Batch) {
        // The pointer image is centred on the pile horizontally, sits yGap above its top, and
        // moves with yOffset.
        batch.draw(
            theme.pointer,
            pileView.x - shadowWidth / 2 + pileView.width / 2,
            pileView.run { y + height } + yGap + yOffset,
            shadowWidth,
            shadowHeight
        )
    }

    private fun drawBackground(batch: Batch) {
        // The panel reaches stackWidth/2 past each side of the pile, sits above the pointer, and
        // uses the pile's origin, scale and rotation.
        background.draw(
            batch, pileView.run { x - stackWidth / 2 },
            pileView.run { y + height + shadowHeight + yGap } + yOffset,
            pileView.originX,
            pileView.originY,
            pileView.width + stackWidth,
            pileView.height + stackHeight,
            pileView.scaleX, pileView.scaleY, pileView.rotation
        )
    }

    private fun layoutStack() {
        for (i in stackedCards.indices) {
            if (i == 0) {
                // The first card starts leftOffset/2 left of the pile's x, and each next card is
                // 32 further right, so the row is centred on that x; for four cards leftOffset is
                // 96, so the row runs from x-48 to x+48.
                stackedCards[i].setPosition(
                    pileView.x - leftOffset / 2,
                    pileView.run { y + height } + shadowHeight + stackHeight / 2 + yOffset
                )
            } else
                stackedCards[i].setPosition(
                    stackedCards[0].x + i * 32f,
                    pileView.run { y + height } + shadowHeight + stackHeight / 2 + yOffset
                )
        }
    }

    /**
     * Draws background accompanied by necessary shadings
     */
    override fun draw(batch: Batch?, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        if (!expanded) return
        // The panel and pointer are drawn grey at half the fade alpha; the colour is reset before
        // the cards, which get alpha as their parent alpha.
        batch!!.setColor(0.6f, 0.6f, 0.6f, alpha * 0.5f)
        drawBackground(batch)
        drawShadow(batch)
        batch.setColor(1f, 1f, 1f, 1f)
        stackedCards.forEach {
            it.draw(batch, alpha)
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (expanded) {
            // Each frame, yOffset closes 25% of its gap to 0, so -30 becomes -22.5, and alpha
            // moves 10% of the way to 1.
            yOffset = MathUtils.lerp(yOffset, 0f, 0.25f)
            alpha = MathUtils.lerp(alpha, 1f, 0.1f)
            layoutStack()
        }
    }

    fun setExpanded(value: Boolean) {
        expanded = value
        if (!expanded) {
            // Collapsing resets the fade and the slide, so the next expansion animates in again.
            alpha = 0f
            yOffset = -hiddenOffset
        } else {
            pileView.toFront()
        }
    }

    fun setStackSize(width: Float, height: Float) {
        // The padding is added, with the nine-patch side widths as a floor; an empty card list
        // gives a row of -32, so the floor is used.
        stackWidth = (width + widthPadding).coerceAtLeast(background.leftWidth + background.rightWidth)
        stackHeight = height
    }

    fun setCards(cards: ArrayList<CardActor>) {
        stackedCards.clear()
        leftOffset = 0f
        if (cards.isNotEmpty()) leftOffset += leftOffset
        var i = 0
        for (card in cards.reversed()) {
            if (i >= cardPool.size) break
            cardPool[i].setCardName(card.getCardName())
            cardPool[i].setWild(card.isWild())
            stackedCards.add(cardPool[i])
            i++
        }
        // Iterating in reverse fills the pool from the top card, so with more than ten cards the
        // top ten are kept; reversing brings back input order, with the top card last.
        stackedCards.reverse()
        leftOffset += (stackedCards.size - 1) * 32f
        setStackSize(leftOffset, stackHeight)
        layoutStack()
    }
}
