/*
 * Adapts host-app dependencies into the services object that the game queries at runtime.
 * Constructor arguments are stored and read only when an override is called: optional lambdas fall
 * back to false, and config maps fall back to empty or null. Remote config is fetched on every
 * call. Both analytics objects come from one factory and differ only in table id. Every event
 * through either object gets shared tournament, session, clock and device properties merged in.
 * The mesoGenObj field is assigned only by startMesoGen.
 */
package app.game.host

import android.content.res.Resources
import app.analytics.AnalyticsTracker
import app.bundle.FontFileResolver
import app.clock.ClockSync
import app.config.RemoteConfigProvider
import app.game.TournamentSettings
import app.logging.Logger
import app.multiplayer.MultiPlayClientFactory
import app.util.ImageLoader
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.backends.android.AndroidFiles
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.games.support.DynamicVarType
import com.pribenia.games.support.ImageCallback
import com.pribenia.games.support.MegaAnalytics
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.MultiPlayClient
import com.pribenia.meso.lib.main.MesoCrashHandler
import com.pribenia.meso.lib.main.MesoGen
import fairplay.deviceinfo.DeviceInfo
import utils.bytesToGigabytes
import kotlin.math.roundToInt

class TournamentServices(
    bundlePath: String,
    enginePath: String?,
    private val tournament: Tournament?,
    tableId: String?,
    initialShowTutorial: Boolean,
    resources: Resources,
    private val analyticsData: Map<*, *>?,
    private val tournamentConfig: TournamentSettings?,
    private val gameClientConfig: Map<String, Any>?,
    private val avCommunicationConfig: AVCommunication.AVCommunicationConfig?,
    private val checkPerm: ((String) -> Boolean)?,
    private val getDeviceStateInfo: (() -> DeviceStats?)?,
    private val onShowProfileClicked: ((String) -> Boolean)?,
    private var isMtgEnabled: Boolean,
    private val androidFiles: AndroidFiles?
) :MegaServices(){
    /**
     * Copied once from the constructor and read only by showTutorial.
     */
    private var isTutorial: Boolean = initialShowTutorial
    private val fileResolver: FontFileResolver = FontFileResolver(bundlePath, resources, enginePath,androidFiles)
    /**
     * Events sent through analytics carry the table id, while gameAnalytics sends table_id as
     * null.
     */
    private val analytics: MegaAnalytics = createAnalytics(tableId)
    private val gameAnalytics:MegaAnalytics=createAnalytics(null)

    /**
     * Reads the active match id from the session manager singleton on each call, so every call
     * builds a new client through the factory.
     */
    override fun getMultiPlayClient(): MultiPlayClient =
        getMultiPlayClient(MultiPlayerSessionManager.instance.getActiveMatchId())

    override fun showProfile(pid: String): Boolean {
        Logger.d("$TAG showProfile", "Received profile click for $pid")
        // Comparing with true turns a missing callback into false.
        return onShowProfileClicked?.invoke(pid) == true
    }

    override fun getMultiPlayClient(matchId: String): MultiPlayClient =
        MultiPlayClientFactory.createClient(matchId, MultiPlayerSessionManager.instance)

    override fun analytics(): MegaAnalytics = analytics

    override fun checkPermissions(perm: String): Boolean = checkPerm?.invoke(perm) == true

    override fun config(): Map<String, Any> = gameClientConfig ?: emptyMap()

    override fun downloadImage(url: String, callback: ImageCallback) {
        ImageLoader.load(url,callback = callback)
    }

    override fun fileResolver(): FileHandleResolver = fileResolver

    /**
     * Each event builds a fresh property map, so the clock time, user and session id are read when
     * the event is logged, not when this object is created.
     */
    private fun createAnalytics(tableId: String?): MegaAnalytics = object : MegaAnalytics {
        private fun logInternal(event: String, data: Map<String, Any?>?, isPrime: Boolean) {
             // The ram value is total memory in gigabytes rounded to the nearest whole number, so
             // 5.6 GB is sent as 6.
             val commonProperties = mutableMapOf<String, Any?>(
    "tournament_id" to tournament?.id,
    "table_id" to tableId,
    "room_id" to analyticsData?.get("room_id"),
    "game_format" to analyticsData?.get("game_format"),
    "sub_type" to analyticsData?.get("sub_type"),
    "time_stamp" to ClockSync.instance.getCorrectedTimeMillis().toString(),
    "app_version" to "7.7.9",
    "user_id" to MegaIdentity.instance.getCurrentUser()?.uid,
    "game_session_id" to AnalyticsTracker.instance.getGameSessionId(),
    "ram" to DeviceInfo.instance.memoryInfo.totalMem.bytesToGigabytes().roundToInt()
)
            // Caller data is merged last, so a key such as table_id in data overwrites the common
            // value; null data adds nothing.
            commonProperties.putAll(data ?: emptyMap())
            // Every event name is prefixed, so level_end is tracked as G_level_end, queued rather
            // than sent immediately.
            AnalyticsTracker.trackEvent("G_"+event, commonProperties, isPrime = isPrime, isGameEvent = true, sendImmediately = false)
        }

        override fun logEvent(event: String, data: Map<String, Any?>?) = logInternal(event, data, false)
        // Differs from logEvent only by sending isPrime as true.
        override fun logAmpEvent(event: String, data: Map<String, Any?>?) = logInternal(event, data, true)

    }

    override fun gameAnalytics(): MegaAnalytics {
        return gameAnalytics
    }

    override fun getRemoteConfig(key: String, dType: DynamicVarType): Any? {
        return when (dType) {
            DynamicVarType.BOOLEAN -> RemoteConfigProvider.getInstance().getBoolean(key)
            DynamicVarType.STRING -> RemoteConfigProvider.getInstance().getString(key)
            DynamicVarType.DOUBLE -> RemoteConfigProvider.getInstance().getDouble(key)
            // The value is read as a Long and narrowed with toInt, so values outside the Int range
            // wrap around.
            DynamicVarType.INT -> RemoteConfigProvider.getInstance().getLong(key).toInt()
            else -> null
        }
    }

    override fun getDynamicVariable(key: String, dType: DynamicVarType): Any? {
        return null
    }

    override fun getDynamicVariableList(key: String, dType: DynamicVarType): List<Any?>? {
        return null
    }

    override fun getDynamicVariableMap(key: String, dType: DynamicVarType): Map<String, Any?>? {
        return null
    }

    override fun getTournamentConfigValue(key: String): String? {
        // Only the maxBonusPercentage key is answered; it is null when the settings or the value
        // are absent.
        val conf: String? = tournamentConfig?.maxBonusPercentage?.toString()
        return when(key){
            "maxBonusPercentage" ->conf
            else -> null
        }
    }

    /**
     * Any key not listed here returns false.
     */
    override fun isFeatureFlagOn(key: String): Boolean {
        return when(key){
             "feature_mtg" ->{
                isMtgEnabled
            }
            "system_feature_video" -> {
                // Video is on only when both isEnabled and videoEnabled are true; a null config or
                // a null isEnabled gives false.
                avCommunicationConfig?.isEnabled?.let {
                    it && avCommunicationConfig?.videoEnabled == true
                }?:false

            }
            "system_feature_audio" ->{
                avCommunicationConfig?.isEnabled?.let {
                    it && avCommunicationConfig?.audioEnabled == true
                }?:false
            }
            else -> false
        }
    }

    override fun recordException(e: Throwable) {
        e.logToCrashlytics()
    }

    override fun showTutorial(): Boolean = isTutorial

    companion object {
        private val TAG by lazy { TournamentServices::class.java.canonicalName }
    }
    /**
     * Each call replaces mesoGenObj with a new MesoGen for the session id; reported memory
     * corruption reasons are logged as errors under TAG.
     */
    fun startMesoGen(sessionId: String) {
        mesoGenObj = (
            MesoGen(sessionId, object : MesoCrashHandler {
                override fun onMemoryCorrupt(reason: String) {
                    Logger.e(TAG, reason)
                }
            })
       )}
}
