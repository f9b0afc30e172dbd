/*
 * Configures and runs the rummy game on top of BaseMegaGame, whose factory lambda builds a
 * RummyGame for each dependency set and active-table callback. Construction sets a grey clear
 * colour, a 16:9 ratio and the network and image log flags, and keeps the HUD off until create
 * re-enables it just before super.create. dispose frees the default fonts and raises a flag that
 * makes render return early. setupDi installs services and adds debug keys that add and leave
 * tables by number.
 */
package com.pribenia.games.rummyRF.core

import app.asset.AssetLoader
import app.config2.GameConfig
import app.di.DiContainer
import app.flags.FlagStore
import app.scene.support.ScreenClearer
import app.scene.support.renderManager
import app.jalranix.JalraNixStyle
import app.jalranix.JalraNixStylePrimary
import bootstrap.ServiceInstaller
import com.badlogic.gdx.Input
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.support.MegaServices
import features.HudFeature
import app.logging.Loggers
import app.logging.write
import gamebase.BaseMegaGame
import rummy.scene.RummyGame
import app.flags.imageLog
import app.flags.networkLog

class Rummy(services: MegaServices, devEnv: Boolean) : BaseMegaGame(services, { dep, activeTableCb ->
    RummyGame(devEnv, services, dep, activeTableCb) }

) {

    // Builds the game with devEnv set to false.
    constructor(services: MegaServices) : this(services, false)


    private var disposed = false

    init {

        ScreenClearer.clearColor.set(.5f, .5f, .5f, 1f)

        // Kept off during construction and switched on in create, before super.create runs.
        HudFeature.enabled = false
        GameConfig.ratio = 16f to 9f

        FlagStore.apply {
            networkLog = true
            imageLog = true
        }
    }

    override fun create() {
        GameConfig.initVersions(services)

        HudFeature.enabled = true
        super.create()

    }

    override fun dispose() {
        super.dispose()

        DefaultFont.values().forEach { it.dispose() }

        // From here on render returns without drawing, so no frame uses the disposed fonts.
        disposed = true
    }

    override fun setupDi(gameCommonDi: DiContainer) {
        ServiceInstaller.install(gameCommonDi)


        // Debug keys: A joins a new table, B leaves the current one
        var counter = 1
        gameCommonDi.renderManager.getStage().root.addListener(object : InputListener() {
            override fun keyDown(event: InputEvent?, keycode: Int): Boolean {
                println("\n======================")
                when {
                    // Pre-increment means that, with counter starting at 1, the first press adds
                    // table "2".
                    keycode == Input.Keys.A -> addTable((++counter).toString())
                    keycode == Input.Keys.B -> {
                        // With counter at 2, this leaves table "2", names "1" as the new table,
                        // and leaves counter at 1.
                        val currTable = counter--
                        "currTable: $currTable, new table $counter".let { Loggers.defaultLogger.write("$javaClass", it) }
                        leaveTable("$currTable", "$counter")
                    }
                }

                // Reports every key as handled, including keys other than A and B.
                return true
            }
        })
    }

    override fun createGame(loader: AssetLoader): JalraNixStyle = JalraNixStylePrimary(loader)


    override fun setupScreen(gameCommonDi: DiContainer) {
    }


    override fun render() {
        if (disposed)
            return
        super.render()

    }
}
