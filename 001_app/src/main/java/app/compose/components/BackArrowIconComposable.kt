/*
 * Draws the back-arrow drawable as an icon tinted from the current theme colors, with a null
 * content description so screen readers treat it as decorative.
 */
package app.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.compose.colors.ThemeState
import com.pribenia.app.R

object BackArrowIconComposable {
    @Composable
    fun render() = Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_white),
        contentDescription = null,
        tint = ThemeState.colors.iconTint
    )
}
