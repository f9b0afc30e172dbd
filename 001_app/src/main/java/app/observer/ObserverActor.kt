/*
 * Passes each act delta to every registered DeltaObserver so that non-actor objects tick with the
 * stage. act skips super, so actions added to this actor never run.
 */
package app.observer

import app.observe.ObserverList
import app.observe.ObserverRegistry
import com.badlogic.gdx.scenes.scene2d.Actor

class ObserverActor : Actor(), ObserverRegistry<DeltaObserver> {
	private val observers = ObserverList<DeltaObserver>()

	override fun act(delta: Float) {
		for (observer in getObservers()) {
			observer.update(delta)
		}
	}

	override fun register(observer: DeltaObserver): Boolean {
		return observers.register(observer)
	}

	override fun getObservers(): MutableList<DeltaObserver> {
		return observers.observers
	}
}
