/*
 * Wraps a possibly null config value with fallback and presence helpers; ifPresent returns itself
 * for chaining.
 */
package remoteconfig

class ConfigValue<T>(val value: T?) {
    private val present = value != null

    fun orElse(fallback: T): T = value ?: fallback
    fun orDefault(default: T): T = orElse(default)
    fun isPresent(): Boolean = present
    fun ifPresent(success: (T) -> Unit): ConfigValue<T> {
        if (value != null) success(value)
        return this
    }
}
