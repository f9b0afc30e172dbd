/*
 * Keeps observers in an ArrayList; getObservers hands back that same mutable list, not a copy.
 */
package app.observe

class ObserverList<T> : ObserverRegistry<T> {
    @JvmField
    val observers: MutableList<T> = ArrayList()
    override fun register(observer: T): Boolean = observers.add(observer)

    override fun getObservers(): List<T> = observers

}
