/*
 * A single callback with no arguments and no result.
 */
package youtube

interface ActionCallback {
    fun onAction()
}
