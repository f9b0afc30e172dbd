/*
 * Stacks four full-size layer groups, bg, default, fg and app, added as children in that order so
 * later layers draw over earlier ones, and resizes them with the container. One enabled flag gates
 * drawing and touch: it starts false, so a new container draws nothing and takes no input until
 * setEnabled(true).
 */
package app.gamelayout

import app.scene.support.identityHash
import app.scene.support.logIdentity
import app.scene.support.size
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Layout
import kotlin.properties.Delegates

class GameContainer : WidgetGroup(), LayerHost {

    /** ID of this container */
    var containerId: String = ""

    private val layers = mutableMapOf<String, LayerGroup>()

    /**
     * Starts false with touchable disabled; afterwards touchable is only updated when the value actually flips.
     */
    private var enabledFlag by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) updateTouchable(newValue)
    }

    init {
        updateTouchable(enabledFlag)
        addLayer("bg")
        addLayer("default")
        addLayer("fg")
        addLayer("app")
    }

    /**
     * Add a new layer to the container with the given layerGroup method body
     */
    private fun putLayer(name: String, method: Actor.() -> Unit) {
        // The new group is passed to method, so ::addActor makes it a child of this container; a
        // repeated name replaces only the map entry and leaves the earlier group as a child.
        layers[name] = LayerGroup().also {
            it.setFillParent(true)
        }.apply {
            method(this)
        }
    }

    private fun updateTouchable(enabled: Boolean) {
        if (enabled) {
            logIdentity(message = "container enabled: ${identityHash(this)}")
        }

        // childrenOnly lets hits reach the layers but never the container itself.
        touchable = if (enabled) Touchable.childrenOnly else Touchable.disabled
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        // A disabled container skips drawing every layer.
        if (!isEnabled()) return
        super.draw(batch, parentAlpha)
    }

    /**
     * Actors that are children of the container are manually invalidated here
     */
    override fun layout() {
        super.layout()
        children.forEach {
            (it as? Layout)?.invalidate()
        }
    }

    override fun setSize(width: Float, height: Float) {
        super.setSize(width, height)
        layers.forEach { (_, l) ->
            l.size = this@GameContainer.size
        }
    }

    fun addLayer(name: String) = putLayer(name, ::addActor)
    /**
     * Throws IllegalStateException for any name that was never added.
     */
    override fun getLayer(name: String) = layers[name] ?: error("Unknown layer name $name")

    override fun setEnabled(enabled: Boolean) {
        this.enabledFlag = enabled
    }

    fun isEnabled() = enabledFlag

}
