/*
 * Reads remote config entries as strings and converts them to Int, Float, Double, Boolean or
 * String, wrapping the result in a ConfigValue that is empty when no usable text was found.
 */
package remoteconfig

import com.pribenia.games.engine.utils.config.BooleanFormatException
import com.pribenia.games.support.DynamicVarType

class RemoteConfigParser(
    private val fetchRemoteConfig: (String, DynamicVarType) -> Any?
) {
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseValue(value: String?, type: Class<T>): T? = when {
        // Blank text such as "  " counts as absent rather than failing a numeric parse.
        value == null || value.isBlank() -> null
        type == Int::class.java -> value.toInt()
        type == Float::class.java -> value.toFloat()
        type == Double::class.java -> value.toDouble()
        type == Boolean::class.java -> when {
            value.equals("true", true) -> true
            value.equals("false", true) -> false
            else -> throw BooleanFormatException(value)
        }
        type == String::class.java -> value
        else -> throw IllegalStateException("Unknown type $type")
    } as T?

    fun <T> read(key: String, type: Class<T>): ConfigValue<T> {

        val raw = fetchRemoteConfig(key, DynamicVarType.STRING)
        return try {
            // A fetched value that is not a String becomes null here, giving an empty ConfigValue.
            val value = parseValue(raw as? String?, type)
            ConfigValue(value)
        } catch (e: NumberFormatException) {
            throw IllegalStateException("invalid value for key: [${key}]. Value found: [${raw}], err: ${e.message}")
        }
    }
}
