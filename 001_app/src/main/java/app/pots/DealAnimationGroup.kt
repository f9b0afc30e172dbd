/*
 * Plays a dealing animation for seven card backs stacked at the screen center. startDeal queues
 * one timed sequence on the group: a shuffle that moves cards sideways and back, then the two
 * highest-index cards slide to the point given by setTargetPosition, and cards 0 to 4 slide into a
 * five-card row at the height given by setCardsY. Each step reads origin, cardsY and the group's
 * position only when it runs. Those values therefore need setting before the matching step starts.
 * Card widths use the same five-card formula as the community row, so the dealt row lines up with
 * it.
 */
package app.pots

import app.core.GameDiModule
import app.cards3.CardActor
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.ui10.ScreenConfig
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.Actions.delay
import com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy
import com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo
import com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt
import kotlin.math.min

internal class DealAnimationGroup(
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di)
) : WidgetGroup() {

    private var cardsY = 0f
    private var cardWidth = 44f
    private val cardHeight = 64f

    private val origin = Vector2()
    private var fanOffset = 55
    private var overlap = 9

    private val cardCount = 7

    private val baseDuration = 0.8f

    private var moveDuration = .1f * baseDuration
    private var slideDuration = .3f * baseDuration
    private var dealDuration = .3f * baseDuration
    private var flipDuration = .5f * baseDuration
    private var pauseDelay = .2f * baseDuration
    private var oddDelay = .03f * baseDuration
    private var evenDelay = .05f * baseDuration
    private var pauseBetween = .6f * baseDuration
    private var slideMoveDuration = .3f * baseDuration
    private var tailDuration = 3.16f * baseDuration

    /**
     * The row shows five cards; the other two go to the target position.
     */
    private val maxVisible = cardCount - 2
    private val startX = layoutManager.getAvatarIconSize()
    private val spacing = layoutManager.getBarHeight()
    private val cards = ArrayList<CardActor>()

    init {
        val totalWidth = ScreenConfig.designHeight
        // Same sizing as the community row, e.g. (720 - 2*40 - 4*10) / 5 = 120.
        cardWidth =
            (totalWidth - 2 * startX - (maxVisible - 1) * spacing) / maxVisible.toFloat()

        // This local startX shadows the margin field startX; it only places the group so the stack
        // is centered.
        val startX = ScreenConfig.designHeight / 2f - cardWidth / 2f
        val startY = ScreenConfig.designWidth / 2f - cardHeight / 2f
        setPosition(startX, startY)

        for (i in 0 until cardCount) {
            val card = CardActor(SuitKt.Spade, 1, CardState.BACK, di)

            card.setCardWidth(cardWidth)
            cards.add(card)
            addActor(card)

            // Each new card is sent behind the earlier ones, so higher indexes draw further back.
            card.toBack()
            // Lower each card a little so the deck looks stacked
            card.y -= min(5f, i * 1.2f)
        }
    }

    private fun moveTopCard() {
        val topCard = cards[cards.size - 1]
        // origin is in the group's parent space; subtracting the group's position turns it into
        // the child's local coordinates that moveTo expects.
        val moveX = (origin.x - x)
        val moveY = (origin.y - y)
        topCard.addAction(moveTo(moveX, moveY, slideDuration))
    }

    private fun moveSecondCard() {
        val card = cards[cards.size - 2]
        // Lands one card width plus the 9-unit overlap to the right of the top card.
        val moveX = (origin.x - x) + card.width + overlap
        val moveY = (origin.y - y)

        card.addAction(moveTo(moveX, moveY, slideDuration))
    }

    private fun sectFan(index: Int) {
        val width = cards[0].width
        val card = cards[index]
        // Slot index sits at startX + index * (spacing + width); with 40, 10 and 120, slot 2 is at
        // 300 before subtracting the group's x.
        val moveX = -x + startX + spacing * index + width * index
        val moveY = cardsY - y
        card.addAction(
            moveTo(moveX, moveY, slideMoveDuration, Interpolation.fastSlow)
        )
    }

    /**
     * Even indexes move right by fanOffset + i/2 and odd ones move left. Delays grow with index,
     * e.g. card 6 moves 58 after 0.24 s and card 5 moves -57.5 after 0.12 s.
     */
    private fun spreadCardsOut() {
        for (i in cards.size - 1 downTo 0) {
            if (i % 2 == 0) {
                val card = cards[i]
                card.addAction(
                    sequence(
                        delay(i * evenDelay),
                        moveBy(fanOffset + i / 2f, 0f, moveDuration, Interpolation.fastSlow)
                    )
                )
            } else {
                val card = cards[i]

                card.addAction(
                    sequence(
                        delay(i * oddDelay),
                        moveBy(-fanOffset - i / 2f, 0f, moveDuration, Interpolation.fastSlow)
                    )
                )
            }
        }
    }

    /**
     * Mirrors spreadCardsOut move for move, so running both returns each card to its starting x.
     */
    private fun spreadCardsIn() {
        for (i in cards.size - 1 downTo 0) {
            if (i % 2 == 0) {
                val card = cards[i]
                card.addAction(
                    sequence(
                        delay(i * evenDelay),
                        moveBy(-fanOffset - i / 2f, 0f, moveDuration, Interpolation.fastSlow)
                    )
                )
            } else {
                val card = cards[i]
                card.addAction(
                    sequence(
                        delay(i * oddDelay),
                        moveBy(fanOffset + i / 2f, 0f, moveDuration, Interpolation.fastSlow)
                    )
                )
            }

        }
    }

    /**
     * Resizes only the two cards that slide to the target position.
     */
    fun setLastTwoCardWidths(targetCardWidth: Float) {
        val topCard = cards[cards.size - 1]
        val lastCard = cards[cards.size - 2]

        topCard.setCardWidth(targetCardWidth)
        lastCard.setCardWidth(targetCardWidth)
    }

    /**
     * Delays between steps add up to about 1.68 s. Each run step only queues actions on the cards,
     * which then play concurrently with the rest of the group sequence.
     */
    fun startDeal() {
        // Shuffle the deck, send the top two cards to the target position, then lay out the rest
        addAction(
            sequence(
                Actions.run {
                    spreadCardsIn()
                },
                delay(dealDuration),
                Actions.run {
                    spreadCardsOut()
                },
                delay(pauseBetween),
                Actions.run {
                    moveTopCard()
                },
                delay(pauseDelay),
                Actions.run {
                    moveSecondCard()
                },
                delay(pauseBetween),
                Actions.run {
                    moveFirstCard()
                },
                delay(pauseDelay / 2),
                Actions.run {
                    sectFan(1)
                },
                delay(pauseDelay / 2),
                Actions.run {
                    sectFan(2)
                },
                delay(pauseDelay / 2),
                Actions.run {
                    sectFan(3)
                },
                delay(pauseDelay / 2),
                Actions.run {
                    sectFan(4)
                },
            )
        )

    }

    /**
     * Card 0 lands at the row's left margin, matching slot 0 of sectFan.
     */
    private fun moveFirstCard() {
        val card = cards[0]
        val moveX = startX - x
        val moveY = cardsY - y
        card.addAction(moveTo(moveX, moveY, slideMoveDuration, Interpolation.fastSlow))
    }

    fun setTargetPosition(pos: Vector2) {
        // Copies the coordinates, so later changes to pos do not move the target.
        origin.set(pos.x, pos.y)
    }

    fun setCardsY(cardsY: Float) {
        this.cardsY = cardsY
    }
}
