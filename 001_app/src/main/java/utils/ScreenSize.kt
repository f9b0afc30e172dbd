package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The screen's width in dp. */
@Composable
fun screenWidth(): Int = LocalConfiguration.current.screenWidthDp

/** The screen's height in dp. */
@Composable
fun screenHeight(): Int = LocalConfiguration.current.screenHeightDp
