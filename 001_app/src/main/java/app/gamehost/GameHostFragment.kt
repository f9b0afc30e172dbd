/*
 * Hosts a libGDX game inside a fragment. createInstance packs the launch parameters into
 * arguments, and onCreateView reads them back, asks the activity-scoped view model (acting as
 * ServicesProvider) to build the game services, loads the game class from its bundle and passes it
 * to initializeForView. Before the view is initialized, file access is switched to the game's zip
 * bundle, so getFiles and Gdx.files read from the archive. Once the view exists, player-state
 * changes from the shared view model force a game over or a restart, and exit pops the navigation
 * back stack.
 */
package app.gamehost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.app.ui.lms.game.GameHostLMSViewModel
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.ui.GameUIManager
import app.analytics.AnalyticsTracker
import app.bundle.BundleLoader
import app.bundle.ResolvingFiles
import app.bundle.ZipFileResolver
import app.config.RemoteConfigProvider
import app.logging.Logger
import kotlinx.coroutines.launch

class GameHostFragment : AndroidFragmentApplication() {

    companion object {
        /**
         * Log tag built on first use from the class's canonical name.
         */
        private val TAG by lazy { GameHostFragment::class.java.canonicalName }

        /*
         * This method is to create new instance for these params.
         */
        fun createInstance(data: GameLaunchParams): Fragment {
            val fragment = GameHostFragment()
            val args = Bundle()
            args.putString("path", data.path)
            args.putString("engine_path",data.enginePath)
            args.putString("classname", data.className)
            args.putString("game_id",data.gameId)
            // A null sample count is stored as 0, so missing data later gives cfg.numSamples 0.
            args.putInt("NUMBER_OF_SAMPLES", data.numSamples ?: 0)

            args.putString("game_format",data.gameFormat)
            args.putString("sub_type",data.subType)

            args.putString("sub_type",data.subType)
            args.putString("entry_point",data.entryPoint)
            fragment.arguments = args
            return fragment
        }
    }

    private val bundleHelper by lazy { BundleLoader(requireContext()) }
    /**
     * Null until onCreateView points it at the game bundle, so getFiles falls back to the default
     * files until then.
     */
    private var bundleFiles: Files? = null
    private val viewModel : GameHostLMSViewModel by activityViewModels()
    private var gameInstance : MegaGame? = null
    /**
     * Assigned in onCreate, which runs before onCreateView uses it to build the game services.
     */
    private lateinit var servicesProvider: ServicesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // The activity-scoped view model acts as the services factory, so the services and game it
        // receives are shared with everything else using that view model.
        servicesProvider = viewModel
    }

    /**
     * Once onCreateView assigns bundleFiles, this getter returns them, and that is how Gdx.files
     * comes to read from the bundle.
     */
    override fun getFiles(): Files {
        // we need to return the bundle files here
        return bundleFiles ?: super.getFiles()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // path and classname are required and throw if absent; the other arguments may be null.
        val path = arguments?.getString("path")!!
        val enginePath = arguments?.getString("engine_path")
        val gameClassName = arguments?.getString("classname")!!
        val gameId = arguments?.getString("game_id")

        // The services get the bundle and engine paths and no listeners, and they tag analytics
        // with the stored format and subtype.
        val gameServices = servicesProvider.createServices(
            bundlePath = path,
            enginePath = enginePath,
            resources = resources,
            listeners = emptyArray(),
            analyticsData = mapOf(
                "game_format" to arguments?.getString("game_format"),
                "sub_type" to arguments?.getString("sub_type")
            ),
            gameClientConfig = viewModel.extras,
            androidFiles = androidFiles
        )

        // Stored on the view model, so code sharing it reaches this same services instance.
        viewModel.megaServices = gameServices

        // Loads the game class from the bundle, allows a cached copy, and picks native loading
        // from a remote config flag; a null result takes the error branch below.
        val game : MegaGame? = bundleHelper.loadGame(
            path,
            gameClassName,
            gameServices,
            useCached = true,
            enginePath,
            RemoteConfigProvider.getInstance().getBoolean("native_game_loading_enabled")
        )

        Logger.d(TAG, "Game loaded")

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

            // Reads back the sample count that createInstance stored, which is 0 when the launch
            // value was null.
            arguments?.let {
                cfg.numSamples = it.getInt("NUMBER_OF_SAMPLES")
            }

            Logger.d(TAG, "initializing game view")

            // serve the game's files from its bundle
            bundleFiles = ResolvingFiles(ZipFileResolver(path))
            Gdx.files = files

            // Returns the view that libGDX creates to run the game with this configuration.
            return initializeForView(game, cfg)
        } else {
            // Without a game there is nothing to render, so the failure is reported to analytics
            // and as a recorded throwable, and no view is returned.
            AnalyticsTracker.logError(
                tag = "$TAG onCreateView",
                message = "game is null",
                errorType = ErrorType.CLIENT_ERROR
            )
            Throwable("gameView is null").logToCrashlytics()
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects player states while the fragment's lifecycleScope is active.
        lifecycleScope.launch {
            viewModel.playerState.collect {
                Logger.d(TAG, "LMSPlayerState: $it")
                when(it) {
                    GameHostLMSViewModel.LMSPlayerState.GAME_OVER_REQUESTED -> {
                        // Game over is forced only while the game is playing; a stopped or null
                        // game ignores the request.
                        if (gameInstance?.isPlaying == true) {
                            gameInstance?.forceGameOver()
                        }
                    }

                    GameHostLMSViewModel.LMSPlayerState.RESTART_REQUESTED -> {
                        // A restart applies only to a game that exists and is not playing; with a
                        // null game the comparison is false, so nothing happens.
                        if (gameInstance?.isPlaying == false) {
                            gameInstance?.restartGame()
                        }
                    }

                    else -> {
                        // NO OP
                    }
                }
            }
        }

    }

    /**
     * Created on first access, which is the createServices call in onCreateView.
     */
    private val androidFiles by lazy {
        createFiles()
    }

    /**
     * Leaving the game pops this fragment's navigation back stack.
     */
    override fun exit() {
        findNavController().popBackStack()
    }
}
