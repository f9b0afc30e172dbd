/*
 * Click action that asks onInvite to invite one contact and passes it a callback that marks the
 * contact invited.
 */
package app.referearn.ui

import com.pribenia.app.datalayer.model.ugc.Contact

class ContactInviteAction(
    private val onInvite: Function5<String?, String?, String?, Function0<Unit>, Int, Unit>,
    private val contact: Contact,
    private val index: Int
) : Function0<Unit>
{
    override fun invoke() {
        // The number fills both the first and third arguments, and invited is set only if onInvite
        // calls the callback.
        onInvite.invoke(contact.number, contact.name, contact.number, { contact.invited = true }, index)
    }
}
