/*
 * Applies room settings from the game client config. validate only logs the config and returns no
 * error. bindValueFetcher reads each key with a default value, casts the result, and stores
 * feature flags, FPS and bandwidth limits in game data and the lower ticket limit in TipLimits.
 */
package game.config

import app.scene.support.config
import app.scene.support.eventHandler
import app.scene.support.log

import app.core.GameDiModule
import app.core.GameData
import app.di.DiContainer
import app.logging.GameLogger
import app.logging.write
import app.tips2.TipLimits
import gameconfig.GameConfig

class RoomConfigLoader(
    di: DiContainer
): GameConfig {

    private val logger: GameLogger = di.log
    private val gd: GameData = GameDiModule.getGameData(di)

    /**
     * Returning null means the config passes validation.
     */
    override fun validate(config: Map<String, *>): Exception? {
        logger.infoLogger.write(this::class.java.toString(), "setting room config from game client config, found config: $config")
        logger.infoLogger.write(this::class.java.toString(), "Valid DI config")
        return null
    }

    /**
     * Booleans are cast directly. Numbers go through Number, so both integer and floating values
     * convert. A value of any other type makes the cast throw a ClassCastException.
     */
    override fun bindValueFetcher(valueFetcher: (key: String, default: Any) -> Any) {
        gd.features["featureDynamicSheet"] = valueFetcher("featureDynamicSheet", true) as Boolean
        gd.features["featureAutoMuck"] = valueFetcher("featureAutoMuck", true) as Boolean
        TipLimits.lowerTicketLimit  = (valueFetcher("forcedTipLim", 1) as Number).toInt()
        gd.features["ignoreUndetectedSnaps"] = valueFetcher("ignoreUndetectedSnaps", false) as Boolean
        gd.lowFpsDur = (valueFetcher("lowFpsDur", 1) as Number).toFloat()
        gd.lowFpsLim = (valueFetcher("lowFpsLim", 20) as Number).toFloat()
        gd.minKbps = (valueFetcher("minKbps", 40) as Number).toFloat()

        logger.infoLogger.write(this::class.java.toString(), "Config Tips:" +  TipLimits.lowerTicketLimit)
        logger.infoLogger.write(this::class.java.toString(), "Config Feature sheet:" + gd.features["featureDynamicSheet"] )
        logger.infoLogger.write(this::class.java.toString(), "Config Feature sheet:" + gd.features["featureAutoMuck"]  )

    }
}
