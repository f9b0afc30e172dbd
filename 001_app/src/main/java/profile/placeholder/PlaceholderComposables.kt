/*
 * Bundles two stored composable lambdas. One renders NotEnoughDataUi with texts from string
 * resources, no image URL and an empty close action. The other draws the close icon that
 * NotEnoughDataUi places inside its button.
 */
package profile.placeholder

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.colors.ThemeState
import app.compose.emptyAction
import com.pribenia.app.R

object PlaceholderComposables {

    val notEnoughDataContent: @Composable () -> Unit = {
        NotEnoughDataContent.Content()
    }

    val closeIconContent: @Composable () -> Unit = {
        CloseIconContent.Content()
    }

    private object NotEnoughDataContent {
        @Composable
        fun Content() {

            NotEnoughDataUi(
                title = stringResource(id = R.string.not_enough_data_title),
                subtitle = stringResource(id = R.string.not_enough_data_subtitle, "Alex"),
                onCloseClick = emptyAction
            )
        }
    }

    private object CloseIconContent {
        @Composable
        fun Content() {
            // Tinted with the primary text colour. The null contentDescription leaves the icon
            // without an accessibility label.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_black_24dp),
                contentDescription = null,
                tint = ThemeState.getColors().primaryText,
            )
        }
    }
}
