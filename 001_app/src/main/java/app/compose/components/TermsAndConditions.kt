/*
 * Builds a centred line from two string resources, a plain lead-in followed by a link-styled
 * label, and passes a tap on to the caller only when it lands on the label.
 */
package app.compose.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import com.pribenia.app.R

// Composable to display Terms and Conditions text
@Composable
fun termsAndConditionsClickable(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val termsText = buildAnnotatedString {
        pushStyle(
            SpanStyle(
                color = ThemeState.colors.textPrimary,
            )
        )
        append(stringResource(R.string.txt_no_post_fb_no_terms))

        // Pushed styles are never popped, so this link style covers everything appended after it,
        // which is only the label.
        pushStyle(
            SpanStyle(
                color = ThemeState.colors.linkColor,
                fontWeight = FontWeight.Medium
            )
        )
        val termsLabel = stringResource(R.string.label_tnc)
        // This annotation also stays open to the end of the string; because the label is appended
        // last, its range is exactly the label.
        pushStringAnnotation(
            tag = "TERMS_ANNOTATION_TAG",
            annotation = termsLabel
        )
        append(termsLabel)
    }

    // Querying annotations with start and end both at the tapped offset returns only those
    // covering that character, so taps on the lead-in give an empty list and are ignored.
    ClickableText(
        text = termsText,
        modifier = modifier,
        style = Typography.hintMedium.copy(
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            val tapped = termsText.getStringAnnotations(
                tag = "TERMS_ANNOTATION_TAG",
                start = offset,
                end = offset
            )
            if (tapped.isNotEmpty()) {
                onClick()
            }
        }
    )
}
