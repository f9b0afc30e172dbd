package app.compose.colors

import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp
import compose.material.shape.CornerShapes

/**
 * Positional arguments are small, medium and large. These give a 50% pill, 20dp rounded and square
 * corners.
 */
val shapes = Shapes(
    CornerShapes.ofPercent(percent = 50),
    CornerShapes.ofDp(size = 20.dp),
    CornerShapes.ofDp(size = 0.dp)
)
