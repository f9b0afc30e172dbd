/*
 * Composable header text built from a contact count. The count fills the format argument of
 * label_search_from_contacts, and the text uses brand swatch17 with the labelLarge style.
 */
package app.referearn.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import com.pribenia.app.R

class SearchHeaderContent(private val count: Int) {
    @Composable
    fun content() {
        // The text is resolved through stringResource on each composition, so a different count
        // gives a different string.
        Text(
            text = stringResource(
                R.string.label_search_from_contacts,
                count
            ), color = BrandColors.swatch17,
            style = Typography.labelLarge
        )
    }
}
