/*
 * Shows the full wins and winnings list from a response received in the navigation arguments, with
 * no view model and no reload. The player id, own-profile flag and visibility label are resolved
 * lazily, the same way as in the bottom sheet. They feed one analytics event when the view is
 * created. Back logs a click and pops this destination.
 */
package com.pribenia.app.ui.profile.wins

import app.analytics2.SocialEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import app.util.Injector
import ui.profile.wins.WinsWinningsViewAllFragmentUI
import ui.profile.wins.WinsWinningsViewAllFragmentArgs

/**
 * Full wins and winnings list, opened from [WinsWinningsBottomSheet] with the
 * response passed in the navigation arguments.
 */
class WinsWinningsViewAllFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event name depends on ownership: your own profile logs a screen view, and another
        // player's profile logs a view-all sheet view. Unlike the bottom sheet, no statValue is
        // sent.
        SocialEventLogger.logStatEvent(
            eventName = if (isOwnProfile) {
                "ProfileStatsScreenViewed"
            } else {
                "ProfileStatsViewAllBSViewed"
            },
            entryPoint = "WinsWinningsViewAll",
            profileUserId = subtitle,
            profileType = visibilityLabel,
            infoStatId = args.infoStatId,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateView runs before onViewCreated, so the UI is built before the view event is
        // logged.
        return composeViewWithMegaSurface {
            WinsWinningsViewAllFragmentUI(
                response = args.winsWinningsResponse,
                onBackClick = onClose,
            )
        }
    }

    private val args by navArgs<WinsWinningsViewAllFragmentArgs>()

    private val profile by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }

    // Falls back to the signed-in user when no player id was passed.
    private val subtitle: String by lazy {
        // For example, a blank playerId with signed-in uid "u1" resolves to "u1", which makes
        // isOwnProfile true and the label PRIVATE.
        args.playerId.ifBlank {
            profile?.uid.orEmpty()
        }
    }

    private val isOwnProfile: Boolean by lazy {
        subtitle == profile?.uid
    }

    private val visibilityLabel: String by lazy {
        if (isOwnProfile) "PRIVATE" else "PUBLIC"
    }

    /**
     * Resolved only on first access, because requireContext needs the fragment to be attached.
     */
    private val injector by lazy {
        Injector.getInjector(requireContext())
    }

    /**
     * Logs the back click, then passes this fragment's destination id to popBackStackSafely.
     */
    private val onClose: () -> Unit = {
        SocialEventLogger.logBackButtonClicked()
        popBackStackSafely(R.id.winsWinningsViewAllFragment)
    }

    companion object {
        const val DEFAULT_ITEM_LIMIT = 8
    }
}
