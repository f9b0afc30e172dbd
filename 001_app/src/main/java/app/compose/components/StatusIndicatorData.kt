/*
 * Pairs a status indicator's type string with a name. Both are read-only.
 */
package app.compose.components

class StatusIndicatorData(
    val indicatorType: String,
    val name: String
)
