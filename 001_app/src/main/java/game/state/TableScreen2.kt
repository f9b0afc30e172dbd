/*
 * Lists what the state code asks of the poker table view. This covers showing and hiding timers,
 * actions, status text and the HUD, and animating chips from players into the pot. It also hands
 * out the widgets that code drives, such as the pot carousel, showdown view, tray, tooltip banner
 * and hand history button, plus seat, player and central positions.
 */
package game.state

import app.poker.view.HandHistoryButton
import belvenia.BelveNiaController
import app.ui.ShowdownView
import app.pots.PotCarousel
import app.pots.TooltipBanner
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import poker.tray.PokerTray
import com.badlogic.gdx.math.Vector2

interface TableScreen2 {
    fun getBelveNia(): BelveNiaController
    fun showTimers()
    fun hideTimers()
    fun showTable()
    fun clearTable()

    fun getTooltipBanner(): TooltipBanner
    fun hideActions()

    fun showActions()
    fun animateChipsToPot(amt: Int, finalAmt: Int)
    fun showAction(action: TurnAction, amount: Int)
    fun refreshLayout()
    fun animateChipsFromPlayer(amt: Int, pId: String, finalAmt: Int)
    fun getPlayerPosition(id: String): Vector2
    fun getPotCarousel(): PotCarousel
    fun showStatus(text: String)
    fun hideStatus()
    fun clearHud()
    fun showWinner(pid: String, winner: Boolean)
    fun getHandHistoryButton(): HandHistoryButton
    fun getShowdownView(): ShowdownView
    fun getPokerTray(): PokerTray
    fun getCentralPosition(): Vector2
    fun getSeatPosition(id: String): Vector2
}
