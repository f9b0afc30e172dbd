/*
 * A no-op action for places that need a callback.
 */
package app.epoxy.models

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
