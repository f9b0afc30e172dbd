package com.pribenia.app.datalayer.mapi.contact

/** The contacts service's messages: the state a synced contact is sent with (ContactInfo field 8). */
class ContactSvc private constructor() {
    enum class ContactState(val number: Int) { UNKNOWN_STATE(0), ADD(1), UPDATE(2), DELETE(3) }
}
