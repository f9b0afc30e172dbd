/*
 * Hosts one game session for the screen. launch builds a TournamentServices and registers a
 * listener on its callbacks. The listener turns engine events into LiveData posts,
 * MultiPlayerSessionManager calls and the optional hook lambdas, and the caller's own listeners
 * are added after it. tournamentIdProvider and tournamentProvider pick the active match's
 * tournament from the session manager in multiplayer, or from services' controller map otherwise.
 * Most members need launch to have run first, though some check services.isInitialized and quietly
 * do nothing before then. The remaining methods pass network, ticket and device updates into
 * services and wrap repository and Firestore reads as suspend calls.
 */
package app.game.host

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.coroutines.safeApiCall
import app.game.CardCollection
import app.game.TournamentSettings
import app.remote.FindTableOptions
import app.remote.FirestoreDataSource2
import app.remote.TableLaunchParams
import app.repository.GameRepository
import app.bundle2.GameLauncher
import com.badlogic.gdx.backends.android.AndroidFiles
import com.google.firebase.firestore.DocumentSnapshot
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import com.pribenia.app.datalayer.model.response.MtgEntryDescriptorResponse
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.PlayerStateViewModel
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.cf.BottomSheetMarginsData
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import app.logging.Logger
import app.common.EventLiveData
import app.common.Resource
import app.events.DialogResult

class GameHostCFViewModel(private val resources: Resources) : ViewModel(), GameLauncher {
    /**
     * Starts at 0. setProgress writes with setValue, so it must be called on the main thread.
     */
    val progress: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Starts as LOADING, so an observer sees that state before anything else is posted.
     */
    val playerState: EventLiveData<PlayerStateViewModel.State> =
        EventLiveData<PlayerStateViewModel.State>().apply { value = PlayerStateViewModel.State.LOADING }
    var isReady: Boolean = false
    /** True from the game's start until its game-over. */
    val gameInProgress = MutableLiveData(false)
    /** 100 once the host has put the game player in front. */
    val gameState = MutableLiveData<Int>()

    val gameStateChannel: EventLiveData<TableLaunchParams> = EventLiveData()

    val sessionChannel: EventLiveData<TableLaunchParams> = EventLiveData()

    val loadingChannel: EventLiveData<Boolean> = EventLiveData()

    val tableSelectEnabled: EventLiveData<Boolean> = EventLiveData()

    /**
     * Starts false, and each launch posts true.
     */
    val gameSettingsEnabled: EventLiveData<Boolean> = EventLiveData<Boolean>().apply { value = false }
    /**
     * Seeded with default options. The ADD_TABLE_CLICKED event replaces them with an ADD_TABLE
     * request from the multi-table bar.
     */
    val tournamentRequests: EventLiveData<FindTableOptions> =
        EventLiveData<FindTableOptions>().apply { value = FindTableOptions() }

    /**
     * Starts with an empty label and zero margins until the engine sends
     * UPDATE_BOTTOM_SHEET_MARGINS.
     */
    val marginsState = MutableLiveData(BottomSheetMarginsData("", 0f, 0f, 0f, 0f))
    val tournamentUpdates: EventLiveData<TableLaunchParams> = EventLiveData()
    val sessionState: EventLiveData<Pair<String, Boolean>> = EventLiveData()
    val tableIdState: EventLiveData<String?> = EventLiveData()
    val tableIdInput: EventLiveData<String?> = EventLiveData()
    val tournamentIdChannel: EventLiveData<String?> = EventLiveData()
    val platformDataState: MutableLiveData<ClientPlatformData> = MutableLiveData()
    /** The end-of-table sheet's answer. */
    val dialogResult: EventLiveData<DialogResult> = EventLiveData()

    private val tournamentFlow = MutableLiveData<Resource<CardCollection>>()
    /**
     * Lazily resolves to the GameRepository object. Only loadTournamentFlow reads it.
     */
    private val repository by lazy {
        GameRepository
    }

    /**
     * The class's simple name. init records it as the previous screen, and onCleared clears that
     * only while it still holds this value.
     */
    private val instanceTag by lazy {
        GameHostCFViewModel::class.java.simpleName
    }

    /**
     * With exactly one tournament stored, that one is returned whatever the active id is. With
     * zero, or with two or more, the lookup goes through tournamentIdProvider and throws when the
     * id is missing. For example, with only "t1" stored and "t2" active, "t1" is still returned.
     * The lambda reads tournaments and tournamentIdProvider, which are declared below it; that is
     * fine because the body only runs when invoked.
     */
    val tournamentProvider: () -> Tournament? = {
        if (tournaments.size == 1) {
            tournaments.entries.first().value
        } else {
            getActiveTournament(tournamentIdProvider())
        }
    }
    /**
     * Keyed by tournament id. A second addTournament with the same id replaces the first entry.
     */
    val tournaments: MutableMap<String, Tournament> = mutableMapOf()//activeTournamentsMap that contains multiple active tournaments
    /**
     * The thrown message lists every stored key, so a failed lookup shows what was present. A null
     * id always misses here.
     */
    private fun getActiveTournament(tourId: String?): Tournament {
        /**
         * get the tournament instance for the given tournament id
         */
        return tournaments.get(tourId) ?: throw Throwable(
            "$tourId Tournament not present in activeTournamentsMap containing " + tournaments.keys.joinToString(
                transform = { it }
            )
        )
    }

    /**
     * Provides the tournament ID of currently active match
     */
    val tournamentIdProvider: () -> String = {
        if (isMultiplayer) {
            // Multiplayer branch: the controller is looked up under the session manager's active
            // match id, and it falls back to "" when there is no map or no entry.
            val multiPlayerInstance = MultiPlayerSessionManager
            val activeGc = multiPlayerInstance.getGameControllers()?.get(multiPlayerInstance.getActiveMatchId())
            activeGc?.tournamentId ?: ""
        } else {
            // Outside multiplayer there are three cases. With two or more controllers, the active
            // match must be in the map or this throws. With one, its tournament id is used. With
            // none, or before launch, the result is "".
            if (::services.isInitialized && services.megaGameControllerMap.size > 1) {
                /**
                 * for multi table scenarios
                 * fetch gc corresponding to the activeMatchId from megaGameControllerMap
                 */
                val multiPlayerInstance = MultiPlayerSessionManager
                services.megaGameControllerMap[multiPlayerInstance.getActiveMatchId()]?.tournamentId
                    ?: throw Throwable(
                        "${multiPlayerInstance.getActiveMatchId()} GameController not present in megaGameControllerMap containing " + services.megaGameControllerMap.keys.joinToString(
                            transform = { it }
                        )
                    )
            } else if (::services.isInitialized) {
                /**
                 * for single table scenario
                 * fetch gameController using megaGameControllerMap
                 */
                services.megaGameControllerMap.entries.firstOrNull()?.value?.tournamentId ?: ""
            } else {
                ""
            }
        }
    }

    var gameClientConfig: Map<String, Any>? = null

    var game: MegaGame? = null
    /**
     * This hook and the ones below are called from the launch listener. When a hook is null, its
     * event is only logged.
     */
    var onGameLoaded: (() -> Unit)? = null
    var onTutorialCompleted: ((String) -> Unit)? = null
    var onGameStarted: (() -> Unit)? = null
    var onHudVisibilityChanged: ((Boolean) -> Unit)? = null
    var onHudThemeChanged: ((HUDTheme) -> Unit)? = null
    var onScoreChanged: ((Double) -> Unit)? = null
    var onScoreUpdaterChanged: ((MegaCallbacks.ScoreUpdaterSource) -> Unit)? = null
    var onTableSelected: ((String) -> Unit)? = null
    /**
     * Assigned only by launch, and replaced on each call. Reading it before launch throws
     * UninitializedPropertyAccessException unless the caller checks isInitialized, as several
     * methods here do.
     */
    lateinit var services: TournamentServices
        private set
    /**
     * Handed to services as the lambda { deviceStatus }, so services reads the current value on
     * each call. That includes an object created by a later updateDeviceStatus.
     */
    private var deviceStatus: DeviceStats? = null
    var isMtgEnabled: Boolean = false
        private set

    init {
        // Marks this ViewModel's tag as the previous screen for analytics when it is created.
        Logger.d(TAG, "GameHostCFViewModel init() called")
        AnalyticsTracker.setPreviousScreen(instanceTag)
    }

    override fun launch(
        bundlePath: String,
        enginePath: String?,
        showTut: Boolean,
        tournament: Tournament?,
        tableId: String?,
        listeners: Array<out MegaCallbacks.Listener>,
        analyticsData: Map<*, *>?,
        gameClientConfig: Map<String, Any>?,
        tournamentConfig: TournamentSettings?,
        avCommunicationConfig: AVCommunication.AVCommunicationConfig?,
        checkPerm: ((String) -> Boolean)?,
        onShowProfileClicked: ((String) -> Boolean)?,
        isMtgEnabled: Boolean,
        onMenuClicked: (() -> Unit)?,
        androidFiles: AndroidFiles?,
    ): MegaServices {
        // Stored before services is built so that isMultiplayerMtgReady agrees with what services
        // received.
        this.isMtgEnabled = isMtgEnabled
        /**
         * analyticsData is passed to TournamentServices
         */
        services = TournamentServices(
            bundlePath,
            enginePath,
            tournament,
            tableId,
            showTut,
            resources,
            analyticsData,
            tournamentConfig,
            gameClientConfig,
            avCommunicationConfig,
            checkPerm,
            { deviceStatus },
            onShowProfileClicked,
            isMtgEnabled,
            androidFiles
        )

        // postValue delivers on a later main-thread pass, so observers do not see true
        // synchronously.
        gameSettingsEnabled.postValue(true)
        // Each new services starts with a high score of 0.
        services.highScore = 0
        services.setVersions("0.11.9", "7.7.9", 292)
        val callbacks = services.callbacks()

        // This ViewModel's own listener is registered before the caller's listeners at the end of
        // launch.
        callbacks.addListener(object : MegaCallbacks.Listener {
            override fun onEvent(event: MegaCallbacks.Event, data: Any?) {
                Logger.d(TAG, "MegaCallbacks event=$event")
                when (event) {
                    MegaCallbacks.Event.GAME_LOADED -> onGameLoaded?.invoke()
                    // The payload is cast to String without a check, so any other type throws
                    // ClassCastException.
                    MegaCallbacks.Event.TUTORIAL_COMPLETED -> onTutorialCompleted?.invoke(
                        data as String
                    )

                    MegaCallbacks.Event.GAME_STARTED -> {
                        // Posted rather than set, so isMatchActive can still return false for a
                        // moment after GAME_STARTED.
                        gameInProgress.postValue(true)
                        onGameStarted?.invoke()
                    }

                    MegaCallbacks.Event.GAME_OVER -> {
                        // gameInProgress is cleared before the session manager receives op code
                        // 220 with an empty payload.
                        gameInProgress.postValue(false)
                        MultiPlayerSessionManager.sendOpCode(220L, "")
                    }

                    MegaCallbacks.Event.HIDE_HUD -> onHudVisibilityChanged?.invoke(false)
                    MegaCallbacks.Event.SHOW_HUD -> onHudVisibilityChanged?.invoke(true)
                    MegaCallbacks.Event.HUD_MENU_CLICKED -> onMenuClicked?.invoke()
                    MegaCallbacks.Event.HUD_THEME -> {
                        // A null payload is skipped. A payload of the wrong type throws on the
                        // cast, and the same holds for the two cases below.
                        data?.let {
                            onHudThemeChanged?.invoke(it as HUDTheme)
                        }
                    }

                    MegaCallbacks.Event.SCORE_CHANGED -> {
                        data?.let {
                            onScoreChanged?.invoke(it as Double)
                        }
                    }

                    MegaCallbacks.Event.SCORE_UPDATER_CHANGED -> {
                        data?.let {
                            onScoreUpdaterChanged?.invoke(it as MegaCallbacks.ScoreUpdaterSource)
                        }
                    }

                    MegaCallbacks.Event.ADD_TABLE_CLICKED -> {
                        // The analytics call counts MultiPlayerSessionManager.matchCount as the
                        // active tables. The posted request then lets observers start a find-table
                        // flow that adds a table.
                        AnalyticsTracker.logAddTableClicked(
                            from = "Multi Table Bar",
                            numberOfTableActive = MultiPlayerSessionManager.matchCount,
                            analyticsPropsMap = tournament?.analyticsPropsMap
                        )
                        tournamentRequests.postValue(
                            FindTableOptions(
                                entryPoint = "Multi Table bar",
                                findTableIntentType = FindTableListRequest.IntentType.ADD_TABLE
                            )
                        )
                    }

                    MegaCallbacks.Event.GAME_TABLE_CREATION_FAILED -> Logger.i(
                        TAG,
                        "GAME_TABLE_CREATION_FAILED"
                    )

                    MegaCallbacks.Event.GAME_TABLE_CREATION_SUCCESS -> Logger.i(
                        TAG,
                        "GAME_TABLE_CREATION_FAILED"
                    )

                    MegaCallbacks.Event.GAME_TABLE_SELECT_CLICKED -> {
                        // Non-String payloads become null through as? and the event is ignored.
                        val selectedMatchId = data as? String
                        selectedMatchId?.let { selectedMatchIdNonNull ->
                            val gameControllers = services.megaGameControllerMap
                            // The active controller is read before setActiveMatchId, so analytics
                            // records the table being left. For example, with "m1" active and "m2"
                            // selected, m1 is logged as the source and m2 as the target.
                            val activeGc =
                                gameControllers[MultiPlayerSessionManager.getActiveMatchId()]
                            val selectedGc = services.megaGameControllerMap[selectedMatchIdNonNull]
                            AnalyticsTracker.logTableSelectClicked(
                                activeGc?.tableId,
                                activeGc?.tournamentId,
                                activeGc?.tournamentConfig?.bigBlind,
                                activeGc?.tournamentConfig?.pointRate,
                                activeGc?.tournamentConfig?.minBuyIn,
                                selectedGc?.tableId,
                                selectedGc?.tournamentId,
                                selectedGc?.tournamentConfig?.bigBlind,
                                selectedGc?.tournamentConfig?.pointRate,
                                selectedGc?.tournamentConfig?.minBuyIn,
                                selectedMatchIdNonNull
                            )
                            // The session manager is switched first, then the game, then the hook.
                            // After this, tournamentIdProvider resolves against the selected
                            // match.
                            MultiPlayerSessionManager
                                .setActiveMatchId(selectedMatchIdNonNull)
                            game?.setActiveTable(selectedMatchIdNonNull)
                            onTableSelected?.invoke(selectedMatchIdNonNull)
                        }
                    }

                    MegaCallbacks.Event.UPDATE_BOTTOM_SHEET_MARGINS -> {
                        (data as? BottomSheetMarginsData)?.let {
                            marginsState.postValue(it)
                        }
                    }

                    else -> {}
                }
            }
        }
        )


        // The caller's listeners are added in array order after this ViewModel's own listener.
        callbacks.let { megaCallbacks ->
            listeners.forEach { listener ->
                megaCallbacks.addListener(listener)
            }
        }

        return services
    }

    /**
     * Requires launch to have run. The last remaining controller is never removed, so the
     * single-table branch of tournamentIdProvider still finds a controller.
     */
    fun removeTable(matchId: String) {
        if (services.megaGameControllerMap.size > 1) {
            services.megaGameControllerMap.remove(matchId)
        }
    }

    /**
     * Dropping the game reference lets the engine be released together with this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        game = null

        Logger.d(TAG, "GameHostCFViewModel onCleared() called")
        // The previous screen is cleared only while it still equals this tag, so a value set by a
        // newer screen is kept.
        if (AnalyticsTracker.getPreviousScreen() == instanceTag) {
            AnalyticsTracker.setPreviousScreen(null)
        }
    }

    /**
     * Does nothing before launch. The same holds for setRoomTicketsCount2.
     */
    fun setNetworkModel2(networkModel: NetworkModel) {
        if (::services.isInitialized) {
            services.networkModel = networkModel
        }
    }

    fun setRoomTicketsCount2(roomTicketsCount: Int) {
        if (::services.isInitialized) {
            Logger.d(
                TAG,
                "setRoomTicketsCount() called with roomTicketsCount = $roomTicketsCount"
            );
            services.roomTicketsCount = roomTicketsCount
        }
    }

    /**
     * The first call creates the stats object. Later calls update the same instance, so the
     * provider given to services keeps returning that object with fresh fields.
     */
    fun updateDeviceStatus(temp: Float?, batteryLevel: Int?, isPlugged: Boolean?, ram: Int?) {
        val status = deviceStatus
        if (status == null) {
            deviceStatus = DeviceStats(temp, batteryLevel, isPlugged, ram)
        } else {
            status.setTemperature(temp)
            status.setBatteryLevel(batteryLevel)
            status.setPlugged(isPlugged)
            status.setRam(ram)
        }
    }

    /**
     * safeApiCall wraps the repository call and returns its result as a Resource.
     */
    suspend fun loadMtgEntryDescriptor(): Resource<MtgEntryDescriptorResponse> {
        return safeApiCall(dataProvider = {
            GameRepository.loadMtgEntryDescriptorRequest()
        })
    }

    suspend fun fetchGccDocument(gccPath: String?, meta: Map<*, *>?): DocumentSnapshot? =
        FirestoreDataSource2.fetchDocument(gccPath, meta)

    /**
     * Returns the fetched profile directly. Nothing is stored in this ViewModel.
     */
    suspend fun loadTournamentFlow(): Resource<CardCollection> = repository.fetchProfile()

    fun addTournament(tournament: Tournament) {
        tournaments.put(tournament.id, tournament)
    }

    fun setProgress(progress: Int) {
        this.progress.value = progress
    }

    /**
     * A null or false value both count as no match in progress.
     */
    fun isMatchActive(): Boolean = gameInProgress.value == true

    /**
     * True only when launch enabled MTG and the session is marked multiplayer.
     */
    fun isMultiplayerMtgReady(): Boolean {
        return isMtgEnabled && isMultiplayer
    }

    suspend fun fetchGameDocument(
        gameId: String?,
        configId: String?,
        meta: Map<*, *>?
    ): DocumentSnapshot? = FirestoreDataSource2.fetchGameClientConfig(
        gameId,
        configId,
        meta
    )

    /**
     * Selects which branch tournamentIdProvider uses, so it should be set before that provider is
     * read.
     */
    var isMultiplayer: Boolean = false

    /** Set when the host is recreated with a game running; its game controllers stay with the session. */
    var retainSession: Boolean = false

    companion object Companion {
        /**
         * Computed lazily on first log call and shared by all instances.
         */
        private val TAG by lazy {
            GameHostCFViewModel::class.java.simpleName
        }
    }

    /**
     * Builds a GameHostCFViewModel with the given Resources, whatever class is requested; the
     * unchecked cast hands it back as T.
     */
    class GameHostCFViewModelFactory(private val resources: Resources) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GameHostCFViewModel(resources) as T
        }
    }
}
