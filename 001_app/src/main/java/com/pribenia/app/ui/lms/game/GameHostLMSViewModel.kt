/*
 * Hosts one LMS game module. loadGame watches the bundle download, mirrors its progress into
 * `progress`, saves the resulting paths as lmsBundle and, after at least 3 seconds of loading
 * screen, emits BUNDLE_LOADED. emitPlayerState maps some player states onto a UI state and sets
 * uiState before playerState. createServices builds the GameServices instance the engine uses and
 * turns its callback events into calls on the host-set lambdas. reportProgress sends module
 * progress to the repository and publishes the result on events.
 */
package com.pribenia.app.ui.lms.game

import android.content.res.Resources
import android.os.Parcelable
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UpdateModuleProgressResponse
import app.analytics2.LmsEvents
import app.bundle2.BundleLoader
import app.bundle2.observeBundle
import app.game.ModuleProgress
import app.gamehost.GameServices
import app.gamehost.ServicesProvider
import app.remote.LmsModuleRepository
import com.badlogic.gdx.backends.android.AndroidFiles
import com.pribenia.app.datalayer.model.ModuleInfo
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.lms.LmsModulesFragment
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.parcelize.Parcelize
import logging.Logger

class GameHostLMSViewModel(
    savedStateHandler: SavedStateHandle
) : ViewModel(),
    ServicesProvider {
    companion object {
        private val canonicalName by lazy { GameHostLMSViewModel::class.java.canonicalName }

    }

    /**
     * Only LOADING, BUNDLE_LOADED, COMPLETED and FAILED change uiState in emitPlayerState; every
     * other value updates playerState alone.
     */
    enum class LMSPlayerState {
        NONE,
        LOADING,
        BUNDLE_LOADED,
        BUNDLE_LOADING_FAILED,
        READY_TO_PLAY,
        PLAYING,
        GAME_OVER_REQUESTED,
        COMPLETED,
        FAILED, RESTART_REQUESTED
    }

    enum class LMSUIState {
        LOADING,
        LOADED,
        RETRY,
        COMPLETED,
        NO_INTERNET_ERROR,
        GENERIC_ERROR
    }

    /**
     * These delegated properties are read and written through the SavedStateHandle given to the
     * constructor, not through plain fields.
     */
    var moduleInfo: ModuleInfo? by savedStateHandler()
    var game: MegaGame? = null
    var megaServices: MegaServices? = null
    val extras: MutableMap<String, Any> = mutableMapOf()
    /**
     * Invoked from the listener registered in createServices; when a lambda is null the matching
     * event is only logged.
     */
    var gameLoadedCallback: (() -> Unit)? = null
    var tutorialCallback: ((String) -> Unit)? = null
    var gameStartedCallback: (() -> Unit)? = null
    var lmsBundle by savedStateHandler<LMSBundle>()
    var lmsTutorialFailMessage: String? by savedStateHandler()
    var lmsUpdateProgressErrorMessage: String? by savedStateHandler()

    /**
     * Set only by createServices; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var services: GameServices

    override fun createServices(
        bundlePath: String,
        enginePath: String?,
        resources: Resources,
        listeners: Array<MegaCallbacks.Listener>,
        analyticsData: Map<*, *>?,
        gameClientConfig: Map<String, Any>?,
        androidFiles: AndroidFiles?
    ): MegaServices {
        // Each call builds a new GameServices and replaces the previous one, with its listeners.
        services = GameServices(
            bundlePath,
            enginePath,
            resources,
            analyticsData,
            gameClientConfig,
            androidFiles
        )
        services.setVersions(
            "0.11.9",
            "7.7.9",
            292
        )
        // The host's own listener is added before the caller's listeners.
        services.callbacks().let { callbacks ->
            callbacks.addListener(
                object : MegaCallbacks.Listener {
                    override fun onEvent(event: MegaCallbacks.Event, data: Any?) {
                        Logger.d(getObjectTag(this), "MegaCallbacks event=$event")
                        when (event) {
                            MegaCallbacks.Event.GAME_LOADED -> gameLoadedCallback?.invoke()
                            MegaCallbacks.Event.GAME_STARTED -> gameStartedCallback?.invoke()
                            // The tutorial result arrives either as a plain String state or as an
                            // LmsTutorialState; data of any other type is ignored.
                            MegaCallbacks.Event.TUTORIAL_COMPLETED -> if (data is String) {
                                tutorialCallback?.invoke(data)
                            } else if (data is MegaCallbacks.LmsTutorialState) {
                                // The message is stored before the callback runs, so the callback
                                // can already read lmsTutorialFailMessage.
                                lmsTutorialFailMessage = data.message
                                tutorialCallback?.invoke(data.state)
                            }

                            else -> {}
                        }
                    }
                }
            )

            listeners.forEach {
                callbacks.addListener(it)
            }
        }
        return services
    }

    /**
     * Starts at 0 and then receives the download percentage reported by observeBundle.
     */
    val progress: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    /**
     * StateFlow skips a value equal to its current one, so emitting the same state twice notifies
     * collectors only once.
     */
    val playerState = MutableStateFlow(LMSPlayerState.NONE)
    val uiState = MutableStateFlow(LMSUIState.LOADING)
    /**
     * Each call starts its own coroutine, so calls made close together are not strictly ordered
     * against each other.
     */
    fun emitPlayerState(lmsPlayerState: LMSPlayerState) {
        viewModelScope.launch {
            when (lmsPlayerState) {
                LMSPlayerState.LOADING -> {
                    uiState.emit(LMSUIState.LOADING)
                }

                LMSPlayerState.BUNDLE_LOADED -> {
                    uiState.emit(LMSUIState.LOADED)
                }

                LMSPlayerState.COMPLETED -> {
                    uiState.emit(LMSUIState.COMPLETED)
                }

                LMSPlayerState.FAILED -> {
                    uiState.emit(LMSUIState.RETRY)
                }

                else -> {
                }
            }
            // Set after uiState, so a collector of playerState can expect uiState to have been
            // updated already for the mapped states.
            playerState.emit(lmsPlayerState)
        }
    }

    fun loadGame(
        lifecycleOwner: LifecycleOwner,
        moduleInfo: ModuleInfo,
        telriRenResolver: BundleLoader,
        moduleParams: LmsEvents.ModuleParams
    ) {
        viewModelScope.launch {
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect the
            // minimum-duration wait.
            val startTime = SystemClock.elapsedRealtime()
            var elapsed = 0L
            // elapsed is measured again on success from startTime, so it covers this delay and the
            // download, and the wait below only tops up to 3000 ms.
            withContext(Dispatchers.Default) {
                delay(100)
                elapsed+=100
            }
            observeBundle(
                lifecycleOwner,
                moduleInfo.game.id,
                telriRenResolver,
                moduleInfo.telriRen,
                "lms",
                moduleInfo.engineBundle,
                {
                    Logger.d(getObjectTag(this), "progress: $it")
                    progress.value = it
                },
                { gamePath, enginePath, className, numSamples ->
                    Logger.d(getObjectTag(this), "progress: 100")
                    LmsEvents.logLMSTelriRenDownloadStatus(
                        "${getObjectTag(LmsModulesFragment)} ${moduleInfo.module.title} Play Button",
                        moduleInfo.lmsId,
                        moduleInfo.game.name,
                        moduleParams,
                        moduleInfo.telriRen.version, "Success"
                    )
                    // A null className is stored as an empty string.
                    lmsBundle = LMSBundle(gamePath, enginePath, className.orEmpty(), numSamples)
                    viewModelScope.launch {
                        // keep the loading screen up for at least 3 seconds in total
                        elapsed = SystemClock.elapsedRealtime() - startTime
                        // Example: if the bundle is ready 1200 ms after startTime, progress is
                        // forced to 100 and the wait is 1800 ms; at 3500 ms there is no wait and
                        // progress is left as reported.
                        if(elapsed < 3000){
                            progress.value = 100
                            delay(3000 - elapsed)
                        }
                        // emitPlayerState starts yet another coroutine, so this state is published
                        // after this block returns.
                        emitPlayerState(LMSPlayerState.BUNDLE_LOADED)
                    }
                },
                {
                    Logger.d(getObjectTag(this), "progress: failed")
                    LmsEvents.logLMSTelriRenDownloadStatus(
                        "${getObjectTag(LmsModulesFragment)} ${moduleInfo.module.title} Play Button",
                        moduleInfo.lmsId,
                        moduleInfo.game.name,
                        moduleParams,
                        moduleInfo.telriRen.version, "error"
                    )
                    // BUNDLE_LOADING_FAILED has no mapping in emitPlayerState, so uiState stays at
                    // whatever it was.
                    emitPlayerState(LMSPlayerState.BUNDLE_LOADING_FAILED)
                }
            )
        }
    }

    /**
     * The progress parameter hides the progress LiveData inside this method.
     */
    fun reportProgress(lmsId: String, moduleId: String, progress: Double) {
        viewModelScope.launch {
            val resource =
                LmsModuleRepository.updateModuleProgress(ModuleProgress(lmsId, moduleId, progress))
            // The shared flow has no replay, so a result emitted while nothing collects events is
            // dropped.
            _events.emit(resource)
        }
    }

    /**
     * Although declared below reportProgress, this is initialised during construction, before any
     * method can run.
     */
    private val _events = MutableSharedFlow<Resource<UpdateModuleProgressResponse>>()
    val events: SharedFlow<Resource<UpdateModuleProgressResponse>>
        get() = _events

    /**
     * Parcelize makes the bundle Parcelable so it can be kept in the SavedStateHandle through
     * lmsBundle.
     */
    @Parcelize
    class LMSBundle(
        val gamePath: String,
        val enginePath: String?,
        val className: String,
        val numSamples: Int?
    ) : Parcelable
}
