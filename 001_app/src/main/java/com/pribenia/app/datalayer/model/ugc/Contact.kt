/*
 * Models a contact with its app package list and invite flags; the WhatsApp flag is derived lazily
 * from that list.
 */
package com.pribenia.app.datalayer.model.ugc

data class Contact(
    val id: String?,
    val name: String,
    val number: String,
    val appList: List<String>,
    val photoUri: String?,
    val description: String? = null,
    var inviteInProgress: Boolean = false,
) {
    var invited: Boolean = false
    var whatsAppNumber: Boolean? = null
        get() {
            // Filled from appList on first read, then cached.
            if (field == null) {
                field = appList.contains("com.whatsapp")
            }
            return field
        }
        private set
}
