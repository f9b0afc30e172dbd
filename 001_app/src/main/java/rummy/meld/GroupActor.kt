/*
 * Draws a tinted status plate and a caption over each card group, and has the classifier label the
 * groups. faceBeforeClass classifies every group while counting pure and plain sequences, then
 * recolors all groups from those totals. draw reads the resulting status text, score and color on
 * every frame. One background and one label are shared by all groups, so each loop pass sets the
 * label's text and position before drawing.
 */
package rummy.meld

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import app.assets.GameAssets
import app.assets.RummyGameState
import app.layout2.TableScene
import status.StatusPanel
import audio.AudioManager
import widgets.MegaLabel
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class GroupActor(
    obj: LayoutActor,
    layoutComp: TableScene,
) :
    SceneComponent() {

    private val bond = layoutComp.placements
    private val groups = layoutComp.groups
    private val alignGroup = layoutComp.groupLayout
    private val audio = obj.getDependency().resolve(AudioManager::class.java)
    private val mgr = obj.getDependency().resolve(RummyGameState::class.java)
    private val assets = obj.getDependency().resolve(GameAssets::class.java)
    private val evaluator = GroupClassifier(audio, mgr, assets, bond)
    /**
     * Plate height. ofX is half of it (5), so the plate reaches 2.5 units past each side of the
     * group.
     */
    private val groupHeight = 10f
    private val ofX = groupHeight / 2
    /**
     * Each frame covers this share of the remaining distance, so a plate eases toward its target
     * instead of jumping.
     */
    private val lerp = 0.1f

    // Sequence info and background
    private val background = NinePatchDrawable(NinePatch(assets.ninePatchStatus))
    private val label = MegaLabel("...", assets.createFontStyle(FontSize.H7, true))

    init {
        label.setAlignment(Align.center)
    }

    fun faceBeforeClass() {
        var pStatesSize = 0
        var nStatesSize = 0
        groups.forEach { g ->
            val type = evaluator.evaluateGroup(g)
            when (type) {
                "Sequence" -> nStatesSize++
                "Pure sequence" -> pStatesSize++
            }
        }
        // Colors for sets and sequences depend on totals across the whole table, so every group is
        // counted before any is recolored.
        evaluator.resortGroupColor(groups, pStatesSize, nStatesSize)
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        groups.forEach { g ->
            setBatchColor(batch, g)
            drawGroupLabel(g)
            adjustPosition(g)
            drawBackground(batch, g)
        }
        // Restores a white tint so the last group's status color does not carry into later
        // drawing.
        batch!!.setColor(1f, 1f, 1f, 1f)
    }


    private fun setBatchColor(batch: Batch?, status: StatusPanel) {
        batch!!.setColor(status.status.color)
    }

    private fun drawGroupLabel(g: StatusPanel) {
        // A nonzero score is added in brackets, e.g. "Set(25)". Green groups get score 0 and so
        // show no bracket.
        label.setText("${g.status.text}${if (g.status.score != 0) "(${g.status.score})" else ""}")
        label.setPosition(
            g.transform.posX + g.width / 2, g.y + groupHeight / 1.4f
        )
    }

    private fun adjustPosition(g: StatusPanel) {
        g.transform.posX =
            MathUtils.lerp(g.transform.posX, g.x + alignGroup.x, lerp)
        g.transform.width = MathUtils.lerp(g.transform.width, g.width, lerp)

    }

    private fun drawBackground(batch: Batch?, g: StatusPanel) {
        background.draw(
            batch, g.transform.posX - ofX / 2, g.y + groupHeight / 2, g.transform.width + ofX, groupHeight
        )
        label.draw(batch!!, 1f)
    }
}
