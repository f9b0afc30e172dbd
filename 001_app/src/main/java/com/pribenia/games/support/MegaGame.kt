/*
 * Base libGDX Game that ties host callbacks, a UI manager and per-frame work together. Code on any
 * thread can queue Runnables with postRunnable, and render drains them all before drawing the
 * screen and then the UI manager. A callbacks listener tracks isPlaying from GAME_STARTED and
 * GAME_OVER, and pause calls forceGameOver while playing. setGameUIManager must be called before
 * create, any other lifecycle call or a GAME_OVER event, since uiManager is lateinit and reading
 * it earlier throws. Table methods are no-ops that subclasses may override.
 */
package com.pribenia.games.support

import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Game
import com.badlogic.gdx.Gdx
import com.pribenia.games.support.analytics.FpsAnalytics
import com.pribenia.games.support.ui.GameUIManager
import java.util.concurrent.ConcurrentLinkedQueue

abstract class MegaGame(protected val services: MegaServices): Game(){

    companion object{
        /**
         * Shared by all instances because it lives in the companion; each constructor clears it,
         * so runnables posted before construction are dropped.
         */
        private val pendingRunnables = ConcurrentLinkedQueue<Runnable>()

        fun postRunnable(runnable: Runnable): Boolean {
            return pendingRunnables.offer(runnable)
        }
    }

    private val fpsAnalytics = FpsAnalytics(services)

    init {
        pendingRunnables.clear()

        services.callbacks().addListener(object : MegaCallbacks.Listener {
            override fun onEvent(event: MegaCallbacks.Event, data: Any?) {
                when (event) {
                    MegaCallbacks.Event.GAME_STARTED -> isPlaying = true
                    // Only the first GAME_OVER after a start shows the screen; data is cast to
                    // Long, matching what MegaCallbacks.gameOver sends.
                    MegaCallbacks.Event.GAME_OVER -> if(isPlaying) {
                        isPlaying = false
                        uiManager.showGameOverScreen(data as Long)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private lateinit var uiManager: GameUIManager
    var isPlaying: Boolean = false
        private set


    fun setGameUIManager(uiManager: GameUIManager) {
        this.uiManager = uiManager
    }

    override fun create() {
        (uiManager as? ApplicationListener)?.create()
    }

    abstract fun forceGameOver()

    override fun dispose() {
        super.dispose()
        (uiManager as? ApplicationListener)?.dispose()
    }

    override fun pause() {
        super.pause()
        if (isPlaying) forceGameOver()
    }

    override fun render() {
        // Polls until the queue is empty, so runnables posted while draining also run in this
        // frame.
        var runnable: Runnable? = pendingRunnables.poll()
        while (runnable != null) {
            runnable.run()
            runnable = pendingRunnables.poll()
        }

        super.render()
        if (isPlaying) fpsAnalytics.logFpsEvents(Gdx.graphics.deltaTime)
        (uiManager as? ApplicationListener)?.render()
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        (uiManager as? ApplicationListener)?.resize(width, height)
    }

    override fun resume() {
        super.resume()
        (uiManager as? ApplicationListener)?.resume()
    }

    ////////////////////////////////////////////////////////////////
    // Client table stuff
////////////////////////////////////////////////////////////////
    // A single-table game has no tables to add, switch, leave or replace.
    open fun addTable(matchId: String) {}
    abstract fun restartGame()
    open fun setActiveTable(matchId: String) {}

    /**
     * @param matchId the identifier of the table
     * @param preferredMatchId identifier of another table
     */
    open fun leaveTable(
        matchId: String,
        preferredMatchId: String = "decided by android"
    ) {}

    open fun replaceTable(curMatchId: String, newMatchId: String) {}

}
