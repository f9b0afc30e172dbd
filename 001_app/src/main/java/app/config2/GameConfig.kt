package app.config2

import app.scene.support.VectorScaler
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.pribenia.games.engine.values.Currency
import com.pribenia.games.engine.values.Theme
import com.pribenia.games.support.MegaServices
import version.Version

/**
 * Globally accessible game-wide settings, screen metrics, and core dependencies.
 */
object GameConfig {
    /**
     * Read only after initVersions has run; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appVersion: Version // Version of the game build
        private set

    val theme = Theme()

    private val currency = Currency.POINTS
    private var unitSize = 40f

    /**
     * The ratio is wide whenever second exceeds first, so the default 9:16 counts as wide. With
     * unitSize 40 it gives ratioMinWidth 360 and ratioMaxWidth 640.
     */
    var ratio = Pair(9F, 16F)
        set(value) {
            // Negative parts throw IllegalArgumentException and leave the previous ratio
            // unchanged.
            require(value.first >= 0 && value.second >= 0)
            field = value
        }

    val decimalDigits = 4
    private var statusText = ""
    var gameId = "game"
    var userId = ""
    lateinit var gameSupportVersion: Version
        private set

    /** Adjusted screen height (scaled). */
    val screenHeight:Float
        get() = screenSize.y * unitSize

    /** Adjusted screen width (scaled). */
    val screenWidth:Float
        get() = screenSize.x * unitSize

    /** Scaled window size from Gdx.graphics. */
    private val screenSize: Vector2
        get() = VectorScaler.scaledVector(
            Gdx.graphics.width.toFloat(),
            Gdx.graphics.height.toFloat()
        )

    /** Bounding box for the header area. */
    val headerBounds: Rectangle
        get() = if (isRatioWide) Rectangle(
            /*x = */0f,
            /*y = */screenHeight - 41.5f,
            /*width = */50f,
            /*height = */15f
        ) else Rectangle(
            /*x = */0f,
            /*y = */screenHeight - 32f,
            /*width = */screenWidth,
            /*height = */15f
        )

    /** Bounding box for the footer area. */
    val footerBounds: Rectangle
        get() = if (isRatioWide) Rectangle(
            /*x = */0f,
            /*y = */screenHeight - 157f,
            /*width = */screenWidth,
            /*height = */12f
        ) else Rectangle(
            /*x = */0f,
            /*y = */screenHeight - 169f,
            /*width = */screenWidth,
            /*height = */12f
        )

    var mainThread: Thread? = null
    /** Maximum width based on ratio and unit size. */
    val ratioMaxWidth: Float
        get() = ratio.second * unitSize

    /** Minimum width based on ratio and unit size. */
    val ratioMinWidth: Float
        get() = ratio.first * unitSize



    /** Checks if the current aspect ratio is wide. */
    val isRatioWide: Boolean
        get() = ratio.second > ratio.first

    /**
     * Must run before appVersion or gameSupportVersion is read. Each call replaces both values.
     */
    fun getBundleVersion(): String = appVersion.toString()

    fun initVersions(services: MegaServices) {
        GameConfig.appVersion = Version(services.getAppVersion())
        GameConfig.gameSupportVersion = Version(services.getGameSupportLibVersion())
    }
}
