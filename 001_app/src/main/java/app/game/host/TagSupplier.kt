/*
 * Supplies GameFragment's canonical class name as a lazy log tag.
 */
package app.game.host

internal object TagSupplier : () -> String {
    override fun invoke(): String = GameFragment::class.java.canonicalName
}
