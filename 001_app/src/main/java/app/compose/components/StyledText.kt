package app.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** [text] in the given style and color; text past [maxLines] ends in an ellipsis. */
@Composable
fun StyledText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = style,
)
