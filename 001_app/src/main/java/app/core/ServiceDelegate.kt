package app.core

import app.di.DiContainer
import kotlin.reflect.KProperty

/**
 * Property delegate that resolves a service of the given type from the DI container.
 *
 * @param serviceType The class type of the service to resolve from the container
 */
class ServiceDelegate<T : Any>(private val serviceType: Class<T>) {
    /**
     * Each read asks the container again through get, since nothing is cached here.
     */
    operator fun getValue(thisRef: DiContainer, property: KProperty<*>): T = thisRef.get(serviceType)
}
