/*
 * Pairs a stored contact with its list of phone numbers.
 */
package app.contacts.match

import com.pribenia.app.datalayer.localdatabase.entities.Contact
import contacts.ContactNumber

class ContactWithPhones(val contact: Contact, val phones: List<ContactNumber>)
