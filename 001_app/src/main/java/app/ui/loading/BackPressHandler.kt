package app.ui.loading

/** A screen that handles the Back press itself; true when it consumed it. */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
