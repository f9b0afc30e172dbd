package com.pribenia.app.ui.lms.game

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * `var x: T? by savedStateHandle()`: the property is kept in the handle under its own name, so it
 * outlives process death; null until it is set.
 */
operator fun <T> SavedStateHandle.invoke(): ReadWriteProperty<Any, T?> = object : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = get<T>(property.name)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        set(property.name, value)
    }
}
