package app.net

import app.core.GameData
import app.core.PokerHud
import app.core.getBenchWrapper
import app.core.getGameData
import app.core.getGameDataController
import app.core.getReporter
import app.di.DiContainer
import app.logging.GameLogger
import app.multiplay.NoOpTableListener
import app.scene.support.getGameLogger
import bench.session.BenchController
import bench.session.FreezeDetector

/**
 * Listens for connection changes and reported engine freezes of the game table.
 */
class NetworkListener(private val container: DiContainer) : NoOpTableListener() {
    private val preferences: GameData = getGameData(container)
    private val networkIndicator: BenchController = getBenchWrapper(container)
    private val freezeHandler: FreezeDetector = getReporter(container)
    private val networkService: PokerHud = getGameDataController(container)
    private val logger: GameLogger = getGameLogger(container)

    init {
        try {
            // network status getter
            val model = networkService.networkModel
            // A missing network model is treated as connected.
            if (model == null) {
                networkIndicator.connected = true
            } else {
                // A speed exactly equal to minKbps still counts as connected.
                networkIndicator.connected = model.connectionSpeed >= preferences.minKbps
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
        preferences.connected = connected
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
