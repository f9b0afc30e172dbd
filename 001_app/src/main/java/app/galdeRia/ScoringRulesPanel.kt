/*
 * Builds a fixed rule-sheet panel that explains how penalty points are counted. It pairs text
 * labels with three small card groups: four face cards, four number cards, and a joker with a
 * face-down two. The init block adds every actor, sizes the cards and point labels, and then calls
 * layoutContent. layoutContent places the title, positions the card rows through layoutCardRows
 * and finishes with layoutNonGreenLabel. Positions are read from the shared offset after each
 * shift, resetOffset and nudgeRight call, so the order of these calls decides where each element
 * lands.
 */
package app.galdeRia

import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import app.di.DiContainer
import app.cards2.CardActor
import app.cards2.PlayerCardGroup.CardName
import app.config2.GameConfig
import rummy.ui.util.GdxUtils
import ui.galderia.ContentGroup
import widgets.MegaLabel

/**
 * A compact scoring-rules reference block drawn inside the rule sheet.
 *
 * The panel shows explanatory copy and three groups of cards
 * demonstrating point values: face cards (10 pts), number cards (face value),
 * and Joker (0 pts).
 */
class ScoringRulesPanel(
    di: DiContainer,
    type: ContentType
) : ContentGroup(di, type) {

    // -------------------------------------------------------------------------
    // Labels
    // -------------------------------------------------------------------------
    private val titleLabel        = MegaLabel(type.getLabel(), getBottomBar().createFontStyle(FontSize.H3, bold = true))
    private val invalidGroupLabel = MegaLabel(
        "1.  If you have invalid groups your points will be calculated as follows:",
        getBottomBar().createFontStyle(FontSize.H5)
    )
    private val nonGreenLabel     = MegaLabel(
        "2. All cards in non-green groups are counted. Max 80",
        getBottomBar().createFontStyle(FontSize.H5)
    )

    private val facePointsLabel   = MegaLabel("10 Points each for cards J, Q, K, A", getBottomBar().createFontStyle(FontSize.H6))
    private val numberPointsLabel = MegaLabel(
        "Cards 2-10 have points as per number on the card",
        getBottomBar().createFontStyle(FontSize.H6)
    )
    private val jokerPointsLabel  = MegaLabel("0 points for Joker", getBottomBar().createFontStyle(FontSize.H6))

    // -------------------------------------------------------------------------
    // Visual demonstrations — card actors
    // -------------------------------------------------------------------------
    private val jackClubCard    = CardActor(di, CardName(Rank.Jack,  Suit.Club))
    private val queenHeartCard  = CardActor(di, CardName(Rank.Queen, Suit.Heart))
    private val kingClubCard    = CardActor(di, CardName(Rank.King,  Suit.Club))
    private val aceHeartCard    = CardActor(di, CardName(Rank.Ace,   Suit.Heart))

    private val twoClubCard     = CardActor(di, CardName(Rank.Two,   Suit.Club))
    private val fourHeartCard   = CardActor(di, CardName(Rank.Four,  Suit.Heart))
    private val sevenClubCard   = CardActor(di, CardName(Rank.Seven, Suit.Club))
    private val tenClubCard     = CardActor(di, CardName(Rank.Ten,   Suit.Club))

    /**
     * jokerCard and twoHeartCard form the joker group, and twoHeartCard is the only actor that
     * init turns face down.
     */
    private val jokerCard       = CardActor(di, CardName(Rank.Joker, Suit.Spade))
    private val twoHeartCard    = CardActor(di, CardName(Rank.Two,   Suit.Heart))

    private val divider: Image = Image(getBottomBar().square)

    // Card size shared by all card actors.
    private var cardHeight: Float = 44f
    /**
     * cardWidth is derived from the card-back texture's proportions at a 44 px height, so every
     * card keeps that aspect ratio, and all row spacing in layoutCardRows is computed from these
     * two values.
     */
    private var cardWidth : Float = GdxUtils.computeWidthForHeight(getBottomBar().cardBack, cardHeight)

    init {
        // The panel is 80% of ratioMinWidth wide and 228 px tall, and since y + height equals
        // ratioMaxWidth its top edge sits at ratioMaxWidth, the same height the layout offset
        // starts from.
        setSize(GameConfig.ratioMinWidth * 0.8f, 228f)
        y = -height + GameConfig.ratioMaxWidth
        getOffset().set(0f, GameConfig.ratioMaxWidth)

        addImages(divider)
        addLabels(
            titleLabel, invalidGroupLabel, nonGreenLabel,
            facePointsLabel, numberPointsLabel, jokerPointsLabel
        )
        addCards(
            jackClubCard,   queenHeartCard, kingClubCard,  aceHeartCard,
            twoClubCard,    fourHeartCard,  sevenClubCard, tenClubCard,
            jokerCard,      twoHeartCard
        )

        // The eight face and number cards get setShowFace(false) below, while jokerCard keeps its
        // default.
        twoHeartCard.setFaceDown(true)

        jackClubCard   .setShowFace(false)
        queenHeartCard .setShowFace(false)
        kingClubCard   .setShowFace(false)
        aceHeartCard   .setShowFace(false)
        twoClubCard    .setShowFace(false)
        fourHeartCard  .setShowFace(false)
        sevenClubCard  .setShowFace(false)
        tenClubCard    .setShowFace(false)

        // Apply uniform card size to every card actor.
        getCards().forEach { it.setSize(cardWidth, cardHeight) }


        // Divider drawn as a translucent 1-px strip across the panel width.
        divider.setSize(width, 1f)
        divider.setColor(0.2f, 0.2f, 0.2f, 0.8f)

        // Point labels get fixed sizes and wrap within them.
        facePointsLabel  .setSize(90f,  28f)
        // The 28 and 14 px heights set here reappear as constants in the label positions of
        // layoutCardRows, so a change to one must be matched in the other.
        numberPointsLabel.setSize(142f, 28f)
        jokerPointsLabel .setSize(142f, 14f)
        facePointsLabel  .setWrap(true)
        numberPointsLabel.setWrap(true)
        jokerPointsLabel .setWrap(true)

        // Runs last because the divider width, the card sizes and the label sizes it relies on are
        // all set above.
        layoutContent()
    }

    private fun layoutContent() {
        shift(20f, 32f)

        titleLabel.setPosition(getOffset().x, getOffset().y)

        layoutCardRows()
        layoutNonGreenLabel()

        divider.setPosition(x, y)
    }

    private fun layoutCardRows() {
        resetOffset()
        nudgeRight()
        invalidGroupLabel.setPosition(getOffset().x, getOffset().y)

        // --- Faces row ---
        resetOffset()
        nudgeRight()
        nudgeRight()
        // Each card is drawn one card height below the offset, and each following card starts 0.8
        // card widths after the previous one, so neighbours overlap by 20% of a card width.
        jackClubCard   .setPosition(getOffset().x, getOffset().y - cardHeight)
        queenHeartCard .setPosition(jackClubCard  .x + cardWidth * 0.8f, getOffset().y - cardHeight)
        kingClubCard   .setPosition(queenHeartCard.x + cardWidth * 0.8f, getOffset().y - cardHeight)
        aceHeartCard   .setPosition(kingClubCard  .x + cardWidth * 0.8f, getOffset().y - cardHeight)

        // --- Numbers row ---
        // Shift right by the width of the four overlapping cards plus a gap.
        val numberRowOffsetX = cardWidth * 0.8f * 3f + 52f + cardWidth
        // The faces group spans three 0.8-width steps plus one full card, and 52 px of gap is
        // added; for a card width of 30 this gives 72 + 30 + 52 = 154 px.
        shift(numberRowOffsetX, 0f)
        twoClubCard    .setPosition(getOffset().x, getOffset().y - cardHeight)
        fourHeartCard  .setPosition(twoClubCard  .x + cardWidth * 0.8f, getOffset().y - cardHeight)
        sevenClubCard  .setPosition(fourHeartCard.x + cardWidth * 0.8f, getOffset().y - cardHeight)
        tenClubCard    .setPosition(sevenClubCard.x + cardWidth * 0.8f, getOffset().y - cardHeight)

        // --- Joker row ---
        // Same shift as for the numbers row.
        val jokerRowOffsetX = cardWidth * 0.8f * 3f + 52f + cardWidth
        // Computed from the same values as numberRowOffsetX, and no resetOffset runs between the
        // two shifts.
        shift(jokerRowOffsetX, 0f)
        jokerCard    .setPosition(getOffset().x, getOffset().y - cardHeight)
        twoHeartCard .setPosition(jokerCard.x + cardWidth * 0.8f, getOffset().y - cardHeight)

        // --- Point labels ---
        // Each label is aligned with the first card of its group.
        resetOffset()
        // Each label's y subtracts its own height (28, 28 or 14) plus 10, so its top edge lands 10
        // px below this offset, and its x is copied from the first card of its group.
        shift(0f, cardHeight / 2f)
        facePointsLabel  .setPosition(jackClubCard.x, getOffset().y - 28f     - 10f)
        numberPointsLabel.setPosition(twoClubCard.x, getOffset().y - 28f     - 10f)
        jokerPointsLabel .setPosition(jokerCard  .x, getOffset().y - 14f     - 10f)
    }

    private fun layoutNonGreenLabel() {
        shift(0f, 40f)
        resetOffset()
        // Uses the same resetOffset plus one nudgeRight as invalidGroupLabel, so both numbered
        // rules start from the same x.
        nudgeRight()
        nonGreenLabel.setPosition(getOffset().x, getOffset().y)
    }
}
