/*
 * Carries a contact's mutable photo URI, which is null until set.
 */
package app.game

class ContactMetadata(
    var photoUri: String? = null,
)
