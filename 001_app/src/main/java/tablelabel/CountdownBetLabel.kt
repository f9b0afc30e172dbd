/*
 * Turn label for betting tables that takes bet amount, custom status and remaining time from each
 * BetTurnIndicator and counts the player's own turn down in act.
 */
package tablelabel

import tablelabel.TurnStatusLabel.TurnStatusStyle
import zennolor.BetTurnIndicator
import zennolor.TurnIndicator

class CountdownBetLabel(style: TurnStatusStyle) : TurnStatusLabel(style) {
    private var countdown = 0f
    private var counting = false
    private var betAmount = 0f

    override fun textFor(isCurrentTurn: Boolean, isActiveTab: Boolean): String? {
        return when {
            // On the player's turn the custom status wins, then a non-zero bet such as 50f as "Bet
            // Rs 50.0", then "No Bet".
            isCurrentTurn -> getBaseText() ?: betAmount.takeIf { it != 0f }?.let { "Bet Rs $it" } ?: "No Bet"
            else -> getBaseText()
        }
    }

    override fun onDataChanged(data: TurnIndicator) {
        require(data is BetTurnIndicator)
        betAmount = data.betAmount
        setBaseText(data.customStatus)
        countdown = data.remainingTurnTime
        counting = countdown > 0f && data.turnConfig.isSelfTurn()
        // Fields are set first because the parent refresh calls textFor, which reads them.
        super.onDataChanged(data)
    }

    // Counts the turn time down; the last six seconds are shown as a number
    override fun act(delta: Float) {
        super.act(delta)
        if (!counting) return
        countdown -= delta
        if (activeTab()) return
        when {
            countdown > 6f -> setText("Your turn")
            // toInt truncates, so 4.7 seconds left shows "4 Sec".
            countdown < 6f && countdown > 0 -> setText("${countdown.toInt()} Sec")
            else -> {
                counting = false
                setText(getDisplayedText())
            }
        }
    }
}
