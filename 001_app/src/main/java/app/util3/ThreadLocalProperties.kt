/*
 * Builds a delegate whose value is computed once per thread, on first access.
 */
package app.util3

import kotlin.properties.ReadOnlyProperty

fun <T> threadLocalLazy(value: () -> T): ReadOnlyProperty<Any?, T> = LazyThreadLocalProperty(value = value)
