/*
 * Shows the full suggestion list for one connect section, chosen by the section type string in the
 * navigation arguments. After the view is created, the controller is built with this fragment's
 * callbacks, attached to the recycler view and given the shared ConnectViewModel to read from. The
 * section's data is then loaded, and the controller is given the view model again whenever
 * isAllDataReady turns true. Any load failure shows a toast and leaves the screen. Referral
 * invites are tracked in the view model so that a contact is invited at most once per activity.
 */
package com.pribenia.app.ui.connect.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.inviteContact
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.connect.ConnectViewModel
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.databinding.LottieListBinding
import app.util.Injector
import livedata.observe
import kotlinx.coroutines.launch

class AllSuggestionScreen : Fragment() {
    private val binding by dataBindingLazy<LottieListBinding>(R.layout.fragment_all_suggestion_screen)
    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Both view models are scoped to the activity, so suggestions and invited contact ids are
     * shared with other fragments of the same activity.
     */
    private val connectViewModel: ConnectViewModel by activityViewModels { injector.connectViewModelFactory() }
    private val referralViewModel: ReferAndEarnViewModel by activityViewModels { injector.referAndEarnViewModelFactory() }
    /**
     * Assigned in setupController, which onViewCreated runs before observeSuggestions; touching it
     * earlier throws.
     */
    private lateinit var controller: AllSuggestionController
    private val navArgs by navArgs<AllSuggestionScreenArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // enabled starts true and is set to false by loadSuggestionSection once the section's data
        // is available.
        binding.title = navArgs.sectionTitle
        binding.enabled = true
        binding.loading = false
        binding.clickListener = View.OnClickListener { onBackClicked(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupController()
        observeSuggestions()
    }

    private fun setupController() {
        // Each callback is a method reference; hiding an entry goes straight to the view model
        // without passing through this fragment.
        controller = AllSuggestionController(
            section = navArgs.sectionType,
            addFriendClickListener = ::sendFriendRequest,
            hideSuggestionEntry = connectViewModel::rejectSuggestion,
            openMiniProfileBS = ::openMiniProfileBS,
            sendReferralClickListener = ::sendReferralRequest
        )
        binding.recyclerView.setController(controller)
        // The controller gets the whole view model and builds its rows from whatever state the
        // view model holds at that moment.
        controller.setData(connectViewModel)
    }

    private fun observeSuggestions() {
        loadSuggestionSection()
        // For the branches that launch coroutines, the fetch has not finished by this point, so
        // this renders current state; fresh results arrive through the isAllDataReady observer.
        controller.setData(connectViewModel)

        // Only a true value re-renders; false and null are ignored.
        connectViewModel.isAllDataReady.observe(viewLifecycleOwnerOrNull) {
            when {
                it == true -> controller.setData(connectViewModel)
            }
        }
    }

    private fun loadSuggestionSection() {
        // sectionType is a string matched against enum names, so "DISCOVER_NEW_FRIENDS" picks the
        // second branch and any unmatched string falls to else.
        when (navArgs.sectionType) {
            ConnectLayoutResponse.LayoutSection.Type.PEOPLE_YOU_MAY_KNOW.name -> {
                // Nothing is fetched for this section; it relies on data the view model already
                // holds.
                binding.enabled = false
            }

            ConnectLayoutResponse.LayoutSection.Type.DISCOVER_NEW_FRIENDS.name -> {
                // If the view lifecycle scope is null, nothing is launched, no toast is shown and
                // enabled stays true.
                viewLifecycleScope?.launch {
                    val newPlayersResponse = connectViewModel.onGetDiscoverNewSuggestions()
                    // A response that is neither success nor error changes nothing.
                    when {
                        newPlayersResponse.isSuccess() -> {
                            binding.enabled = false
                        }

                        newPlayersResponse.isError() -> {
                            showErrorToast()
                        }
                    }
                }
            }

            ConnectLayoutResponse.LayoutSection.Type.CHAT_FRIEND_SUGGESTIONS.name -> {
                viewLifecycleScope?.launch {
                    // Already loaded suggestions are shown as they are; otherwise they are fetched again
                    if (connectViewModel.suggestions.value?.entries.isNullOrEmpty().not()) {
                        binding.enabled = false
                    } else {
                        connectViewModel.loadChatFriendSuggestions()
                        // Only a null value counts as a failure. An empty but non-null result
                        // shows no error and sets enabled to false.
                        if (connectViewModel.suggestions.value == null) {
                            showErrorToast()
                        } else {
                            binding.enabled = false
                        }
                    }
                }
            }

            ConnectLayoutResponse.LayoutSection.Type.SIMILAR_FRIEND_SUGGESTIONS.name -> {
                viewLifecycleScope?.launch {
                    val similarPlayersResponse = connectViewModel.onGetSimilarProfileSuggestions()
                    when {
                        similarPlayersResponse.isSuccess() -> {
                            binding.enabled = false
                        }

                        similarPlayersResponse.isError() -> {
                            showErrorToast()
                        }
                    }
                }
            }

            else -> {
                showErrorToast()
            }
        }
    }

    /**
     * Only failures are handled here, as a long toast; the view model receives the fragment tag as
     * the entry point.
     */
    private fun sendFriendRequest(playerId: String, entryId: String, section: FriendRequestEntrySection) {
        connectViewModel.onSendFriendRequest(
            onError = {
                context?.showLongToast(getString(R.string.label_oops_something_went_wrong))
            },
            playerId = playerId,
            entryId = entryId,
            entrySection = section,
            entryPoint = getFragmentTag()
        )
    }

    private fun openMiniProfileBS(
        playerId: String?,
        entryId: String,
        isNonMega: Boolean,
        contactName: String?,
        contactImageUri: String?,
        contactNumber: String?
    ) {
        // Only playerId and entryId reach the destination, with a null playerId replaced by an
        // empty string.
        val directions =
            SuggestionScreenDirections.toSuggestion(
                playerId = playerId ?: "",
                entryId = entryId
            )
        // The current destination id is passed along with the directions.
        navigateSafely(R.id.allSuggestionScreen, directions)
    }

    private fun onBackClicked(view: View) {
        popBackStackSafely(R.id.allSuggestionScreen)
    }

    private fun showErrorToast() {
        // The toast is followed by a pop, so every load failure closes this screen.
        context?.showShortToast(getString(R.string.label_oops_something_went_wrong))
        popBackStackSafely(R.id.allSuggestionScreen)
    }

    private val viewLifecycleScope get() = getViewLifecycleScope()
    private val viewLifecycleOwnerOrNull get() = getViewLifecycleOwnerOrNull()

    private fun sendReferralRequest(
        profileId: String,
        contactName: String,
        contactNumber: String?,
        intent: ReferralIntent,
    ) {
        // A contact already invited successfully is skipped, so repeated taps send nothing.
        if (connectViewModel.invitedContactIds().contains(profileId)) return
        // Marks this contact as the one being invited until onFinish clears it.
        connectViewModel.invitingContactId().value = profileId
        inviteContact(
            referAndEarnViewModel = referralViewModel,
            contactName = contactName,
            contactNumber = contactNumber.orEmpty(),
            intent = intent,
            onSuccess = {
                connectViewModel.invitedContactIds().add(profileId)
            },
            onFinish = {
                connectViewModel.invitingContactId().value = null
            }
        )
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the name is that of the
         * companion class.
         */
        private val TAG: String? by lazy { this.javaClass.canonicalName }
    }
}
