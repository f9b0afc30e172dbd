/*
 * Reads a Lazy's value, running its initializer on first access.
 */
package app.util

fun unwrapLazy(lazy: Lazy<*>): Any? {
    return lazyValue(lazy)
}

private fun lazyValue(lazy: Lazy<*>) = lazy.value
