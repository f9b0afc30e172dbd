/*
 * A widget group that shows the user's two hole cards side by side, each scaled to cardScale of
 * the dealer card width with cardGap between them. Construction only sizes the group from the card
 * animation's first frame. updateCards later builds face-down card actors from the current user's
 * private info and attaches listeners that flip both cards on any touch. showBack, showFront and
 * addCardListeners dereference the cards with !!, so updateCards must succeed first.
 * checkSnapReasons compares the shown cards with the state's cards and appends mismatch codes to
 * the caller's list.
 */
package game.view

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui5.CompactLabel
import app.cards3.CardActor
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.Rank
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.state.GameStateProcessor
import game.state.TableScreen

/**
 * Shows the user's two hole cards
 */
class HoleCardsView(
    private val di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)
) : WidgetGroup() {
    private var firstCard: CardActor? = null
    private var secondCard: CardActor? = null
    private var messageLabel: CompactLabel? = null
    private var snapped = false
    /**
     * With a dealer card width of 100, each hole card is 40 wide and the group is 40 * 2 + 9 = 89
     * wide.
     */
    private val cardScale = .4f
    private val cardGap = 9f

    /// Width of the nested cards. 
    val cardWidth:Float
        get() = layoutManager.getDealerCardWidth() * cardScale

    /**
     * Adds touch listeners. When either card is touched, both cards are flipped
     */
    private fun addCardListeners() {
        // Both listeners flip both cards, so the pair always turns together whichever one is
        // touched.
        firstCard!!.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                firstCard!!.flip()
                secondCard!!.flip()
                return true
            }
        })
        secondCard!!.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                firstCard!!.flip()
                secondCard!!.flip()
                return true
            }
        })
    }

    /**
     * Sets the initial size from the proportions of the card texture
     */
    private fun computeSize() {
        // The first key frame supplies the card's aspect ratio. A 200x280 region at a scaled width
        // of 40 gives a height of 280 * (40 / 200) = 56.
        @Suppress("UNCHECKED_CAST") val keyFrame = (gameAssets.animations["card"]!! as Animation<TextureAtlas.AtlasRegion>).getKeyFrame(0f)
        val w = keyFrame.regionWidth
        val h = keyFrame.regionHeight
        val parentWidth = layoutManager.getDealerCardWidth() * cardScale
        setWidth(parentWidth * 2 + cardGap)
        setHeight(h * (parentWidth / w))
    }

    /**
     * Verify hole cards in snap
     */
    fun checkSnapReasons(snapReasons: ArrayList<String>) {
        // The current user info must be non-null. With fewer than two state cards nothing is
        // checked and nothing is added.
        val userInfo = gameState.getCurrentUserInfo()!!
        val cards = userInfo.privateInfo.cards
        if (cards != null && cards.size >= 2) {
            val sc1= firstCard
            val sc2= secondCard
            if (sc1 != null && sc2 !=null){
                // Suits are compared by identity and face values by equality. A mismatch on either
                // one records the card.
                val suitUnequal = sc1.getSuit() !== SuitKt.parse(cards[0].suit)
                val valUnequal = sc1.getFaceValue() != Rank.parse(cards[0].rank).value
                if (suitUnequal || valUnequal) {
                    val card1 = "" + sc1.getFaceValue() + sc1.getSuit()
                    val card2 = "" + Rank.parse(cards[0].rank).value + SuitKt.parse(cards[0].suit)
                    // The code is "self1," followed by the shown value and suit and then the
                    // expected value and suit, with no separator between the two cards.
                    snapReasons.add("self1,$card1$card2")
                }
                val suitUnequal2 = sc2.getSuit() !== SuitKt.parse(cards[1].suit)
                val valUnequal2 = sc2.getFaceValue() != Rank.parse(cards[1].rank).value
                if (suitUnequal2 || valUnequal2) {
                    val card1 = "" + sc2.getFaceValue() + sc2.getSuit()
                    val card2 = "" + Rank.parse(cards[1].rank).value + SuitKt.parse(cards[1].suit)
                    snapReasons.add("self2,$card1$card2")
                }
            }
            else {
                // Valid state cards but an uncreated card actor produce "nullSCard" instead of
                // per-card codes.
                snapReasons.add("nullSCard")
            }
        }
    }

    /**
     * Resets the collection of cards
     */
    fun reset() {
        snapped = false
        removeCards()
        // The message label is detached from its parent, but the reference is kept.
        messageLabel?.remove()
    }

    fun showBack() {
        firstCard!!.setState(CardState.BACK)
        secondCard!!.setState(CardState.BACK)
    }

    fun showFront() {
        firstCard!!.setState(CardState.FRONT)
        secondCard!!.setState(CardState.FRONT)
    }

    /**
     * Removes the cards if this view is their parent
     */
    fun removeCards() {
        firstCard?.let {
            // A card that has since been moved to another parent is left where it is.
            if (it.parent == this) removeActor(it)
        }
        secondCard?.let {
            if (it.parent == this) removeActor(it)
        }
    }

    fun release() {}

    /**
     * Rebuilds the cards from the current user's info and lays them out
     */
    fun updateCards() {
        val uiInfo = gameState.getCurrentUserInfo()
        // The current user info must be non-null here too.
        val cards = uiInfo!!.privateInfo.cards
        if (cards != null && cards.size >= 2) {
            removeCards()
            // New actors are created on every successful call. The old ones were detached just
            // above, and their listeners go with them.
            firstCard = gameState.toCard(cards[0], CardState.BACK)
            secondCard = gameState.toCard(cards[1], CardState.BACK)
            addCardListeners()
            addActor(firstCard)
            addActor(secondCard)
            // Consolidating cards
            var finalCardWidth = layoutManager.getDealerCardWidth()
            setWidth(finalCardWidth)
            finalCardWidth *= cardScale
            // For a natural card width of 120 and a scaled width of 40, the scale is 1/3, so each
            // card is resized to 40. The second card starts at x = 49, and the group ends up 89
            // wide.
            val scale = finalCardWidth / firstCard!!.width
            setWidth(finalCardWidth*2+cardGap)
            firstCard!!.setCardWidth(firstCard!!.width * scale)
            secondCard!!.setCardWidth(secondCard!!.width * scale)
            firstCard!!.setPosition(0f, 0f)
            secondCard!!.setPosition(finalCardWidth + cardGap, 0f)
            // The height follows the resized card, and it replaces the estimate made by
            // computeSize.
            setHeight(secondCard!!.height)
            messageLabel?.setPlainText("")
        } else {
            // With fewer than two cards, the existing card actors are left untouched.
            Gdx.app.error("My Cards", "invalid cards info for self: $cards")
        }
    }

    init {
        computeSize()
    }
}
