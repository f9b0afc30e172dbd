/*
 * Defines Material shapes: a fully rounded small shape, a 20dp-rounded medium shape, and a square
 * large shape.
 */
package app.compose.colors

import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

val shapes = Shapes(
    RoundedCornerShape(percent = 50),
    RoundedCornerShape(size = 20.dp),
    RoundedCornerShape(size = 0.dp)
)
