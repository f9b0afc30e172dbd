/*
 * Shows the onboarding page. When the view is created it builds the analytics tracker and the view
 * model; once the activity exists it gives the recycler view an Epoxy controller whose three
 * callbacks lead back into this fragment. Tapping a game stores it in the view model, rebuilds the
 * page with that id and logs an event. Play navigates to the game screen with the chosen id, and
 * the login link navigates to login. onCreateView must set the view model before onActivityCreated
 * reads its games and selected id.
 */
package com.pribenia.app.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.log.AppLogger

class OnboardingScreen : Fragment() {
    private lateinit var viewModel: OnboardingViewModel
    private lateinit var controller: OnboardingScreenController
    private lateinit var mAnalytics: Analytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mAnalytics = Analytics.AnalyticsTrackerFactory.createAnalyticsTracker(context!!)
        viewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
        return inflater.inflate(R.layout.frg_ftue_welcome, container, false)
    }

    /**
     * Saves the choice in the view model before rebuilding, so a later setData from the view model
     * shows the same game. position can index games because the carousel's models are built from
     * that list in order.
     */
    private fun handleGameClick(game_id: String, position: Int) {
        AppLogger.e("Onboarding", "clicked game # $game_id")
        viewModel.selectGame(game_id)
        controller.setData(game_id)
        mAnalytics.logEvent("GameChanged", Bundle().apply {
            putString("game_id", game_id)
            putString("game_name", viewModel.games[position].name)
            putInt("game_position", position)
        })
    }

    private fun navigateWithId(id: String) {
        findNavController()
                .navigate(OnboardingScreenDirections.actionToGame(id))
    }

    private fun navigateDefault() {
        findNavController().navigate(OnboardingScreenDirections.actionToLogin())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val games = viewModel.games
        // The lambdas let the controller report clicks without holding a reference to the fragment
        // or its NavController.
        controller = OnboardingScreenController(games,
                { navigateDefault() },
                { game_id: String -> navigateWithId(game_id) },
                { game_id: String, position: Int -> handleGameClick(game_id, position) })
        val view = requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        view.setController(controller)
        // The first build uses the id the view model already holds, so the game chosen before the
        // view was recreated stays highlighted.
        controller.setData(viewModel.selectedGameId)
        mAnalytics.logEvent("tutorial_begin", Bundle().apply { putString("value", "ftu_flow") })
    }
}
