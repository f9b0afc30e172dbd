/*
 * Shows a searchable list of suggested friends for the game passed in the navigation arguments and
 * lets the user send friend requests from it. The fragment builds an Epoxy controller in
 * onCreateView, starts watching the view model's friendsFlow and pidFlow in onViewCreated, and
 * then asks the view model to load suggestions. Every emission on either flow and every search
 * keystroke rebuilds the controller from three inputs: the suggestions filtered by the search
 * text, the ids whose requests already succeeded, and the id whose request is in flight.
 * Impressions are logged through a controller callback, once per list position.
 */
package com.pribenia.app.ui.ugc.exploregames

import app.analytics4.AnalyticsEvents
import app.analytics4.AnalyticsEvents2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.components.PlayerSuggestion
import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navControllerRoute
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showErrorSnackBar
import com.pribenia.app.ktextensions.showSuccessSnackBar
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.ugc.getPlayerSubtitle
import com.pribenia.app.ui.ugc.hasAction
import app.databinding.SearchListBinding
import app.util.Injector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewutils.invisible
import viewutils.visible

class FindFriendsFragment : Fragment() {
    private val navArgs by navArgs<FindFriendsFragmentArgs>()
    private val binding by dataBindingLazy<SearchListBinding>(R.layout.fragment_find_friends)
    private val viewModel by viewModels<FriendSuggestionsViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    private val viewPool by lazy {
        EpoxyVisibilityTracker()
    }

    private lateinit var controller: FindFriendsController
    private var searchQuery = ""

    /**
     * Called by the controller when a suggestion becomes visible. It reports the first player, the
     * action target and the first two info labels, and sends empty strings when rank or labels are
     * missing.
     */
    private fun sendImpressionEvent(index: Int, model: PlayerSuggestion?) {
        val player = model?.playersList?.firstOrNull()
        // The key is read from the filtered list at the same index, so nothing is logged when no
        // data has loaded or the index lies outside the current filtered list.
        val id = getFilteredSuggestions()?.getOrNull(index)?.id ?: return
        // Each position is reported only once
        if (!viewModel.seenIds.contains(index)) {
            AnalyticsEvents2.logSuggestedFriendImpression(
                sourceRequestId = viewModel.lastFetchTime?.toString(),
                sourceRoute = javaClass.simpleName,
                sourceSection = "EXPLORE_GAME_DETAILS - SUGGESTED_FRIENDS",
                suggestionTargetType = model?.action?.type?.name,
                targetTypeName = model?.action?.actionTarget?.table?.tableName,
                targetTypeId = model?.action?.actionTarget?.table?.tableId,
                suggestionPosition = index.toString(),
                suggestionUniqueKey = id,
                suggestionTitle = model?.detailedView?.title,
                suggestionDescription = model?.detailedView?.description,
                suggestionIsActionable = model?.action?.let { it.hasAction() },
                suggestionUsername = player.getPlayerSubtitle(),
                suggestionActionValue = model?.action?.payload?.value,
                suggestionRank = model?.rank?.toString() ?: "",
                suggestionInfoLabel1 = model?.extraInfo?.labelsList?.getOrNull(0) ?: "",
                suggestionInfoLabel2 = model?.extraInfo?.labelsList?.getOrNull(1) ?: ""
            )
            viewModel.seenIds.add(index)
        }
    }

    // Suggestions whose title or description matches the search text
    private fun getFilteredSuggestions(): List<FriendSuggestion.FriendEntry>? {
        // Returns null until suggestions have loaded. An empty query keeps every entry because any
        // string contains "". For example, the query "ann" keeps an entry titled "Joanna" since
        // case is ignored.
        return viewModel.friendsFlow.value?.suggestionsList?.filter {
            (it.playerSuggestion.detailedView.title.contains(
                searchQuery,
                ignoreCase = true
            ) || it.playerSuggestion.detailedView.description.contains(
                searchQuery,
                ignoreCase = true
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before refreshController runs, since controller is lateinit. The
        // observers started in onViewCreated therefore depend on this step happening first.
        controller = FindFriendsController(
            actionClicked = ::actionClicked,
            onPlayerIconClickListener = ::onPlayerIconClickListener,
            sendImpressionEvent = ::sendImpressionEvent
        )
        // Attaching the tracker to the recycler view is what lets the controller's visibility
        // callbacks, and with them the impression events, fire.
        viewPool.attach(binding.recyclerView)
        binding.recyclerView.setController(controller)
        binding.clickListener = View.OnClickListener(::navigateToFindFriends)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the class name when the nav controller yields no route.
        val screenName = navControllerRoute() ?: javaClass.simpleName
        AnalyticsEvents.logFindFriendsScreenViewed(
            screenName,
            navArgs.game.title
        )

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each text change stores the whole current text and rebuilds the list. A null
            // sequence leaves the query unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    searchQuery = toString()
                    refreshController()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)

        observeViewModel()
        // Loading starts only after the observers are registered, so the first result reaches
        // refreshController.
        viewLifecycleScope?.launch { viewModel.loadSuggestions() }
    }

    private fun navigateToFindFriends(view: View) {
        popBackStackSafely(R.id.findFriendsFragment)
    }

    private fun onPlayerIconClickListener(deeplink: String) {
        navigateToDeeplink(deeplink)
    }

    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsEvents2.logSearchFocused(FindFriendsFragment::class.java.simpleName)
        }
    }

    private fun refreshController() {
        // The controller gets the filtered suggestions, the ids with sent requests, and the
        // pending id, which is null when nothing is in flight.
        viewLifecycleScope?.launch {
            controller.setData(
                getFilteredSuggestions(),
                viewModel.pidList,
                viewModel.pidFlow.value
            )
        }
    }

    private fun observeViewModel() {
        viewLifecycleScope?.apply {
            // A null value skips hiding the animation and the fetch event but still refreshes the
            // list. The collector runs on IO, so the view change is switched to Main.
            viewModel.friendsFlow.onEach {
                if (it != null) {
                    withContext(Dispatchers.Main) {
                        setAnimationHidden()
                    }
                    AnalyticsEvents.logFindFriendsInfoFetched(
                        FindFriendsFragment::class.java.simpleName,
                        navArgs.game.title,
                        it.totalCount
                    )
                }

                refreshController()
            }.launchIn(this + Dispatchers.IO)

            // actionClicked emits a pending id and then null, and each emission rebuilds the list
            // so the pending state shows and then clears.
            viewModel.pidFlow.onEach {
                refreshController()
            }.launchIn(this + Dispatchers.IO)
        }
    }

    private fun actionClicked(pid: String) {
        viewLifecycleScope?.launch {
            // The lookup uses the unfiltered list by entry id. If the entry or its first player is
            // missing, an error is shown and nothing is emitted or sent.
            val targetPid = viewModel.friendsFlow.value?.suggestionsList?.firstOrNull { it.id == pid }
                ?.playerSuggestion?.playersList?.firstOrNull()?.playerId ?: run {
                showErrorSnackBar()
                return@launch
            }
            // Marks the entry as pending while the request is in flight
            viewModel.pidFlow.emit(pid)
            // The request is made for the player's id, not the entry id, while pid stays the key
            // used for pidList and pidFlow.
            val result = viewModel.fetchSuggestions(
                targetPid,
                FriendRequestEntrySection.FRIEND_SUGGESTIONS,
                FindFriendsFragment::class.java.simpleName
            )
            // A result that is neither success nor error shows no snackbar and leaves pidList
            // unchanged.
            if (result.isSuccess) {
                viewModel.pidList.add(pid)
                showSuccessSnackBar("Friend Request Sent")
            } else if (result.isError) {
                showErrorSnackBar()
            }
            // Clears the pending state whatever the outcome, so the entry stops showing as in
            // flight.
            viewModel.pidFlow.emit(null)
        }
    }

    /**
     * The default hides the loading animation. Passing false shows it again.
     */
    internal fun setAnimationHidden(hidden: Boolean = true) {
        if (hidden) {
            binding.animationView.invisible()
        } else {
            binding.animationView.visible()
        }
    }

    companion object
}
