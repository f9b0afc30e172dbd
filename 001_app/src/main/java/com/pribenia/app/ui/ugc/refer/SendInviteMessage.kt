/*
 * Deferred action that sends the given message as an SMS invite to the contact's number through
 * the fragment's sendSmsInvite extension.
 */
package com.pribenia.app.ui.ugc.refer

import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ktextensions.sendSmsInvite

internal class SendInviteMessage(
    private val fragment: ReferAndEarnFragment,
    private val contact: Contact,
    private val message: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.sendSmsInvite(contact.number, message)
    }
}
