/*
 * Maps Contact.ContactState to and from its constant name; stateFromString throws
 * IllegalArgumentException for unknown names.
 */
package contacts2

import com.pribenia.app.datalayer.localdatabase.entities.Contact

class ContactStateConverter {
  fun stateToString(contactState: Contact.ContactState): String {
    return contactState.name
  }

  fun stateFromString(priority: String): Contact.ContactState {
    return Contact.ContactState.valueOf(priority)
  }
}
