/*
 * Draws the Facebook drawable as a fixed 24 dp square icon with no content description; with no
 * tint passed, Material's default icon tint applies.
 */
package app.compose.components

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pribenia.app.R

object FacebookIconComposable {
    @Composable
    fun render() = Icon(
        painter = painterResource(id = R.drawable.ic_fb),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
