/*
 * Shows which stage actor is under the pointer. Each frame, update picks the topmost hit actor and
 * writes its name, position and size into a label that follows the mouse. Pressing L freezes the
 * current target and U releases it, through a listener the constructor adds to the stage.
 */
package devtools.overlay

import app.asset.AssetLoader
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input.Keys
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Stage
import com.pribenia.games.engine.asset.DefaultFont
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class TargetInspector(private val stage: Stage, style : TargetStyle) {

    companion object {
        private var touchableOnly = true
    }

    private var locked = false
    private var target : Actor? = null

    private val label : MegaLabel = MegaLabel("", style.labelStyle).apply {
        setWrap(true)
        this.setSize(100f,100f)
    }

    init {
        stage.addListener(object : InputListener() {
            override fun keyDown(event: InputEvent?, keycode: Int): Boolean {
                when(keycode) {
                    Keys.L -> setLocked(true)
                    Keys.U -> setLocked(false)
                }
                return super.keyDown(event, keycode)
            }

            override fun touchDown(
                event: InputEvent?,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int,
            ): Boolean {
                // Claiming the touch makes scene2d send this listener the touchDragged events that
                // follow it.
                return true
            }
            override fun mouseMoved(
                event: InputEvent,
                x: Float,
                y: Float,
            ): Boolean {
                label.setPosition(x,y)
                return super.mouseMoved(event, x, y)
            }

            override fun touchDragged(event: InputEvent, x: Float, y: Float, pointer: Int) {
                label.setPosition(x,y)

                super.touchDragged(event, x, y, pointer)
            }
        })
    }
    /**
     * While locked, the stored target is kept, so the label keeps describing it as the pointer
     * moves.
     */
    private fun pickAt(x : Float, y : Float) {
        if (!locked) {
            target = stage.hit(x,y, touchableOnly)
        }
    }

    private fun setLocked(lock: Boolean) {
         // Locking with no target is ignored; unlocking also clears the target so the next update
         // picks again.
         if (lock) {
             if (target != null) {
                 locked = true
             }
         }
        else if (!lock) {
             locked = false
             target = null
        }
    }

    fun update() {


        val vector = getPointerPosition()
        pickAt(vector.x,vector.y)


        target?.let{
           // Falls back to the class's simple name when the actor has no name.
           val text = "Target Locked : $locked name: ${it.name ?: it::class.java.simpleName} " +
                "pos: ${it.x}, ${it.y}, size: ${it.width}, ${it.height}"
            label.setText(text)
        } ?: let {
            label.setText("NO HIT")
        }


    }

    /**
     * Flips y because input runs top-down while the stage runs bottom-up. It then scales both axes
     * by stage width over window width, e.g. window x 100 with a 1280-wide stage in a 640-wide
     * window gives 200.
     */
    private fun getPointerPosition(): Vector2 = Vector2(Gdx.input.x.toFloat(), Gdx.graphics.height - Gdx.input.y.toFloat())
        .scl(this.stage.width / Gdx.graphics.width,)

    fun draw(batch: Batch) {
        label.draw(batch, 1f)
    }

    class TargetStyle(loader: AssetLoader) {
        val labelStyle: MegaLabelStyle = FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM, 10, Color.WHITE
        )
    }
}
