/*
 * Shows a bottom sheet with two tabs, players and refer-and-earn, backed by a pager and a view
 * model shared with the host activity. onCreateView wires the pager, the tab titles and three
 * click listeners into the binding. onViewCreated then sets the selected state from stored player
 * ids and keeps it in step with the view model's loading state. Inviting gathers the checked
 * players into a payload and asks the view model to invite. Only after that succeeds does the
 * payload go to the multiplayer session and the sheet close.
 */
package com.pribenia.app.ui.ugc.viewallconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dialogue.GameBottomSheet
import app.databinding.TabsToolbarBinding
import livedata.observe
import app.util.getInjector
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.PlayerPublicProfile
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersViewModel
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClientMsgInvitePlayers
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClientMsgUgcPlayerInfo

class ViewAllConnectionsFragment :
    GameBottomSheet() {
    /**
     * Set only through setBottomSheetClickHandler; reading it unset would throw, so every use
     * checks isInitialized first.
     */
    private lateinit var lBottomSheetClickHandler: BottomSheetClickHandler
    private val binding: TabsToolbarBinding by dataBindingLazy(R.layout.bottom_sheet_view_all_connections)
    /**
     * Scoped to the host activity, so selections made elsewhere in that activity show up here and
     * outlive this sheet.
     */
    private val viewModel: InvitePlayersViewModel by activityViewModels { getInjector(requireContext()).viewModelFactory() }

    /**
     * Both close buttons end here: the handler, if one is set, hears the "CONNECTIONS" action
     * before the sheet is dismissed.
     */
    private fun dismissSheet() {
        if (this::lBottomSheetClickHandler.isInitialized) {
            lBottomSheetClickHandler.onActionButtonClicked("CONNECTIONS")
        }
        this.dismissSafely()
    }

    /**
     * Titles follow the pager adapter's order, 0 for players and 1 for refer-and-earn. With two
     * pages the fallback text is never asked for.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> {
                getString(R.string.label_players)
            }
            1 -> {
                getString(R.string.label_refer_and_earn)
            }
            else -> {
                "Error"
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismissSheet()
    }

    private fun onDismissClicked(view: View) {
        dismissSheet()
    }

    private fun inviteSelected(view: View) {

        val playersList = mutableListOf<ClientMsgUgcPlayerInfo>()
        // Each entry pairs a player with a checked flag, and only pairs flagged true are kept, so
        // (A, true) and (B, false) yield just A.
        val listPlayerSelected = viewModel.playersToInvite.filter { it.second }
        for (player in listPlayerSelected) {
            playersList.add(ClientMsgUgcPlayerInfo(player.first.player.playerId, player.first.player.playerName, player.first.player.photoUrl))
        }

        // Handle profiles may have null fields; each null becomes an empty string in the payload.
        val handleProfileList = viewModel.handleProfiles.filter { it.second }

        for (profile in handleProfileList) {
            val player: PlayerPublicProfile = profile.first

            playersList.add(
                ClientMsgUgcPlayerInfo(
                    player.playerId ?: "",
                    player.displayName ?: "",
                    player.photoUrl ?: ""
                )
            )
        }

        // The server request below takes its ids from selectedPlayerIds, not from this list; the
        // payload only goes to the game session.
        val payload = ClientMsgInvitePlayers(playersList)
        // The game session is only told about the invite once the server accepted it
        lifecycleScope.launch {
            val inviteResource = viewModel.invitePlayers(viewModel.inviteCode, emptyList(), viewModel.selectedPlayerIds, false)

            // On success the ids are cleared, so the next sheet opened in this activity starts
            // with nothing selected. A result that is neither success nor error does nothing.
            if (inviteResource.isSuccess()) {
                MultiPlayerSessionManager.sendInvitePlayers(payload)
                if (this@ViewAllConnectionsFragment::lBottomSheetClickHandler.isInitialized) {
                    lBottomSheetClickHandler.setSheetVisible(true)
                }
                viewModel.selectedPlayerIds.clear()
                this@ViewAllConnectionsFragment.dismissSafely()
            } else if (inviteResource.isError()) {
                // The coroutine can finish after the sheet has detached; with no context the error
                // toast is skipped.
                context?.let { ctx ->
                    ctx.showShortToast(
                        inviteResource.errorMessageOr(
                            getStringRes(
                                R.string.label_oops_something_went_wrong
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * A null loading value leaves the binding's selected state as it was.
     */
    private fun updateEmptyState(show: Boolean?) {
        show?.also { binding.setSelected(show) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(binding) {
            viewPager.adapter = ConnectionsPagerAdapter(this@ViewAllConnectionsFragment)
            TabLayoutMediator(tabLayout, viewPager, true, true) { tab, position -> configureTab(tab, position) }.attach()
            setOnTabClick { onCloseClicked(it) }
            setOnMenuClick { onDismissClicked(it) }
            setOnPrimaryClick { inviteSelected(it) }
        }
        return binding.root
    }

    /**
     * Any stop, such as the app going to the background, dismisses the sheet, and this path skips
     * the handler notification that dismissSheet sends.
     */
    override fun onStop() {
        super.onStop()

        this.dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Selected is true when at least one player id is already stored.
            setSelected(!viewModel.selectedPlayerIds.isNullOrEmpty())
        }

        viewModel.loadingState.observe(this.getViewLifecycleOwnerOrNull()) {
            updateEmptyState(it)
        }
    }

    fun setBottomSheetClickHandler(bottomSheetClickHandler: BottomSheetClickHandler) {
        this.lBottomSheetClickHandler = bottomSheetClickHandler
    }

    companion object {
        fun newInstance(tab: String) = ViewAllConnectionsFragment().apply {
            arguments = Bundle().apply { putSerializable("arg_tab", tab) }
        }

        /**
         * Inside the companion, this is the companion object, so the name computed once here is
         * that of the Companion class.
         */
        val TAG: String by lazy {
            this::class.java.canonicalName
        }
    }
}
