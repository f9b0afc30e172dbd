/*
 * Reads one query parameter from a URL string through Android's UrlQuerySanitizer, accepting
 * parameter names that were not registered; plus signs in the value are turned into spaces, and
 * any exception is logged and yields null.
 */
package app.util2

import android.net.UrlQuerySanitizer
import app.logging.Logger

fun String?.getQueryParam(key: String): String? {
    return try {
        Logger.d("String?.getQueryParam", "getQueryParam: Url: $this, Key: $key")
        val sanitizer = UrlQuerySanitizer()
        sanitizer.setAllowUnregisteredParamaters(true)
        sanitizer.parseUrl(this)
        var value = sanitizer.getValue(key)
        if (value?.contains("+") == true) {
            value = value.replace("+", " ")
        }
        Logger.d("String?.getQueryParam", "getQueryParam: Param: $value")
        return value
    } catch (e: Exception) {
        Logger.e("String?.getQueryParam", "getQueryParam: ${e.message}", e)
        null
    }
}
