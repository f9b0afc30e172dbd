/*
 * Hosts a libGDX game loaded from a bundle as the view of a navigation fragment. Launch data
 * travels as fragment arguments written by newInstance and read back in onCreateView and the host
 * view model factory. onCreate binds analytics and makes the activity-scoped host view model the
 * services provider. onCreateView then builds services, loads the game, hands it the player-state
 * view model as its UI manager, and switches file access to the bundle before creating the view.
 * Player-state events observed from onViewCreated force a game over or a restart.
 */
package com.pribenia.app.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.common.LiveDataUtils
import com.pribenia.app.di.InjectorUtils
import com.pribenia.app.game.services.ServicesProvider
import com.pribenia.app.gdxruntime.bundle.BundleFiles
import com.pribenia.app.gdxruntime.bundle.BundleLoader
import com.pribenia.app.gdxruntime.bundle.BundleSource
import com.pribenia.app.logging.Logger
import com.pribenia.app.util.LifecycleScopes
import com.pribenia.games.support.MegaGame
import io.intercom.android.sdk.Intercom

class GamePlayer : AndroidFragmentApplication() {

    private lateinit var gameInstance: MegaGame // The game instance, used for game lifecycle events

    /**
     * Assigned only once a game has loaded, so getFiles can tell whether the bundle-backed file
     * system is ready.
     */
    private lateinit var bundleFiles: Files

    /**
     * The provider runs on first access, not at construction, so requireContext only runs once the
     * fragment is in use.
     */
    private val bundleLoader: BundleLoader by lazy(BundleLoaderProvider())
    private lateinit var servicesProvider: ServicesProvider
    private lateinit var mAnalytics: Analytics2
    /**
     * Shared with the activity; its factory reads the "roomId" argument, so the fragment must be
     * created with arguments.
     */
    private val hostViewModel: GameHostViewModel by activityViewModels(GameConfigProvider())
    /**
     * The factory reads mAnalytics, so the first access must follow onCreate; that first access
     * happens in onCreateView.
     */
    private val viewModel: PlayerStateViewModel by activityViewModels(HostViewModelProvider())

    companion object {
        private val TAG by lazy { GamePlayer::class.java.canonicalName }

        // The keys written here must match the ones read in onCreateView and GameConfigProvider.
        fun newInstance(data: GameLaunchData) : Fragment {
            return GamePlayer().apply {
                arguments = Bundle().apply {
                    putString("roomId", data.roomId)
                    putString("path", data.path)
                    putString("classname", data.className)
                    putBoolean("showTut", data.showTut)
                }
            }
        }
    }

    /**
     * Before a game loads this falls back to the default files; afterwards it returns the bundle's
     * files.
     */
    override fun getFiles(): Files = if (::bundleFiles.isInitialized) bundleFiles else super.getFiles()

    /**
     * Leaving the game pops the navigation back stack instead of finishing the activity.
     */
    override fun exit() {
        findNavController().popBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Saved state is not forwarded
        super.onActivityCreated(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null) // Saved state is not forwarded
        mAnalytics = Analytics2.getInstance(requireContext())
        servicesProvider = hostViewModel
        // In-app messages stay hidden while the game is shown and are restored in onDestroy.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LiveDataUtils.observe(viewModel.stateEvents(), LifecycleScopes.viewOwner(this), Observer<PlayerStateViewModel.State> { event ->
            when (event) {
                PlayerStateViewModel.State.GAME_OVER_REQUESTED -> {
                    // The isInitialized checks are needed because gameInstance stays unset when
                    // loading fails. Game over is forced only while playing and restart only when
                    // not playing, so a request arriving in the other state is ignored.
                    if (::gameInstance.isInitialized && gameInstance.isPlaying) {
                        gameInstance.forceGameOver()
                    }
                }
                PlayerStateViewModel.State.RESTART_REQUESTED ->{
                    if (::gameInstance.isInitialized && !gameInstance.isPlaying) {
                        gameInstance.restartGame()
                    }
                }
                else -> {
                    // no-op
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the fragment was created without arguments. getBoolean defaults to
        // false, so that line fails only when the arguments are null.
        val path = arguments?.getString("path")!!
        val className = arguments?.getString("classname")!!
        val shouldShowTut = arguments?.getBoolean("showTut")!!

        // mAnalytics and servicesProvider are lateinit values set in onCreate, which the fragment
        // lifecycle runs before this method.
        val services = servicesProvider.createServices(
            mAnalytics, path, shouldShowTut,
            arrayOf(viewModel.gameListener(), viewModel.hostListener()),
            hostViewModel.gameParameters()
        )

        Logger.log(TAG, "MegaServices created. path=$path showTut=$shouldShowTut")

        // Load game from bundle
        val game = bundleLoader.loadGame(path, className, services)
        Logger.log(TAG, "Game loaded")

        // Only build a view when a game was loaded
        if (game != null) {

            gameInstance = game
            game.setGameUIManager(viewModel)

            // Prepare the rendering surface
            val config = AndroidApplicationConfiguration().apply {
                useImmersiveMode = true // disable statusbar
                useWakelock = true      // prevent phone from sleeping
            }

            // Create a gdx view
            Logger.log(TAG, "initializing game view")
            // Initialize backend system before initializeForView.
            bundleFiles = BundleFiles(BundleSource(path))
            // getFiles now returns bundleFiles, so the global Gdx.files reads from the bundle
            // path.
            Gdx.files = getFiles()
            return initializeForView(game, config)
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the hiding done in onCreate.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
    }

    private inner class BundleLoaderProvider : Function0<BundleLoader> {
        override fun invoke(): BundleLoader {
            return BundleLoader(requireContext())
        }
    }

    /**
     * Used by the activityViewModels delegate only when the host view model is first created in
     * the activity.
     */
    private inner class GameConfigProvider : Function0<GameHostViewModel.Factory> {
        override fun invoke(): GameHostViewModel.Factory {
            return GameHostViewModel.Factory(
                arguments?.getString("roomId")!!,
                InjectorUtils.getInstance(requireContext()).gameServices(),
                resources
            )
        }
    }

    private inner class HostViewModelProvider : Function0<PlayerStateViewModel.Factory> {
        override fun invoke(): PlayerStateViewModel.Factory {
            // Reading hostViewModel here may create the host view model first, which then needs
            // the "roomId" argument.
            return PlayerStateViewModel.Factory(mAnalytics, hostViewModel)
        }
    }

}
