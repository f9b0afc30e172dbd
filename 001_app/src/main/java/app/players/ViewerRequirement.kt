/*
 * Holds one integer, the maximum number of viewers needed.
 */
package app.players

class ViewerRequirement(

    val maxNoOfViewersNeeded: Int

)
