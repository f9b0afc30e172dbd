package app.net

import app.core.GameData
import app.core.PokerHud
import app.core.GameDiModule
import app.di.DiContainer
import app.logging.GameLogger
import app.multiplay.NoOpTableListener
import app.scene.support.log
import bench.session.BenchController
import bench.session.FreezeDetector

/**
 * Listens for connection changes and reported engine freezes of the game table.
 */
class NetworkListener(private val container: DiContainer) : NoOpTableListener() {
    private val preferences: GameData = GameDiModule.getGameData(container)
    private val networkIndicator: BenchController = GameDiModule.getBenchWrapper2(container)
    private val freezeHandler: FreezeDetector = GameDiModule.getReporter2(container)
    private val networkService: PokerHud = GameDiModule.getGameDataController(container)
    private val logger: GameLogger = container.log

    init {
        try {
            // network status getter
            val model = networkService.getNetworkModel()
            // A missing network model is treated as connected.
            if (model == null) {
                networkIndicator.setConnected(true)
            } else {
                // A speed exactly equal to minKbps still counts as connected.
                networkIndicator.setConnected(model.connectionSpeed >= preferences.minKbps)
            }
        } catch (e: Exception) {
            // Any failure is only logged, leaving the indicator's connected flag as it was.
            logger.warningLogger.writeUntagged("Error while fetching getNetworkModel::\n$e")
        }
    }

    /**
     * observer method executed when connection status changes
     *
     * @param connected whether the connection is up
     */
    override fun onConnectionChanged(connected: Boolean) {
        preferences.isConnected = connected
        // Only loss of connection reaches the indicator, while reconnecting just updates
        // preferences.
        if (!connected) networkIndicator.setDisconnected()
    }

    /**
     * observer method executed when the engine reports a freeze
     */
    override fun onGameFreezeReported() {
        freezeHandler.reportEngineFreeze()
    }
}
