package app.notification.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds the default, empty content of a notification tile
 */
object TileLambdaHolder {
    /**
     * One shared empty lambda, used as default tile content; draws nothing.
     */
    val tileContent: @Composable ColumnScope.() -> Unit = {}
}
