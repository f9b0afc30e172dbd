/*
 * Bottom sheet that shows the live player list in Compose and handles closing and player clicks. A
 * context from the navigation arguments builds the PlayersViewModel through the injector's
 * factory. Closing pops this sheet; clicking a player opens a mini-profile deeplink and removes
 * the sheet.
 */
package com.pribenia.app.ui.playtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.arena.ui.LivePlayerListBottomSheetArgs
import app.arena.ui.LivePlayerListBottomSheetUI
import app.arena.ui.PlayersViewModel
import app.compose.composeView
import app.dialogue.PlainBottomSheet
import app.ui4.ProfileUrls
import app.util.injector
import com.pribenia.app.datalayer.model.playtab.PlayersListResponse
import com.pribenia.app.datalayer.model.ugc.EntrySection
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showToast

class LivePlayerListBottomSheet : PlainBottomSheet() {
    /**
     * Only the context field of these navigation arguments is read.
     */
    private val playersViewModel: LivePlayerListBottomSheetArgs by navArgs()
    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val injector by lazy { requireContext().injector }
    private val sharedViewModel: PlayersViewModel by viewModels {
        // Throws if the arguments carry no context; runs on first access, during composition.
        injector.viewModelFactory(playersViewModel.context!!)
    }

    private val onDismissAction: () -> Unit = { popBackStackSafely(com.pribenia.app.R.id.livePlayerListBottomSheet) }
    /**
     * The row index is ignored; only the player's pid feeds the deeplink.
     */
    private val onPlayerClickAction: (Int, PlayersListResponse.PlayerInfo) -> Unit = { _, playerInfo ->
        ProfileUrls.miniProfileUrl(
            playerInfo.pid,
            entrySectionName,
        ).let { deeplink ->
            // Open the player's profile and drop this sheet from the back stack
            navigateToDeeplink(deeplink, navOptions {
                // Inclusive, so Back from the profile skips this sheet.
                popUpTo(com.pribenia.app.R.id.livePlayerListBottomSheet) {
                    inclusive = true
                }
            }) {
                // Passed to navigateToDeeplink as its error fallback.
                showToast(getStringRes(com.pribenia.app.R.string.label_oops_something_went_wrong))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            LivePlayerListBottomSheetUI(
                viewModel = sharedViewModel,
                onPlayerIconClick = onPlayerClickAction,
                onCloseClick = onDismissAction,
            )
        }
    }

    companion object {
        /**
         * The enum constant's name, LIVE_PLAYER_LIST_BS, tags which section opened the profile.
         */
        private val entrySectionName = EntrySection.LIVE_PLAYER_LIST_BS.name
    }
}
