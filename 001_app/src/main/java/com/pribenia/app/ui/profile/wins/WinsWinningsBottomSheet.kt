/*
 * Shows a player's wins and winnings in a Compose bottom sheet. onCreateView first copies the
 * resolved player id, the own-profile flag, the stat id and an optional display name into the view
 * model. It then passes that view model and three callbacks to the UI. The callbacks log analytics
 * events. View-all forwards the response the view model has already loaded to the full list
 * screen, and close pops this sheet.
 */
package com.pribenia.app.ui.profile.wins

import app.analytics2.SocialEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showErrorToast
import app.compose.composeViewWithPadding
import app.dialogue.PlainBottomSheet
import app.util.Injector
import ui.profile.wins.WinsWinningsBottomSheetArgs
import ui.profile.wins.WinsWinningsDirections
import ui.profile.wins.WinsWinningsBottomSheetUI
import ui.profile.wins.WinsWinningsViewModel

/**
 * Bottom sheet with a player's wins and winnings. The "view all" action opens
 * [WinsWinningsViewAllFragment] with the loaded response.
 */
class WinsWinningsBottomSheet : PlainBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These assignments run before composeViewWithPadding builds the UI, so the view model
        // fields are set when WinsWinningsBottomSheetUI first reads them. Reading subtitle here
        // also triggers the lazy profile and subtitle values.
        viewModel.playerId = subtitle
        viewModel.ownProfile = isOwnProfile
        viewModel.statType = navArgs.infoStatId
        // displayName is overwritten only when a player name argument is present. A null name
        // leaves whatever the view model already holds.
        navArgs.playerName?.let { viewModel.displayName = it }

        return composeViewWithPadding {
            WinsWinningsBottomSheetUI(
                viewModel = viewModel,
                onViewShown = onViewed,
                onViewAllClick = onViewAllClick,
                onCloseClick = onClose,
            )
        }
    }

    private val navArgs: WinsWinningsBottomSheetArgs by navArgs()

    private val profile by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }

    // Falls back to the signed-in user when no player id was passed.
    private val subtitle: String by lazy {
        // For example, a blank playerId with signed-in uid "u1" resolves to "u1". With no
        // signed-in user, orEmpty yields a blank id instead of null.
        navArgs.playerId.ifBlank {
            profile?.uid.orEmpty()
        }
    }

    private val isOwnProfile: Boolean by lazy {
        // With no signed-in user, profile?.uid is null, which never equals a String, so the sheet
        // counts as another player's profile.
        subtitle == profile?.uid
    }

    /**
     * Sent as profileType with both stat events below.
     */
    private val visibilityLabel: String by lazy {
        if (isOwnProfile) "PRIVATE" else "PUBLIC"
    }

    private val viewModel: WinsWinningsViewModel by viewModels {
        Injector.getInjector(requireContext()).winsWinningsViewModelFactory()
    }

    /**
     * The click is logged before data is checked, so the event is recorded even when navigation
     * does not happen.
     */
    private val onViewAllClick: () -> Unit = {
        SocialEventLogger.logStatEvent(
            eventName = "ProfileStatsViewAllClicked",
            entryPoint = "WinsWinnings",
            profileUserId = subtitle,
            profileType = visibilityLabel,
            infoStatId = navArgs.infoStatId,
            statValue = navArgs.infoStatValue,
        )
        val data = viewModel.winsState.value.data
        if (data != null) {
            // The loaded response travels as a navigation argument. The list screen renders it
            // directly rather than fetching it.
            navigateSafely(
                R.id.winsWinningsBottomSheet,
                WinsWinningsDirections.openWinsWinnings(
                    winsWinningsResponse = data,
                    playerId = subtitle,
                    infoStatId = navArgs.infoStatId,
                ),
            )
        } else {
            requireContext().showErrorToast(getString(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Logs the cancel, then passes this sheet's destination id to popBackStackSafely.
     */
    private val onClose: () -> Unit = {
        SocialEventLogger.logCancelClicked("WinsWinnings")
        popBackStackSafely(R.id.winsWinningsBottomSheet)
    }

    /**
     * The trailing Unit makes this lambda return Unit, whatever logStatEvent returns, so it fits
     * the onViewShown parameter.
     */
    private val onViewed = {
        SocialEventLogger.logStatEvent(
            eventName = "ProfileStatsBSViewed",
            entryPoint = "WinsWinnings",
            profileUserId = subtitle,
            profileType = visibilityLabel,
            infoStatId = navArgs.infoStatId,
            statValue = navArgs.infoStatValue,
        )
        Unit
    }

    companion object {
        const val DEFAULT_ITEM_LIMIT = 8
    }
}
