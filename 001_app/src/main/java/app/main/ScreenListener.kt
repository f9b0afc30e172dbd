package app.main

/**
 * Declares paired onShow and onHide callbacks, with no parameters or results.
 */
interface ScreenListener {
    fun onShow()
    fun onHide()
}
