package app.assets

import app.di.DiContainer

/**
 * Joins a freshly built table to the server's round: on start, a table whose game has not started
 * asks the server for the table's state.
 */
class TableCoordinator(private val di: DiContainer, private val screen: TableScreen) {
    fun start() {
        GameDependencies.getGameState(di).ensureGameStarted()
    }
}
