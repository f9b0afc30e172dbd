package app.contacts.sync

import app.contacts.match.ContactWithPhones
import com.pribenia.app.datalayer.localdatabase.entities.Contact

/**
 * Besides inserting Contact items, reads contacts back together with their phones.
 */
interface ContactDataSource : DataProcessor<Contact> {
    suspend fun getContact(contactId: String): ContactWithPhones
    suspend fun getAllContacts(): List<ContactWithPhones>
}
