/*
 * Draws the close drawable as an icon tinted with the theme's icon color, with no content
 * description, so screen readers skip it.
 */
package app.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.compose.colors.ThemeState
import com.pribenia.app.R

object CloseIconComposable {
    @Composable
    fun render() = Icon(
        painter = painterResource(id = R.drawable.ic_close_black_24dp),
        contentDescription = null,
        tint = ThemeState.colors.iconTint
    )
}
