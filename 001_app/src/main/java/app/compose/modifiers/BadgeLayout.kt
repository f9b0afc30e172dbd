package app.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Lays the content out in a square as wide as its larger side, content centred, so that a
 * circular border or background drawn after it makes a round badge whatever the text's width.
 */
fun Modifier.badgeLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val side = maxOf(placeable.width, placeable.height)
    layout(side, side) {
        placeable.place((side - placeable.width) / 2, (side - placeable.height) / 2)
    }
}
