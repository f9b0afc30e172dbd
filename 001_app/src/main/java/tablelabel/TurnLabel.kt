/*
 * Shows "Your turn" on the player's turn while its tab is inactive, otherwise the base text.
 */
package tablelabel

import tablelabel.TurnStatusLabel.TurnStatusStyle

class TurnLabel(style: TurnStatusStyle) : TurnStatusLabel(style) {

    override fun textFor(isCurrentTurn: Boolean, isActiveTab: Boolean): String? {
        return when {
            (isCurrentTurn && !isActiveTab) -> "Your turn"
            else -> getBaseText()
        }
    }
}
