/*
 * Shows a player's profile screen and turns taps on its activity cards, stat tiles and back button
 * into navigation and analytics events. The fragment works out whose profile to show from the nav
 * argument, falling back to the signed-in user. It pushes that id and the ownership flag into a
 * view model shared across the nav graph, then asks it to refresh. The composable ProfileRoot
 * reads the view model's state and reports clicks through callbacks. The callbacks read the same
 * profile and events state to build navigation arguments and log payloads.
 */
package com.pribenia.app.ui.profile.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToGameForDailyBonus
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.ugc.navigateToGame
import app.compose.composeViewWithMegaSurface
import app.game.host.GameHostArgs
import app.profile2.PlayerProfileFragmentArgs
import app.profile2.ProfileNavigation
import app.profile2.ProfileRoot
import app.util.Injector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.analytics2.SocialEventLogger
import profile.ProfileViewModel

/**
 * Full-screen Profile v2 container.
 *
 * Hosts [ProfileRoot] wired to the [ProfileViewModel].
 * Live/Past activity cards and stat-click events drive navigation and analytics.
 */
class PlayerProfileFragment : Fragment() {

    private val navArgs by navArgs<PlayerProfileFragmentArgs>()

    /**
     * requireContext() throws if the fragment is detached, so this must first be read after
     * attachment; the view model factory below is its first user.
     */
    private val appComponent by lazy { Injector.getInjector(requireContext()) }

    // Scoped to the playerProfileFragment back stack entry.
    private val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.playerProfileFragment) {
        appComponent.profileViewModel()
    }

    private val currentUser by lazy {
        com.pribenia.app.auth.firebase.MegaIdentity.getInstance().getCurrentUser()
    }

    private val playerName: String by lazy {
        // A blank argument means "show my own profile". For example, "" with signed-in uid "u1"
        // gives "u1". With no signed-in user, the result is an empty string.
        navArgs.playerId.ifBlank { currentUser?.uid ?: "" }
    }

    private val isOwnProfile: Boolean by lazy {
        // When nobody is signed in, uid is null, so this is false even when playerName is the
        // empty fallback.
        playerName == currentUser?.uid
    }

    private val privacyLabel: String by lazy {
        // Own profiles are labelled PRIVATE and others PUBLIC. This value is only sent as the
        // profileType in stat-click logs.
        if (isOwnProfile) "PRIVATE" else "PUBLIC"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Identity and ownership are set before refresh() is requested. onCreate runs before
        // onCreateView, so ProfileRoot receives a view model that is already configured.
        profileViewModel.userId = playerName
        profileViewModel.ownProfile = isOwnProfile
        profileViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope?.launch(Dispatchers.Default) {
            // Profile-view analytics are logged only for the viewer's own profile.
            if (isOwnProfile) {
                launch {
                    // Logs the profile view once, after the profile has loaded.
                    var alreadyLoggedEdit = false
                    // Each emission re-checks profileState rather than the emitted value. The flag
                    // ensures the log fires at most once per view, while collection continues for
                    // the view's lifetime.
                    merge(profileViewModel.profileFlow).collect {
                        if (alreadyLoggedEdit.not() && profileViewModel.profileState.value.isSuccess) {
                            SocialEventLogger.logSelfProfileDetailsViewed(
                                null,
                                null,
                                profileViewModel.profileState.value.data?.publicInfo?.infoStats?.associate { item ->
                                    item.key to item.value
                                },
                            )
                            alreadyLoggedEdit = true
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = composeViewWithMegaSurface {
        ProfileRoot(
            viewModel = profileViewModel,
            onActivityActionClick = { _, activity ->
                viewLifecycleScope?.launch {
                    // Live sessions with live details open the game table. Every other activity
                    // action, including a live session without details, goes to the daily-bonus
                    // game route.
                    if (activity.isLiveSession()) {
                        activity.liveSessionActivity?.let { liveActivity ->
                            profileViewModel.joiningActivityId.value = activity.id
                            navigateToGame(
                                currentDestinationId = R.id.playerProfileFragment,
                                args = GameHostArgs(
                                    tableId = liveActivity.tableId,
                                    tournamentId = liveActivity.tourId,
                                    matchId = liveActivity.matchId,
                                    houseId = liveActivity.houseId,
                                    entryPoint = "FindTables",
                                    entrySection = JoinEntrySection.LIVE_TABLES.name,
                                ),
                                navOptions = navOptions {
                                    // Inclusive popUpTo removes play_fragment and everything above
                                    // it from the back stack, so back from the game does not
                                    // return here.
                                    popUpTo(R.id.play_fragment) { inclusive = true }
                                },
                            )
                            // The joining marker is cleared once navigateToGame returns, so the
                            // card shows the joining state only while that call is running.
                            profileViewModel.joiningActivityId.value = null
                        }
                    } else {
                        navigateToGameForDailyBonus(this@PlayerProfileFragment)
                    }
                }
            },
            onActivityClick = { _, activity ->
                if (activity.isPastSession()) {
                    // Only past sessions with details navigate; clicks on any other activity are
                    // ignored.
                    activity.pastSessionActivity?.let { pastActivity ->
                        val profile = profileViewModel.profileState.value.data
                        val publicInfo = profile?.publicInfo
                        // Later maps in the + chain override earlier keys. Info stats win over
                        // profile fields, which win over the activity's own analytics. For
                        // example, an activity analytics entry "handle"="a" is replaced by the
                        // profile handle. The merged map is passed on as its toString text, with
                        // missing values written as null.
                        val destination = ProfileNavigation.toSessionActivityDetails(
                            sessionActivityRef = pastActivity.sessionActivityId,
                            analytics = (pastActivity.analytics + mapOf(
                                "profile_name" to publicInfo?.displayName,
                                "is_verified" to publicInfo?.verified,
                                "handle" to profile?.handle,
                                "live_now_game_count" to profileViewModel.eventsState.value.data?.activities?.size,
                            ) + (publicInfo?.infoStats?.associate { it.key to it.value }
                                ?: emptyMap())).toString(),
                        )
                        navigateSafelyWithDirections(R.id.playerProfileFragment, destination)
                    }
                }
            },
            onInfoStatsClick = { infoStats ->
                SocialEventLogger.logStatEvent(
                    eventName = "ProfileStatsClicked",
                    entryPoint = "PlayerProfile",
                    profileUserId = playerName,
                    profileType = privacyLabel,
                    infoStatId = infoStats.id,
                    statValue = infoStats.value,
                )
                // Wins / Winnings detail sheet. Other stat ids are no-ops.
                if (infoStats.id == "TOTAL_WINS" || infoStats.id == "TOTAL_WINNINGS") {
                    val displayName = profileViewModel.profileState.value.data?.publicInfo?.displayName
                    // displayName may be null if the profile has not loaded; playerName still
                    // identifies the player.
                    val destination = ProfileNavigation.toWinsWinningsBottomSheet(
                        playerId = playerName,
                        infoStatId = infoStats.id,
                        infoStatValue = infoStats.value,
                        playerName = displayName,
                    )
                    navigateSafelyWithDirections(R.id.playerProfileFragment, destination)
                }
            },
            onBackClick = {
                SocialEventLogger.logBackButtonClicked()
                popBackStackSafely(R.id.playerProfileFragment)
            },
        )
    }

    companion object
}
