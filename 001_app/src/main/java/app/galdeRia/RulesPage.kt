/*
 * Lays out a static rules panel made of numbered rule labels, an image, three ticked bullet lines,
 * and three example card groups. The groups are a four-card sequence, a four-card sequence with a
 * joker, and a three-card set, each with a bold title and a wrapped description. Property
 * initializers create the actors, and init adds them to the ContentGroup, sizes cards, icons and
 * description labels, then calls layoutAll. layoutAll runs the objective, bullet and card-row
 * sections in that order, and each section places its actors from getOffset() after calls to
 * resetOffset, nudgeRight and shift.
 */
package app.galdeRia

import app.cards2.CardActor
import app.cards2.PlayerCardGroup
import app.config2.GameConfig
import app.di.DiContainer
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import rummy.ui.util.GdxUtils
import ui.galderia.ContentGroup
import widgets.MegaLabel

class RulesPage(
    di: DiContainer,
    type: ContentType
) : ContentGroup(di, type) {

    private val titleLabel = MegaLabel(type.getLabel(), getBottomBar().createFontStyle(FontSize.H3, bold = true))
    private val objectiveLabel = MegaLabel("1. First player to decrease points from 80 to 0 wins the contest", getBottomBar().createFontStyle(FontSize.H5))
    private val instructionLabel = MegaLabel("2.  To reach 0 points, arrange 13 cards into 4 valid groups which must include:", getBottomBar().createFontStyle(FontSize.H5))
    private val validGroupsLabel = MegaLabel("3. Valid Groups" ,getBottomBar().createFontStyle(FontSize.H5))

    private val pureSequenceLabel = MegaLabel("1 Pure Sequence", getBottomBar().createFontStyle(FontSize.H5))
    private val pureOrImpureLabel = MegaLabel("1 Pure or Impure Sequence", getBottomBar().createFontStyle(FontSize.H5))
    private val optionalLabel = MegaLabel("Sets or Sequences (Optional)", getBottomBar().createFontStyle(FontSize.H5))

    private val pureSequenceTitle = MegaLabel("Pure Sequence", getBottomBar().createFontStyle(FontSize.H5, true))
    private val impureSequenceTitle = MegaLabel("Impure Sequence", getBottomBar().createFontStyle(FontSize.H5, true))
    private val setTitle = MegaLabel("Set", getBottomBar().createFontStyle(FontSize.H5, true))

    private val sequenceDescLabel = MegaLabel("Sequence is a group of three or more consecutive cards of the same suit", getBottomBar().createFontStyle(FontSize.H6))
    private val jokerSequenceDesc = MegaLabel("Is simply a sequence with one or more joker card", getBottomBar().createFontStyle(FontSize.H6))
    private val setDescLabel = MegaLabel("Is a group of three cards of the same value but of different suits with one or more joker card", getBottomBar().createFontStyle(FontSize.H6))

    private val aceClubCard = CardActor(di, PlayerCardGroup.CardName(Rank.Ace, Suit.Club))
    private val twoClubCard = CardActor(di, PlayerCardGroup.CardName(Rank.Two, Suit.Club))
    private val threeClubCard = CardActor(di, PlayerCardGroup.CardName(Rank.Three, Suit.Club))
    private val fourClubCard = CardActor(di, PlayerCardGroup.CardName(Rank.Four, Suit.Club))

    private val aceClubCard2 = CardActor(di, PlayerCardGroup.CardName(Rank.Ace, Suit.Club))
    private val twoClubCard2 = CardActor(di, PlayerCardGroup.CardName(Rank.Two, Suit.Club))
    private val jokerCard = CardActor(di, PlayerCardGroup.CardName(Rank.Joker, Suit.Club))
    private val fourClubCard2 = CardActor(di, PlayerCardGroup.CardName(Rank.Four, Suit.Club))

    private val threeSpadeCard = CardActor(di, PlayerCardGroup.CardName(Rank.Three, Suit.Spade))
    private val threeHeartCard = CardActor(di, PlayerCardGroup.CardName(Rank.Three, Suit.Heart))
    private val threeClubCard2 = CardActor(di, PlayerCardGroup.CardName(Rank.Three, Suit.Club))

    private val dotLeft = Image(getBottomBar().tick)
    private val dotMiddle = Image(getBottomBar().tick)
    private val dotRight = Image(getBottomBar().tick)
    private val bullet = Image(getBottomBar().tenToZero)

    private val divider = Image(getBottomBar().square)

    /**
     * Serves as both the card height and the vertical step used to place the group titles above
     * the cards.
     */
    private val rowHeight = 44f
    /**
     * The width keeps the card-back texture's proportions at rowHeight, so it must be declared
     * after rowHeight.
     */
    private val cardWidth = GdxUtils.computeWidthForHeight(getBottomBar().cardBack, rowHeight)

    init {
        setSize(GameConfig.ratioMinWidth * 0.8f, 455f)
        // Puts the panel's top edge at GameConfig.ratioMaxWidth: y + 455 equals that value.
        y = -height + GameConfig.ratioMaxWidth
        getOffset().set(0f, GameConfig.ratioMaxWidth)

        addImages(bullet, dotLeft, dotMiddle, dotRight, divider)
        addCards(
            aceClubCard, twoClubCard, threeClubCard, fourClubCard,
            aceClubCard2, twoClubCard2, jokerCard, fourClubCard2,
            threeSpadeCard, threeHeartCard, threeClubCard2
        )
        addLabels(
            titleLabel, objectiveLabel, instructionLabel, validGroupsLabel,
            pureSequenceLabel, pureOrImpureLabel, optionalLabel,
            pureSequenceTitle, impureSequenceTitle, setTitle,
            sequenceDescLabel, jokerSequenceDesc, setDescLabel
        )

        getCards().forEach { it.setSize(cardWidth, rowHeight) }

        bullet.setSize(GdxUtils.computeWidthForHeight(getBottomBar().tenToZero, 52f), 52f)
        dotLeft.setSize(GdxUtils.computeWidthForHeight(getBottomBar().tick, 10f), 10f)
        dotMiddle.setSize(GdxUtils.computeWidthForHeight(getBottomBar().tick, 10f), 10f)
        dotRight.setSize(GdxUtils.computeWidthForHeight(getBottomBar().tick, 10f), 10f)

        // The divider spans the full panel width, is 1 unit tall, and is dark grey at 80% opacity.
        divider.setSize(width, 1f)
        divider.setColor(0.2f, 0.2f, 0.2f, 0.8f)

        // Descriptions wrap within 142 units. The heights 35, 25 and 48 match the amounts
        // subtracted in layoutCardRows, so each description's top edge lines up with the offset.
        sequenceDescLabel.setSize(142f, 35f)
        jokerSequenceDesc.setSize(142f, 25f)
        setDescLabel.setSize(142f, 48f)

        sequenceDescLabel.setWrap(true)
        jokerSequenceDesc.setWrap(true)
        setDescLabel.setWrap(true)

        layoutAll()
    }

    private fun layoutAll() {
        shift(20f, 32f)
        titleLabel.setPosition(getOffset().x, getOffset().y)
        layoutObjective()
        layoutBullets()
        layoutCardRows()
        divider.setPosition(x, y)
    }

    private fun layoutObjective() {
        resetOffset()
        nudgeRight()
        objectiveLabel.setPosition(getOffset().x, getOffset().y)
        resetOffset()
        nudgeRight()
        // Subtracting the bullet's height puts its top edge at the offset.
        bullet.setPosition(getOffset().x, getOffset().y - bullet.height)
        shift(0f, bullet.height) // advance layout
    }


    private fun layoutCardRows() {
        resetOffset()
        nudgeRight()
        validGroupsLabel.setPosition(getOffset().x, getOffset().y)

        resetOffset()
        nudgeRight()
        // The second nudgeRight indents the cards further than the "Valid Groups" heading.
        nudgeRight()
        aceClubCard.setPosition(getOffset().x, getOffset().y - rowHeight)
        // Each card starts 0.8 card widths after the previous one, so a four-card fan spans 0.8 ×
        // 3 + 1 = 3.4 card widths.
        twoClubCard.setPosition(aceClubCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)
        threeClubCard.setPosition(twoClubCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)
        fourClubCard.setPosition(threeClubCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)

        // Jumps past a full four-card fan plus a 52-unit gap. If cardWidth were 30, the jump would
        // be 72 + 52 + 30 = 154.
        shift(cardWidth * 0.8f * 3 + 52 + cardWidth, 0f)
        aceClubCard2.setPosition(getOffset().x, getOffset().y - rowHeight)
        twoClubCard2.setPosition(aceClubCard2.x + cardWidth * 0.8f, getOffset().y - rowHeight)
        jokerCard.setPosition(twoClubCard2.x + cardWidth * 0.8f, getOffset().y - rowHeight)
        fourClubCard2.setPosition(jokerCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)

        shift(cardWidth * 0.8f * 3 + 52 + cardWidth, 0f)
        threeSpadeCard.setPosition(getOffset().x, getOffset().y - rowHeight)
        threeHeartCard.setPosition(threeSpadeCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)
        threeClubCard2.setPosition(threeHeartCard.x + cardWidth * 0.8f, getOffset().y - rowHeight)

        resetOffset()

        // The group titles sit one rowHeight minus 5 away from the reset offset, each aligned with
        // the first card of its group.
        shift(0f, rowHeight - 5f)
        pureSequenceTitle.setPosition(aceClubCard.x, getOffset().y)
        impureSequenceTitle.setPosition(aceClubCard2.x, getOffset().y)

        setTitle.setPosition(threeSpadeCard.x, getOffset().y)

        resetOffset()
        shift(0f, -5f)
        // Each description's own height is subtracted so that all three start at the same top
        // edge.
        sequenceDescLabel.setPosition(aceClubCard.x, getOffset().y - 35f)
        jokerSequenceDesc.setPosition(aceClubCard2.x, getOffset().y - 25f)
        setDescLabel.setPosition(threeSpadeCard.x, getOffset().y - 48f)
    }

    private fun layoutBullets() {
        resetOffset()
        nudgeRight()
        instructionLabel.setPosition(getOffset().x, getOffset().y)
        resetOffset()
        nudgeRight()
        nudgeRight()

        // Centres the 10-high tick vertically on the offset, then shifts by the tick width plus 12
        // so the label starts just right of it.
        dotLeft.setPosition(getOffset().x, getOffset().y - dotLeft.height / 2)
        shift(dotLeft.width+12f, 0f)
        pureSequenceLabel.setPosition(getOffset().x, getOffset().y)

        // Each bullet line repeats the same reset and double indent, so the three lines differ
        // only by the vertical position that the offset has at that point.
        resetOffset()
        nudgeRight()
        nudgeRight()

        dotMiddle.setPosition(getOffset().x, getOffset().y - dotMiddle.height / 2)
        shift(dotMiddle.width+12f, 0f)
        pureOrImpureLabel.setPosition(getOffset().x, getOffset().y)

        resetOffset()
        nudgeRight()
        nudgeRight()

        dotRight.setPosition(getOffset().x, getOffset().y - dotRight.height / 2)
        shift(dotRight.width+12f, 0f)
        optionalLabel.setPosition(getOffset().x, getOffset().y)

        // Moves the offset by the tick's height after the last bullet line.
        shift(0f, dotRight.height)
    }
}
