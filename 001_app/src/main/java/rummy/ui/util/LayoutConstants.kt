package rummy.ui.util

/**
 * Readable from anywhere but writable only in this file. The getter returns the stored value
 * unchanged.
 */
var defaultSize = 64f
    get() {
        return field
    }
    private set

/** The callers' name for [defaultSize]. */
object LayoutConstants {
    fun getDefaultSize(): Float = defaultSize
}
