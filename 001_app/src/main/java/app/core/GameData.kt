/*
 * Holds the mutable game state shared by reference: virtual screen size, end-of-game flags, score
 * and elapsed time, the per-move countdown, feature support, network and frame-rate thresholds,
 * and a feature-flag map. PokerHud advances and resets the timers in place and adds default
 * feature entries.
 */
package app.core

/**
 * The virtual size defaults derive from the screen factor, so 40 gives 360 by 640; passing
 * explicit sizes replaces the derived values.
 */
data class GameData(
    private var _screenFactor: Int = 40,
    val _virtualWidth: Int = (_screenFactor * 9),
    var _virtualHeight: Int = (_screenFactor * 16),
    var _debugMode: Boolean = false,

    var isGameEnded: Boolean = false,
    var isGameOver: Boolean = false,
    var gameEndLag: Float = 0f,

    var elapsed: Float = 0f,
    var score: Float = 0f,

    var timeStopped: Boolean = false,
    var timeLeft: Float = 0f,
    var timePerMove: Float = 20f,

    var gameStarted: Boolean = false,
    var videoFeatureSupported: Boolean = false,
    var audioFeatureSupported: Boolean = false,
    var isPlayer: Boolean = false,
    var isConnected: Boolean = false, //default to disconnected
    var lowFpsDur: Float = 1f,
    var lowFpsLim: Float = 20f,
    var minKbps: Float = 40f,
    var freezeThreshold: Float = 6f,
    var freezeCooldown: Float = 2f,
    
    var features: MutableMap<String, Boolean> = mutableMapOf()
) {
    /**
     * Float views of the stored integer dimensions, for use in float-based layout code.
     */
    val virtualWidth: Float get() = _virtualWidth.toFloat()
    val virtualHeight: Float get() = _virtualHeight.toFloat()
}
