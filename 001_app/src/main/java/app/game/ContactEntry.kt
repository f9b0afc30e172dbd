/*
 * Holds one contact's name, metadata and emails, plus a set of numbers that drops entries
 * repeating an existing number.
 */
package app.game

class ContactEntry(
    val id: String?,
    val metadata: ContactMetadata = ContactMetadata(),
    val numberList: HashSet<ContactNumber> = hashSetOf(),
    val displayName: String,
    val emailList: ArrayList<String> = arrayListOf(),
)
