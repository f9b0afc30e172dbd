/*
 * Modifier extensions that defer the screen-width modifier to composition and force a square
 * layout.
 */
package app.ui7

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout

/** Applies [ComposedThemeModifier], resolved at composition time. */
fun Modifier.composedWithTheme(): Modifier {
    return this.composed(factory = ComposedThemeModifier)
}

/**
 * Each side becomes the larger clamped intrinsic side.
 */
fun Modifier.squareLayout(): Modifier = layout(measure = SquareLayoutModifier)
