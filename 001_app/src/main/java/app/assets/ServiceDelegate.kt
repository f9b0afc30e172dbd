/*
 * A property delegate that resolves its class from the receiving DiContainer on every read.
 */
package app.assets

import app.di.DiContainer
import kotlin.reflect.KProperty

class ServiceDelegate<T : Any>(private val type: Class<T>) {

    operator fun getValue(thisRef: DiContainer, property: KProperty<*>): T {
        return thisRef.resolve(type)
    }
}
