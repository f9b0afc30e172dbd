/*
 * Holds the latest showdown results and a visibility flag as an Observable, and notifies observers
 * whenever either is set; observers read showdownInfo and isVisible on each notification.
 */
package app.poker.view

import app.di.DiContainer
import app.scene.support.networkHandler
import game.model.ShowdownHistory
import java.util.Observable
import java.util.Observer

class ShowdownModel(di: DiContainer) : Observable() {
    private val di = di
    private val resultSource = di.networkHandler
    @JvmField
    var showdownInfo: ShowdownHistory = ShowdownHistory()
    private var visible = false

    /**
     * Notifies right after registering so a new observer gets the current state at once; every
     * existing observer is notified too.
     */
    @Synchronized
    override fun addObserver(observer: Observer) {
        super.addObserver(observer)
        setChanged()
        notifyObservers()
    }

    /**
     * Notifies even when the value has not changed.
     */
    fun setVisible(isVisible: Boolean) {
        this.visible = isVisible
        setChanged()
        notifyObservers()
    }

    /**
     * Null input or a null list is ignored; otherwise the contents are copied into the existing
     * showdowns list, so holders of showdownInfo see the update.
     */
    fun updateShowdown(newShowdownInfo: ShowdownHistory?) {
        if (newShowdownInfo == null || newShowdownInfo.showdowns == null) {
            return
        }
        showdownInfo.showdowns.clear()
        showdownInfo.showdowns.addAll(newShowdownInfo.showdowns)
        setChanged()
        notifyObservers()

    }

    val isVisible: Boolean
        get() = visible
}
