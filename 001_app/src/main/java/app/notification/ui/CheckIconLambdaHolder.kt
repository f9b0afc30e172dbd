package app.notification.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pribenia.app.R

/**
 * Holds a composable that draws a check icon
 */
object CheckIconLambdaHolder {
    /**
     * With a null contentDescription, accessibility services treat the icon as decorative. It has
     * a fixed 24 dp size and keeps the drawable's own colours (Color.Unspecified).
     */
    val checkIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.check_green),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }
}
