/*
 * Draws a placeholder card saying there is not enough data. A surface-coloured box with rounded
 * top corners holds a centred column and a close button: the column shows a 64 dp image, a title
 * and a dimmer subtitle, and the button sits pinned to the top-end corner. Callers supply the
 * texts, the close callback and, optionally, an image URL.
 */
package profile.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.ui7.ImageFromUrlHelper
import com.pribenia.app.R

@Composable
fun NotEnoughDataUi(
    title: String,
    subtitle: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null
) {
    Box(
        modifier = modifier
            .background(
                color = ThemeState.getColors().surface,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing imageUrl is passed on as an empty string rather than null, with ic_ellipse
            // given as the placeholder drawable.
            ImageFromUrlHelper.imageFromUrl(
                url = imageUrl.orEmpty(),
                modifier = Modifier.size(64.dp),
                placeholder = R.drawable.ic_ellipse
            )
            spacer8()
            Text(
                text = title,
                color = ThemeState.getColors().primaryText,
                textAlign = TextAlign.Center,
                style = Typography.valueMedium
            )

            spacer4()

            Text(
                text = subtitle,
                color = ThemeState.getColors().primaryText.copy(0.6f),
                textAlign = TextAlign.Center,
                style = Typography.hintMedium
            )
        }

        // Declared after the Column, so the Box draws it on top. Its TopEnd alignment does not
        // depend on the Column's padding.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.TopEnd),
            content = PlaceholderComposables.closeIconContent
        )
    }
}
