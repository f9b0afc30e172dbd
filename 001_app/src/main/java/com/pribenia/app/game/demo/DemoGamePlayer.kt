/*
 * Runs a libGDX game loaded from a bundle path inside a fragment and links it to shared activity
 * view models. In onCreateView it reads the path, class name and DemoBundle that newInstance
 * stored, asks the host view model for services carrying the player-state listeners, then loads
 * the game through BundleLoader and sets up its view. The bundle file source is stored before
 * Gdx.files is set, so getFiles returns it from then on. Host events observed once the view exists
 * call forceGameOver or restartGame on the loaded game.
 */
package com.pribenia.app.game.demo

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
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.common.livedata.observeWith
import com.pribenia.app.common.model.DemoBundle
import com.pribenia.app.game.PlayerStateViewModel
import com.pribenia.app.gdxruntime.bundle.BundleFiles
import com.pribenia.app.gdxruntime.bundle.BundleLoader
import com.pribenia.app.gdxruntime.bundle.BundleSource
import com.pribenia.app.lifecycle.scopes
import com.pribenia.app.logging.Logger
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaGame
import io.intercom.android.sdk.Intercom

class DemoGamePlayer : AndroidFragmentApplication() {

    private val bundleLoader by lazy { BundleLoader(requireContext()) }

    private val hostViewModel by activityViewModels<DemoGameHostViewModel> { DemoGameHostViewModel.Factory(resources) }

    /**
     * The factory reads the lateinit mAnalytics, so this must first be touched after onCreate has
     * assigned it, as onCreateView does.
     */
    private val viewModel by activityViewModels<PlayerStateViewModel> { PlayerStateViewModel.Factory(mAnalytics, hostViewModel) }

    private lateinit var gameInstance: MegaGame
    private lateinit var mAnalytics: Analytics

    /**
     * Stays null until onCreateView builds it, and getFiles falls back to the backend's default
     * files until then.
     */
    private var bundleFiles: Files? = null

    companion object {
        /**
         * These argument keys must match the ones onCreateView reads back.
         */
        fun newInstance(path: String, className: String, bundle: DemoBundle): Fragment =
            DemoGamePlayer().apply {
                arguments = Bundle().apply {
                    putString("path", path)
                    putString("classname", className)
                    putParcelable("bundle", bundle)
                }
            }

        private val TAG: String by lazy { DemoGamePlayer::class.java.canonicalName }
    }

    override fun exit() {
        findNavController().popBackStack()
    }

    override fun getFiles(): Files {
        return bundleFiles ?: super.getFiles()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Saved state is not passed on; the game view is always set up fresh.
        super.onActivityCreated(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        mAnalytics = Analytics.getInstance(requireContext())
        // In-app messages stay hidden while the game fragment lives, and onDestroy shows them
        // again.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The !! throws if the fragment was built without newInstance's arguments.
        val path = arguments?.getString("path")!!
        val className = arguments?.getString("classname")!!
        val demoBundle = arguments?.getParcelable<DemoBundle>("bundle")!!

        val services = hostViewModel.run {
                    createServices(
                            mAnalytics,
                            path,
                            demoBundle,
                            arrayOf<MegaCallbacks.Listener>(viewModel.gameEventListener, viewModel.gameServiceListener),
                            extras()
                    )
                }


        Logger.d(TAG, "MegaServices created. path=${path}")

        val game = bundleLoader.load(
                path, className,
                services
        )

        Logger.d(TAG, "Game loaded")
        // A null load returns a null view and leaves gameInstance unset, which is why the observer
        // checks isInitialized.
        return game?.let {
            gameInstance = it

            it.setGameUIManager(viewModel)

            val config = AndroidApplicationConfiguration()
            config.useImmersiveMode = true
            config.useWakelock = true

            Logger.d(TAG, "initializing game view")
            // This is set before Gdx.files so that getFiles returns the bundle-backed source
            // rather than the default one.
            bundleFiles = BundleFiles(BundleSource(path))
            Gdx.files = getFiles()
            initializeForView(it, config)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.gameHostEvent.observeWith(scopes, Observer {
            // Game over is forced only while the game is playing, and restart happens only when it
            // is not, so each request is ignored in the other state.
            if (it == PlayerStateViewModel.GameHostEvent.GAME_OVER_REQUESTED && ::gameInstance.isInitialized && gameInstance.isPlaying) gameInstance.forceGameOver()
            if (it == PlayerStateViewModel.GameHostEvent.RESTART_REQUESTED && ::gameInstance.isInitialized && !gameInstance.isPlaying) gameInstance.restartGame()
        })
    }
}
