/*
 * Runs one frame of a game screen. renderFrame clears the screen, updates the dev console and
 * active table, acts the stage, then runs their late updates, and draws in three layers:
 * background, stage, foreground. The active table is looked up through the supplied function on
 * every call and may be null, in which case only the console and stage run. Subclasses can
 * override each hook and must supply createTable. Creating an instance writes the game id and the
 * logging flags into global objects.
 */
package gamebase

import app.scene.support.devConsole
import app.scene.support.playerDb
import app.scene.support.renderManager

import app.config2.GameConfig
import app.di.DependencyProvider
import app.di.DiContainer
import app.flags.FlagStore
import app.scene.support.ScreenClearer
import app.screen.GameScreen
import app.tables.TableView
import com.badlogic.gdx.graphics.g2d.Batch
import devtools.overlay.DeveloperConsole
import app.flags.devEnv
import app.flags.imageLog
import app.flags.networkLog

abstract class BaseGameScreen(
    gameTag: String,
    devEnv: Boolean,
    dependencyProvider: DependencyProvider,
    private val getActiveTable: () -> TableView?,
) {
    private val diContainer: DiContainer = dependencyProvider.diContainer()

    private val gameScreen: GameScreen = diContainer.renderManager
    private val devConsole: DeveloperConsole = diContainer.devConsole

    /**
     * These are global writes. When devEnv is false, image and network logging are switched on;
     * when it is true, both flags keep whatever value they already held.
     */
    init {
        GameConfig.gameId = gameTag
        FlagStore.devEnv = devEnv
        if (!devEnv) {
            FlagStore.imageLog = true
            FlagStore.networkLog = true
        }
    }

    public open fun updateBackground(delta: Float) {
        devConsole.updateNoop(delta)
        // The table's update runs before the stage acts, and its lateUpdate runs after, so the
        // stage's actors see state that was updated earlier in the same frame.
        getActiveTable.invoke()?.update(delta)
    }

    public open fun updateForeground(delta: Float) {
        getActiveTable.invoke()?.lateUpdate(delta)
        devConsole.update(delta)
    }

    public open fun updateStage(delta: Float) {
        gameScreen.getStage().act(delta)
    }

    public open fun drawStage() {
        gameScreen.getStage().draw()
    }

    public open fun drawBackground(batch: Batch) {
        devConsole.drawNoop(batch)
        getActiveTable.invoke()?.render(batch)
    }

    public open fun drawForeground(batch: Batch) {
        getActiveTable.invoke()?.renderOverlay(batch)
        devConsole.draw(batch)
    }

    /**
     * Stage.draw begins and ends the stage's batch itself, so the background pass must end the
     * batch before drawStage and the foreground pass opens it again; this keeps overlays above the
     * stage actors.
     */
    private fun drawFrame() {
        val batch = gameScreen.getStage().batch
        batch.apply {
            begin()
            drawBackground(this)
            end()
        }

        drawStage()

        batch.apply {
            begin()
            drawForeground(this)
            end()
        }
    }

    public open fun renderFrame(delta: Float) {
        ScreenClearer.clearScreen()
        updateBackground(delta)
        updateStage(delta)
        updateForeground(delta)
        drawFrame()
    }

    abstract fun createTable(di: DiContainer): TableView
}
