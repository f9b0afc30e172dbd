/*
 * Shows a pill-shaped pot with a chip icon and an amount label, tinted with the palette color. The
 * label's raw value is the only store of the amount: setAmount, addAmount and init write it, and
 * getAmount reads it. refreshAmount pulls the latest amount from GameStateProcessor, and
 * collectSnapReasons reports when the displayed amount differs from it. growPot and shrinkPot
 * animate scale, size and position together. getChipPosition exposes where the chip sits in parent
 * coordinates.
 */
package app.pots

import app.core.GameDiModule
import app.core.GameData
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui5.TintedTable
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction
import game.state.GameStateProcessor
import game.state.TableScreen

class PotWidget(
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),

    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)

) : TintedTable(gameAssets.pillRegion) {
    /** Set while the pot is queued behind the carousel's visible pots. */
    var pending = false
    private val sizing = layoutManager
    private val amountLabel = CompactLabel(
        "0",
        gameAssets.createLabelStyleWithColor(
            med = true,
            targetHeight = layoutManager.getChipGap(),
            color = TableAssets.argbToColor(-1)
        ),
        true,
    ).apply {
        color = TableAssets.argbToColor(-1)
    }
    private var chipImage: ScalableImage

    init {
        setTintColor(Color(gameAssets.paletteP))
        val betHeight = layoutManager.getBetHeight()
        val potPill = this
        chipImage = ScalableImage(gameAssets.chipRegion)
        // Centers a betHeight chip in a stackOffset-tall row, e.g. (40 - 30) / 2 = 5 on each side,
        // with twice that after the label.
        val chipPad = (sizing.getStackOffset() - betHeight) / 2f
        potPill.add(chipImage).size(betHeight, betHeight).pad(
            chipPad,
            chipPad,
            chipPad,
            chipPad
        )
        potPill.add(amountLabel).padRight(chipPad * 2f)
    }

    /**
     * Queues a scale to 1 or 0.8 about the center, alongside a parallel size change and move, so
     * both actions run at once. For a preferred width of 200, a shrink scales to 0.8, sizes to 160
     * and shifts right by 20. A grow sizes back to the preferred size and shifts left by the same
     * amount.
     */
    private fun animatePop(grow: Boolean, duration: Float) {
        // Enable transform for scaling
        isTransform = true

        // Calculate the target scale (grow: normal size, shrink: smaller size)
        val targetScale = if (grow) 1f else 0.8f

        // Shift by a tenth of the preferred size while resizing
        val translateX =
            (if (grow) -getPrefWidth() else getPrefWidth()) * 0.1f
        val prefHeight = getPrefHeight()
        val translateY = (if (grow) -prefHeight else prefHeight) * 0.1f

        // Set the origin to the center for proper scaling
        setOrigin(getPrefWidth() / 2f, getPrefHeight() / 2f)

        // Apply scaling action (grow or shrink)
        addAction(
            Actions.scaleTo(
                targetScale,
                targetScale,
                duration
            )
        )

        val parallel = ParallelAction()
        if (!grow) {
            parallel.addAction(
                Actions.sizeTo(
                    getPrefWidth() / 1.25f,
                    getPrefHeight() / 1.25f,
                    duration
                )
            )
        } else {
            parallel.addAction(
                Actions.sizeTo(
                    getPrefWidth(),
                    getPrefHeight(),
                    duration
                )
            )
        }

        parallel.addAction(Actions.moveBy(translateX, translateY, duration))
        addAction(parallel)
    }

    fun addAmount(amt: Int) {
        // Adds to whatever the label currently shows, so a wrong display carries into the new
        // total.
        amountLabel.setValue(amountLabel.rawValue.toInt() + amt)
    }

    fun collectSnapReasons(snapReasons: ArrayList<String>) {
        val potAmount = getAmount()
        val gsTp = gameState.getLastAmount()
        // For example, a shown 150 against a state amount of 200 adds "potAmount,150=200".
        if (potAmount != gsTp) {
            snapReasons.add("potAmount,$potAmount=$gsTp")
        }
    }

    fun getAmount(): Int {
        return amountLabel.rawValue.toInt()
    }

    fun getChipImage(): ScalableImage {
        return chipImage
    }

    fun getChipPosition(): Vector2 {
        // Converts the chip's bottom-left corner from this table's space into its parent's space.
        return localToParentCoordinates(Vector2(chipImage.x, chipImage.y))
    }

    fun growPot(duration: Float) {
        animatePop(true, duration)
    }

    fun refreshAmount() {
        val newPotAmount = with(gameState) {
            getLastAmount()
        }
        setAmount(newPotAmount)
    }

    fun setAmount(amt: Int) {
        amountLabel.setValue(amt)
    }

    fun shrinkPot(duration: Float) {
        animatePop(false, duration)
    }

    /**
     * Resets the displayed amount to 0; this is a plain method called by users of the widget,
     * separate from the construction init block.
     */
    fun init() {
        amountLabel.setValue(0)
    }
}
