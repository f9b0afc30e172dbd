/*
 * Keeps a HUD hidden while any registered dialog is open and shows it again once all of them are
 * closed, checking on every act call. The dialogs live in a keyed map that reset must create
 * before any other call, because every method asserts that the map is non-null. Opening a dialog
 * hides the HUD at once, while closing one relies on refreshHidden.
 */
package game.state

import app.scene.support.eventHandler
import app.scene.support.log

import app.core.GameDiModule
import app.core.PokerHud
import app.di.DiContainer
import app.logging.GameLogger
import app.logging.LogChannel
import app.welravan.Dialogue
import com.badlogic.gdx.scenes.scene2d.Actor

class HudManager(di: DiContainer) : Actor() {
    private val logger : GameLogger = di.log
    private var hidden = false
    private val hud: PokerHud = GameDiModule.getGameDataController(di)
    /**
     * Hides when any dialog is open and shows when none is, so repeated per-frame calls only scan
     * the map.
     */
    private fun refreshHidden() {
        if (!hidden) {
            val openDialogFound = dialogs!!.any { it.value.isOpen() }
            if (openDialogFound) {
                setHidden(true)
            }
        } else {
            val openDialogFound = dialogs!!.any { it.value.isOpen() }
            if (!openDialogFound) {
                logger.infoLogger.write("Poker", "no tray is open", true)
                setHidden(false)
            }
        }
    }
    /**
     * The early return means hideHud and showHud reach the PokerHud only when the flag actually
     * flips.
     */
    private fun setHidden(hide: Boolean) {
        if (hidden == hide) {
            return
        }
        hidden = hide
        if (hidden) {
            hud.hideHud()
        } else {
            hud.showHud()
        }
    }
    companion object {
        val sheetKey = "DYNAMIC_SHEET"
        val handsKey = "PAST_X_HANDS"
        val showdownKey = "SHOWDOWN"
    }

    private var dialogs: MutableMap<String, Dialogue>? = null

    /**
     * This does not refresh the HUD itself. The next act call finds no open dialog and shows it.
     */
    fun closeAll() {
        dialogs!!.values.forEach {dialogue ->
            dialogue.setOpen(false)
        }
    }

    fun closeDialog(key: String) {
        logger.debugLogger.writeUntagged("HUD_MANAGER: Closing dialog: $key")
        if (dialogs!!.containsKey(key)) {
            dialogs!![key]!!.setOpen(false)
            refreshHidden()
        }
    }

    fun openDialog(key: String) {
        logger.debugLogger.writeUntagged("HUD_MANAGER: Opening dialog: $key")
        if (dialogs!!.containsKey(key)) {
            dialogs!![key]!!.setOpen(true)
            setHidden(true)
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        refreshHidden()
    }


    /**
     * A key that is already present is overwritten by the new dialogue.
     */
    fun addDialog(key: String, dialogue: Dialogue) {
        dialogs!![key] = dialogue
    }

    fun reset() {
        dialogs = HashMap()
    }

}
