/*
 * Holds one batch of contacts and whether it is the final batch.
 */
package app.contacts.batch

import com.pribenia.app.datalayer.localdatabase.entities.Contact

class ContactBatch(
    val contacts: List<Contact>,
    val isLastBatch: Boolean,
)
