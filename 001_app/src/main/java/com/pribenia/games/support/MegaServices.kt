/*
 * Default, overridable game services. Analytics are logged through Gdx.app.log, tutorial and
 * high-score state are tracked from callback events, and per-match controllers are kept in a map.
 * The add methods for notify, analytics, multiplayer and playback only update a controller already
 * registered with addMegaGameController for that match id, so registration must come first. Most
 * feature hooks here return false or null for subclasses to replace. Asset paths go through a
 * resolver that separates bundled library files from resolution-specific ones.
 */
package com.pribenia.games.support

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.assets.loaders.resolvers.ClasspathFileHandleResolver
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver
import com.badlogic.gdx.files.FileHandle
import com.pribenia.games.support.multiplay.MatchMakerConfig
import com.pribenia.games.support.multiplay.MultiPlayClient
import com.pribenia.games.support.multiplay.MultiPlayClientImpl
import com.pribenia.games.support.multiplay.MultiPlayerServerConfig
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.pribenia.games.support.multiplay.device.GameNotifyController
import com.pribenia.games.support.multiplay.videochat.PlaybackController
import com.pribenia.meso.lib.main.MesoCrashHandler
import com.pribenia.meso.lib.main.MesoGen
import java.util.concurrent.ExecutionException

open class MegaServices(private val config: Map<String, Any> = mapOf()) {
    /**
     * Created on first access, so the logging analytics object is built once and then shared by
     * analytics() and gameAnalytics().
     */
    private val analyticsLazy = lazy {
        object : MegaAnalytics{
            override fun logEvent(event: String, data: Map<String, Any?>?) {
                Gdx.app.log("GameAnalytics", "$event data = $data")
            }

            override fun logAmpEvent(event: String, data: Map<String, Any?>?) {
                Gdx.app.log("GameAnalytics", "AmpEvent $event data = $data")

            }

        }
    }
    /**
     * Only initMultiPlayerClient sets this, so it stays null until that method is called.
     */
    private var multiPlayClient: MultiPlayClient? = null
    open var playbackController: PlaybackController? = null
    open var gameNotifyController : GameNotifyController? = null
    internal var highScore: Long = 0
    open var randomSeed = 0
    open var roomTicketsCount: Int = 0
    open var networkModel: NetworkModel? = null
    /**
     * Keyed by match id. A second addMegaGameController with the same id replaces the earlier
     * controller.
     */
    var megaGameControllerMap = HashMap<String,MegaGameController>()
    /**
     * The listener is attached while the callbacks object is built, so the instance returned by
     * callbacks() already carries it.
     */
    private val callbacks = MegaCallbacks().apply {
        addListener(object : MegaCallbacks.Listener {
            override fun onEvent(event: MegaCallbacks.Event, data: Any?) {
                when (event) {
                    MegaCallbacks.Event.TUTORIAL_COMPLETED -> {
                        tutorialPending = false
                    }
                    MegaCallbacks.Event.GAME_OVER -> {
                        // Only Long payloads count. A GAME_OVER with 120 and then 90 leaves
                        // highScore at 120, and an Int payload is ignored entirely.
                        if (data is Long) {
                            if (data > highScore) {
                                highScore = data
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }
    /**
     * Starts true so showTutorial() reports a pending tutorial until a TUTORIAL_COMPLETED event
     * clears it.
     */
    private var tutorialPending = true
    open var gameFormat: String = ""

    private var gameSupportLibVersion: String = ""

    private var appVersion: String = ""

    private var appVersionCode: Int = 0

    /**
     * The crash handler ignores onMemoryCorrupt, so that callback has no effect here.
     */
    var mesoGenObj = MesoGen("session_id", object : MesoCrashHandler {
        override fun onMemoryCorrupt(reason: String) {}
    })

    open fun getMultiPlayClient(): MultiPlayClient? = multiPlayClient

    /**
     * Ignores matchId and returns the same shared client as the no-argument overload.
     */
    open fun getMultiPlayClient(matchId: String): MultiPlayClient? {
        return multiPlayClient
    }

    open fun getHighScore(): Long = highScore

    open fun getGameSupportLibVersion(): String = gameSupportLibVersion

    open fun getAppVersion(): String = appVersion

    open fun getAppVersionCode(): Int = appVersionCode

    open fun setVersions(gameLibVersion: String, appVersion: String, appVersionCode: Int = 0) {
        gameSupportLibVersion = gameLibVersion
        this.appVersion = appVersion
        this.appVersionCode = appVersionCode
    }

    private fun analyticsImpl() = analyticsLazy.value

    fun addGameNotifyController(matchId: String, gameNotifyController: GameNotifyController)
    {
        megaGameControllerMap[matchId]?.gameNotifyController = gameNotifyController
    }

    fun addMegaAnalytics(matchId: String, megaAnalytics: MegaAnalytics)
    {
        megaGameControllerMap[matchId]?.megaAnalytics = megaAnalytics
    }

    fun addMegaGameController(matchId: String, megaGameController: MegaGameController)
    {
        megaGameControllerMap[matchId] = megaGameController
    }

    /**
     * Sets the match's own client, which is separate from the shared client that
     * getMultiPlayClient returns.
     */
    fun addMultiPlayClient(matchId: String, multiPlayClient: MultiPlayClient)
    {
        megaGameControllerMap[matchId]?.multiPlayClient = multiPlayClient
    }

    fun addPlaybackController(matchId: String, playbackController : PlaybackController)
    {
        megaGameControllerMap[matchId]?.playbackController = playbackController
    }

    open fun analytics() : MegaAnalytics = analyticsImpl()

    open fun callbacks() : MegaCallbacks = callbacks

    // Permission check; not supported by this default implementation
    open fun checkPermissions(perm: String) : Boolean = false

    open fun config() = config

    // Show the users profile
    open fun showProfile(pid: String) : Boolean = false

    /**
     * Becomes false after the first TUTORIAL_COMPLETED event, and nothing in this class sets it
     * back to true.
     */
    open fun showTutorial() : Boolean = tutorialPending

    open fun getDynamicVariable(key: String, dType: DynamicVarType) : Any?  = null
    open fun getDynamicVariableList(key: String, dType: DynamicVarType): List<Any?>? { return null }
    open fun getDynamicVariableMap(key: String, dType: DynamicVarType): Map<String, Any?>? { return null }
    open fun getRemoteConfig(key: String, dType: DynamicVarType) : Any? { return null }
    open fun getTournamentConfigValue(key: String): String? { return null }

    open fun getMesoGen() : MesoGen { return mesoGenObj }

    open fun recordException(e: Throwable) { }

    open fun getMaxPossiblePlayers() : Int? {return null}

    open fun getAvailableSets() : Int? {return null}


    open fun isFeatureFlagOn(key: String) : Boolean { return false }

    /**
     * Each call replaces the previous shared client with a new MultiPlayClientImpl.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    open fun initMultiPlayerClient(mpServerConfig: MultiPlayerServerConfig, mmConfig: MatchMakerConfig)
    {
        multiPlayClient = MultiPlayClientImpl(mpServerConfig,mmConfig)
    }

    /**
     * libGDX picks whichever of these three resolutions best matches the current screen. It then
     * looks for the file under the folder named by that resolution's suffix, such as 1280x720, and
     * falls back to the plain path.
     */
    private val resolutionFileResolver = ResolutionFileResolver(
        ClasspathFileHandleResolver(),
        ResolutionFileResolver.Resolution(640, 480, "640x480"),
        ResolutionFileResolver.Resolution(1280, 720, "1280x720"),
        ResolutionFileResolver.Resolution(1920, 1080, "1920x1080")
    )
    // Bundled library files come from the classpath, everything else is resolved by screen resolution
    private fun resolveFileHandle(s: String) : FileHandle {
        // For example, mega.games/ui/button.png loads from the classpath, while textures/bg.png
        // goes through the resolution resolver.
        return if (s.startsWith("mega.games")) Gdx.files.classpath(s) else resolutionFileResolver.resolve(s)
    }

    open fun downloadImage(url: String, callback: ImageCallback) {}

    /**
     * Wraps resolveFileHandle as a libGDX FileHandleResolver so asset loaders resolve names the
     * same way.
     */
    private val fileHandleResolver = FileHandleResolver { fileName -> resolveFileHandle(fileName) }
    open fun fileResolver() = fileHandleResolver

    /**
     * Returns the same lazily built instance as analytics(), so overriding one does not change the
     * other.
     */
    open fun gameAnalytics(): MegaAnalytics {
        return analyticsImpl()
    }

    companion object
}
