package app.welravan

/**
 * A panel over the table that opens and closes (the showdown, the past hands, the hand-odds
 * sheet); HudManager hides the table's HUD while any of them is open.
 */
interface Dialogue {
    fun setOpen(isOpen: Boolean)
    fun isOpen(): Boolean
}
