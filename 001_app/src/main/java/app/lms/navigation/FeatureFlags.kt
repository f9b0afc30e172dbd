/*
 * Holds one in-memory on/off flag that is false until setEnabled changes it.
 */
package app.lms.navigation

object FeatureFlags {
    private var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled
    fun setEnabled(value: Boolean) { enabled = value }
}
