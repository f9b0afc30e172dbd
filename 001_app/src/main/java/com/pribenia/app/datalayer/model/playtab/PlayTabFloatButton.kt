/*
 * Holds whether the play tab's floating button is enabled and which action it triggers.
 */
package com.pribenia.app.datalayer.model.playtab

class PlayTabFloatButton(
    val isEnabled: Boolean,
    val functionalityName: Functionality?
) {

    enum class Functionality {
        UNKNOWN_BUTTON,
        HOST_NEW_GAME,
    }
}
