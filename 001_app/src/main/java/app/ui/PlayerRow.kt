/*
 * Draws one player's seat as a table row. The row holds a blind badge, then either the hole cards
 * or, for a player who folded, busted or left, a fold badge with children dimmed to 30%, then a
 * WinnerBanner holding the chip amount. A private AlphaAction drives a highlight strip. act
 * advances the strip every frame, and draw paints it in the action's current color behind the
 * children. highlight shows the winner banner, may lay out the cards, and restarts the fade. It
 * runs once until unhighlight clears the flag and rebuilds the cards.
 */
package app.ui

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.hud2.SeatActor
import app.layout.LayoutMetrics
import app.net.DataSender
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor
import game.state.TableScreen
import game.ui.BlindBadgeWidget
import game.ui.HoleCardsWidget
import game.ui.WinnerBanner
import kotlin.math.max

class PlayerRow(
    private val pId: String,
    private val di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)
) : Table() {
    /**
     * It has no actor; the row steps it itself in act and reads its color in draw.
     */
    private val fadeAction: AlphaAction
    private val avatarView: BlindBadgeWidget
    private val cardView: HoleCardsWidget
    private val chipStack: WinnerBanner
    /**
     * Multiplies the alpha of every child in draw: 0.3 for folded, busted or departed players and
     * 1 otherwise.
     */
    private var contentAlpha = 0f
    /**
     * Makes repeated highlight or unhighlight calls no-ops until the state flips.
     */
    private var highlighted = false

    //highlight action
    init {
        fadeAction = AlphaAction()
        // Starts fully transparent, so no strip shows before the first highlight.
        fadeAction.setColor(Color(0f, 0f, 0f, 0f))
        fadeAction.alpha = 0f
        fadeAction.duration = highlightDuration

        avatarView = BlindBadgeWidget(pId, di)
        // uniform() ties this cell's size to the chip stack cell, which also uses uniform().
        add<BlindBadgeWidget>(avatarView).size(avatarView.width).uniform().align(Align.right)
            .pad(layoutManager.getBaseHandWidth(), 0f, layoutManager.getBaseHandWidth(), 0f)

        cardView = HoleCardsWidget(pId, di)
        // Players who folded, busted or left show a fold badge and dimmed content instead of cards
        if (gameState.getPlayerInfo(pId).lastMove == "FOLD" || gameState.isBusted(pId) || gameState.hasLeftMatch(
                pId
            )
        ) {
            val seatActor = SeatActor(di)
            seatActor.align(Align.bottomLeft)
            seatActor.isTransform = true
            // Scales the badge so that its preferred height maps to baseBadgeRadius. For example,
            // a radius of 16 and a prefHeight of 64 give a scale of 0.25.
            seatActor.setScale(layoutManager.getBaseBadgeRadius() / seatActor.prefHeight)
            seatActor.showTurn("FOLD", 0)
            seatActor.finishAnimation()
            add<SeatActor>(seatActor).size(seatActor.width, seatActor.height)
                .pad(
                    layoutManager.getBaseHandWidth(),
                    layoutManager.getBaseTimerWidth() + (cardView.prefWidth - seatActor.width) / 2,
                    layoutManager.getBaseHandWidth(),
                    layoutManager.getBaseTimerWidth() + (cardView.prefWidth - seatActor.width) / 2
                )
            contentAlpha = 0.3f
        } else {
            add<HoleCardsWidget>(cardView).size(cardView.prefWidth, cardView.prefHeight)
                .pad(
                    layoutManager.getBaseHandWidth(),
                    layoutManager.getBaseTimerWidth(),
                    layoutManager.getBaseHandWidth(),
                    layoutManager.getBaseTimerWidth()
                )
            contentAlpha = 1f
        }

        // The banner height is at least basePotWidth, or the cards' preferred height if that is
        // larger.
        chipStack = WinnerBanner(pId, max(layoutManager.getBasePotWidth(), cardView.prefHeight), di)
        add(chipStack).padLeft(layoutManager.getBaseBetWidth()).align(Align.left)
            .uniform().pad(layoutManager.getBaseHandWidth(), 0f, layoutManager.getBaseHandWidth(), 0f)
    }

    fun updateBet(amt: Int, finalAmt: Int) {
        chipStack.addAmount(amt, finalAmt)
    }

    val chipCount: Int
        get() = chipStack.getAmount()

    fun getStackPosition(): Vector2 {
        // Maps the banner label's point from this row's space into its parent's space, which
        // PlayerPanel then maps again.
        return localToParentCoordinates(chipStack.getLabelPosition())
    }

    fun highlight() {
        if (!highlighted) {
            Gdx.app.log("Player Row", "Highlighting " + pId)
            chipStack.showWinner()
            revealCards()
            resetFadeAction()
            highlighted = true
        }
    }

    fun unhighlight() {
        if (highlighted) {
            // Rebuilding the cards undoes the layout that revealCards applied during highlight.
            cardView.rebuildCards(pId)
            highlighted = false
        }
    }

    fun showCards() {
        cardView.revealCards()
    }

    val isCardVisible: Boolean
        get() = cardView.isRevealed()

    fun clearChips() {
        chipStack.updateLabels()
    }

    private fun revealCards() {
        // A null winningInfo counts as false, so the cards are then left alone.
        if (gameState
            .getPlayerInfo(pId).winningInfo?.displayPlayerCard == true
        ) {
            cardView.layoutCards(pId)
            viewManager.getBelveNia().showPlayerCards(pId, true)
            // Widens the banner's left padding to make room for the revealed cards.
            chipStack.padLeft(layoutManager.getBaseDealerSize())
        }
    }

    private fun resetFadeAction() {
        // Restarts the timing, then fades from the current color to a copy of paletteL. Because
        // alpha goes from 0 to 1, the strip fades in over highlightDuration (0.2 s).
        fadeAction.reset()
        val end = Color(gameAssets.paletteL)
        end.a = 0f
        fadeAction.setColor(end)
        fadeAction.alpha = 1f
    }

    override fun act(delta: Float) {
        super.act(delta)
        // Since the action is not attached to any actor, this call is what makes it progress.
        fadeAction.act(delta)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // The color is copied so that scaling by parentAlpha does not change the action's own
        // color.
        val save = Color(fadeAction.color)
        save.a *= parentAlpha
        batch.color = save
        // Spans the full virtual width starting at x 0, at this row's y and height.
        batch.draw(gameAssets.winHighlightTexture, 0f, y, gameData.virtualWidth, height)
        // Resets the batch to white so the strip's tint does not carry over to the children.
        batch.setColor(1f, 1f, 1f, 1f)
        // For example, a parentAlpha of 1 draws a folded player's content at 0.3.
        super.draw(batch, parentAlpha * contentAlpha)
    }

    companion object {
        /**
         * Shared by every row and read only when a row is constructed.
         */
        private var highlightDuration = 0.2f
    }
}
