/*
 * Converts between Android Bundles, maps and JSON objects for analytics, storing values as strings
 * wherever the target has no matching type.
 */
package app.analytics

import android.os.Bundle
import org.json.JSONObject

object BundleUtils {

    /**
     * A null bundle gives an empty map. Example: a bundle holding a = 1 and b = "" gives a map
     * with only a = "1".
     */
    fun bundleToMap(bundle: Bundle?): Map<String, String> {
        val map = HashMap<String, String>()

        bundle?.keySet()?.forEach { key ->
            // Convert value to String and keep it only if it's non-empty
            val value = bundle[key]?.toString()
            value?.takeIf { it.isNotEmpty() }?.also { map[key] = it }
        }

        return map
    }

    fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        for (key in jsonObject.keys()) {
            val value = jsonObject.get(key)
            // Typed puts cover only the scalar types org.json produces. A nested JSONObject, a
            // JSONArray, a Float or JSONObject.NULL is stored as its text. Example: n = 3 and l =
            // [1,2] give getInt("n") 3 and getString("l") "[1,2]".
            when (value) {
                is Boolean -> bundle.putBoolean(key, value)

                is String -> bundle.putString(key, value)

                is Double -> bundle.putDouble(key, value)

                is Int -> bundle.putInt(key, value)

                is Long -> bundle.putLong(key, value)

                else -> bundle.putString(key, jsonObject.get(key).toString())
            }
        }
        return bundle
    }

    fun mapToBundle(map: Map<*, *>?) = Bundle().apply {
        map?.forEach {
            // Spaces in keys become underscores, so "screen name" and "screen_name" land on one
            // key and the later entry wins. A null value is stored as the text "null".
            putString(it.key.toString().replace(" ", "_"), it.value.toString())
        }
    }
}
