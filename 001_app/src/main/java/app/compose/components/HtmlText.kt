/*
 * Renders HTML strings and tagged link lists as Compose text. HtmlText parses markup with
 * parseHtml, turns the resulting Spanned into an AnnotatedString with toAnnotatedString, and draws
 * it with Text. HtmlTextLegacy hosts a TextView made by createTextView and sets the Spanned on it
 * directly, so every span the view can draw is kept. LinkText builds its string from LinkTextData
 * entries and, on a tap, finds which tagged annotations cover the tapped character. Both HTML
 * paths share parseHtml, which gives a MoneyTagHandler the text size and typeface of the text it
 * is parsing.
 */
package app.compose.components

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.compose.colors.AppTheme
import app.ui.binding.MoneyTagHandler
import com.pribenia.app.R
import com.pribenia.app.ktextensions.spToPx

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    // The parse is cached per html value only, so style and context are read again only when html
    // changes.
    val annotatedString = remember(html) {
        if (inspectionMode) {
            // Previews show the raw markup instead of parsing it
            buildAnnotatedString { append(html) }
        } else {
            // This passes the raw number of the style's font size, with no conversion from sp to
            // pixels.
            val textSize = style.fontSize.value
            // The !! throws if the font resource cannot be loaded.
            val typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_medium)!!
            // Only the span kinds that toAnnotatedString maps survive this conversion. Any other
            // span the tag handler adds is dropped.
            parseHtml(html, context, textSize, typeface).toAnnotatedString()
        }
    }
    // The explicit arguments are passed by position in Text's parameter order, and they override
    // the matching fields of style.
    Text(
        annotatedString,
        modifier,
        color,
        fontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        letterSpacing,
        textDecoration,
        textAlign,
        lineHeight,
        overflow,
        softWrap,
        maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

@Composable
fun HtmlTextLegacy(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    viewId: Int? = null,
    onUpdate: (TextView) -> Unit = NoOpUpdate
) {
    val defaultColor = AppTheme.colors.defaultText
    // html is not a key here, so new text reaches the view only through update, never by
    // rebuilding the factory.
    val factory = remember(style, color, defaultColor, fontSize, textAlign, maxLines, overflow, viewId) {
        { ctx: Context ->
            val weight = style.fontWeight?.weight ?: 500
            // Pick the bundled font file closest to the requested weight
            val fontResource = if (weight < 400) {
                R.font.gothamrounded_normal
            } else if (weight < 700) {
                R.font.gothamrounded_medium
            } else {
                R.font.gothamrounded_bold
            }
            createTextView(ctx, color, defaultColor, fontSize, textAlign, maxLines, overflow, fontResource, style, viewId)
        }
    }
    // Each update parses html again using the view's own text size (in pixels) and typeface, so
    // the tag handler matches what the TextView draws.
    val update = remember(html, onUpdate) {
        { textView: TextView ->
            textView.text = parseHtml(html, textView.context, textView.textSize, textView.typeface)
            // This runs after the text is set, so the caller sees the finished content.
            onUpdate(textView)
        }
    }
    AndroidView(factory = factory, modifier = modifier, update = update)
}

@Composable
fun LinkText(
    style: TextStyle = TextStyle.Default,
    spanStyle: SpanStyle = SpanStyle(color = AppTheme.colors.defaultText),
    linkTextData: List<LinkTextData>,
    modifier: Modifier = Modifier
) {
    // The string is rebuilt on every recomposition because it is not remembered.
    val annotatedString = buildLinkText(linkTextData, spanStyle)
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            for (data in linkTextData) {
                if (data.tag != null && data.annotation != null) {
                    val range = annotatedString.getStringAnnotations(data.tag, offset, offset).firstOrNull()
                    if (range != null) {
                        data.onClick?.invoke(range)
                    }
                }
            }
        }
    )
}

@Composable
private fun buildLinkText(list: List<LinkTextData>, spanStyle: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        for (data in list) {
            // Link entries ignore spanStyle. pop() closes the annotation so later text is not
            // clickable, and continue skips the plain append.
            if (data.tag != null && data.annotation != null) {
                // Entries with a tag and annotation become underlined, clickable links
                pushStringAnnotation(data.tag, data.annotation)
                withStyle(SpanStyle(color = MaterialTheme.colors.primary, textDecoration = TextDecoration.Underline)) {
                    append(data.text)
                }
                pop()
                continue
            }
            withStyle(spanStyle) {
                append(data.text)
            }
        }
    }
}

/**
 * Compact mode separates block elements with single line breaks. No image getter is supplied.
 */
private fun parseHtml(html: String, context: Context, textSize: Float, typeface: Typeface): Spanned {
    return HtmlCompat.fromHtml(
        html,
        HtmlCompat.FROM_HTML_MODE_COMPACT,
        null,
        MoneyTagHandler(context, textSize, typeface)
    )
}

private fun createTextView(
    context: Context,
    color: Color,
    defaultColor: Color,
    fontSize: TextUnit,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
    fontResource: Int?,
    style: TextStyle,
    viewId: Int?
): TextView {
    // Colour precedence is the explicit colour, then the style's colour, then the theme's default
    // text colour. For example, if both are Unspecified, defaultText is used.
    val textColor = color.takeOrElse { style.color.takeOrElse { defaultColor } }
    // merge lets fontSize and textAlign replace the style's values only when they are specified.
    val mergedStyle = style.merge(TextStyle(color = textColor, fontSize = fontSize, textAlign = textAlign ?: TextAlign.Unspecified))
    val view = TextView(context)
    view.setTextColor(textColor.toArgb())
    view.maxLines = maxLines
    // Only Ellipsis is mapped. Every other overflow mode leaves the TextView's default truncation.
    if (overflow == TextOverflow.Ellipsis) {
        view.ellipsize = TextUtils.TruncateAt.END
    }
    // The merged size number is applied in dp units.
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mergedStyle.fontSize.value)
    // TextView.lineHeight requires API 28. The sp value is cut to an integer before conversion, so
    // 18.5sp becomes 18.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mergedStyle.lineHeight != TextUnit.Unspecified) {
        view.lineHeight = mergedStyle.lineHeight.value.toInt().spToPx(context).toInt()
    }
    if (viewId != null) {
        view.id = viewId
    }
    // Alignment is set only when given. Justify and any other value fall back to start.
    if (textAlign != null) {
        view.textAlignment = when (textAlign) {
            TextAlign.Left, TextAlign.Start -> View.TEXT_ALIGNMENT_TEXT_START
            TextAlign.Right, TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
            TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
            else -> View.TEXT_ALIGNMENT_TEXT_START
        }
    }
    // HtmlTextLegacy always passes a font, so this branch runs for every view it creates.
    if (fontResource != null) {
        view.typeface = ResourcesCompat.getFont(context, fontResource)
    }
    return view
}

/**
 * The plain text is copied first, then each bold, italic, bold-italic, underline or
 * foreground-colour span is re-added at the same offsets. Other span kinds, such as links or
 * sizes, and a NORMAL StyleSpan are skipped. Overlapping spans combine, because each addStyle adds
 * its own range.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    return buildAnnotatedString {
        append(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), spanStart, spanEnd)
                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        spanStart,
                        spanEnd
                    )
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
                is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), spanStart, spanEnd)
            }
        }
    }
}
