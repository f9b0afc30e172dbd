/*
 * Keeps a list of toast widgets and draws and advances them each frame. New toasts come from a
 * libGDX pool with initial capacity 5, which builds them from the shared style.
 */
package devtools.overlay

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Pool
import widgets.MegaLabel

class ToastManager(style: ToastStyle) {

    private val toasts : ArrayList<Toast2>  = ArrayList()

    private val pool : Pool<Toast2> = object : Pool<Toast2>(5) {
        override fun newObject(): Toast2 {
            return Toast2(style)
        }
    }

    /**
     * A group holding one label that fills it. Adding any other actor throws, so the constructor
     * goes through super.addActor.
     */
    private class Toast2(toastStyle: ToastStyle) : WidgetGroup(), Pool.Poolable {

        private val label = MegaLabel("", toastStyle.fontStyle).apply {
            this.setFillParent(true)
            this.setAlignment(Align.center)
        }
        init {
            super.addActor(label)
        }

        /**
         * Run by the pool when a toast is freed: restores the placeholder text, zero bounds and
         * full opacity.
         */
        override fun reset() {
            label.setText("toast")
            setPosition(0f, 0f)
            setSize(0f, 0f)
            color.a = 1f
        }

        override fun addActor(actor: Actor?) {
            error("Adding Actor on toast is not allowed")
        }
    }

    fun draw(batch: Batch) {
        for(i in 0 until toasts.size) {
            toasts[i].draw(batch, 1f)
        }
    }

    fun update(dt : Float) {
        for( i in 0 until toasts.size) {
            toasts[i].act(dt)
        }
    }
}
