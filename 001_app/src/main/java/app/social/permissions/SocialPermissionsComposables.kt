/*
 * Supplies the composable content for the social permissions screen, which is a centered-title app
 * bar.
 */
package app.social.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.colors.Typography
import app.compose.components.actionBarWithTitleAtCenter
import com.pribenia.app.R

object SocialPermissionsComposables {
    /**
     * A composable lambda value rather than a function; the bar shows no back button, and its
     * dismiss callback does nothing.
     */
    val permissionsContent: @Composable () -> Unit = {
        actionBarWithTitleAtCenter(
            title = stringResource(R.string.social_permissions_app_name),
            showBackButton = false,
            titleStyle = Typography.appBarTitle,
            onDismissClick = {}
        )
    }
}
