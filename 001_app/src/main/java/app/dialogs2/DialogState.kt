/*
 * One shared Boolean event holder for dialog visibility; every caller gets the same instance.
 */
package app.dialogs2

import events.ValueEvent

object DialogState {
    private val visibilityFlow = ValueEvent<Boolean>()
    fun getVisibilityFlow(): ValueEvent<Boolean> {
        return visibilityFlow
    }
}
