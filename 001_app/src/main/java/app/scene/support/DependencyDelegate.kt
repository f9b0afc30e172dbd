/*
 * Lets DiContainer extension properties resolve their value by class, handing each read to the
 * container's indexed lookup.
 */
package app.scene.support

import app.di.DiContainer
import kotlin.reflect.KProperty

class DependencyDelegate<T : Any>(
    private val type: Class<T>,
) {
    operator fun getValue(
        thisRef: DiContainer,
        property: KProperty<*>,
    ): T = thisRef[type]
}
