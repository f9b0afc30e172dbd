/*
 * Shows one migration info entry as a full-width heading above a description that may hold HTML.
 * The first overload takes title and subTitle from the content model and passes them to the
 * second. The second stacks the heading, an 8-unit spacer and a TextView in a start-aligned
 * column.
 */
package app.migration

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.components.spacer8
import com.pribenia.app.datalayer.model.migration.MigrationContentModel

@Composable
fun MigrationInfoItem(info: MigrationContentModel.Content.Info, modifier: Modifier = Modifier) {
    MigrationInfoItem(
        modifier = modifier,
        heading = info.title,
        description = info.subTitle
    )
}

@Composable
fun MigrationInfoItem(modifier: Modifier, heading: String, description: String) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            heading,
            modifier = Modifier.fillMaxWidth(),
            color = BrandColors.swatch6,
            style = Typography.bodyMedium,
        )
        spacer8()
        // The description may contain HTML markup, so it is rendered through a plain TextView
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                TextView(it)
            },
            update = {
                it.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT))
            })
    }
}
