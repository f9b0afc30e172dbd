/*
 * Text composables that draw strings in one bundled font family. TextDefault forwards every
 * argument to Material Text and always adds that family, so every call site gets the same
 * typeface. TextPageHeader builds on TextDefault by fixing size, line height and weight, and
 * passes the rest through. The default colour comes from ThemeState.colors, read during
 * composition.
 */
package app.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.pribenia.app.R
import app.compose.colors.ThemeState

/**
 * Maps three weights to raw font resources; a weight other than Bold, Normal or Medium is resolved
 * by Compose's font matching against these three.
 */
private val fontFamily = FontFamily(
    Font(R.raw.gothamrounded_bold, FontWeight.Bold),
    Font(R.raw.gothamrounded_book, FontWeight.Normal),
    Font(R.raw.gothamrounded_medium, FontWeight.Medium)
)

/**
 * Explicit arguments take precedence over the matching fields of style, so style's font size, line
 * height, weight, letter spacing and family never apply here. Only arguments left null, such as
 * textAlign or textDecoration, fall back to style.
 */
@Composable
fun TextDefault(
    text: String,
    modifier: Modifier = Modifier,
    color: Color =
        ThemeState.colors.textPrimary,
    fontSize: TextUnit =
        14.sp,
    lineHeight: TextUnit =
        16.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    letterSpacing: TextUnit = 0.0333333333.em,
    fontStyle: FontStyle? = FontStyle.Normal,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // fontFamily is not a parameter, so callers cannot swap the typeface.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Fixed 20 sp size with 24 sp line height leaves 4 sp of extra height per line, at medium weight;
 * callers cannot override these three.
 */
@Composable
fun TextPageHeader(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeState.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    letterSpacing: TextUnit = 0.0333333333.em,
    fontStyle: FontStyle? = FontStyle.Normal,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Delegating through TextDefault keeps the shared font family and the letter spacing default
    // in one place.
    TextDefault(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Medium,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        textDecoration = textDecoration,
        letterSpacing = letterSpacing,
        fontStyle = fontStyle,
        softWrap = softWrap,
        onTextLayout = onTextLayout,
        style = style,
    )
}
