/*
 * Read-only layout values: corner radius, compact and wide flags, and gap.
 */
package app.common

interface LayoutMetrics {
    val cornerRadius: Float
    val isCompact: Boolean
    val isWide: Boolean
    val gap: Float
}
