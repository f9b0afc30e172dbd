/*
 * Holds a player's phone number and handle as read-only strings.
 */
package app.players

class ContactInfo(
    val phoneNumber: String,
    val handle: String,
)
