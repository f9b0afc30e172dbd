package theme

import androidx.compose.ui.graphics.Color

/** The play tab's game tiles: the tag chip's gradient and text, and the tile's next-arrow tint. */
val TagGradientStart = Color(0xFFFFB341)
val TagGradientEnd = Color(0xFFF36A1D)
val TagTextColor = Color(0xFF111111)
val NextCtaTint = Color(0xFFB0B0B0)
