package ui.shape

import mf.o_2
import mf.q_2

class TriangleEdgeTreatment(
    private val size: Float,
    private val inside: Boolean,
    private val sharpEdge: Boolean = false
) : q_2(size, true) {

    /**
     * For size 10, interpolation 1 and no sharp edge, the points are (center±10, 0) and (center,
     * ±5), positive when inside.
     */
    override fun d(length: Float, center: Float, interpolation: Float, shapePath: o_2) {
        shapePath.m(center - size * interpolation, 0f)
        if (sharpEdge) {
            shapePath.m(center, (if (inside) size else -size) * interpolation)
        } else {
            shapePath.m(center, (if (inside) size / 2 else -(size / 2)) * interpolation)
        }
        shapePath.m(center + size * interpolation, 0f)
        shapePath.m(length, 0f)
    }
}
