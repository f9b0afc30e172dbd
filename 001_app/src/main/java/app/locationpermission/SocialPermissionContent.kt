/*
 * Supplies a composable that draws a centred action bar titled with the app-name string, with no
 * back button and an empty content slot.
 */
package app.locationpermission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.colors.Typography
import app.compose.components.actionBarWithTitleAtCenter
import com.pribenia.app.R

internal object SocialPermissionContent {

    val socialPermissionContent: @Composable () -> Unit = {
        actionBarWithTitleAtCenter(stringResource(R.string.social_permissions_app_name), showBackButton = false, titleStyle = Typography.instance.headlineMedium) {}
    }
}
