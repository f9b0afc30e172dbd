/*
 * A Table panel for the user's seat: a stack amount spanning two columns on top, and below it the
 * name with a position icon. A Table's cells hold the actors that were added, so every icon change
 * calls layoutTable, which clears and re-adds all three. Paddings and sizes all come from
 * LayoutMetrics. The stack amount is stored only as the label's text and is parsed back from it on
 * read.
 */
package game.view

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align

/**
 * The user's seat panel with stack amount, name and position icon
 */
class PlayerSeatView(
    di: DiContainer,
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di)
) : Table() {
    private val stackAmountLabel: CompactLabel
    private val nameLabel: CompactLabel
    private var playerIcon:ScalableImage?=null
    /**
     * Refresh all items and re-layout them
     */
    private fun layoutTable(){
        clearChildren()
        // k is half the status icon size and is used on both sides of the gap between the name and
        // the icon.
        val k = layoutManager.getStatusIconSize() / 2f
        // The top padding comes from the seat panel width and the left padding from the pot label
        // width.
        add(stackAmountLabel).align(Align.left).colspan(2).pad(layoutManager.getSeatPanelWidth(),
                layoutManager.getPotLabelWidth(), 0f,
                0f)
        row()
        add(nameLabel).align(Align.left).pad(0f, layoutManager.getPotLabelWidth(), 0f, k)
        add(playerIcon).align(Align.right).size(layoutManager.getBetChipSize()).padLeft(k)
    }

    /**
     * Resets the player icon to an empty image and re-lays out the table
     */
    fun initPlayerIcon(){
        // An empty image, unlike a null icon, does not trigger "nullPIcon" in checkPlayerIcon.
        playerIcon = ScalableImage()
        layoutTable()
    }

    /**
     * Sets the player icon acc to type
     */
    fun setPlayerIcon(type:String?){
        // Combined codes map to one icon: "DBB" shows the dealer icon and "DSB" the small blind.
        // Any other value, including null, leaves no icon, which checkPlayerIcon then reports.
        playerIcon=when(type){
            "D", "DBB"->ScalableImage(gameAssets.dRegion)
            "BB"->ScalableImage(gameAssets.bbRegion)
            "SB", "DSB"->ScalableImage(gameAssets.sbRegion)
            else->null
        }
        layoutTable()
    }

    /**
     * Adds a snap reason when the player icon is missing
     */
    fun checkPlayerIcon(snapReasons: ArrayList<String>) {
        if (playerIcon==null) {
            snapReasons.add("nullPIcon")
        }
    }

    var stackAmount:Int
        get() = stackAmountLabel.text.toString().toInt()
        set(value) = stackAmountLabel.setValue(value)

    init {
        align(Align.bottomLeft)
        // Both labels must exist before layoutTable adds them, which is why they are assigned
        // before the call below.
        stackAmountLabel = CompactLabel("0", gameAssets.createLabelStyleWithColor(true, layoutManager.getAvatarRadius(), gameAssets.paletteQ))
        stackAmountLabel.setValue(0)
        nameLabel = CompactLabel("You", gameAssets.createLabelStyleWithColor(false, layoutManager.getNameLabelWidth(), Color(0f, 0f, 0f, 1f)))
        playerIcon = ScalableImage()
        layoutTable()
    }
}
