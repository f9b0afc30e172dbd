/*
 * A scene actor that forwards each frame's act delta to every registered Tickable by calling tick.
 */
package rummy.scene

import app.observe.ObserverList
import app.observe.ObserverRegistry
import com.badlogic.gdx.scenes.scene2d.Actor

class TickingActor : Actor(), ObserverRegistry<Tickable> by ObserverList() {
    override
    fun act(delta: Float) {
        for (observer in getObservers()) {
            observer.tick(delta)
        }
    }
}
