/*
 * Content for a contact-sync prompt, where every field except skippable is nullable.
 */
package com.pribenia.app.datalayer.model.playtab

class ContactSyncBS(
    val iconUrl: String?,
    val title: String?,
    val description: String?,
    val displayType: DisplayType?,
    val skippable: Boolean
) {


    /**
     * Even with these three values, displayType itself can still be null.
     */
    enum class DisplayType{

        NONE,

        BOTTOM_SHEET,

        FULL_SCREEN

    }
}
