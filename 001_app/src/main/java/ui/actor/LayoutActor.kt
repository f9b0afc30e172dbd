/*
 * Base actor for GUI elements that reads the layer host's size once from the DI container and
 * positions itself or other actors relative to that area. It runs act and draw on a list of
 * SceneComponent children after its own Actor behavior, and it reaches the event bus through the
 * same container.
 */
package ui.actor

import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.gamelayout.LayerHost.LayerHostDefaults
import app.scene.support.gameContainer
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import rummy.ui.util.validateName

/**
 *   An extension of Actor with some additional features/shortcuts to help keep gui elements consistently
 *   sized and manageable.
 */
abstract class LayoutActor(
    private val dependency: DiContainer,
) : Actor(),
    EventListener {
    private val baseWidth: Float = LayerHostDefaults.create(dependency.gameContainer).width
    private val baseHeight: Float = LayerHostDefaults.create(dependency.gameContainer).height
    protected val children = arrayListOf<SceneComponent>()

    fun centerAt(
        xOff: Float,
        yOff: Float,
    ) {
        // Centers this actor in the base area, then shifts it by the offsets; e.g. a base width of
        // 1280, an actor width of 200 and xOff 10 give x = 550.
        this.setPosition(
            (baseWidth - this.width) / 2f + xOff,
            (baseHeight - this.height) / 2 + yOff,
        )
    }

    fun centerActor(
        actor: Actor,
        xOff: Float,
        yOff: Float,
    ) {
        actor.setPosition(
            (baseWidth - actor.width) / 2f + xOff,
            (baseHeight - actor.height) / 2 + yOff,
        )
    }

    override fun onEvent(event: GameEvent2) {
    }

    override fun act(delta: Float) {
        super.act(delta)
        children.forEach { it.act(delta) }
    }

    override fun draw(
        batch: Batch,
        parentAlpha: Float,
    ) {
        super.draw(batch, parentAlpha)
        val name = this.javaClass.simpleName
        validateName(name, parentAlpha)
        // Children get this actor's own alpha, not parentAlpha.
        children.forEach { it.draw(batch, color.a) }
    }

    fun getDependency(): DiContainer = dependency

    /** The container's instance of T, e.g. `owner.dependency<GameAssets>()`. */
    inline fun <reified T : Any> dependency(): T = getDependency()[T::class.java]

    protected fun getBaseHeight(): Float = baseHeight

    protected fun getBaseWidth(): Float = baseWidth

    fun getEventBus(): EventDispatcher = dependency.resolve(EventDispatcher::class.java)

    fun publish(vararg events: GameEvent2) {
        // Each call resolves the bus again from the container and registers this actor under every
        // given event.
        events.forEach { getEventBus().register(it, this) }
    }
}
