package poker.ui

/** A layout size in ShowdownTheme: a width and a height, absolute or as fractions of the screen. */
data class RelativeSize(val width: Float, val height: Float)
