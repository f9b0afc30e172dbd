package app.referearn.ui

import g2.c0_2
import g2.f_2
import g2.g_2
import g2.u_2
import g2.w_2

class ConstraintsForLabel(private val label: g_2) :
    Function1<f_2, Unit>
{
    override fun invoke(constrainAs: f_2): Unit {
        return constrain(constrainAs)
    }

    // Start, end and bottom follow the parent; the top is linked below the label.
    private fun constrain(constrainAs: f_2): Unit {
        c0_2.a_2.a(constrainAs.g(), constrainAs.f().e(), 0.0f, 0.0f, 6, null)
        c0_2.a_2.a(constrainAs.d(), constrainAs.f().c(), 0.0f, 0.0f, 6, null)
        w_2.a_2.a(constrainAs.c(), constrainAs.f().b(), 0.0f, 0.0f, 6, null)
        // This is the only link to a sibling, and the other three edges follow the parent, so only
        // the label moves this element.
        w_2.a_2.a(constrainAs.h(), label.b(), 0.0f, 0.0f, 6, null)
        constrainAs.j(u_2.a_5.a())
        constrainAs.i(u_2.a_5.a())
    }
}
