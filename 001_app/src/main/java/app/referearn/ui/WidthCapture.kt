/*
 * Positioning callback that writes the layout's measured width, in pixels, into the shared
 * FloatRef, so code holding that ref can read the value after layout.
 */
package app.referearn.ui

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class WidthCapture(private val width: Ref.FloatRef) : Function1<LayoutCoordinates, Unit>
{
    override fun invoke(layout: LayoutCoordinates): Unit {
        return onPositioned(layout)
    }

    private fun onPositioned(layout: LayoutCoordinates): Unit {
        this.width.element = layout.size.width.toFloat()
    }
}
