package app.referearn.ui

import g2.c0_2
import g2.f_2
import g2.g_2
import g2.u_2
import g2.w_2

class ConstraintsForTopRow(private val constrainedRef: g_2) :
    Function1<f_2, Unit>
{
    override fun invoke(constrainAs: f_2): Unit {
        return constrain(constrainAs)
    }

    // Start, top and end follow the parent; the bottom is linked to the reference.
    private fun constrain(constrainAs: f_2): Unit {
        c0_2.a_2.a(constrainAs.g(), constrainAs.f().e(), 0.0f, 0.0f, 6, null)
        w_2.a_2.a(constrainAs.h(), constrainAs.f().f(), 0.0f, 0.0f, 6, null)
        c0_2.a_2.a(constrainAs.d(), constrainAs.f().c(), 0.0f, 0.0f, 6, null)
        // The only link not tied to the parent, so moving the reference moves this row vertically
        // while its sides stay fixed.
        w_2.a_2.a(constrainAs.c(), this.constrainedRef.f(), 0.0f, 0.0f, 6, null)
        constrainAs.j(u_2.a_5.a())
    }
}
