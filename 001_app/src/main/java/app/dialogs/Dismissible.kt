/*
 * Contract for an object that can be asked to close itself.
 */
package app.dialogs

interface Dismissible {

    fun closeRequested()
}
