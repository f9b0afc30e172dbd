/*
 * Shows the friends list as a paged list in a RecyclerView controller, with a loader overlay and a
 * back button from the data binding. setupList must run before observeState, because the observers
 * and the flow collection use the lateinit controller. Paging data, the ready flag and the
 * opening-chat id come from the activity-scoped ConnectViewModel. Profile and chat clicks go from
 * the controller's rows to analytics and navigation, and the opening-chat id drives each row's
 * loading state.
 */
package com.pribenia.app.ui.connect.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.connect.ConnectViewModel
import app.analytics2.SocialAnalytics
import app.auth.AuthUser
import app.chatgroup.createPrivateMessagingGroup
import app.databinding.LottieComposeBinding
import livedata.observe
import app.friends.PlayerNavigation
import app.tournament.create.CreateGameViewModel
import app.util.Injector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen that lists all friends.
 */
class AllFriendsScreen : Fragment() {

    private val binding by dataBindingLazy<LottieComposeBinding>(R.layout.fragment_all_friends_screen)
    private val component by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so the paging flow, ready flag and opening-chat id are shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<ConnectViewModel> { component.viewModelFactory() }
    private val friendsViewModel: CreateGameViewModel by viewModels(
        factoryProducer = { Injector.getInjector(requireContext()).createGameViewModelFactory() }
    )
    private val identity: AuthUser? by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }
    private lateinit var allFriendsController: AllFriendsController

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The loader starts visible and is hidden when the ready flag turns true or when the
        // refresh load is no longer loading; the back click pops this screen.
        return binding.apply {
            setTitle(getString(R.string.label_all_friends))
            visible = true
            setEnabled(false)
            setClickListener { popBackStackSafely(R.id.allFriendsScreen) }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        observeState()
    }

    private fun collectFlows() {
        // viewLifecycleScope is nullable; with no view lifecycle nothing is launched.
        // The loader is shown only while the refresh load is in progress.
        allFriendsController.addLoadStateListener { states ->
            binding.visible = states.refresh is LoadState.Loading
        }
        viewLifecycleScope?.launch {
            viewModel
                .pagingFlow
                .collectLatest(allFriendsController::submitData)
        }
    }

    private fun goToPlayerProfileScreen(playerId: String, source: String, type: String) {
        SocialAnalytics.logPlayerIdentifierClicked(
            playerUserId = playerId,
            section = source,
            entryPoint = "${fragmentTag} $source $type",
            type = type
        )
        navigateSafelyWithDirections(
            R.id.allFriendsScreen,
            PlayerNavigation.buildRoute(playerId, source)
        )
    }

    private fun setupList() {
        allFriendsController =
            AllFriendsController(
                onProfileClick = this::goToPlayerProfileScreen,
                onChatClick = this::onChatClick,
                loadingFriendEntryId = { viewModel.openingChatEntityId().value }
            )
        binding.recyclerView.setController(allFriendsController)
    }

    private fun observeState() {
        // Observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed.
        observe(viewModel.isAllDataReady, viewLifecycleOwnerOrNull, ::onFlagChanged)
        // The rows are built again whenever the friend whose chat is opening changes, so that its
        // row shows the loading state and clears it.
        observe(viewModel.openingChatEntityId(), viewLifecycleOwnerOrNull) { allFriendsController.requestForcedModelBuild() }
        collectFlows()
    }

    private fun onFlagChanged(pagerContainerContainsUser: Boolean?) {
        if (pagerContainerContainsUser == true) {
            if (binding.visible == true) {
                // log the screen view only while the flag is still set
                val friendSize = viewModel.getFriendSummary()?.friends?.size
                SocialAnalytics.logAllFriendsScreenViewed(fragmentTag, friendSize)
            }
            // Hiding the loader here stops a later true value from logging again, unless the
            // load-state listener has shown the loader in between.
            binding.visible = false
            viewLifecycleScope?.launch {
                viewModel.pagingFlow.collectLatest(allFriendsController::submitData)
            }
        }
    }

    private fun onChatClick(chatId: String, userId: String) {
        SocialAnalytics.logPrivateChatButtonClicked(chatId, userId)
        viewLifecycleScope?.launch {
            // Set before the group is created so that the forced model build marks this row as
            // loading; postResult sets it back to null.
            viewModel.openingChatEntityId().value = chatId
            // The chatId argument is passed as playerId and the userId argument as source.
            createPrivateMessagingGroup(
                playerId = chatId,
                source = userId,
                navSourceId = R.id.allFriendsScreen,
                postResult = {
                    viewModel.openingChatEntityId().value = null
                }
            )
        }
    }
}
