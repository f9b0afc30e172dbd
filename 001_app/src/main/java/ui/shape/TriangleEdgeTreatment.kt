/*
 * Draws an edge as a straight line with a triangle at its center. The triangle's base is 2·size
 * wide, and it is size high when sharpEdge and size/2 otherwise, all scaled by interpolation.
 */
package ui.shape

import com.google.android.material.shape.ShapePath

class TriangleEdgeTreatment(
    private val size: Float,
    private val inside: Boolean,
    private val sharpEdge: Boolean = false
) : com.google.android.material.shape.TriangleEdgeTreatment(size, true) {

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.lineTo(center - size * interpolation, 0f)
        if (sharpEdge) {
            // For example, with size 8, interpolation 0.5 and no sharpEdge, the base runs from
            // center−4 to center+4 and the tip is 2 from the line.
            shapePath.lineTo(center, (if (inside) size else -size) * interpolation)
        } else {
            shapePath.lineTo(center, (if (inside) size / 2 else -(size / 2)) * interpolation)
        }
        shapePath.lineTo(center + size * interpolation, 0f)
        shapePath.lineTo(length, 0f)
    }
}
