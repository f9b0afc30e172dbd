/*
 * Builds a fixed-size tutorial panel that shows two overlapping three-card fans, a row of deck,
 * pile and discard icons, hint labels, and overlay images demonstrating tap, drag and long press.
 * Property initializers create every actor, and init then sizes them and calls layoutAll.
 * layoutAll places the title, the top card row, the bottom card row and the icon row using the
 * offset kept by ContentGroup, then calls layoutImages. layoutImages anchors the overlays to those
 * placed actors and finally calls setupAnimations. setupAnimations hides the overlays, passes them
 * to a TutorialDemo and creates three ActionButtons centred on the replay icons, each starting one
 * demo sequence.
 */
package app.galdeRia

import app.cards2.CardActor
import app.cards2.PlayerCardGroup
import app.config2.GameConfig
import app.di.DiContainer
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import rummy.ui.util.GdxUtils
import rummy.ui.util.LayoutConstants
import ui.galderia.ActionButton
import ui.galderia.ContentGroup
import widgets.MegaLabel

/**
 * Content group that shows interactive tutorial actions: tap, drag, and long-press.
 * Establishes layout and appearance.
 */
class GameplayPage(
    di: DiContainer,
    type: ContentType
) : ContentGroup(di, type) {

    // Replay buttons that start the tap, drag and long-press demos.
    lateinit var btn1: ActionButton
    lateinit var btn2: ActionButton
    lateinit var btn3: ActionButton

    private val titleLabel = MegaLabel(type.getLabel(), getBottomBar().createFontStyle(FontSize.H3, bold = true))
    private val tapHint = MegaLabel("Tap to select the card", getBottomBar().createFontStyle(FontSize.H5))
    private val dragHint = MegaLabel("Drag to move or group the card", getBottomBar().createFontStyle(FontSize.H5))
    private val longPressHint =
        MegaLabel("Long press on discard slot to view last 10 discarded cards", getBottomBar().createFontStyle(FontSize.H5))

    private val queenCardLeft = CardActor(di, PlayerCardGroup.CardName(Rank.Queen, Suit.Spade))
    private val nineCardLeft = CardActor(di, PlayerCardGroup.CardName(Rank.Nine, Suit.Spade))
    private val twoCardLeft = CardActor(di, PlayerCardGroup.CardName(Rank.Two, Suit.Heart))

    private val queenCardRight = CardActor(di, PlayerCardGroup.CardName(Rank.Queen, Suit.Spade))
    private val nineCardRight = CardActor(di, PlayerCardGroup.CardName(Rank.Nine, Suit.Spade))
    private val twoCardRight = CardActor(di, PlayerCardGroup.CardName(Rank.Two, Suit.Heart))

    private val deckIcon = Image(getBottomBar().cardBack)
    private val discardIcon = Image(getBottomBar().finishSlot)
    private val pileIcon = Image(getBottomBar().discardDeck)

    private val tapIconLeft = Image(getBottomBar().replay)
    private val tapIconMiddle = Image(getBottomBar().replay)
    private val tapIconRight = Image(getBottomBar().replay)
    private val dotLeft = Image(getBottomBar().click)
    private val dotRight = Image(getBottomBar().holdPress)
    private val handIconLeft = Image(getBottomBar().finger)
    private val handIconTop = Image(getBottomBar().finger)
    private val handIconRight = Image(getBottomBar().finger)
    private val stockIcon = Image(getBottomBar().cardsPopUp)
    private val underline = Image(getBottomBar().square)

    /**
     * Every card takes this height. It must be declared before cardWidth because Kotlin runs
     * property initializers in order, and cardWidth derives from it using the card-back texture's
     * proportions.
     */
    private val cardHeight = 64f
    private val cardWidth = GdxUtils.computeWidthForHeight(getBottomBar().cardBack, cardHeight)
    /**
     * Receives the three hints and the three replay icons at construction; the cards and the other
     * overlay images are handed over later, in setupAnimations.
     */
    private val fadeGroup = TutorialDemo(tapHint, dragHint, longPressHint, tapIconLeft, tapIconMiddle, tapIconRight)


    init {
        setSize(GameConfig.ratioMinWidth * 0.8f, 706f)
        // This makes y + height equal GameConfig.ratioMaxWidth, so the panel's top edge sits at
        // that value and, with height 706, its bottom sits 706 below it.
        y = -height + GameConfig.ratioMaxWidth
        getOffset().set(0f, GameConfig.ratioMaxWidth)
        addImages(
            dotLeft, dotRight,
            tapIconLeft, tapIconMiddle, tapIconRight,
            handIconLeft, handIconTop, handIconRight,
            deckIcon, discardIcon, pileIcon,stockIcon,underline
        )
        addCards(queenCardLeft, nineCardLeft, twoCardLeft, queenCardRight, nineCardRight, twoCardRight)
        addLabels(titleLabel, tapHint, dragHint, longPressHint)

        getCards().forEach { it.setSize(cardWidth, cardHeight) }
        // All labels are centred first, so the title's left alignment on the next line must come
        // after this call or it would be overwritten.
        getLabels().forEach { it.setAlignment(Align.center) }
        titleLabel.setAlignment(Align.left)
        underline.setSize(40f, 4f)
        deckIcon.setSize(GdxUtils.computeWidthForHeight(getBottomBar().cardBack, 52f), 52f)
        discardIcon.setSize(GdxUtils.computeWidthForHeight(getBottomBar().finishSlot, 48f), 48f)
        pileIcon.setSize(GdxUtils.computeWidthForHeight(getBottomBar().discardDeck, 49f), 49f)
        dotLeft.setSize(GdxUtils.computeWidthForHeight(getBottomBar().click, 15f), 15f)
        dotRight.setSize(GdxUtils.computeWidthForHeight(getBottomBar().holdPress, 20f), 20f)
        tapIconLeft.setSize(GdxUtils.computeWidthForHeight(getBottomBar().replay, 18f), 18f)
        tapIconMiddle.setSize(GdxUtils.computeWidthForHeight(getBottomBar().replay, 18f), 18f)
        tapIconRight.setSize(GdxUtils.computeWidthForHeight(getBottomBar().replay, 18f), 18f)
        handIconLeft.setSize(GdxUtils.computeWidthForHeight(getBottomBar().finger, 40f), 40f)
        handIconRight.setSize(GdxUtils.computeWidthForHeight(getBottomBar().finger, 40f), 40f)
        handIconTop.setSize(GdxUtils.computeWidthForHeight(getBottomBar().finger, 40f), 40f)
        stockIcon.setSize(GdxUtils.computeWidthForHeight(getBottomBar().cardsPopUp, 65f), 65f)

        // Image rotates about its origin, which the code here never sets, so the flipped hand is
        // drawn on the far side of its position; layoutImages compensates with extra height when
        // placing it.
        handIconTop.rotation = -180f
        // Layout runs after every actor has its final size, because the positions are computed
        // from widths and heights.
        layoutAll()
    }

    /**
     * Must run after layoutImages has placed the replay icons, since each button is centred on one
     * of them; the overlays start fully transparent.
     */
    private fun setupAnimations() {
        dotLeft.color.a = 0f
        underline.color.a = 0f
        dotRight.color.a = 0f
        handIconLeft.color.a = 0f
        handIconTop.color.a = 0f
        handIconRight.color.a = 0f
        stockIcon.color.a = 0f

        fadeGroup.setCardViews(twoCardLeft, nineCardRight, twoCardRight)
        fadeGroup.setImages(dotLeft, underline, dotRight, handIconLeft, handIconTop, handIconRight, stockIcon)

        // Each lambda passes its own button to the sequence it starts, and it reads the lateinit
        // property when invoked rather than when the lambda is created.
        btn1 = ActionButton(this){fadeGroup.buildTapSequence(btn1)}
        btn2 = ActionButton(this){fadeGroup.buildDragSequence(btn2)}
        btn3 = ActionButton(this){fadeGroup.buildHoldSequence(btn3)}


        // Centres the button on the icon: icon x plus half the icon width minus half the button
        // width. For example, an icon at x 100 with width 18 and a button of width 40 gives 100 +
        // 9 − 20 = 89.
        btn1.setPosition(
            tapIconLeft.x + tapIconLeft.width / 2f - btn1.width / 2f,
            tapIconLeft.y + tapIconLeft.height / 2f - btn1.height / 2f
        )
        btn2.setPosition(
            tapIconMiddle.x + tapIconMiddle.width / 2f - btn2.width / 2f,
            tapIconMiddle.y + tapIconMiddle.height / 2f - btn2.height / 2f
        )
        btn3.setPosition(
            tapIconRight.x + tapIconRight.width / 2f - btn3.width / 2f,
            tapIconRight.y + tapIconRight.height / 2f - btn3.height / 2f
        )
    }

    /**
     * Reads the final positions of twoCardLeft, nineCardLeft, nineCardRight and pileIcon, so it
     * must follow all three row layouts.
     */
    private fun layoutImages() {
        handIconLeft.setPosition(twoCardLeft.x + handIconLeft.width / 2f, twoCardLeft.y - handIconLeft.height-20)
        dotLeft.setPosition(twoCardLeft.x, twoCardLeft.y - dotLeft.height - 10f)
        tapIconLeft.setPosition(
            nineCardLeft.x + cardWidth / 2f - tapIconLeft.width / 2f,
            nineCardLeft.y - tapIconLeft.height - 40f
        )

        // Sits above the right-hand nine card by twice the hand's height plus 30, which allows for
        // the 180° rotation drawing it back downward.
        handIconTop.setPosition(nineCardRight.x + handIconTop.width, nineCardRight.y + handIconTop.height * 2+30)
        underline.setPosition(handIconTop.x - 8f, handIconTop.y - handIconTop.height)
        tapIconMiddle.setPosition(
            nineCardRight.x + cardWidth / 2f - tapIconLeft.width / 2f,
            nineCardRight.y - tapIconLeft.height - 40f
        )

        // Each replay icon sits 40 below the actor it demonstrates, horizontally centred on it;
        // tapIconLeft's size is used because all three icons share the same 18-high size.
        tapIconRight.setPosition(
            pileIcon.x + pileIcon.width / 2f - tapIconLeft.width / 2f,
            pileIcon.y - tapIconLeft.height - 40f
        )
        dotRight.setPosition(
            pileIcon.x + pileIcon.width / 2f - dotRight.width / 2f,
            pileIcon.y - dotRight.height - 10f
        )
        handIconRight.setPosition(
            pileIcon.x + handIconRight.width / 2f + 5f,
            pileIcon.y - handIconRight.height - 15f
        )
        // Starts half its own height above the pile icon's bottom, so the stock pop-up overlaps
        // the pile icon.
        stockIcon.setPosition(
            pileIcon.x + pileIcon.width / 2f - stockIcon.width / 2f,
            pileIcon.y + stockIcon.height / 2f
        )
        setupAnimations()
    }

    /**
     * The title takes the offset after the first shift, and each row method then resets the offset
     * before placing its own actors.
     */
    private fun layoutAll() {
        shift(20f, 32f)
        titleLabel.setPosition(getOffset().x, getOffset().y)
        layoutTopRow()
        layoutBottomRow()
        layoutDiscardRow()
        layoutImages()
    }

    private fun layoutTopRow() {
        resetOffset()
        // Centres the nine card. The queen and the two sit 0.8 card widths to either side, so
        // neighbours overlap by 20% and the fan spans 2.6 card widths.
        shift(width / 2 - cardWidth / 2, 20f)
        // Subtracting cardHeight makes the offset value the top edge of the cards.
        nineCardLeft.setPosition(getOffset().x, getOffset().y - cardHeight)
        queenCardLeft.setPosition(getOffset().x - cardWidth * 0.8f, getOffset().y - cardHeight)
        twoCardLeft.setPosition(getOffset().x + cardWidth * 0.8f, getOffset().y - cardHeight)
        resetOffset()
        shift(0f,LayoutConstants.getDefaultSize() -10)
        // The hint is placed at the panel's horizontal centre rather than at the offset's x, and
        // is centred there by its alignment.
        tapHint.setPosition(width / 2, getOffset().y)
    }

    private fun layoutDiscardRow() {
        resetOffset()
        shift(width / 2f, 160f)
        // The pile icon is centred on width / 2, with the deck icon and the discard icon each
        // placed 18 units away from its sides.
        pileIcon.setPosition(getOffset().x - pileIcon.width / 2f, getOffset().y)
        deckIcon.setPosition(pileIcon.x - deckIcon.width - 18f, getOffset().y)
        discardIcon.setPosition(pileIcon.x + pileIcon.width + 18f, getOffset().y)
        resetOffset()
        shift(width / 2f, -10f)
        longPressHint.setPosition(getOffset().x, getOffset().y)
    }

    private fun layoutBottomRow() {
        resetOffset()
        // Uses the same centred, 0.8-width-step fan as the top row, at a different vertical shift.
        shift(width / 2f - cardWidth / 2f, 100f)
        nineCardRight.setPosition(getOffset().x, getOffset().y - cardHeight)
        queenCardRight.setPosition(getOffset().x - cardWidth * 0.8f, getOffset().y - cardHeight)
        twoCardRight.setPosition(getOffset().x + cardWidth * 0.8f, getOffset().y - cardHeight)
        resetOffset()
        shift(0f,LayoutConstants.getDefaultSize() -10)
        dragHint.setPosition(width / 2f, getOffset().y)
    }
}
