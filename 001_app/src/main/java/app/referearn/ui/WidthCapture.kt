package app.referearn.ui

import androidx.compose.ui.layout.o_2
import kotlin.jvm.internal.Ref

class WidthCapture(private val width: Ref.FloatRef) : Function1<o_2, Unit>
{
    override fun invoke(layout: o_2): Unit {
        return onPositioned(layout)
    }

    private fun onPositioned(layout: o_2): Unit {
        // Overwritten on every positioning pass, so readers see the latest width.
        this.width.element = e2.o_2.f(layout.a()).toFloat()
    }
}
