package app.compose.colors

/** The wallet pills' fill in the top app bar, drawn at 45% alpha over the bar. */
val walletChipBackground = BrandColors.swatch32
