/*
 * Shows a searchable, paged list of chat members and lets the user open a private chat with one of
 * them or start a new group. Search text goes into the activity-shared view model's query flow.
 * That flow is debounced, and each new query restarts member observation, which feeds paging data
 * to the controller. Selecting a player shows a loader on the item and on the screen until group
 * creation calls back. The controller must be set up before collection starts, because the paging
 * callback uses it.
 */
package com.pribenia.app.ui.chatter.selectfriends.allchats

import app.analytics2.GroupAnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import app.chatgroup.createPrivateMessagingGroup
import app.chatter.ChatterViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.showKeyboardOnFocus
import app.databinding.FriendsListBinding
import app.util.getInjector
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.ui.loading.BaseLoadingFragment
import app.friends.navigation.SelectFriendsNavigation
import app.friends.navigation.Toggleable

class AllChatsScreen : BaseLoadingFragment() {
    private val binding by dataBindingLazy<FriendsListBinding>(R.layout.fragment_all_chat_screen)
    private val injector by lazy {
        getInjector(requireContext())
    }

    /**
     * Scoped to the activity, so the query flow and member state are shared with other fragments
     * of the same activity, which is why onNewGroupClicked clears members before leaving.
     */
    private val viewModel by activityViewModels<ChatterViewModel> {
        injector.chatterViewModelFactory()
    }

    private fun onNewGroupClicked() {
        // The same id goes to the analytics event and to groupDummyId, so the two can be matched
        // later.
        val traceId = UUID.randomUUID().toString()
        GroupAnalyticsTracker.trackCreateGroupInitiated(getFragmentTag(), null, null, traceId)

        viewModel.clearMembers()

        navigateSafelyWithDirections(
            R.id.allChatsScreen, SelectFriendsNavigation.create(
                true, emptyArray<String>(), entryPoint = getFragmentTag(), groupDummyId = traceId
            ), navOptions = navOptions { popUpTo(R.id.allChatsScreen) { inclusive = true } }
        )
    }

    private fun onPlayerSelected(playerId: String, itemLoader: Toggleable) {
        // The loaders are hidden only inside the completion lambda given to
        // createPrivateMessagingGroup below.
        showItemLoader(itemLoader)
        GroupAnalyticsTracker.trackChatRoomInitiated(
            entryPoint = "All Chat Screen", playerId = playerId
        )
        // When the view lifecycle scope is null, nothing is launched and no group creation starts.
        getViewLifecycleScope()?.launch {
            createPrivateMessagingGroup(
                playerId = playerId,
                source = getObjectTag(),
                navSourceId = R.id.allChatsScreen
            ) {
                hideItemLoader(itemLoader)
            }
        }
    }

    /**
     * Sets the starting checked state of the search layout in setupSearch.
     */
    private var searchFocusRequested: Boolean = false

    private fun setupSearch() {
        val searchLayoutBinding = binding.placeholder
        val searchField = searchLayoutBinding.inputField

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Re-enables the placeholder, which the loaded callback in setupRecyclerView
                // disables.
                binding.placeholder.setEnabled(true)

                // A null text becomes an empty query, so the flow always holds a non-null string.
                viewModel.searchQueryFlow.value = text?.toString() ?: ""
                binding.placeholder.setHint(getStringRes(R.string.label_all_contacts))
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        searchLayoutBinding.setHint(getStringRes(R.string.label_all_contacts))
        searchLayoutBinding.setChecked(searchFocusRequested)
        // A long click marks the search as active and raises the keyboard. A plain click resets
        // both the query and the field.
        searchLayoutBinding.setLongClickListener(View.OnClickListener { _ ->
            searchLayoutBinding.setChecked(true)
            searchField.showKeyboardOnFocus()
        })
        searchLayoutBinding.setClickListener(View.OnClickListener { _ ->
            viewModel.searchQueryFlow.value = ""
            searchField.text?.clear()
        })

        // The keyboard is raised only if the layout is already checked and the field's window has
        // focus.
        if (searchLayoutBinding.getChecked() == true && searchField.hasWindowFocus()) {
            searchField.showKeyboardOnFocus()
        }
    }

    private lateinit var controller: AllChatScreenController

    private fun showItemLoader(itemLoader: Toggleable) {
        itemLoader.show()
        // The screen-wide loading flag is set together with the item loader, and hideItemLoader
        // clears both.
        binding.setLoading(true)
    }

    private fun hideItemLoader(itemLoader: Toggleable) {
        itemLoader.hide()
        binding.setLoading(false)
    }

    private fun setupRecyclerView() {
        // Assigns the lateinit controller before setupSearch and the collector below, both of
        // which can reach controller.submitData.
        controller = AllChatScreenController(viewModel, ::onNewGroupClicked, ::onPlayerSelected)

        binding.recyclerView.setController(controller)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard only when a drag starts, not on settling or idle states.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })

        setupSearch()

        // Reload the members whenever the debounced search text changes
        getViewLifecycleScope()?.launch {
            // If "abc" is typed within 300 ms, only "abc" is emitted. collectLatest cancels the
            // observation for an older query when a newer one arrives.
            viewModel.searchQueryFlow.debounce(300).collectLatest {
                viewModel.observeMembers(it, { isLoaded ->
                    if (isLoaded) {
                        binding.setVisible(false)
                        binding.placeholder.setEnabled(false)
                    }
                }, "", { pagingData ->
                    controller.submitData(pagingData)
                }, { searchText, memberSize ->
                    GroupAnalyticsTracker.trackAllChatsScreenInfoLoaded(
                        entryPoint = "All Chat Screen",
                        meta = mapOf(
                            "search_text" to searchText
                        ),
                        chatsCount = memberSize
                    )
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is lazy, so it is inflated here on first access. The header starts visible,
        // and its click pops this screen.
        binding.setVisible(true)
        binding.setLabel(getString(R.string.chat))
        binding.setClickListener(safeClickListener {
            popBackStackSafely(R.id.allChatsScreen)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GroupAnalyticsTracker.trackAllChatsScreenViewed(
            entryPoint = "Chat Screen"
        )
        // Runs after the view exists, so the view lifecycle scope used for the collector is
        // available.
        setupRecyclerView()
    }
}
