package app.referearn.ui

import g2.c0_2
import g2.f_2
import g2.g_2
import g2.u_2
import g2.w_2

class ConstraintsForRow(private val topRef: g_2, private val bottomRef: g_2) :
    Function1<f_2, Unit>
{
    override fun invoke(constrainAs: f_2): Unit {
        return constrain(constrainAs)
    }

    // Start and end follow the parent; vertically placed between the two references.
    private fun constrain(constrainAs: f_2): Unit {
        c0_2.a_2.a(constrainAs.g(), constrainAs.f().e(), 0.0f, 0.0f, 6, null)
        // These are the only links to siblings, so moving either reference moves this row while
        // its sides stay tied to the parent.
        w_2.a_2.a(constrainAs.h(), topRef.b(), 0.0f, 0.0f, 6, null)
        c0_2.a_2.a(constrainAs.d(), constrainAs.f().c(), 0.0f, 0.0f, 6, null)
        w_2.a_2.a(constrainAs.c(), bottomRef.f(), 0.0f, 0.0f, 6, null)
        constrainAs.j(u_2.a_5.a())
    }
}
