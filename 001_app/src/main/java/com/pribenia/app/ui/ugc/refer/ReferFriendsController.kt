/*
 * Builds one dark contact row per contact for an Epoxy list and wires each row's click to the
 * invite callback with ReferralIntent.SOCIAL. A null or empty list adds no rows.
 */
package com.pribenia.app.ui.ugc.refer

import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.ugc.Contact
import app.epoxy.models.RowUgcContactDarkModel

public class ReferFriendsController(
    private val contactInviteClicked: (contactId: String, position: Int, source: ReferralIntent) -> Unit
) : TypedEpoxyController<List<Contact>>() {

    override fun buildModels(contactsList: List<Contact>?) {
        if (contactsList.isNullOrEmpty()) return

        contactsList.forEachIndexed { index, contact ->
            val model = RowUgcContactDarkModel()
            // Ids come from list position, so the third contact gets rowUgcContact_2; reordering
            // contacts changes which contact an id points to.
            model.id("rowUgcContact_$index")
            model.setImageUri(contact.photoUri?.let(Uri::parse))
            model.setTitle(contact.id)
            model.setName(contact.name)
            model.setSubtitle(contact.number)
            model.setCount(
                when (contact.whatsAppNumber == true) {
                    true -> R.drawable.ic_whatsapp_logo
                    false -> R.drawable.ic_sms_invite
                }
            )

            // A row is collapsed while an invite to that contact is in progress.
            model.setExpanded(!contact.inviteInProgress)

            // Sends the clicked model's contactId and adapter position to the callback.
            model.setOnClickCallback { model, _, _, position ->
                contactInviteClicked(
                    model.contactId,
                    position,
                    ReferralIntent.SOCIAL
                )
            }
            add(model)
        }
    }
}
