package app.flags

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean flag kept in FlagStore under identifier; unset, it reads false.
 */
class FeatureFlag(private val identifier: String) : ReadWriteProperty<FlagStore, Boolean> {

    override fun getValue(thisRef: FlagStore, property: KProperty<*>): Boolean =
        thisRef.getValue(identifier)

    override fun setValue(thisRef: FlagStore, property: KProperty<*>, value: Boolean) {
        thisRef.setValue(identifier, value)
    }
}
