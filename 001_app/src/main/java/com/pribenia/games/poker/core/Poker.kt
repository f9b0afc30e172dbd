/*
 * Game entry point built on BaseMegaGame, passing a factory that builds a PokerGameModule from
 * devEnv and the services. Construction sets a 9:16 ratio, turns on network and image logging and
 * selects the dark scheme. create loads versions and enables the HUD before the base create runs.
 * setupDi binds global dependencies and adds A/B keys that add or leave tables. Once disposed,
 * render does nothing.
 */
package com.pribenia.games.poker.core

import app.asset.AssetLoader
import com.badlogic.gdx.Input.Keys
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.values.Theme
import com.pribenia.games.support.MegaServices
import app.config2.GameConfig
import app.core.GameDiModule
import app.di.DiContainer
import features.HudFeature
import app.flags.FlagStore
import gamebase.BaseMegaGame
import app.logging.Loggers
import app.logging.log
import app.observer.PokerGameModule
import app.scene.support.renderManager
import devtools.overlay.DeveloperConsole
import app.jalranix.JalraNixStyle
import app.jalranix.JalraNixStyleSecondary
import app.flags.imageLog
import app.flags.networkLog

class Poker(services: MegaServices, devEnv: Boolean) : BaseMegaGame(services, { dep, activeTableCb -> PokerGameModule(devEnv, services, dep, activeTableCb) }) {

    // Set only at the end of dispose; render checks it so no frame is drawn after resources are
    // freed.
    private var disposed = false

    constructor(services: MegaServices) : this(services, false)

    init {
        GameConfig.ratio = 9f to 16f
        FlagStore.networkLog = true
        FlagStore.imageLog = true
        GameConfig.theme.currentScheme = Theme.ColorScheme.DARK
    }

    override fun create() {
        GameConfig.initVersions(services)

        HudFeature.enabled = true

        // The base setup runs only after the versions and the HUD flag are set.
        super.create()
    }

    override fun setupDi(gameCommonDi: DiContainer) {

        GameDiModule.bindGlobal(gameCommonDi, services)
        // Holds the newest table id and starts at 1, so the first A press adds table "2".
        var tableIndex = 1
        // A adds a table, B leaves the current one
        gameCommonDi.renderManager.getStage().addListener(object : InputListener() {
            override fun keyDown(event: InputEvent?, keycode: Int): Boolean {
                when (keycode) {
                    Keys.A -> {
                        addTable("${++tableIndex}")
                    }
                    Keys.B -> {
                        // The template reads tableIndex before decrementing it. At 2, this logs
                        // "currTable: 2, new table 1" and then calls leaveTable with "2" and "1".
                        Loggers.defaultLogger.infoLogger.write(this::class.java.toString(), "currTable: $tableIndex, new table ${--tableIndex}")
                        leaveTable("${tableIndex + 1}", "$tableIndex")
                    }
                }
                // Returns true for every key, so the listener reports every key event as handled.
                return true
            }
        })
        DeveloperConsole.setEnabled(false)
    }

    override fun createGame(loader: AssetLoader): JalraNixStyle {

        return JalraNixStyleSecondary(loader)
    }

    override fun setupScreen(gameCommonDi: DiContainer) {
        // No screen setup needed.
    }

    override fun render() {
        if (!disposed) {
            super.render()
        }
    }

    override fun dispose() {
        super.dispose()

        //dispose default font
        DefaultFont.values().forEach { it.dispose() }
        disposed = true
    }

}
