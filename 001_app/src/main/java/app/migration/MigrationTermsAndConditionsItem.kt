/*
 * Draws a rounded, tinted card with a localized terms heading, a spacer, and the terms text, which
 * is parsed from HTML and shown in a platform TextView hosted through AndroidView. The caller
 * passes in the raw markup and can add a modifier.
 */
package app.migration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.compose.colors.Typography
import app.compose.colors.BrandColors
import app.compose.components.spacer8
import com.pribenia.app.R

@Composable
fun MigrationTermsAndConditionsItem(
  termsAndConditions: String,
  modifier: Modifier = Modifier,
) {
  // Clip comes before background so the fill takes the rounded shape, and padding comes after
  // background so the tinted area includes the 16dp inset.
  Column(
    modifier =
      modifier
        .clip(RoundedCornerShape(8.dp))
        .background(BrandColors.swatch25)
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.label_tnc),
      modifier = Modifier.fillMaxWidth(),
      color = BrandColors.swatch6,
      style = Typography.bodyMedium,
    )
    spacer8()
    // The factory builds the TextView once. The update lambda runs again whenever
    // termsAndConditions changes, re-parsing the HTML and replacing the displayed text, so the
    // view always shows the latest string.
    AndroidView(
      factory = TermsTextViewFactory,
      modifier = Modifier.fillMaxWidth(),
      // Terms arrive as HTML markup
      update = { it.text = HtmlCompat.fromHtml(termsAndConditions, HtmlCompat.FROM_HTML_MODE_COMPACT) },
    )
  }
}
