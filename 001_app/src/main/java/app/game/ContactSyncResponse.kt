/*
 * Result of a contact sync, where status defaults to the SUCCESS name and message defaults to
 * empty.
 */
package app.game

import com.pribenia.app.datalayer.model.ContactStatus

class ContactSyncResponse(
    var status: String? = ContactStatus.SUCCESS.name,
    val contactList: ArrayList<ContactEntry>,
    var message: String = ""
)
