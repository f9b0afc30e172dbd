/*
 * Shows a player's mini profile in a bottom sheet drawn with Compose, backed by a
 * PlayerProfileViewModel that the injector builds from the resolved player id and whether that id
 * is the signed-in user's. The lazy properties chain: nav args and the current user give the id,
 * the id gives the flag, and both feed the view model factory. Once the view exists, the sheet
 * collects view-model events and closes itself on Refresh.
 */
package com.pribenia.app.ui.profile.mini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auth.AuthUser
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithPadding
import app.dialogue.PlainBottomSheet
import app.profile.MiniProfileBottomSheetArgs
import app.profile.PlayerProfileViewModel
import app.profile.ProfileEvent
import app.profile.MiniProfileBottomSheetUi
import kotlinx.coroutines.launch
import app.util.Injector

class MiniProfileBottomSheet : PlainBottomSheet() {


    private val navArgs by navArgs<MiniProfileBottomSheetArgs>()

    private val profile: AuthUser? by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }

    // Falls back to the signed-in user's id when no profile id was passed
    private val displayName by lazy {
        navArgs.playerId.ifBlank { profile?.uid ?: "" }
    }
    /**
     * False when nobody is signed in, since the id is then compared with null.
     */
    private val currentUserFlag by lazy {
        displayName == profile?.uid
    }

    private val injector by lazy {
        Injector.getInjector(requireContext())
    }

    /**
     * The factory reads both lazy values on first access, fixing them for this fragment instance.
     */
    private val viewModel by viewModels<PlayerProfileViewModel> { injector.createPlayerProfileViewModel(currentUserFlag, displayName) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewLifecycleScope()?.launch {
            collectEvents()
        }
    }

    private suspend fun collectEvents() {
        viewModel.events.collect {
            if (it is ProfileEvent.Refresh) {
                // Pops this sheet's own destination, dismissing it after a refresh.
                popBackStackSafely(R.id.miniProfileBottomSheet)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeViewWithPadding {
            MiniProfileBottomSheetUi(navArgs, viewModel)
        }
    }

}
