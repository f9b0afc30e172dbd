package typography

import androidx.compose.ui.text.font.FontWeight

/** The font weights that text picks by role: the highlighted part of a sentence (a phone number) stands out. */
object TextFontSet {
    val highlightWeight = FontWeight.SemiBold
}
