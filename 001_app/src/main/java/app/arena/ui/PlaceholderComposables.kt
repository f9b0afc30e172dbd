/*
 * Holds two fixed composables for placeholder slots: a tinted icon padded by 4 dp, and the text
 * "NO" centred across the full width in tooltip style.
 */
package app.arena.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.Typography

object PlaceholderComposables {
    /**
     * The null content description marks the icon as decorative, so accessibility services skip
     * it.
     */
    val iconLambda: (@Composable () -> Unit) = {
        Icon(
            f0.a_2.a(e0.a_2.a),
            null,
            modifier = Modifier.padding(4.dp),
            tint = BrandColors.swatch20
        )
    }
    /**
     * The Box fills the width, so Center alignment centres the text horizontally within the slot.
     */
    val textLambda: (@Composable () -> Unit) = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = "NO",
                style = Typography.instance.tooltipMedium
            )
        }
    }
}
