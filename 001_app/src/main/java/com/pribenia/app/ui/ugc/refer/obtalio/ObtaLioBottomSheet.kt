/*
 * Shows the referred-players list in a bottom sheet through a Compose UI and handles closing,
 * opening a player's mini profile, and each player's action button. The view model (built by the
 * injector's factory) and the navigation arguments (entry section and player id) go to
 * ObtaLioBottomSheetUI together with the callbacks. selectedPlayerId is state shared with the UI
 * as its loading marker: set when an action button is handled and cleared once handling ends. Each
 * handler logs analytics before it navigates or sends a request.
 */
package com.pribenia.app.ui.ugc.refer.obtalio

import app.analytics2.ReferralEvents
import app.analytics2.SocialEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import app.lobby.PlayerSectionGroup as ObtaLioResponse
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showErrorSnackBar
import com.pribenia.app.ktextensions.showToast
import app.compose.composeView
import app.dialogue.PlainBottomSheet
import app.ui4.ProfileUrls
import app.obtalio.ObtaLioBottomSheetArgs
import app.obtalio.ObtaLioBottomSheetUI
import app.obtalio.ObtaLioViewModel
import app.analytics4.AnalyticsEvents2
import app.util.Injector

/**
 * Bottom-sheet that shows the referred players list.
 */
class ObtaLioBottomSheet : PlainBottomSheet() {
    companion object

    /**
     * Lazy because requireContext() only works once the fragment is attached; the viewModels
     * factory lambda reads it on first view-model access.
     */
    private val injector by lazy { Injector.getInjector(requireContext()) }

    private val viewModel: ObtaLioViewModel by viewModels { injector.viewModelFactory() }
    private val args: ObtaLioBottomSheetArgs by navArgs()

    // Player whose action button is currently being processed
    private val selectedPlayerId = mutableStateOf<String?>(null)

    /**
     * Logs the back click first, then pops only this sheet's destination.
     */
    private val onBackClick: () -> Unit = {
        AnalyticsEvents2.logBackButtonClicked("REFERRED_PLAYERS_BS")
        popBackStackSafely(R.id.obtaLioBottomSheet)
    }

    /**
     * The index is the tapped entry's position and is logged with the current sub-section count
     * before opening the mini-profile deeplink.
     */
    private val onActionClick: (Int, ObtaLioResponse.PlayerSubSection) -> Unit = { index, entry ->
        SocialEventLogger.logPlayerIdentifierClicked(
            entryPoint = "REFERRED_PLAYERS_BS",
            playerUserId = entry.playerDetail.playerId,
            type = "AVATAR",
            meta = mapOf(
                "section" to FriendRequestEntrySection.REFERRED_PLAYERS_BS.name,
                "index" to index,
                "viewers_count" to viewModel.getSubSectionCount(),
            )
        )

        val profileLink = ProfileUrls.miniProfileUrl(
            entry.playerDetail.playerId,
            "REFERRED_PLAYERS_BS"
        )
        navigateToDeeplink(profileLink, navOptions {
            // Inclusive popUpTo removes this sheet from the back stack, so going back from the
            // profile does not reopen it.
            popUpTo(R.id.obtaLioBottomSheet) {
                inclusive = true
            }
        }) {
            showToast(getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view logs the view event again.
        ReferralEvents.trackObtaLioBsViewed(args.entrySection)
        return composeView {
            ObtaLioBottomSheetUI(
                viewModel = viewModel,
                entrySection = args.entrySection,
                playerId = args.playerId,
                onPlayerIconClick = onActionClick,
                btnLoadingId = selectedPlayerId,
                onCloseClick = onBackClick,
                onActionButtonClick = ::onActionButtonClick
            )
        }
    }

    /**
     * Suspending, so the loading marker stays on the tapped player until fetchObtaLio returns.
     * Only an entry whose ctaInfo type is "ADD" sends a request; a null ctaInfo or any other type
     * shows the error snackbar and clears the marker.
     */
    private suspend fun onActionButtonClick(index: Int, entry: ObtaLioResponse.PlayerSubSection) {
        selectedPlayerId.value = entry.playerDetail.playerId
        if (entry.ctaInfo?.type != "ADD") {
            showErrorSnackBar()
            selectedPlayerId.value = null
            return
        }
        viewModel.fetchObtaLio(
            entry.playerDetail.playerId,
            FriendRequestEntrySection.REFERRED_PLAYERS_BS,
            "REFERRED_PLAYERS_BS",
            mutableMapOf(
                "index" to index,
                "viewers_count" to viewModel.getSubSectionCount()
            )
        ).also {
            when {
                // If selectedPlayerIds holds null, the id is not recorded.
                it.isSuccess() -> viewModel.selectedPlayerIds.value?.add(entry.playerDetail.playerId)
                it.isError() -> showToast(getString(R.string.label_oops_something_went_wrong))
            }
        }
        // Cleared after both success and error results, so the button stops loading either way.
        selectedPlayerId.value = null
    }
}
