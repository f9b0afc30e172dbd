package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color

private val placeholderColor = Color(0xFF444444)

/**
 * While [visible], the element is drawn as a plain rounded block in place of its content, the
 * skeleton shown until the data behind it loads.
 */
fun Modifier.loadingPlaceholder(visible: Boolean): Modifier =
    if (!visible) this else drawWithContent {
        drawRoundRect(placeholderColor, cornerRadius = CornerRadius(size.height / 2))
    }
