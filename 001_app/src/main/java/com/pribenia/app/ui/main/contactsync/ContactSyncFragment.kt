/*
 * Starts a contact and call-log sync through an activity-scoped view model as soon as the view is
 * created, then renders a Compose surface driven by the view model's isLoading state. A true value
 * shows the retry/skip composable, a false value shows the loading composable and then advances
 * onboarding after a configured delay, and null renders nothing. Each retry reruns the same sync
 * and raises a counter that decides whether skip is offered.
 */
package com.pribenia.app.ui.main.contactsync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.compose.composeViewWithMegaSurface
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.social.onboarding.SocialOnboardingManager
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.navigateToNextOnboarding
import contactsync.ShowContactSyncLoading
import contactsync.ShowErrorContactSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactSyncFragment : BaseLoadingFragment() {

    /**
     * Counts sync launches, including the first, so skip is offered only from the second launch
     * onward.
     */
    private var attemptCount = 0

    /**
     * Activity-scoped, so this sync state is shared with other fragments of the same activity.
     */
    private val viewModel: ContactSyncViewModel by activityViewModels {
        Injector.getInjector(requireContext()).contactSyncViewModelFactory()
    }

    private fun runSyncJob() {
        attemptCount++
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            viewModel.syncContacts(
                contactsRepository = ContactsRepository(
                    context = requireActivity(),
                    requireActivity().contentResolver
                ),
                callLogRepository = CallLogRepository(
                    context = requireActivity()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Make sure the shared view model exists before the sync starts
        viewModel

        runSyncJob()

        // May be null; the wait below then falls back to a default.
        val contactSync =
            SocialOnboardingManager.getStepItem("CONTACT_SYNC").contactSync

        return composeViewWithMegaSurface {
            val isLoading = viewModel.isLoading.value
            if (isLoading == true) {
                ShowErrorContactSync(
                    showSkip = attemptCount > 1,
                    onRetry = { runSyncJob() },
                    onSkip = { navigateToContactSyncScreen() },
                )
            } else if (isLoading == false) {
                val user = MegaIdentity.instance.getCurrentUser()
                ShowContactSyncLoading(
                    imageUrl = user?.getProfileImageUrl().orEmpty(),
                    sync = contactSync
                )

                // Move on automatically once the configured wait time has passed
                LaunchedEffect(key1 = Unit) {
                    // The effect is keyed on Unit, so it runs once while this branch stays
                    // composed; for example, waitTimeInSec 5 waits 5000 ms, and a null step config
                    // waits 3000 ms.
                    val wait = contactSync?.let { it.waitTimeInSec*1000 } ?: 3000L
                    delay(wait)
                    navigateToContactSyncScreen()
                }
            }
        }
    }

    companion object

    /**
     * Both the skip action and the auto-advance end here.
     */
    private fun navigateToContactSyncScreen(){
        navigateToNextOnboarding(R.id.contactSyncScreen)
    }

}
