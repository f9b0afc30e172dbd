/*
 * Holds a phone number and entry id, with an optional nullable description.
 */
package app.landing

class ContactRequest(val phoneNumber: String, val description: String?, val entryId: String)
