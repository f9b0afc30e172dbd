/*
 * Holds two reusable composable content lambdas for buttons, one drawing the set's button icon and
 * one drawing a centred "NO" label. Both read their colours or text style from the app theme
 * objects at composition time.
 */
package com.pribenia.app.ui.connect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iconvectors.buttonIcon
import icons.IconSet
import app.compose.colors.BrandColors
import app.compose.colors.Typography

object ConnectComposables {
    /**
     * The null content description leaves the icon without an accessibility label, and the 4dp
     * padding insets it inside its button.
     */
    val iconButtonContent: @Composable () -> Unit = {
        Icon(
            IconSet.buttonIcon,
            null,
            Modifier.padding(4.dp),
            BrandColors.iconTint(),
        )
    }

    /**
     * The box fills all the space it is given, so the label stays centred however large the button
     * is.
     */
    val noButtonContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            Text("NO", style = Typography.labelStyle())
        }
    }
}
