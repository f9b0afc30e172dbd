/*
 * Lets the user pick a game category during onboarding, then opens a first contest for them. Each
 * resume plays a staggered reveal animation. A tap on any of the three categories stores the label
 * in default shared preferences, logs it and starts `showFirstContest`. That call asks the view
 * model for a contest path and pass details, `loadTournament` observes the tournament fetch, and
 * the flow ends in `navigateToContest` or falls back to `navigateToWalkthrough`.
 * `isContestFetchStarted` allows one fetch per view, and `ftuePassDetails` must be set before the
 * tournament arrives because navigation reads it.
 */
package com.pribenia.app.ui.onboard.walkthrough

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.FtuePassDetails
import lib.mega.app.analytics.Analytics
import lib.mega.app.common.view.ViewUtils
import lib.mega.app.data.livedata.observeLiveData
import lib.mega.app.databinding.WalkthroughSelectCategoryBinding
import lib.mega.app.helpers.FragmentHelper
import lib.mega.app.helpers.NavigationHelper
import logging.Logger as AppLogger
import lib.mega.app.ui.onboard.walkthrough.ContestArgs
import lib.mega.app.ui.onboard.walkthrough.ContestNavigationHelper
import lib.mega.app.ui.onboard.walkthrough.WalkthroughViewModel
import lib.mega.app.utils.InjectorUtils
import lib.mega.app.utils.WalkthroughCategoryEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalkthroughSelectCategoryScreen : Fragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance; creating it
     * needs an attached context, since `context!!` throws otherwise.
     */
    private val walkthroughViewModel: WalkthroughViewModel by activityViewModels {
        InjectorUtils.getInjector(context!!).walkthroughViewModelFactory()
    }

    private lateinit var tournament: Tournament
    private lateinit var ftuePassDetails: FtuePassDetails
    private lateinit var binding: WalkthroughSelectCategoryBinding
    /**
     * Set on the first category tap and cleared in `onDestroyView`, so repeated taps on the same
     * view start no second fetch.
     */
    private var isContestFetchStarted = false
    companion object {
        private val TAG by lazy { javaClass.canonicalName }

        fun newInstance(
            walkthroughCategoryEnum: WalkthroughCategoryEnum
        ): WalkthroughSelectCategoryScreen {
            val fragment = WalkthroughSelectCategoryScreen()
            val args = Bundle()
            args.putParcelable("walkthrough_category", walkthroughCategoryEnum)
            fragment.arguments = args
            return fragment
        }
    }

    // Staggered reveal: back ovals first, then the matching icon scales in.
    private fun animateViews() {
        // Timings: 80 ms after the first pair of ovals the contest icon fades and scales in, then
        // 120 ms later the next pair starts. The third icon begins 80+120+80+120+80 = 480 ms after
        // launch. Each icon's own animation plays only after its fade and scale end.
        lifecycleScope.launch {
            binding.vContestBackOval.playAnimation()
            binding.vTriviaBackOval.playAnimation()
            delay(80)
            binding.vContestIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction {
                    binding.vContestIcon.playAnimation()
                }
            delay(120)
            binding.vCasualBackOval.playAnimation()
            binding.vTriviaBackOval2.playAnimation()
            delay(80)
            binding.vTriviaIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction {
                    binding.vTriviaIcon.playAnimation()
                }
            delay(120)
            binding.vCardsBackOval.playAnimation()
            binding.vTriviaBackOval3.playAnimation()
            delay(80)
            binding.vCardsIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction {
                    binding.vCardsIcon.playAnimation()
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentHelper.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_select_category, container, false)
        // Each handler stores the localized label from string resources, so the saved value
        // follows the app's current language.
        binding.onCasualClick = View.OnClickListener {
            saveCategorySelection(getString(R.string.label_casual))
        }
        binding.onTriviaClick = View.OnClickListener {
            saveCategorySelection(getString(R.string.label_trivia))
        }
        binding.onCardsClick = View.OnClickListener {
            saveCategorySelection(getString(R.string.label_cards))
        }

        return binding.root
    }

    /**
     * Runs on every resume, so returning to this screen replays the reveal.
     */
    override fun onResume() {
        super.onResume()
        animateViews()
    }

    private fun saveCategorySelection(category: String){
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // `commit = false` applies the edit asynchronously; the code continues without waiting for
        // the write.
        prefs.edit(commit = false) {
            // The chosen label is saved under "utm_term", and the flag records that the user
            // picked the category.
            putString("utm_term", category)
            putBoolean("is_category_user_selected", true)
        }

        Analytics.logCategorySelected(category, "Walkthrough")

        showFirstContest()
    }

    private fun showFirstContest() {
        if (isContestFetchStarted) return
        isContestFetchStarted = true
        // The loading indicator appears before the fetch, while the suspend call below runs in the
        // fragment's lifecycle scope.
        ViewUtils.show(binding.lavLoading)
        lifecycleScope.launch {

            // The pair holds the contest path first and the pass details second; either may be
            // null.
            val contestPathsAndPassDetails = walkthroughViewModel.fetchFirstContest()
            val contestData: String? = contestPathsAndPassDetails.first
            val passDetails: FtuePassDetails? = contestPathsAndPassDetails.second

            // Three outcomes: a path with details loads the tournament; a path without details
            // logs a warning and returns to the walkthrough; no path logs a failure and returns to
            // the walkthrough.
            if (contestData != null) {
                if (passDetails != null) {
                    // Stored before `loadTournament`, because `navigateToContest` reads it once
                    // the tournament arrives.
                    this@WalkthroughSelectCategoryScreen.ftuePassDetails = passDetails
                    loadTournament(contestData)
                } else {
                    Analytics.logWarning(contestData, "Walkthrough")
                    navigateToWalkthrough()
                }
            } else {
                Analytics.logFailure(contestData, "Walkthrough")
                navigateToWalkthrough()
            }
        }
    }

    private fun loadTournament(tournamentPath: String) {
        // The observer is bound to this fragment. Success with data stores the tournament and
        // navigates on. Success with null data, or an error, logs the path and returns to the
        // walkthrough. Any other resource state is ignored.
        observeLiveData(walkthroughViewModel.fetchTournament(tournamentPath), this,
                Observer { tournamentResource ->
                    if (tournamentResource.isSuccess()) {
                        tournamentResource.data()?.let { tournament ->
                            this.tournament = tournament
                            navigateToContest()
                        } ?: run {
                            Analytics.logFetchError(tournamentPath, "Walkthrough")
                            navigateToWalkthrough()
                        }
                    } else if (tournamentResource.isError()) {
                        Analytics.logFetchError(tournamentPath, "Walkthrough")
                        AppLogger.log(TAG, "Error in fetching tournament from contest path : $tournamentPath with error : ${tournamentResource.message()}")
                        navigateToWalkthrough()
                    }
                })

    }

    private fun navigateToWalkthrough() {
        NavigationHelper.navigate(this@WalkthroughSelectCategoryScreen,
            R.id.walkthroughScreen)
    }

    private fun navigateToContest() {
        // Navigates only once a tournament has been stored. The tournament and pass details go
        // both into the directions and into the argument bundle.
        if (this::tournament.isInitialized) {
            val directions: NavDirections = ContestNavigationHelper.directions(tournament, ftuePassDetails)
            val contestArgs = ContestArgs(tournament, ftuePassDetails)
            NavigationHelper.navigate(this@WalkthroughSelectCategoryScreen, R.id.walkthroughScreen, directions, contestArgs.toBundle())
        }
    }

    override fun onDestroyView() {
        // Cleared so a newly created view can start the contest fetch again.
        isContestFetchStarted = false
        super.onDestroyView()
    }
}
