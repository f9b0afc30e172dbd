/*
 * Shows a bottom sheet listing profile viewers, built in Compose, and handles its three callbacks:
 * back, avatar tap and action button. onCreateView passes the view model, the selectedPlayerId
 * state and these handlers to showVelviRaSheet. While a friend request is being handled,
 * selectedPlayerId holds that player's id, and the sheet receives it as btnLoadingId. When the
 * request succeeds, the id is added to the view model's pendingRequestIds.
 */
package com.pribenia.app.ui.notificationTab.velvira

import app.analytics2.SocialEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import app.players.SectionGroup as ProfileViewsResponse
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.app.ktextensions.showToast
import app.compose.composeView
import app.ui4.ProfileUrls
import app.dialogue.PlainBottomSheet
import app.analytics4.AnalyticsEvents2
import app.tournament.create.CreateGameViewModel
import app.util.Injector
import app.velvira.ProfileViewModel
import app.velvira.showVelviRaSheet

class VelviRaBottomSheet : PlainBottomSheet() {

    companion object {
        /**
         * This one label serves as entry point, analytics section and back-button source, so every
         * event from this sheet reports the same origin.
         */
        private const val SOURCE_SECTION = "PROFILE_VIEWERS_BS"
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first read happens
     * when a view model is first created.
     */
    private val injector by lazy {
        Injector.getInjector(requireContext())
    }

    private val viewModel: ProfileViewModel by viewModels {
        injector.viewModelFactory()
    }

    private val sharedViewModel: CreateGameViewModel by viewModels {
        injector.createGameViewModelFactory()
    }

    // Id of the player whose action button is being handled, null when idle
    private val selectedPlayerId = mutableStateOf<String?>(null)

    /**
     * Logs the back click before popping this sheet's own destination.
     */
    private val onNavigateBack: () -> Unit = {
        AnalyticsEvents2.logBackButtonClicked(SOURCE_SECTION)
        this.popBackStackSafely(R.id.velviRaBottomSheet)
    }

    /**
     * The index is the tapped row's position, logged along with the current viewer count before
     * navigating to the viewer's mini profile.
     */
    private val onAvatarClick: (Int, ProfileViewsResponse.SectionItem) -> Unit =
        { index: Int, viewer: ProfileViewsResponse.SectionItem ->
            SocialEventLogger.logPlayerIdentifierClicked(
                entryPoint = SOURCE_SECTION,
                playerUserId = viewer.playerDetail.playerId,
                type = "AVATAR",
                meta = mapOf(
                    "section" to SOURCE_SECTION,
                    "index" to index,
                    "viewers_count" to viewModel.getSubSectionCount()
                )
            )
            this.navigateToDeeplink(
                deeplink = ProfileUrls.miniProfileUrl(
                    playerId = viewer.playerDetail.playerId,
                    entryPoint = SOURCE_SECTION
                ),
                navOptions = navOptions {
                    // Inclusive pop removes this sheet, so backing out of the mini profile skips
                    // it.
                    this.popUpTo(R.id.velviRaBottomSheet) {
                        this.inclusive = true
                    }
                }
            ) {
                // Runs only when navigating to the deeplink fails.
                showToast(getStringRes(R.string.label_oops_something_went_wrong))
            }
        }

    /**
     * Suspends during the request, so it must run inside a coroutine.
     */
    suspend fun onActionButtonClick(
        index: Int,
        viewer: ProfileViewsResponse.SectionItem
    ) {
        val p = viewer.playerDetail
        selectedPlayerId.value = p.playerId
        // Any call-to-action type other than "ADD", including a null ctaInfo, shows an error and
        // clears the selection without sending anything.
        if (viewer.ctaInfo?.type != "ADD") {
            context?.showErrorToast(getString(R.string.label_oops_something_went_wrong))
            selectedPlayerId.value = null
            return
        }

        // Send a friend request to the viewer
        val response = viewModel.sendFriendRequest(
            pid = viewer.playerDetail.playerId,
            entrySection = FriendRequestEntrySection.PROFILE_VIEWERS_BS,
            entryPoint = SOURCE_SECTION,
            eventParams = mapOf(
                "index" to index,
                "viewers_count" to viewModel.getSubSectionCount()
            )
        )
        // A response that is neither success nor error shows no toast and changes nothing, and the
        // safe call skips the add when pendingRequestIds holds no value.
        if (response.isSuccess()) {
            viewModel.pendingRequestIds
                .value
                ?.add(p.playerId)
        } else if (response.isError()) {
            showToast(getString(R.string.label_oops_something_went_wrong))
        }
        // Cleared after both success and error so that no row keeps its selected state.
        selectedPlayerId.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = this.composeView {
        // ::onActionButtonClick hands over the suspend function itself, so the sheet decides where
        // it runs.
        showVelviRaSheet(
            viewModel = viewModel,
            btnLoadingId = selectedPlayerId,
            onPlayerIconClick = onAvatarClick,
            onActionButtonClick = ::onActionButtonClick,
            onBackClick = onNavigateBack
        )
    }
}
