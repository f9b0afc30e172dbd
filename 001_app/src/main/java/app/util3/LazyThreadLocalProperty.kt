/*
 * Property delegate that gives each thread its own value, built by the initializer on that
 * thread's first read.
 */
package app.util3

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyThreadLocalProperty<T>(value: () -> T) : ReadOnlyProperty<Any?, T> {
    private val initializer = value

    private val threadLocal = object : ThreadLocal<T>() {
        override fun initialValue(): T = initializer.invoke()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // If the initializer returned null, this assertion throws.
        return threadLocal.get()!!
    }
}
