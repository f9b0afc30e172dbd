/*
 * Two global flags: debug has a private setter, trace is publicly writable.
 */
package rummy.ui.util

class DebugFlags {
    companion object {
        @JvmStatic
        var debug = false
            private set
        @JvmStatic
        var trace = false
    }
}
