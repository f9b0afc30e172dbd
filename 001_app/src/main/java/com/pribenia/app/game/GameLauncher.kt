/*
 * Runs a libGDX game inside an Android activity that also acts as its own LifecycleOwner, driving
 * a LifecycleRegistry that the LiveData observers here are tied to. onCreate starts the libGDX
 * backend with an empty game and a tiny, faint view, then observeAndLaunchRoom fetches the room
 * from RoomRepository, loads it and opens it once loading succeeds. getAudio and getFiles return
 * the bundle-specific Audio and Files once those are set, otherwise the backend's own. Helpers for
 * sessions and the game UI wire a GameSessionManager, its callbacks and GameUIImpl together, and
 * lifecycle callbacks forward pause, resume and destroy to that UI once it exists.
 */
package com.pribenia.app.game

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.navigation.navArgs
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Game
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.ZipAudio
import com.instabug.bug.BugReporting
import com.instabug.library.invocation.InstabugInvocationEvent
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.async.Resource
import com.pribenia.app.databinding.GameLauncherBinding
import com.pribenia.app.datalayer.RoomRepository
import com.pribenia.app.datalayer.model.GameSession
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.game.ui.GameUI
import com.pribenia.app.game.ui.GameUIImpl
import com.pribenia.app.gdxruntime.bundle.BundleLoader
import com.pribenia.app.ktextensions.openRoom
import com.pribenia.app.log.AppLogger
import com.pribenia.games.support.MegaGame
import io.intercom.android.sdk.Intercom

class GameLauncher : AndroidApplication(), LifecycleOwner {

    /**
     * A Game whose create does nothing, so the libGDX view can start before any room content is
     * known.
     */
    class EmptyGame : Game() {
        override fun create() {}
    }

    companion object {
        private val TAG: String by lazy { GameLauncher::class.java.simpleName }
    }

    private val args: GameLauncherArgs by navArgs()

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Lazy because the cache, files and data directories can only be read once the activity has
     * its context, not while fields are first set.
     */
    private val bundleResolver: BundleResolver by lazy {
        BundleResolverImpl(
            cacheDir,
            filesDir,
            dataDir
        )
    }
    private val bundleLoader: BundleLoader by lazy { BundleLoaderImpl(bundleResolver) }
    private lateinit var gameInstance: MegaGame
    private var gameSession: GameSession? = null
    private lateinit var gameUI: GameUI
    private lateinit var room: Room
    private lateinit var binding: GameLauncherBinding
    private lateinit var gameView: View

    private lateinit var roomLiveData: LiveData<Resource<Room>>
    private lateinit var bundleFiles: Files

    private lateinit var mAnalytics: Analytics

    private lateinit var bundleAudio: com.badlogic.gdx.Audio

    /**
     * Falls back to the backend's own audio field until initializeForView has built a ZipAudio.
     */
    override fun getAudio(): com.badlogic.gdx.Audio {
        return if (::bundleAudio.isInitialized) bundleAudio else audio
    }

    override fun getFiles(): Files {
        return if (::bundleFiles.isInitialized) bundleFiles else files
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun initializeForView(
        listener: ApplicationListener,
        config: AndroidApplicationConfiguration
    ): View {
        // A ZipAudio is built only when gameInstance already exists. During onCreate it does not,
        // so that first call keeps the backend's audio, which the config also turns off.
        if (::gameInstance.isInitialized) {
            bundleAudio = ZipAudio(context, config)
            addLifecycleListener(BundleAudioLifecycleListener(this))
        }

        return super.initializeForView(listener, config)
    }

    /**
     * Back is consumed while a game is running: it forces game over instead of leaving, and only a
     * second press with no game playing closes the activity.
     */
    override fun onBackPressed() {
        AppLogger.info(TAG, "onBackPressed(). game initialized = ${::gameInstance.isInitialized}")
        if (endGameIfPlaying()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.debug(TAG, "onCreate Called")
        super.onCreate(savedInstanceState)
        useImmersiveMode(true)
        mAnalytics = Analytics.getInstance(this)

        // Intercom in-app messages and Instabug shake reporting are switched off while the game is
        // shown; onDestroy turns both back on.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)

        BugReporting.setInvocationEvents(InstabugInvocationEvent.NONE)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_launcher)
        val gdxConfig = AndroidApplicationConfiguration().apply {
            // Audio and the motion sensors are off for the backend; the wake lock keeps the screen
            // on during play.
            disableAudio = true
            useAccelerometer = false
            useCompass = false
            useGyroscope = false
            useWakelock = true
        }

        // The view is 10 by 10 pixels at alpha 0.1, so the GL surface is attached but nearly
        // invisible. The hide and show callbacks given to GameUIImpl later toggle its visibility.
        gameView = initializeForView(EmptyGame(), gdxConfig).apply {
            alpha = 0.1f
        }
        addContentView(gameView, ViewGroup.LayoutParams(10, 10))

        observeAndLaunchRoom()
    }

    private fun observeAndLaunchRoom() {
        // Runs in order: observe the room, then load it on each success, then open it once loading
        // succeeds. A failure here retries by fetching the room again.
        observeRoomError(
            onError = {
                showErrorDialog("Something went wrong (code 1), please retry") {
                    observeAndLaunchRoom()
                }
            }
        ) {
            // Each Success from the room observer stores the room and starts a new load, so a
            // second emission would load and open the room a second time.
            room = it
            loadRoom(onError = { reportLoadError() }) {
                launchRoom()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // gameUI is set only in initUI, so this guard and the matching ones in onPause and
        // onResume skip the call when no session UI was built.
        if (::gameUI.isInitialized) {
            gameUI.destroy()
        }
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
        BugReporting.setInvocationEvents(InstabugInvocationEvent.SHAKE)
    }

    override fun onNewIntent(intent: Intent?) {
        AppLogger.debug(TAG, "onNewIntent called. intent=$intent")
    }

    override fun onPause() {
        super.onPause()
        if (::gameUI.isInitialized) {
            gameUI.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::gameUI.isInitialized) {
            gameUI.resume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Move the lifecycle back to CREATED before the state is saved
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }

    /**
     * Observes the existing roomLiveData without fetching again. It shows loading progress out of
     * 100 and only stores the room on success, without loading or opening it. A failure offers a
     * retry that attaches yet another observer.
     */
    private fun observeRoom() {
        roomLiveData.observe(this) {
            it.observe {
                when (it) {
                    is Resource.Loading -> {
                        binding.loadingText.text = "Loading Room"
                        binding.progress.max = 100
                        binding.progress.progress = it.meta
                    }

                    is Resource.Success -> {
                        room = it.value
                    }

                    is Resource.Failure -> {
                        AppLogger.error(TAG, "Error joining room 1", it.throwable)
                        showErrorDialog(
                            title = "Something went wrong (code 2), please retry"
                        ) {
                            observeRoom()
                        }
                    }
                }
            }
        }
    }

    private fun disposeGame() {
        if (::gameInstance.isInitialized) {
            gameInstance.dispose()
        }
    }

    /**
     * Parameters attached to analytics by the game UI. The session id is null when no session
     * exists, and game_version is 0 when the game has no bundle.
     */
    private fun createRoomBundle() = Bundle().apply {
        putString("game_session_id", gameSession?.sessionId)
        putString("room_id", room.id)
        putString("game_id", room.game.id)
        putString("game_name", room.game.name)
        putInt("game_version", room.game.bundle?.version ?: 0)
    }

    /**
     * Returns true only when a game instance exists and reports it is playing. In that case it
     * forces game over. Callers use the result to decide whether the back press was handled.
     */
    private fun endGameIfPlaying(): Boolean {
        if (::gameInstance.isInitialized && gameInstance.isPlaying) {
            gameInstance.forceGameOver()
            return true
        }

        return false
    }

    /**
     * Logs the failure against the room id from the navigation args, shows a short toast and
     * closes the activity, so no retry is offered for load errors.
     */
    private fun reportLoadError() {
        mAnalytics.logEvent("game_load_error", Bundle().apply {
            putString("room_id", args.roomId)
        })
        AppLogger.info(TAG, "could not load game bundle")
        Toast.makeText(this, "Could not load game", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun launchRoom() {
        room.openRoom(this)
    }

    /**
     * The tutorial flag is read from the default preferences under the player id followed by
     * TUTORIAL, and is true when no value is stored. gameSession must be set before this call, or
     * the non-null assertion throws.
     */
    private fun createSession(gameFullPath: String, playerId: String): GameSessionManager {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val isTutorial = sharedPreferences.getBoolean(playerId + "TUTORIAL", true)
        return GameSessionManager(mAnalytics, gameFullPath, gameSession!!, room, isTutorial)
            .apply {
                callbacks().addListener(SessionCallbacksListener(this@GameLauncher, playerId, sharedPreferences, this))
            }
    }

    private fun startSession(gameSessionManager: GameSessionManager) {
        AppLogger.debug(TAG, "attempting to create new session")
        val init = SessionStarter(this, gameSessionManager)
        // SessionStarter wraps the manager, and the trailing parentheses invoke the
        // SessionStartAttempt object at once.
        SessionStartAttempt(this, init)()
    }

    private fun initUI(sessionManager: GameSessionManager) {
        AppLogger.debug(TAG, "initUI()")
        gameUI = GameUIImpl(
            this,
            this,
            sessionManager,
            mAnalytics,
            { createRoomBundle() },
            room.game.minAttestationScore ?: 500L,
            { gameView.visibility = View.GONE },
            { gameView.visibility = View.VISIBLE }
        ).apply {
            setOnPlayAgainListener {
                // The Boolean decides the path: true stops the session manager, false force-ends
                // the running game if there is one.
                if (it) {
                    sessionManager.stop()
                } else {
                    endGameIfPlaying()
                }
            }

            setOnQuitListener {
                endGameIfPlaying()
            }
        }
    }

    private fun observeRoomError(onError: (String) -> Unit, onSuccess: (Room) -> Unit) {
        // Fetches a fresh LiveData for the room id from the navigation args and keeps it in
        // roomLiveData for observeRoom. Each emitted item is unpacked with its own observe call
        // before the Resource state is checked.
        roomLiveData = RoomRepository.getRoom(args.roomId)
        roomLiveData.observe(this) {
            AppLogger.debug(TAG, "observeRoomError(). got a new room")
            it.observe {
                when (it) {
                    is Resource.Loading -> {
                        AppLogger.debug(TAG, "err obs. room loading")
                    }

                    is Resource.Success -> {
                        AppLogger.debug(TAG, "err obs. room success")
                        onSuccess(it.value)
                    }

                    is Resource.Failure -> {
                        AppLogger.error(TAG, "err obs. could not load/observe room", it.throwable)
                        onError(it.throwable.localizedMessage)
                    }
                }
            }
        }
    }

    private fun loadRoom(onError: (String) -> Unit, onLoaded: () -> Unit) {
        // Unlike observeRoomError, this observes Resource values directly. Loading shows the raw
        // progress value as text and on a 0 to 100 bar, while Success ignores the loaded value and
        // only signals onLoaded.
        val resourceLiveData = RoomRepository.loadRoom(args.roomId)
        resourceLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    AppLogger.debug(TAG, "load room loading. progress=${it.meta}")
                    binding.loadingText.text = "${it.meta}"
                    binding.progress.max = 100
                    binding.progress.progress = it.meta
                }

                is Resource.Success -> {
                    AppLogger.debug(
                        TAG,
                        "load room success! game version = ${it.value.game.bundle?.version}"
                    )
                    onLoaded()
                }

                is Resource.Failure -> {
                    AppLogger.error(TAG, "Error joining room 6", it.throwable)
                    onError(it.throwable.localizedMessage)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose. Retry runs
     * the given callback, and Cancel closes the activity.
     */
    private fun showErrorDialog(title: String?, onRetry: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(title)
            .setTitle("Error")
            .setCancelable(false)
            .setPositiveButton("Retry") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                onRetry()
            }.setNegativeButton("Cancel") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                finish()
            }.show()
    }
}
