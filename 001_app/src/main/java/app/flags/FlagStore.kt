/*
 * Holds boolean flags in memory by identifier, returning the given default for unset identifiers.
 */
package app.flags

object FlagStore {
    private val values: MutableMap<String, Boolean> = mutableMapOf()

    fun getValue(identifier: String, defaultValue: Boolean = false): Boolean {
        return values[identifier] ?: defaultValue
    }

    fun setValue(identifier: String, value: Boolean) {
        values[identifier] = value
    }
}
