package com.pribenia.app.ui.connect

import app.auth.AuthUser
import suggestions.GroupedSuggestionsResponse
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.pribenia.app.auth.firebase.MegaIdentity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.delay

class ConnectScreen {
    class ConnectScreenIdentityProvider() : () -> AuthUser {
        /**
         * The user is read on every call, not at construction, so a sign-in change shows up on the
         * next call.
         */
        override operator fun invoke() = MegaIdentity.getInstance().getCurrentUser()
    }
    class ConnectScreenFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override operator fun invoke() = fragment
    }
    object ConnectScreenEpoxyControllerFactory : () -> EpoxyVisibilityTracker {
        /**
         * Each call builds a new instance; nothing is cached.
         */
        override operator fun invoke() = EpoxyVisibilityTracker()
    }
    class ConnectScreenActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * Scoping to the activity's store lets this view model outlive the fragment and be shared
         * by other fragments of the same activity.
         */
        override operator fun invoke() = fragment.requireActivity().viewModelStore
    }
    class ConnectScreenCreationExtrasFallback(private val extrasFactory: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
        /**
         * Caller-supplied extras win; the activity's defaults are used only when no factory was
         * given. requireActivity throws IllegalStateException if the fragment is not attached when
         * this runs.
         */
        override operator fun invoke() = extrasFactory?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
    class ConnectScreenViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke() = fragment.requireActivity().viewModelStore
    }
    class ConnectScreenCreationExtrasProvider(private val extrasFactory: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
        /**
         * Same precedence as the fallback above: the factory's extras first, then the activity's
         * defaults.
         */
        override operator fun invoke() = extrasFactory?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
    class ConnectScreenGroupedPlayerClickRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (GroupedSuggestionsResponse.GroupedSuggestionEntry.Player, kotlin.String?) -> kotlin.Unit {
        /**
         * A null entryPoint is passed through unchanged.
         */
        override operator fun invoke(p1: GroupedSuggestionsResponse.GroupedSuggestionEntry.Player, entryPoint: kotlin.String?) = receiver.onGroupedPlayerClick(p1, entryPoint)
    }
    object ConnectScreenPlayerIdMapper : (GroupedSuggestionsResponse.GroupedSuggestionEntry.Player) -> kotlin.CharSequence {
        /**
         * A missing playerId maps to an empty string, never to null.
         */
        override operator fun invoke(it: GroupedSuggestionsResponse.GroupedSuggestionEntry.Player) = it.playerId.orEmpty()
    }
    class ConnectScreenSendFriendRequestRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: kotlin.String, entryPoint: com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection) = receiver.sendFriendRequest(p1, p2, entryPoint)
    }
    class ConnectScreenSendReferralRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, kotlin.String, com.pribenia.app.datalayer.model.request.ReferralIntent) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: kotlin.String, playerName: kotlin.String, intent: com.pribenia.app.datalayer.model.request.ReferralIntent) = receiver.sendReferralRequest(p1, p2, playerName, intent)
    }
    class ConnectScreenPlayerProfileRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, kotlin.String) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: kotlin.String, p3: kotlin.String) = receiver.goToPlayerProfileScreen(p1, p2, p3)
    }
    suspend fun connectScreenLoadSuggestions() {
        getConnectViewModelOf.loadSuggestions()
    }
    class ConnectScreenShowRequestAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.apply {
                // The empty state is hidden before the no-network state is shown, so the two never
                // appear together, then observers are set up again.
                binding.showEmptyState(false)
                binding.showNoNetworkState(true)
                setupObserversOf()
            }
        }
    }
    class ConnectScreenGroupedSuggestionsRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : () -> kotlin.Unit {
        override operator fun invoke() = receiver.getGroupedSuggestions()
    }
    class ConnectScreenFriendRequestActionRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.Boolean, kotlin.String) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: kotlin.Boolean, entryPoint: kotlin.String) = receiver.onFriendRequestActionClicked(p1, p2, entryPoint)
    }
    class ConnectScreenCloseGroupRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String) -> kotlin.Unit {
        override operator fun invoke(it: kotlin.String) = receiver.onClickCloseGroupSuggestions(it)
    }
    class ConnectScreenHideRequestAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.apply {
                binding.showNoNetworkState(false)
            }
        }
    }
    class ConnectScreenAddFriendsGroupRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.collections.List<GroupedSuggestionsResponse.GroupedSuggestionEntry.Player>) -> kotlin.Unit {
        override operator fun invoke(it: kotlin.collections.List<GroupedSuggestionsResponse.GroupedSuggestionEntry.Player>) = receiver.onClickAddFriendsGroupSuggestions(it)
    }
    class ConnectScreenDismissAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.getConnectViewModelOf.friendRequestError.post(null)
        }
    }
    class ConnectScreenReferAndEarnRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : () -> kotlin.Unit {
        override operator fun invoke() = receiver.referAndEarnActionClickListener()
    }
    class ConnectScreenViewAllRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection) -> kotlin.Unit {
        override operator fun invoke(it: com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection) = receiver.onViewAllClick(it)
    }
    /**
     * This one holds the view model rather than the screen, so the call goes straight to
     * hidePYMKEntry.
     */
    class ConnectScreenHidePymkRef(private val receiver: com.pribenia.app.ui.connect.ConnectViewModel) : (kotlin.String, com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection, kotlin.String?) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection, playerName: kotlin.String?) = receiver.hidePYMKEntry(p1, p2, playerName)
    }
    // Moves on to the next suggestion group once the request feedback has been shown,
    // reloading the grouped suggestions when there is no further group.
    suspend fun connectScreenDelayedRefresh() {
        // delay is cancellable, so if the coroutine is cancelled during these 2 seconds, the state
        // reset and index advance below never run.
        delay(2000L)
        getConnectViewModelOf.friendRequestState.update(ConnectViewModel.FriendRequestState.NONE)
        // The index moves forward before the lookup, so the check below tests the next group. With
        // 3 entries and the index going from 2 to 3, getOrNull returns null and the suggestions
        // are fetched again.
        getConnectViewModelOf.groupedSuggestionIndex = getConnectViewModelOf.groupedSuggestionIndex + 1
        if (getConnectViewModelOf.hasGroupedSuggestions()) {
            // A null entry list also yields null here, which leads to a fresh fetch instead of an
            // out-of-range read.
            if (getConnectViewModelOf.groupedSuggestionEntries?.getOrNull(getConnectViewModelOf.groupedSuggestionIndex) != null) {
                showGroupedSuggestion()
            } else {
                getGroupedSuggestions()
            }
        } else {
            getGroupedSuggestions()
        }
    }
}
