/*
 * Hosts a libGDX game inside a fragment and ties it to an activity-wide view model. onCreate takes
 * the view model as the GameLauncher, and onCreateView then reads the arguments written by
 * newInstance and asks that launcher for game services. It then loads the game class from the
 * bundle and returns the libGDX view for it. Which Files object libGDX sees depends on whether
 * native loading is on. After the view exists, player-state changes from the view model force a
 * game over or a restart, and onDestroy disposes the loaded game.
 */
package app.game.host

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import app.analytics2.SocialEventLogger
import com.pribenia.app.auth.firebase.MegaIdentity
import app.bundle.BundleLoader
import app.bundle.ResolvingFiles
import app.bundle.ZipFileResolver
import app.bundle2.GameLauncher
import app.config.RemoteConfigProvider
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import livedata.observe
import com.pribenia.app.game.PlayerStateViewModel
import app.game.TournamentSettings
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.logToCrashlytics
import app.remote.RemoteDataSource
import app.util.AppSettings
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.ui.GameUIManager
import game.room.GameRoomConfig
import logging.Logger

class GameFragment : AndroidFragmentApplication() {
    /**
     * Set from the "tournament" argument in onCreateView and read by onShowProfileClicked for
     * analytics props; stays null when no tournament was passed.
     */
    private var tournament: Tournament? = null

    /**
     * Loads game bundles into game instances.
     */
    private val gameLoader by lazy { BundleLoader(requireContext()) }
    /**
     * Assigned only in onCreateView, only when the game loaded and native loading is off;
     * otherwise getFiles keeps returning androidFiles.
     */
    private lateinit var bundleFiles: Files

    // Bundle files are only used once resolved and when native loading is off.
    override fun getFiles(): Files =
        if (!::bundleFiles.isInitialized || isNativeLoadingEnabled) androidFiles else bundleFiles

    /**
     * Created on first use and shared: getFiles falls back to it, and the same instance is handed
     * to launch.
     */
    private val androidFiles by lazy { createFiles() }
    /**
     * Must be assigned in onCreate before onCreateView calls launch on it, or the lateinit access
     * throws.
     */
    private lateinit var servicesProvider: GameLauncher

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its state fields.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }

    /**
     * Computed once, on first read by getFiles or onCreateView. It needs the "classname" argument,
     * and the !! throws if that argument is missing.
     */
    private val isNativeLoadingEnabled: Boolean by lazy {
        BundleLoader.shouldLoadNative(
            arguments?.getString("classname")!!,
            RemoteConfigProvider.getInstance().getBoolean("native_game_loading_enabled")
        )
    }

    private lateinit var gameInstance: MegaGame

    /**
     * Passed to launch as a callback. It logs the table click, then publishes the uid through
     * tableIdState for observers of the shared view model, and always reports true.
     */
    private fun onShowProfileClicked(uid: String): Boolean {
        SocialEventLogger.logTableClicked(
            entryPoint = arguments?.getString("entry_point"),
            tableId = uid,
            analyticsProps = tournament?.buildAnalyticsProps()
        )
        viewModel.tableIdState.value = uid
        return true
    }

    /**
     * Given to the game services as checkPerm; true only when the permission is currently granted
     * to this app.
     */
    private fun checkPermissions(perm: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            perm
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Signals the HUD menu tap by writing "clicked" into the shared view model's
     * tournamentIdChannel; always returns true.
     */
    private fun onHudMenuClick(): Boolean {
        viewModel.tournamentIdChannel.value = "clicked"
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // The view model itself implements GameLauncher, so launch runs against the same instance
        // the fragment observes.
        servicesProvider = viewModel

    }

    /**
     * Leaving the game navigates up in the nav graph and pops this fragment, rather than ending
     * the activity.
     */
    override fun exit() {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The "path", "classname" and "showTut" arguments are required and throw via !! when
        // absent; engine path, table id and game id may be null.
        val bundleAssetPath = arguments?.getString("path")!!
        val enginePath: String? = arguments?.getString("engine_path")
        val fqcn = arguments?.getString("classname")!!
        val showTut = arguments?.getBoolean("showTut")!!
        val tableId = arguments?.getString("table_id")
        tournament =
            arguments?.getParcelable<Tournament>("tournament")
        arguments?.getString("tournament_id")
        // A missing "tournament_config" makes this cast throw, because the target type is
        // non-null.
        val gameSettings = arguments?.getSerializable("tournament_config") as TournamentSettings
        val gameId = arguments?.getString("game_id")

        // Services are built before loading so the game receives them in loadGame. The fragment's
        // own methods go in as callbacks, and the analytics map carries room, format and sub-type.
        val services = servicesProvider.launch(
            bundlePath = bundleAssetPath,
            enginePath = enginePath,
            showTut = showTut,
            tournament = tournament,
            tableId = tableId,
            listeners = arrayOf(),
            analyticsData = mapOf(
                "room_id" to arguments?.getString("room_id"),
                "game_format" to arguments?.getString("game_format"),
                "sub_type" to arguments?.getString("sub_type")
            ),
            gameClientConfig = viewModel.gameClientConfig,
            tournamentConfig = gameSettings,
            avCommunicationConfig = arguments?.get("av_config") as AVCommunication.AVCommunicationConfig?,
            checkPerm = ::checkPermissions,
            onShowProfileClicked = ::onShowProfileClicked,
            isMtgEnabled = MultiPlayerSessionManager.isMtgEnabledFor(
                gameId,
                gameSettings,
            ),
            onHudMenuClick = ::onHudMenuClick,
            androidFiles = androidFiles
        )
        Logger.d(TAG, "gameevent: roomId: ${arguments?.getString("room_id")}, gameformat: ${arguments?.getString("game_format")}, subtype: ${arguments?.getString("sub_type")}")
        Logger.d(TAG, "MegaServices created. path=$bundleAssetPath showTut=$showTut")
        // The profile fetch runs only when a game id is present and a user is signed in. Observing
        // with this fragment ends the observation with the fragment's lifecycle.
        gameId?.let {
            MegaIdentity.getInstance().getCurrentUser()?.uid?.let {
                RemoteDataSource.getGameProfile(it, gameId)
                    .observe(this) { result ->
                        if (result.isSuccess && result.data != null) {
                            // On success with data, the ticket count must be non-null here, or the
                            // !! throws.
                            viewModel.setRoomTicketsCount2(
                                result.data?.roomTicketsCount!!)
                        } else if (result.isError) {
                            AnalyticsTracker.logError(
                                location = "$TAG getGameProfile()",
                                message = "Error in fetching GameProfile",
                                type = ErrorType.FIRESTORE_ERROR
                            )
                        }
                    }
            }
        }

        AppSettings.count++
        prepareForLoad()
        // Remote config is read at load time, so a changed flag only affects later launches.
        val isBundleCacheEnabled = RemoteConfigProvider.getInstance().getBoolean("use_cached_game_bundle")
        // A null result means loading failed, which leads to the error branch and a null view.
        val game: MegaGame? = this.gameLoader.loadGame(
            bundleAssetPath, fqcn,
            services,
            isBundleCacheEnabled,
            enginePath,
            RemoteConfigProvider.getInstance().getBoolean("native_game_loading_enabled"),
        )
        Logger.d(TAG, "Game loaded")

        val gameView: View?

        if (game != null) {
            gameInstance = game
            viewModel.game = game
            game.setGameUIManager(object : GameUIManager {
                override fun setOnPlayAgainListener(listener: () -> Unit) {
                    Logger.d(TAG, "playAgain")
                }

                override fun setOnQuitListener(listener: () -> Unit) {
                    Logger.d(TAG, "quit")
                }

                override fun showGameOverScreen(score: Long) {
                    Logger.d(TAG, "game over")
                }
            })
            val cfg = AndroidApplicationConfiguration()
            cfg.useImmersiveMode = true
            cfg.useWakelock = true
            // newInstance always stores this key, with 0 when the config had no sample count.
            arguments?.let { cfg.numSamples = it.getInt("NUMBER_OF_SAMPLES") }
            Logger.d(TAG, "initializing game view")
            // Assigned before Gdx.files is set, so getFiles already returns the zip-resolving
            // files; with native loading on, Android files stay in use.
            if (!isNativeLoadingEnabled) {
                bundleFiles = ResolvingFiles(ZipFileResolver(bundleAssetPath))
            }
            // Sets libGDX's global file access before initializeForView, so asset loads during
            // startup go through the chosen Files.
            Gdx.files = files
            gameView = initializeForView(game, cfg)
        } else {
            AnalyticsTracker.logError(
                location = "$TAG onCreateView",
                message = "game is null",
                type = ErrorType.CLIENT_ERROR
            )
            Throwable("gameView is null").logToCrashlytics()
            // A null view is returned after the failure is logged to analytics and Crashlytics.
            gameView = null
        }
        return gameView
    }

    private fun prepareForLoad() {
    }

    /**
     * gameInstance exists only if loading succeeded; an exception from dispose is caught and
     * logged instead of crashing teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (::gameInstance.isInitialized) {
                gameInstance.dispose()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Game already disposed")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A game over is forced only while the game is playing, and a restart happens only when it
        // is not. Both are ignored if no game was loaded.
        viewModel.playerState.observe(viewLifecycleOwnerOrNull) { state ->
            if (state == PlayerStateViewModel.State.GAME_OVER_REQUESTED) {
                if (::gameInstance.isInitialized && gameInstance.isPlaying) {
                    gameInstance.forceGameOver()
                }
            }
            if (state == PlayerStateViewModel.State.RESTART_REQUESTED) {
                if (::gameInstance.isInitialized && !gameInstance.isPlaying) {
                    gameInstance.restartGame()
                }
            }
        }
    }

    companion object {
        /**
         * Resolved on first log call through TagSupplier, giving GameFragment's canonical class
         * name.
         */
        private val TAG: String by lazy(TagSupplier)

        /**
         * Writes every argument key that onCreateView and the lazy properties read; a null
         * numSamples becomes 0.
         */
        fun newInstance(data: GameRoomConfig): Fragment {
            val f: Fragment = GameFragment()
            f.arguments = Bundle().apply {
                putString("path", data.path)
                putString("engine_path", data.enginePath)
                putString("classname", data.className)
                putBoolean("showTut", data.showTut)
                putString("table_id", data.tableId)
                putParcelable("tournament", data.tournament)
                putString("game_id", data.gameId)
                putInt("NUMBER_OF_SAMPLES", data.numSamples ?: 0)
                putString("room_id", data.roomId)
                putString("game_format", data.gameFormat)
                putString("sub_type", data.subType)
                putString("sub_type", data.subType)
                putString("entry_point", data.entryPoint)
                putSerializable("tournament_config", data.tournamentConfig)
                putParcelable("av_config", data.avCommunicationConfig)
            }
            return f
        }
    }
}
