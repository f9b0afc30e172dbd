package app.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Between an image and the text beside it. */
@Composable fun imageSpacer() = Spacer(Modifier.size(12.dp))

/** Between two lines of one item. */
@Composable fun lineSpacer() = Spacer(Modifier.size(4.dp))

/** Between items of a list or tile. */
@Composable fun defaultSpacer() = Spacer(Modifier.size(16.dp))

/** Between the sections of a screen. */
@Composable fun sectionSpacer() = Spacer(Modifier.size(24.dp))

/** Text in a given colour and style; the program's markup in it (an amount in <money>, say) is rendered. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) =
    HtmlText(html = text, modifier = modifier, color = color, style = style)
