/*
 * Keeps the open game tables keyed by match id, each built by TableDependencies from its own DI
 * container, and mirrors them as tabs in a JalraNixBar. addTable creates and registers a table,
 * activateTable makes one current by enabling only its container, filtering layouts by its id and
 * toggling HUD visibility, and leaveTable releases its container and drops it from the map and
 * bar. Tab clicks and add-table clicks on the bar are passed on to MegaCallbacks rather than
 * handled here.
 */
package app.tables

import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaServices

import analytics.AnalyticsTracker
import app.di.DependencyProvider
import app.di.DiContainer
import app.flags.FlagStore
import app.gamelayout.GameContainerManager
import app.hud.HudVisibility
import app.logging.Loggers
import app.logging.write
import app.jalranix.JalraNixBar
import app.jalranix.JalraNixStyle
import features.multiTableGame

internal class TableManager(
    services: MegaServices,
    private val dependencyProvider: DependencyProvider,
    private val cb: TableDependencies,
    private val callbacks: MegaCallbacks,
) {
    internal interface TableDependencies {
        fun getTableUi(): JalraNixStyle
        fun createTable(
            di: DiContainer
        ): TableView
    }

    /**
     * Match id of the current table; null until activateTable is first called, and not cleared by
     * leaveTable, so after leaving the active table getActiveTable returns null because its map
     * entry is gone.
     */
    private var activeTable: String? = null
    private val tables = mutableMapOf<String, TableView>()
    private val tableUi = JalraNixBar(
        services,
        cb.getTableUi(),
        DiContainer.resolve(dependencyProvider.rootContainer(), AnalyticsTracker::class.java).defaultTracker,
        JalraNixBar.Callbacks(
            onTabClicked = { matchId ->
                callbacks.gameTableSelected(matchId)
            },
            onAddTableClicked = {
                callbacks.addTableClicked()
            },
        )
    )

    init {
        // The bar is attached to the nav bar group only with the multi-table flag on; otherwise it
        // is built but not attached here.
        if (FlagStore.multiTableGame) {
            tableUi.attachTo(dependencyProvider.containerManager().navBarGroup)
        }
    }

    private fun applyActiveTable(containers: GameContainerManager, matchId: String) {
        Loggers.engineLogger.infoLogger.write(
            containers::class.java.toString(),
            "Setting active table: [${matchId}]"
        )

        // Disables every container first so that only the target stays enabled;
        // getOrCreateContainer creates the target if it does not exist yet.
        for (c in containers.getContainers()) {
            c.setEnabled(false)
        }

        containers.getOrCreateContainer(matchId).setEnabled(true)
    }

    /**
     * Adds the table into memory and creates a container for it.
     */
    fun addTable(matchId: String): Boolean {
        log("Adding Table [${matchId}]")

        val container = dependencyProvider.createContainer(matchId)

        val table = cb.createTable(
            container
        )

        // A second add for the same matchId replaces the table stored under it.
        tables[matchId] = table

        tableUi.addTable(matchId, table.getNavBarTab())

        return true
    }

    fun leaveTable(matchId: String): Boolean {
        log("Leaving table [${matchId}]")

        dependencyProvider.releaseContainer(matchId)
        tableUi.removeTable(matchId)
        dependencyProvider.containerManager().removeContainer(matchId)
        tables.remove(matchId)

        return true
    }

    fun activateTable(matchId: String): Boolean {
        log("Setting active table [${matchId}]")

        tableUi.setActiveTable(matchId)

        applyActiveTable(dependencyProvider.containerManager(), matchId)
        dependencyProvider.layoutRegistry().identifierFilter = matchId
        activeTable = matchId

        // Each HUD visibility entry is keyed by match id and is set active only for the newly
        // active table.
        dependencyProvider.allOf(HudVisibility::class.java).forEach { (k, v) ->
            v.isActive = k == matchId
        }

        return true
    }

    private fun log(message: String) {
        Loggers.engineLogger.infoLogger.write(this::class.java.toString(), message)
    }

    fun getActiveTable(): TableView? {
        return activeTable?.let { tables[it] }
    }
}
