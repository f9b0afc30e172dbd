/*
 * Defines a fixed set of Compose text styles that the app's screens read by name, all sharing one
 * rounded font family loaded from raw resources. Each style is a value built once by the
 * createTextStyle helper, which fills every TextStyle field other than size, weight, line height
 * and sometimes color with fixed defaults. The font family must exist before any style is built,
 * because the helper reads it while the object initializes. The styles are read-only values, so
 * every caller gets the same instances.
 */
package app.compose.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.pribenia.app.R

/**
 * As a Kotlin object it is initialized once, on first access, and all its styles are built
 * together at that moment.
 */
internal object Typography {

    /** The object itself, under the name that some screens read their styles through. */
    val instance: Typography get() = this

    /**
     * Properties initialize top to bottom, so this must stay above the styles: moved below them,
     * createTextStyle would read it before it is assigned and the styles would carry a null
     * family. Each resource is bound to one weight, so a style asking for Bold, Normal or Medium
     * selects that face.
     */
    private val fontFamily = FontFamily(
        Font(
            R.raw.gothamrounded_bold,
            FontWeight.Bold
        ),
        Font(
            R.raw.gothamrounded_book,
            FontWeight.Normal
        ),
        Font(
            R.raw.gothamrounded_medium,
            FontWeight.Medium
        ),
    )

    /**
     * 48 sp text with 56 sp lines leaves 8 sp of leading, a ratio of about 1.17.
     */
    private val displayLarge: TextStyle =
        createTextStyle(
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp
        )

    private val displayMedium: TextStyle =
        createTextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp
        )

    /**
     * 36 sp lines on 24 sp text give a 1.5 ratio, looser than the two display styles above.
     */
    val displaySmall: TextStyle =
        createTextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 36.sp
        )

    val headlineLarge: TextStyle = createTextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )

    /**
     * Same size and line height as headlineSmall; the two differ only in Medium versus Bold
     * weight.
     */
    val headlineMedium: TextStyle = createTextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
    )

    val headlineSmall: TextStyle = createTextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )

    /**
     * The color is left unspecified, so the text takes its color from the caller or the theme.
     */
    val titleLarge: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        color = Color.Unspecified,
        lineHeight = 24.sp,
    )

    /**
     * 12 sp text on 18 sp lines is a 1.5 ratio, which bodyLarge and overlineMedium share.
     */
    val titleMedium: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp,
    )

    /**
     * No weight is passed, so fontWeight stays null and resolves to the default weight unless a
     * merged style supplies one; 16.8 sp is 14 × 1.2.
     */
    val titleSmall: TextStyle = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 16.8.sp,
    )

    val bodyLarge: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
    )

    /**
     * Same 14 sp size and 20 sp lines as bodySmall; only the weight differs, Medium here and
     * Normal there, and both leave color open like titleLarge.
     */
    val bodyMedium: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        color = Color.Unspecified,
        lineHeight = 20.sp,
    )

    val bodySmall: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        color = Color.Unspecified,
        lineHeight = 20.sp,
    )

    /**
     * The 10 sp styles with 14 sp lines (a 1.4 ratio) vary only in weight: Normal here, null in
     * labelMedium and overlineLarge, Medium in labelSmall, Bold in subtitleLarge.
     */
    val labelLarge: TextStyle = createTextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
    )

    val labelMedium: TextStyle = createTextStyle(
        fontSize = 10.sp,
        lineHeight = 14.sp,
    )

    val labelSmall: TextStyle = createTextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp,
    )

    val subtitleLarge: TextStyle = createTextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
    )

    /**
     * 12 sp on 16 sp lines with a null weight; subtitleSmall repeats it at Medium weight.
     */
    val subtitleMedium: TextStyle = createTextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    val subtitleSmall: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    )

    /**
     * Identical in every field to labelMedium.
     */
    val overlineLarge: TextStyle = createTextStyle(
        fontSize = 10.sp,
        lineHeight = 14.sp,
    )

    /**
     * This is the only style that overrides color with Color.Gray.
     */
    private val overlineMedium: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        color = Color.Gray,
    )

    /**
     * 12.8 sp lines are 8 × 1.6; most hint, tooltip, value and metric styles below use the same
     * 1.6 ratio, for example 12 × 1.6 = 19.2 and 14 × 1.6 = 22.4.
     */
    val overlineSmall: TextStyle = createTextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 12.8.sp,
    )

    /**
     * Size rises as the suffix goes from Large to Small: 10, 12 and 14 sp, with lines of 16, 19.2
     * and 22.4 sp.
     */
    val hintLarge: TextStyle = createTextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    )

    val hintMedium: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 19.2.sp,
    )

    val hintSmall: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.4.sp,
    )

    private val tooltipLarge: TextStyle = createTextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 12.8.sp,
    )

    /**
     * 10 × 1.6 = 16 sp lines, Medium weight like the other tooltip styles.
     */
    val tooltipMedium: TextStyle = createTextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    )

    val tooltipSmall: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 19.2.sp,
    )

    /**
     * 20 sp lines on 14 sp text give about 1.43, tighter than the 1.6 used by valueMedium and
     * valueSmall.
     */
    val valueLarge: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    )

    val valueMedium: TextStyle = createTextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 22.4.sp,
    )

    val valueSmall: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 19.2.sp,
    )

    /**
     * 16 × 1.6 = 25.6 sp lines.
     */
    val metricLarge: TextStyle = createTextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 25.6.sp
    )

    /**
     * 18 × 1.6 = 28.8 sp lines.
     */
    private val metricMedium: TextStyle = createTextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 28.8.sp
    )

    /**
     * Same size and line height as metricLarge, at Normal rather than Medium weight.
     */
    private val metricSmall: TextStyle = createTextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 25.6.sp
    )

    /**
     * 16 sp on 24 sp lines with a null weight, a 1.5 ratio.
     */
    val captionLarge: TextStyle = createTextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    private val captionMedium: TextStyle = createTextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 25.6.sp,
    )

    /**
     * 20 sp lines on 16 sp text give a 1.25 ratio, the tightest of the caption styles.
     */
    val captionSmall: TextStyle = createTextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 20.sp,
    )

    /**
     * Same 16 sp size and 20 sp lines as captionSmall, at Medium weight.
     */
    val buttonLarge: TextStyle = createTextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
    )

    /**
     * Neither button style below passes a weight; both keep a 4:3 line ratio, 18 to 24 sp here and
     * 24 to 32 sp in buttonSmall.
     */
    val buttonMedium: TextStyle = createTextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )

    val buttonSmall: TextStyle = createTextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
    )

    /**
     * 14.4 sp is 12 × 1.2, much tighter than codeMedium's 19.2 sp at the same size.
     */
    val codeLarge: TextStyle = createTextStyle(
        fontSize = 12.sp,
        lineHeight = 14.4.sp,
    )

    val codeMedium: TextStyle = createTextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 19.2.sp,
    )

    /**
     * Same 14 sp size and null weight as codeXSmall; the two differ only in line height, 24 sp
     * here against 20 sp.
     */
    val codeSmall: TextStyle = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 24.sp,
    )

    val codeXSmall: TextStyle = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )


    // Builds a TextStyle that always uses the app's rounded font family.
    private fun createTextStyle(
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        color: Color = Color.Unspecified,
        fontStyle: FontStyle? = FontStyle.Normal,
        fontSynthesis: FontSynthesis? = FontSynthesis.All,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = 0.sp,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Color = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null,
        textAlign: TextAlign? = null,
        textDirection: TextDirection? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        textIndent: TextIndent? = null,
    ) = TextStyle(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        null,
        textAlign ?: TextAlign.Unspecified,
        textDirection ?: TextDirection.Unspecified,
        lineHeight,
        textIndent,
    )
}
