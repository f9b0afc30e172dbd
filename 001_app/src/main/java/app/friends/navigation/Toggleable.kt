package app.friends.navigation

/**
 * Contract for components that can be shown and hidden on demand.
 */
interface Toggleable {
   fun show()

   fun hide()
}
