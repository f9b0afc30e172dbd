/*
 * Contract for objects that ObserverActor ticks with each frame's delta time.
 */
package app.observer

interface DeltaObserver {
	fun update(dt: Float)
}
