package ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.ui.graphics.Color

/** A dark ripple, for buttons with a light background where the default light ripple can't be seen. */
@OptIn(ExperimentalMaterialApi::class)
val ButtonRippleTheme = RippleConfiguration(color = Color.Black)
