/*
 * Lets the user pick friends, either to create a new group or to add members to an existing one,
 * and then moves on to the next step of that flow. The picked entries live in the members list of
 * a ChatterViewModel shared across the activity. Taps on the friend list add or remove an entry,
 * and chip taps remove one by index. Each change is written back to members, whose observer
 * redraws the chips and the "selected" label. Search text goes into searchQueryFlow, which is
 * debounced and fed to observeMembers, and the results are sent to the list controller. The two
 * controllers must exist before any observer fires, so setupObservers builds them before it
 * subscribes.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.pribenia.app.R
import app.analytics2.GroupAnalyticsTracker
import app.analytics4.AnalyticsEvents2
import app.auth.AuthUser
import com.pribenia.app.auth.firebase.MegaIdentity
import app.chatter.ChatterViewModel
import app.contactsync.ContactSyncViewModel
import app.databinding.ListPanelBinding
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc
import livedata.observe
import com.pribenia.app.ktextensions.addSafeModelBuildListener
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.requestPermissions
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.showKeyboardOnFocus
import app.location.PermissionChecker
import com.pribenia.app.logging.Logger
import com.pribenia.app.permission.PermissionRationaleDialog
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import app.util.ViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SelectFriendsScreen : BaseLoadingFragment() {

    private val binding by dataBindingLazy<ListPanelBinding>(R.layout.fragment_select_friends_screen)
    private val args by navArgs<SelectFriendsScreenArgs>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so the contact sync state is shared with the other fragments of that
     * activity.
     */
    private val contactsViewModel: ContactSyncViewModel by activityViewModels {
        injector.contactSyncViewModelFactory()
    }
    /**
     * Activity scope lets the selection outlive this screen, so the confirmation or group-name
     * step that follows can read the same members.
     */
    private val selectionViewModel: ChatterViewModel by activityViewModels {
        injector.chatterViewModelFactory()
    }

    private val currentUser: AuthUser by lazy {
        // Evaluated on first use, in setupChips; the !! throws if nobody is signed in at that
        // point.
        MegaIdentity.instance.getCurrentUser()!!
    }

    /**
     * Both are assigned in setupChips and setupList. Touching them earlier, for example through
     * updateUi, throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: SelectFriendsController
    private lateinit var chipViewController: ChipViewController

    private fun setupChips() {
        // The callback removes the chip at the given index in place. A null list or an index past
        // the end leaves everything unchanged.
        chipViewController = ChipViewController(currentUser) { index ->
            val current = selectionViewModel.members.value
            if (current != null) {
                if (current.size > index) {
                    current.removeAt(index)
                    // removeAt alone mutates the list silently; writing it back through value is
                    // what reaches the members observer.
                    selectionViewModel.members.value = current
                }
            }
        }
        binding.detailList.setController(chipViewController)
    }

    private fun setupList() {
        controller = SelectFriendsController(
            viewModel = selectionViewModel,
            onPlayerSelected = ::onPlayerSelected,
            onSyncContactsClick = {
                // 190 is the request code of the contacts permission
                if (!requestPermissions(
                        Manifest.permission.READ_CONTACTS,
                        190,
                    )
                ) {
                    PermissionRationaleDialog.newInstance(
                        getString(R.string.contacts_perm_title),
                        getString(R.string.contacts_perm_message),
                    ).show(
                        childFragmentManager,
                        "ContactsPermissions",
                    )
                }
            },
            source = this.getFragmentTag(),
        )
        binding.listView.setController(controller)
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a user drag hides the keyboard; settling and idle states do
                // nothing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> this@SelectFriendsScreen.hideKeyboard()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The order matters. Chips and list come first because the observers and updateUi below
     * dereference both lateinit controllers.
     */
    private fun setupObservers() {
        setupChips()
        setupList()
        setupSearch()
        observe(
            selectionViewModel.submitEvent,
            getViewLifecycleOwnerOrNull(),
        ) {
            controller.hasReachedEnd = it
        }
        // On every change this shows the next button only while at least one member is picked. It
        // then redraws the chips and the label.
        observe(selectionViewModel.members, viewLifecycleOwner) { chips ->
            binding.setShowButton(!chips.isNullOrEmpty())
            updateUi()
            // isListEndReached is set by an add in onPlayerSelected. The one-shot listener waits
            // for the chip models to finish building, scrolls the chip row to the position equal
            // to the member count, clears the flag and then unregisters itself.
            if (selectionViewModel.isListEndReached) {
                // Declared first and assigned after, so that the lambda can refer to its own
                // registration when it removes it.
                var listener: OnModelBuildFinishedListener? = null
                listener = chipViewController.addSafeModelBuildListener(getFragmentTag(), onModelFinished = {
                    selectionViewModel.members.value.let {
                        if (!it.isNullOrEmpty()) {
                            binding.detailList.smoothScrollToPosition(
                                selectionViewModel.members.value?.size
                                    ?: 0,
                            )
                        }
                    }
                    selectionViewModel.isListEndReached = false
                    chipViewController.removeModelBuildListener(listener)
                })
            }
        }
        // If the view lifecycle scope is null, no search collection starts. debounce(500) waits
        // for a 500 ms pause in typing, so typing "a" then "ab" quickly yields only "ab".
        // distinctUntilChanged drops repeats, and collectLatest cancels the previous query's work
        // when a new one arrives.
        getViewLifecycleScope()?.launch {
            selectionViewModel.searchQueryFlow
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest { query ->
                    binding.headerBinding.setHint(query)
                    selectionViewModel.observeMembers(
                        searchText = query,
                        hideLoader = { hasText ->
                            if (hasText) {
                                binding.setShowHeader(false)
                                binding.headerBinding.setEnabled(false)
                            }
                        },
                        groupDummyId = args.groupDummyId,
                        action = { result ->
                            controller.submitData(result)
                        },
                        logImpressionEvent = { searchText, size ->
                            GroupAnalyticsTracker.trackCreateGroupScreenInfoLoaded(
                                entryPoint = args.entryPoint,
                                chatsCount = size,
                                groupDummyId = args.groupDummyId,
                                meta = mapOf(
                                    "search_text" to searchText,
                                ),
                            )
                        },
                    )
                }
        }
        // Draws the initial chips and label before any member change has happened.
        updateUi()
    }

    /**
     * Toggles a tapped entry. Membership is checked by player id through hasMember, but the list
     * removal goes through remove(entry).
     */
    private fun onPlayerSelected(entry: ConnectionsSvc.Entry) {
        val selectedList: ArrayList<ConnectionsSvc.Entry>? = selectionViewModel.members.value
        val isSelected: Boolean = if (selectionViewModel.hasMember(entry.player.playerId)) {
            selectedList?.remove(entry)
            false
        } else {
            // Adds only while below the cap that the label shows, maxMemberLimit less the excluded
            // players. With a limit of 10, 2 excluded and 8 selected, the list is unchanged.
            // isSelected still reports true, recording the tap direction rather than whether the
            // add took place.
            if ((selectedList?.size ?: -1) < selectionViewModel.maxMemberLimit - args.excludedPlayerIds.size) {
                selectedList?.add(entry)
                selectionViewModel.isListEndReached = true
            }
            true
        }

        // Fires on every tap, including an add the cap turned away.
        GroupAnalyticsTracker.trackCreateGroupMemberSelected(
            entryPoint = args.entryPoint,
            isSelected = isSelected,
            groupDummyId = args.groupDummyId,
        )

        // Writing the list back drives the members observer, which also handles the chip
        // auto-scroll after an add.
        selectionViewModel.members.value = selectedList
        updateUi()
    }

    private fun setupSearch() {
        binding.headerBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The section's label, under the name that the search header's binding shows as one.
            setHint(getString(R.string.label_all_friends))
            // A long click flips the header's checked state and shows the keyboard when the input
            // field's window has focus. The type sent with the event follows the flow: "MEMBERS"
            // when creating a group, "ADD_NEW_MEMBERS" otherwise.
            setLongClickListener(View.OnClickListener {
                setChecked(getChecked() != true)
                if (binding.headerBinding.inputField.hasWindowFocus()) {
                    binding.headerBinding.inputField.showKeyboardOnFocus()
                }

                GroupAnalyticsTracker.trackSearchClicked(
                    entryPoint = args.entryPoint,
                    membersCount = selectionViewModel.templateImages?.size,
                    groupId = args.megaGroupId,
                    groupType = args.channelType,
                    type = if (args.isCreateGroupFlow) "MEMBERS" else "ADD_NEW_MEMBERS",
                )
            })
            setClickListener(View.OnClickListener {
                // An empty query still goes through the debounce in setupObservers, so the full
                // list comes back after the pause.
                selectionViewModel.searchQueryFlow.value = ""
                binding.headerBinding.setEnabled(true)
            })
        }

        binding.headerBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                binding.headerBinding.setEnabled(true)
                // Each keystroke re-enables the header and pushes the text, with null mapped to
                // "". Throttling is left to the flow's debounce.
                selectionViewModel.searchQueryFlow.value = s?.toString() ?: ""
                binding.headerBinding.setHint(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Relies on chipViewController already being set, so it can only run after setupChips.
     */
    private fun updateUi() {
        chipViewController.setData(selectionViewModel)
        updateSelectedLabel()
    }

    private fun updateSelectedLabel() {
        val current = selectionViewModel.members.value?.size ?: 0
        // The cap leaves out the excluded players. With maxMemberLimit 10 and 2 excluded, max is
        // 8: 3 picked reads "3/8" in the accent colour, 8 picked turns it red, and 0 shows the
        // zero-state text with 8.
        val max = selectionViewModel.maxMemberLimit - args.excludedPlayerIds.size
        binding.emptyStateBinding.apply {
            setFirstIntValue(R.dimen.margin_small_header)
            setSecondIntValue(
                if (current == max) R.color.groups_error_red else R.color.groups_accent_medium)
            setTextValue(if (current != 0) {
                getString(
                    R.string.label_selected_members,
                    "$current/$max",
                )
            } else {
                getString(R.string.label_selected_members_zero_state, max)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The header starts visible and the next button hidden until members is non-empty. The
        // title and the secondary action both depend on isCreateGroupFlow, while the primary click
        // pops back past this screen.
        binding.apply {
            setShowHeader(true)
            setShowButton(false)
            title = if (args.isCreateGroupFlow) {
                getString(R.string.label_create_new_group)
            } else {
                getString(R.string.label_add_new_members)
            }

            setPrimaryClick(safeClickListener {
                popBackStackSafely(R.id.selectFriendsScreen)
            })

            setSecondaryClick(View.OnClickListener {
                if (args.isCreateGroupFlow) {
                    navigateToSelectionResult()
                } else {
                    navigateToNextStep()
                }
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the list when the view is destroyed, while the fragment itself may be kept on the
        // back stack.
        binding.listView.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The excluded ids are copied into selectedPlayerIds before setupObservers starts the
        // member query.
        selectionViewModel.selectedPlayerIds = args.excludedPlayerIds.toHashSet()
        setupObservers()

        if (args.isCreateGroupFlow) {
            GroupAnalyticsTracker.trackCreateGroupScreenViewed(
                entryPoint = args.entryPoint,
                groupDummyId = args.groupDummyId,
            )
        } else {
            GroupAnalyticsTracker.trackAddNewMembersScreenViewed(
                entryPoint = args.entryPoint,
                membersCount = selectionViewModel.templateImages?.size,
                groupId = args.megaGroupId,
                groupType = args.channelType,
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is logged, but only request code 190 is acted on; any other code is ignored
        // after the log.
        Logger.d(
            getFragmentTag(),
            "permissions: on request result requestCode $requestCode permissions ${permissions.joinToString()} " +
                "granted ${grantResults.joinToString()}",
        )
        when (requestCode) {
            // Contacts sync request (user accepted or rejected contacts permissions dialog)
            190 -> {
                // Reads the live permission state rather than grantResults, then records it in the
                // analytics event and in syncDone. isFirstTime is taken from shouldShowRationale
                // for the same permission.
                val isGranted = isGranted(Manifest.permission.READ_CONTACTS)
                AnalyticsEvents2.logContactsPermissionResult(
                    entryPoint = getFragmentTag(),
                    permissionResult = if (isGranted) "Granted" else "Denied",
                    isFirstTime = PermissionChecker.shouldShowRationale(
                        Manifest.permission.READ_CONTACTS,
                    ),
                )
                contactsViewModel.syncDone.value = isGranted
            }
        }
    }

    /**
     * Used when adding to an existing group. The event compares the selection size with
     * remainingMemberSlots: with 5 slots and 3 picked, isLimitReached is false and
     * occupancyRemaining is 2. Navigation then opens the confirmation step with the group
     * identifiers taken from the args, and the picks stay in the activity-scoped view model.
     */
    private fun navigateToNextStep() {
        GroupAnalyticsTracker.trackFriendsChosenNextClicked(
            entryPoint = args.entryPoint,
            membersCount = selectionViewModel.templateImages?.size,
            groupId = args.megaGroupId,
            groupType = args.channelType,
            isLimitReached = (selectionViewModel.members.value?.size ?: 0) >= selectionViewModel.remainingMemberSlots,
            newMembersCount = selectionViewModel.members.value?.size,
            occupancyRemaining = selectionViewModel.remainingMemberSlots - (selectionViewModel.members.value?.size ?: 0),
        )

        val nextAction =
            SelectFriendsFragmentDirections.toAddMembersConfirmationBS(
                sourceId = args.sourceId,
                getStreamGroupId = args.getStreamGroupId,
                megaGroupId = args.megaGroupId,
                groupName = args.groupName,
                channelType = args.channelType,
            )
        navigateSafelyWithDirections(R.id.selectFriendsScreen, nextAction)
    }

    /**
     * Used in the create flow. The event reports one more than the number picked, and marks the
     * limit as reached only when the picked count equals maxMemberLimit itself, without
     * subtracting the excluded ids. Before either, the action to the group-name screen is built
     * with a fixed entry point string.
     */
    private fun navigateToSelectionResult() {
        val noOfModifiedMembers = selectionViewModel.members.value?.size

        val homeAction = SelectFriendsFragmentDirections.toEnterGroupNameScreen(
            entryPoint = "SelectFriendsScreen Next Button",
            groupDummyId = args.groupDummyId,
        )

        GroupAnalyticsTracker.trackCreateGroupMembersShortlisted(
            entryPoint = "SelectFriendsScreen Next Button",
            membersCount = (selectionViewModel.members.value?.size ?: 0) + 1,
            isLimitReached = noOfModifiedMembers != null &&
                selectionViewModel.maxMemberLimit == noOfModifiedMembers,
            groupDummyId = args.groupDummyId,
        )
        navigateSafelyWithDirections(R.id.selectFriendsScreen, homeAction)
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the canonical name of
         * the companion's class, computed on first access.
         */
        val tag by lazy { this::class.java.canonicalName }
    }
}
