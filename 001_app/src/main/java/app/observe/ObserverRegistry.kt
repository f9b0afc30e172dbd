/*
 * Registry contract in which addObserver simply forwards to the implementer's register.
 */
package app.observe

interface ObserverRegistry<T> {
    fun register(observer:T):Boolean

    fun getObservers(): List<T>

    fun addObserver(observer: T): Boolean = register(observer)
}
