/*
 * Provides a shared close-icon composable that draws the close drawable, with no content
 * description, tinted with the current theme's icon tint.
 */
package app.profile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.compose.colors.ThemeState
import com.pribenia.app.R

object ProfileComposables {

    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_black_24dp),
            null, tint = ThemeState.colors.iconTint
        )
    }

}
