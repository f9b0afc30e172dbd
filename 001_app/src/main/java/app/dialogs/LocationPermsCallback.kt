/*
 * Receives the permission dialog's outcomes: closed, or allow tapped.
 */
package app.dialogs

interface LocationPermsCallback {
    fun onClose()

    fun onAllow()
}
