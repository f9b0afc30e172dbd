package app.notification.ui

/**
 * Default click action of a notification tile that does nothing
 */
internal object NoOpClickAction : () -> Unit {
    /**
     * Does nothing. As a single object it stays the same default on every call.
     */
    override fun invoke() {}
}
