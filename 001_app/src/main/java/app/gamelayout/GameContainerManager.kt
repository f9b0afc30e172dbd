/*
 * Splits the stage into a nav bar strip and a game area, and keeps one GameContainer per id. The
 * split is computed once, from the stage size when the manager is built. Every container created
 * later gets the same size and position and is added to the stage after the nav bar group.
 * Containers are fetched or created by id, removed by id, and listed in creation order.
 */
package app.gamelayout

import app.config2.GameConfig
import app.logging.Loggers
import app.logging.write
import app.scene.support.logIdentity
import app.scene.support.position
import app.scene.support.size
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import app.flags.FlagStore
import features.multiTableGame

/**
 * GameContainerManager manages a set of GameContainers and calculates the on-screen placement of said
 * containers based on the current game configuration
 */
class GameContainerManager(private val stage: Stage) {

    private val containers = LinkedHashMap<String, GameContainer>() // Used to maintain insertion order
    /**
     * A wide ratio selects buildPortraitLayout, which puts the nav bar along the bottom; otherwise
     * the bar runs down the right edge.
     */
    private val layoutConfig: LayoutConfig = if (GameConfig.isRatioWide) buildPortraitLayout() else buildLandscapeLayout()

    val navBarGroup = WidgetGroup().apply {
        size = layoutConfig.navBarSize
        position = layoutConfig.navBarPos
        name = "navBar"
    }

    init {
        stage.addActor(navBarGroup)
    }

    private fun buildLandscapeLayout(): LayoutConfig {
        val layoutConfig = LayoutConfig()

        val stageWidth = stage.width
        val stageHeight = stage.height

        // With the flag on and a 640x360 stage, the container is 592x360 at the origin and the nav
        // bar is 48x360 at x = 592; with the flag off the bar has zero width at x = 640.
        layoutConfig.navBarSize = Vector2(if (FlagStore.multiTableGame) 48f else 0f, 360f)

        layoutConfig.gameContainerSize = Vector2(stageWidth - layoutConfig.navBarSize.x, stageHeight)
        layoutConfig.gameContainerPos = Vector2()

        layoutConfig.navBarPos = Vector2(layoutConfig.gameContainerSize.x, 0f)

        return layoutConfig
    }

    private fun buildPortraitLayout(): LayoutConfig {
        val layoutConfig = LayoutConfig()

        val stageWidth = stage.width
        val stageHeight = stage.height

        layoutConfig.navBarSize = Vector2(360f, if (FlagStore.multiTableGame) 48f else 0f)
        layoutConfig.navBarPos = Vector2()

        // For a 360x640 stage with the flag on, the bar is 360x48 at the origin and the 360x592
        // container starts at y = 48, above the bar in y-up stage coordinates.
        layoutConfig.gameContainerSize = Vector2(stageWidth, stageHeight - layoutConfig.navBarSize.y)
        layoutConfig.gameContainerPos = Vector2(0f, layoutConfig.navBarSize.y)

        return layoutConfig
    }

    /**
     * Gets the container for the given container ID. Will create a new container if needed
     */
    fun getOrCreateContainer(id: String): GameContainer {
        var c = containers[id]

        // Only a miss creates a container; repeated ids return the same instance.
        if (c == null) {
            Loggers.engineLogger.infoLogger.write(GameContainerManager::class.java.toString(), "Creating new Game Container for [$id]")

            c = GameContainer().apply {
                containerId = id
                size = layoutConfig.gameContainerSize
                position = layoutConfig.gameContainerPos
                logIdentity(message = "new container for $id")
            }

            containers[id] = c

            // Now add the container to the stage
            stage.addActor(c)
        }

        return c
    }

    fun removeContainer(id: String) {
        Loggers.engineLogger.infoLogger.write(GameContainerManager::class.java.toString(), "Removing game container [$id] from ${containers.keys}")

        // An unknown id only logs; for a known one, remove detaches it from the stage and clear
        // drops its children, actions and listeners.
        containers[id]?.let { c ->
            c.remove()
            c.clear()
        }

        containers.remove(id)
        Loggers.engineLogger.debugLogger.write(GameContainerManager::class.java.toString(), "Removed Table [$id]. Remaining tables: ${containers.keys}")
    }

    fun getContainers(): Collection<LayerHost> {
        return containers.values
    }

    class LayoutConfig {
        lateinit var navBarSize: Vector2
        lateinit var navBarPos: Vector2

        lateinit var gameContainerSize: Vector2
        lateinit var gameContainerPos: Vector2
    }
}
