/*
 * Extensions for Firebase Performance traces: null strings become empty, booleans become "true" or
 * "false".
 */
package app.util2

import com.google.firebase.perf.metrics.Trace

fun Trace.putStringAttribute(key: String, value: String?) {
    this.putAttribute(key, value ?: "")
}

fun Trace.putBooleanAttribute(key: String, value: Boolean) {
    this.putAttribute(key, value.toString())
}
