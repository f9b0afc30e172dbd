/*
 * Loads a game bundle chosen by a navigation argument and runs it in a libGDX Android activity
 * with fixed session values. onCreate finds the game, resolves its bundle into a session id,
 * builds zip-backed Files and a session manager from that id, then loads the game class and starts
 * libGDX. Files is set before initialize, and Audio is set inside the overridden initialize, so
 * both getters serve the bundle. Back presses, the UI's replay and quit callbacks and the dispose
 * hook all act on the loaded game instance.
 */
package com.pribenia.app.game

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.navArgs
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.ZipAudio
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GameSession
import com.pribenia.app.datalayer.repository.GameRepository
import com.pribenia.app.game.ui.GameUI
import com.pribenia.app.game.ui.GameUIView
import com.pribenia.app.gdxruntime.bundle.BundleLoader
import com.pribenia.app.gdxruntime.bundle.BundleSource
import com.pribenia.app.gdxruntime.bundle.ZipFiles
import com.pribenia.app.log.AppLogger
import com.pribenia.games.support.MegaGame

class AnonGameLauncher : AndroidApplication() {
    private val args: AnonGameLauncherArgs by navArgs()
    private lateinit var gameInstance: MegaGame
    private lateinit var mGame: Game
    private lateinit var gameUI: GameUI
    private lateinit var mAnalytics: Analytics
    private lateinit var bundleAudio: Audio
    private lateinit var bundleFiles: Files
    private val bundleResolver by lazy { BundleResolver(this) }
    private val bundleLoader by lazy { BundleLoader(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Enable Analytics
        mAnalytics = Analytics.getInstance(this)

        // First load bundle
        val game = findGame(args.gameId)
        // A missing game or bundle ends here, leaving mGame and gameInstance unset; mAnalytics is
        // already assigned so showLoadError can log.
        if (game?.bundle == null) {
            AppLogger.e(TAG, "Bundle not found. aborting")
            showLoadError()
            return
        }
        mGame = game
        // Then create a session for the bundle
        val sessionId = bundleResolver.resolve(game.id, game.bundle!!)
        bundleFiles = ZipFiles(BundleSource(sessionId))
        val session = createSession(sessionId, game)
        // Then load the game and launch
        initUI()
        val instance = bundleLoader.load(
            sessionId,
            game.bundle!!.className,
            session
        )
        if (instance != null) {
            gameInstance = instance
            gameInstance.setGameUIManager(gameUI)
            val config = AndroidApplicationConfiguration()
            config.useImmersiveMode = true
            config.useWakelock = true
            initialize(gameInstance, config)
        } else {
            // When loading fails, initialize is never called and the activity finishes.
            showLoadError()
        }
    }

    /**
     * Valid only after initialize has assigned bundleAudio.
     */
    override fun getAudio(): Audio {
        return bundleAudio
    }

    override fun getFiles(): Files {
        return bundleFiles
    }

    override fun onBackPressed() {
        // A running game is ended first instead of leaving the screen
        if (::gameInstance.isInitialized && gameInstance.isPlaying) {
            gameInstance.forceGameOver()
            return
        }
        super.onBackPressed()
    }

    override fun initialize(listener: ApplicationListener, config: AndroidApplicationConfiguration) {
        // configure the audio engine to work with our files
        bundleAudio = ZipAudio(context, config)

        addLifecycleListener(object : LifecycleListener {
            override fun resume() {
            }

            override fun pause() {
            }

            override fun dispose() {
                // Releases the loaded game when libGDX disposes the application.
                disposeGame()
            }
        })
        super.initialize(listener, config)
    }

    private fun findGame(gameId: String): Game? {
        // Returns the first game whose id matches, or null when none does.
        return GameRepository.getGames().firstOrNull { it.id == gameId }
    }

    private fun disposeGame() {
        if (::gameInstance.isInitialized) {
            gameInstance.dispose()
        }
    }

    private fun createSession(sessionId: String, game: Game): GameSessionManager {
        val session = GameSession(
            "anon",
            0.0,
            mapOf(),
            0,
            game.bundle!!,
            3600L,
            0L
        )
        // This manager is the session object handed to the bundle loader in onCreate.
        val manager = GameSessionManager(mAnalytics, sessionId, session, null, true)
        manager.callbacks().addListener { AppLogger.d(TAG, "session callback") }
        return manager
    }

    private fun initUI() {
        AppLogger.d(TAG, "initUI()")
        // The bundle's session id is a fixed string, not the resolved session id; the trailing
        // lambda finishes the activity.
        gameUI = GameUIView(this, mAnalytics, Bundle().apply {
            putString("game_session_id", "ftu_anon_id")
            putString("game_id", mGame.id)
            putString("game_name", mGame.name)
            putInt("game_version", 0)
        }) { finish() }

        // Replaying recreates the activity, so onCreate resolves and loads the bundle again from
        // scratch.
        gameUI.setOnPlayAgainListener { recreate() }
        gameUI.setOnQuitListener { finish() }
    }

    /**
     * If failed to load the game bundle
     */
    private fun showLoadError() {
        mAnalytics.logEvent("G_load_error", Bundle().apply {
            // Logs the raw argument because mGame may be unset on this path.
            putString("game_id", args.gameId)
        })
        AppLogger.e(TAG, "could not load game bundle")
        Toast.makeText(this, "Could not load game", Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        private val TAG by lazy { AnonGameLauncher::class.java.simpleName }
    }
}
