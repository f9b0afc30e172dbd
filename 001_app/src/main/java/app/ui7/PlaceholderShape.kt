package app.ui7

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** While [isLoading], the element is drawn as a grey rounded block instead of its content. */
fun Modifier.placeholderDefaultShape(isLoading: Boolean): Modifier =
    if (!isLoading) this else clip(RoundedCornerShape(4.dp)).drawWithContent { drawRect(Color(0xFF444444)) }
