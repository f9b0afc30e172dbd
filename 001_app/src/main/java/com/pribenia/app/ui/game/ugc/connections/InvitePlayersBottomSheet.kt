/*
 * A bottom sheet for choosing players to invite to a match. It shows server-provided connections
 * in a primary grid and players added by typed handle in a secondary grid. Arguments from
 * newInstance are decoded in onCreate. onCreateView passes the ids and invite code to the
 * activity-scoped InvitePlayersViewModel and starts loading connections, and onViewCreated wires
 * the grids and buttons. Selection lives in the view model as selectedPlayerIds plus two lists of
 * (item, selected) pairs, which togglePlayer keeps in step. The listener from setListener is
 * lateinit, so it must be set before any button, cancel or tab callback runs.
 */
package com.pribenia.app.ui.game.ugc.connections

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics4.AnalyticsEvents2
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.databinding.MainScreenBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import livedata.observe
import app.invite2.InviteShareHelper
import codec.decode
import codec.encode
import com.pribenia.app.permission.PermissionRationaleDialog
import app.util.ViewModelFactory
import app.util.injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.PlayerPublicProfile
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.copyToClipboard
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.requestPermissions
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClientMsgInvitePlayers
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClientMsgUgcPlayerInfo
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import kotlinx.coroutines.launch
import viewutils.hideKeyboard

/**
 * Match data is read once from the arguments in onCreate; onMatchData leaves lMatchData and the
 * grids unchanged.
 */
class InvitePlayersBottomSheet : GameBottomSheet(), MatchDataListener {

    /**
     * First accessed in onCreateView, where its root is inserted into the base sheet's container.
     */
    private val binding: MainScreenBinding by dataBindingLazy(R.layout.bottom_sheet_connections)

    /**
     * Both are set in onCreate from the arguments; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lMatchData: ClientPlatformData
    private lateinit var lTournament: Tournament

    // ===== UI controllers =====
    private val playerGrid by lazy {
        // Tapping an item toggles that player's selection; the second callback goes to openTab,
        // which dismisses the sheet.
        PlayerGridController(
            9,
            { selectPlayerById(it) },
            { openTab(it) }
        )
    }

    private val handleGrid by lazy {
        // A null id from the handle grid becomes an empty string before the toggle.
        PlayerHandleGridController { selectPlayerById(it.orEmpty()) }
    }

    // ===== ViewModels =====
    private val component: ViewModelFactory by lazy { requireContext().injector }

    /**
     * Activity scope keeps selectedPlayerIds, the invite code and the cached link alive after this
     * sheet closes, so reopening it pre-selects earlier picks in loadConnections.
     */
    private val viewModel: InvitePlayersViewModel by activityViewModels { requireContext().injector.viewModelFactory() }

    private val ugcViewModel: UgcGameViewModel by activityViewModels { component.ugcViewModelFactory() }

    private val sharedViewModel: ContactSyncViewModel by activityViewModels { component.contactSyncViewModelFactory() }

    /**
     * True while a handle lookup is running; the observer in onViewCreated reacts to both
     * transitions.
     */
    private val sendingState = MutableLiveData(false)

    /**
     * Only "PRIVATE" and "PUBLIC" are compared; any other value takes the non-PUBLIC branches in
     * the second button and onCancel.
     */
    private val privacyType by lazy {
        requireArguments().getString(KEY_PRIVACY_TYPE)
    }

    private lateinit var listener: BottomSheetClickHandler

    // ================= Arguments =================

    companion object {

        private const val KEY_MATCH_DATA = "key_match_data"
        private const val KEY_TOURNAMENT = "key_tournament"
        private const val KEY_TABLE_ID = "key_table_id"
        private const val KEY_HOUSE_ID = "key_house_id"
        private const val KEY_PRIVACY_TYPE = "key_privacy_type"
        private const val KEY_HANDLE_INVITE_ENABLED = "key_handle_invite_enabled"
        private const val KEY_ENTRY_POINT = "key_entry_point"
        private const val KEY_ENTRY_SECTION = "key_entry_section"

        /**
         * Match data is stored as encoded bytes and the tournament as Serializable; onCreate and
         * onCreateView read both back with !!, as they do the table and house ids, so the sheet
         * must be built here.
         */
        fun newInstance(
            matchData: ClientPlatformData,
            tournament: Tournament,
            tableId: String,
            houseId: String,
            handleInviteEnabled: Boolean,
            privacyType: String,
            entryPoint: String?,
            entrySection: String?
        ): InvitePlayersBottomSheet =
            InvitePlayersBottomSheet().apply {
                arguments = Bundle().apply {
                    putByteArray(KEY_MATCH_DATA, matchData.encode())
                    putSerializable(KEY_TOURNAMENT, tournament)
                    putString(KEY_TABLE_ID, tableId)
                    putString(KEY_HOUSE_ID, houseId)
                    putBoolean(KEY_HANDLE_INVITE_ENABLED, handleInviteEnabled)
                    putString(KEY_PRIVACY_TYPE, privacyType)
                    putString(KEY_ENTRY_POINT, entryPoint)
                    putString(KEY_ENTRY_SECTION, entrySection)
                }
            }

        /**
         * Lazily computed simple class name, for use when showing the sheet.
         */
        val tag by lazy { InvitePlayersBottomSheet::class.java.simpleName }
    }

    fun setListener(handler: BottomSheetClickHandler) {
        this.listener = handler
    }

    // ================= Lifecycle =================

    override fun onMatchData(matchData: ClientPlatformData) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decoding runs again whenever the fragment is recreated from its saved arguments.
        lMatchData =
            ClientPlatformData.decode(requireArguments().getByteArray(KEY_MATCH_DATA)!!)
        lTournament = requireArguments().getSerializable(KEY_TOURNAMENT) as Tournament
        setNotTouchModal(false)
        val entryPoint = arguments?.getString(KEY_ENTRY_POINT)
        val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
        // Because this is in onCreate, the viewed event is logged again after every recreation,
        // not only on first show.
        AnalyticsEvents2.logInvitePlayersBsViewed(
            entryPoint = entryPoint,
            entrySection = entrySection,
            tournamentDetails = lTournament.buildAnalyticsProps()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Falls back to an empty code when the match has no UGC info; copy, share and invite all
        // use this value.
        viewModel.inviteCode = lMatchData.ugcInfo?.ugcInviteCode ?: ""
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The inflated layout goes first in the base sheet's container, with width MATCH_PARENT
        // and height WRAP_CONTENT.
        v?.findViewById<ViewGroup>(R.id.bottom_sheet)
            ?.addView(binding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val tourneyId = lTournament.id
        val houseId = requireArguments().getString(KEY_HOUSE_ID)!!
        val tableId = requireArguments().getString(KEY_TABLE_ID)!!

        // The ids are handed to the view model before loadConnections starts the connections
        // request.
        viewModel.setIds(houseId, tourneyId, tableId)

        loadConnections()

        return v
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for every request code, not only 190. It publishes the current contacts grant
        // through the shared ContactSyncViewModel so its observers see the outcome.
        sharedViewModel.syncDone.value = hasContactsPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Secondary handle grid - 5 columns
        val glm = GridLayoutManager(context, 5)
        // The controller's span count is kept equal to the layout manager's so that its span
        // lookup sizes items against the same 5 columns.
        glm.spanCount = 5
        handleGrid.spanCount = 5
        glm.spanSizeLookup = handleGrid.spanSizeLookup
        binding.secondaryList.layoutManager = glm
        binding.secondaryList.setController(handleGrid)

        // Primary player grid - 5 columns
        val pglm = GridLayoutManager(context, 5)
        playerGrid.spanCount = 5
        pglm.spanSizeLookup = playerGrid.spanSizeLookup
        binding.primaryList.layoutManager = pglm
        binding.primaryList.setController(playerGrid)

        // Track when user focuses on search input (analytics)
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                AnalyticsEvents2.logChoosePlayersClicked(
                    entryPoint = "Invite player BS",
                    entrySection = entrySection,
                    tournamentDetails = lTournament.buildAnalyticsProps()
                )
            }
        }

        // These flags come from three sources: the privacy type equals "PRIVATE", WhatsApp is
        // installed, and handle invites are enabled in the arguments.
        binding.setEnabledFlag(privacyType == "PRIVATE")
        binding.setHint(viewModel.inviteCode)
        binding.setEditable(InviteShareHelper.isWhatsAppInstalled(requireContext()))
        binding.setLoading(requireArguments().getBoolean(KEY_HANDLE_INVITE_ENABLED))

        // The contact count is shown only when contacts permission is granted
        val contactsRepository = ContactsRepository(requireContext(), requireContext().contentResolver)
        binding.setMaxLength(if (contactsRepository.hasContactsPermission()) {
            contactsRepository.countContacts()
        } else {
            null
        })

        // For non-empty text, sendingState goes true, the profile is fetched and sendingState goes
        // false, which also clears the input through the observer. On success the profile is
        // toggled, and on failure the server message is shown. A success with no profile does
        // nothing. launchWhenStarted pauses the work while the sheet is stopped.
        binding.setOnFirstClick(View.OnClickListener {
            it.hideKeyboard()
            if (binding.searchInput.text.toString().isNotEmpty()) {
                sendingState.value = true
                lifecycleScope.launchWhenStarted {
                    val handle = binding.searchInput.text.toString()
                    val result = viewModel.fetchHandleProfile(handle)
                    sendingState.value = false
                    if (result.isSuccess) {
                        result.data?.profile?.let { player ->
                            // Track successful add handle
                            val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                            AnalyticsEvents2.logAddHandleClicked(
                                handle = handle,
                                entrySection = entrySection,
                                tournamentDetails = lTournament.buildAnalyticsProps(),
                                status = true,
                                entryPoint = "Invite player BS"
                            )
                            // Passing the fetched profile lets togglePlayer add it to the handle
                            // grid. Looking up an already selected handle again deselects it,
                            // because the toggle flips membership.
                            togglePlayer(player.playerId ?: "", player)
                        }
                    } else {
                        // Track failed add handle
                        val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                        AnalyticsEvents2.logAddHandleClicked(
                            handle = handle,
                            entrySection = entrySection,
                            tournamentDetails = lTournament.buildAnalyticsProps(),
                            status = false,
                            entryPoint = "Invite player BS"
                        )
                        // This message stays until the next lookup starts, when the observer calls
                        // setQuery(null).
                        binding.setQuery(result.message)
                    }
                }
            } else {
                // Track empty handle attempt
                val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                AnalyticsEvents2.logAddHandleClicked(
                    handle = "",
                    entrySection = entrySection,
                    tournamentDetails = lTournament.buildAnalyticsProps(),
                    status = false,
                    entryPoint = "Invite player BS"
                )
                binding.setQuery("enter player's handle")
            }
        })

        // Has the same outcome as onCancel, then closes the sheet explicitly.
        binding.setOnSecondClick(View.OnClickListener {
            if (privacyType == "PUBLIC") {
                listener.onActionButtonClicked("INVITE_PLAYERS")
            } else {
                listener.setSheetVisible(true)
            }
            dismiss()
        })
        binding.setOnThirdClick(View.OnClickListener {
            requireContext().copyToClipboard(viewModel.inviteCode)
            requireContext().showShortToast("Copied Invite Code!")
            val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
            AnalyticsEvents2.logCopyCodeClicked(
                entryPoint = "Invite player BS",
                type = "INVITE_CODE",
                entrySection = entrySection
            )
        })
        binding.setOnFourthClick(View.OnClickListener {
            // Starts an empty job; no action is performed
            getViewLifecycleScope()?.launch {
            }
        })
        // Builds the outgoing player list from selected entries in both lists. Connection fields
        // are passed as they are, and null handle-profile fields become empty strings. The list is
        // captured before the server call and sent to the session only after the call succeeds. A
        // result that is neither success nor error is ignored.
        binding.setOnFifthClick(View.OnClickListener {
            val players = mutableListOf<ClientMsgUgcPlayerInfo>()
            viewModel.playersToInvite.filter { it.second }.forEach {
                players.add(
                    ClientMsgUgcPlayerInfo(
                        it.first.player.playerId,
                        it.first.player.playerName,
                        it.first.player.photoUrl
                    )
                )
            }
            viewModel.handleProfiles.filter { it.second }.forEach {
                players.add(
                    ClientMsgUgcPlayerInfo(
                        it.first.playerId ?: "",
                        it.first.displayName ?: "",
                        it.first.photoUrl ?: ""
                    )
                )
            }
            val invitePlayers = ClientMsgInvitePlayers(players)
            lifecycleScope.launchWhenStarted {
                val result = viewModel.invitePlayers(
                    viewModel.inviteCode, emptyList(), viewModel.selectedPlayerIds, false
                )
                if (result.isSuccess) {
                    MultiPlayerSessionManager.sendInvitePlayers(invitePlayers)
                    listener.setSheetVisible(true)
                    dismiss()
                    val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                    AnalyticsEvents2.logSendInviteClicked(
                        inviteIds = viewModel.selectedPlayerIds.joinToString { it },
                        inviteeUserCount = viewModel.selectedPlayerIds.size,
                        entryPoint = "Invite player BS",
                        entrySection = entrySection,
                        tournamentDetails = lTournament.buildAnalyticsProps()
                    )
                    // Cleared last because the analytics event above reads both the ids and their
                    // count.
                    viewModel.selectedPlayerIds.clear()
                } else if (result.isError) {
                    showSnackbar(
                        result.errorMessageOr(getStringRes(R.string.label_oops_something_went_wrong))
                    )
                }
            }
        })
        // viewModel.searchHandle holds the fetched referral link. The first share fetches and
        // stores it, and later shares reuse it without a request. When the fetch returns null, the
        // raw invite code is shared and nothing is stored, so the next tap fetches again.
        binding.setOnSixthClick(View.OnClickListener {
            getViewLifecycleScope()?.launch {
                val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                AnalyticsEvents2.logShareClicked(
                    entryPoint = "Invite player BS",
                    type = "INVITE_CODE",
                    entrySection = entrySection
                )

                if (viewModel.searchHandle.isNotBlank()) {
                    InviteShareHelper.shareAppLink(requireContext(), viewModel.searchHandle)
                } else {
                    context?.showShortToast("Generating Invite Link! Wait")
                    val referralLinkResponse =
                        ugcViewModel.fetchReferralLink(viewModel.inviteCode)
                    if (referralLinkResponse == null) {
                        InviteShareHelper.shareAppLink(requireContext(), viewModel.inviteCode)
                    } else {
                        viewModel.searchHandle = referralLinkResponse.link
                        InviteShareHelper.shareAppLink(requireContext(), viewModel.searchHandle)
                    }
                }
            }
        })
        // 190 is the request code whose result comes back through onRequestPermissionsResult. When
        // the helper returns false, a rationale dialog is shown instead.
        binding.setOnSeventhClick(View.OnClickListener {
            val contactsGranted = requestPermissions(
                android.Manifest.permission.READ_CONTACTS, 190
            )
            if (!contactsGranted) {
                PermissionRationaleDialog.newInstance(
                    getStringRes(R.string.contacts_perm_title),
                    getStringRes(R.string.contacts_perm_message)
                ).show(childFragmentManager, "ContactsPermissions")
            }
        })

        binding.setOnEighthClick(View.OnClickListener {
            openTab("contact_tab")
        })
        // Uses the same link caching as the sixth button. The WhatsApp analytics event is logged
        // after the share in both branches. The code-only fallback omits the apk and media flags.
        binding.setOnNinthClick(View.OnClickListener {
            getViewLifecycleScope()?.launch {
                if (viewModel.searchHandle.isNotBlank()) {
                    InviteShareHelper.shareToWhatsApp(requireContext(), viewModel.searchHandle)
                    val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                    AnalyticsEvents2.logShareClicked(
                        entryPoint = "Invite player BS",
                        type = "WHATSAPP",
                        entrySection = entrySection
                    )
                } else {
                    context?.showShortToast("Generating Invite Link! Wait")
                    val referralLinkResponse = ugcViewModel.fetchReferralLink(viewModel.inviteCode)
                    if (referralLinkResponse == null) {
                        InviteShareHelper.shareToWhatsApp(requireContext(), viewModel.inviteCode)
                    } else {
                        viewModel.searchHandle = referralLinkResponse.link
                        InviteShareHelper.shareToWhatsApp(
                            requireContext(), viewModel.searchHandle,
                            shareApk = referralLinkResponse.apkShareEnabled,
                            shareMedia = referralLinkResponse.mediaShareEnabled
                        )
                    }
                    val entrySection = arguments?.getString(KEY_ENTRY_SECTION)
                    AnalyticsEvents2.logShareClicked(
                        entryPoint = "Invite player BS",
                        type = "WHATSAPP",
                        entrySection = entrySection
                    )
                }
            }
        })

        // Bound to the view lifecycle. While sending, the progress flag is set and any old message
        // is cleared. When sending ends, the flag is reset and the typed handle is erased.
        observe(sendingState, getViewLifecycleOwnerOrNull()) {
            if (it) {
                binding.setVisibleFlag(true)
                binding.setQuery(null)
            } else {
                binding.setVisibleFlag(false)
                binding.searchInput.setText(null)
            }
        }
        val defaultTypeface = binding.searchInput.typeface
        val gothamFont = ResourcesCompat.getFont(requireContext(), R.font.gothamrounded_normal)
        // If the bundled font cannot be loaded, both states use the field's original typeface.
        val boldOrDefault = gothamFont ?: defaultTypeface

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field, which shows the hint, uses the bundled font; once the user
                // types, the original typeface returns.
                if (s.isNullOrEmpty()) {
                    binding.searchInput.typeface = boldOrDefault
                } else {
                    binding.searchInput.typeface = defaultTypeface
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // not needed for this case
            }
        })
    }

    // ================= Helpers =================

    private fun openTab(tab: String) {
        // Dismisses before logging and forwarding. Any tab other than "connection_tab" is logged
        // as the contacts tab, and the tab string is forwarded to the listener unchanged.
        dismiss()
        if (tab == "connection_tab") {
            AnalyticsEvents2.logConnectionTabClicked(
                tabType = "Invite player BS",
                entrySection = null,
                source = null,
                tournament = lTournament.buildAnalyticsProps()
            )
        } else {
            AnalyticsEvents2.logContactTabClicked(
                tabType = "Invite player BS",
                tournament = lTournament.buildAnalyticsProps()
            )
        }
        listener.onActionButtonClicked("ALL_CONNECTIONS", tab)
    }

    /**
     * Flips the id's membership in selectedPlayerIds and writes the new flag into whichever lists
     * hold that id. Each pair is replaced at its old index, so grid order stays stable. Example:
     * with selection [a], a lookup of b adds b and puts (b, true) at the front of handleProfiles.
     * A later grid tap on b removes it and rewrites the pair as (b, false), which stays listed.
     */
    private fun togglePlayer(
        playerId: String,
        handleProfile: PlayerPublicProfile?
    ) {
        val isSelected = viewModel.selectedPlayerIds.contains(playerId)
        val newSelection = when (isSelected) {
            true -> {
                viewModel.selectedPlayerIds.remove(playerId)
                false
            }

            false -> {
                viewModel.selectedPlayerIds.add(playerId)
                true
            }
        }
        // Update player grid
        viewModel.playersToInvite.firstOrNull { it.first.player.playerId == playerId }?.let {
            val idx = viewModel.playersToInvite.indexOf(it)
            viewModel.playersToInvite.remove(it)
            viewModel.playersToInvite.add(idx, Pair(it.first, newSelection))
        }
        playerGrid.setData(viewModel.playersToInvite)

        // Update handle grid
        viewModel.handleProfiles.firstOrNull { it.first.playerId == playerId }?.let {
            val idx = viewModel.handleProfiles.indexOf(it)
            viewModel.handleProfiles.remove(it)
            viewModel.handleProfiles.add(idx, Pair(it.first, newSelection))
        } ?: handleProfile?.let {
            viewModel.handleProfiles.add(0, Pair(it, newSelection))
        }
        handleGrid.setData(viewModel.handleProfiles)

        // The expanded state follows whether any player is selected after the toggle.
        binding.setExpanded(viewModel.selectedPlayerIds.isNotEmpty())
    }

    /**
     * Each emission of inviteResult rebuilds playersToInvite from scratch. Entries with a blank id
     * or name are dropped, and each kept entry starts selected if its id is already in
     * selectedPlayerIds. Because this runs from onCreateView, each new view registers its own
     * observer, tied to that view's lifecycle.
     */
    fun loadConnections() {
        viewModel.launchInvite(
            ConnectionsSvc.PlayersToInviteRequest.Intent.ALL
        )
        observe(viewModel.inviteResult, getViewLifecycleOwnerOrNull()) { res ->
            viewModel.playersToInvite.clear()
            // Use Kotlin idiom: isNullOrEmpty() checks for null OR empty
            updateEmptyState(res.entriesList.isNullOrEmpty())
            res.entriesList
                .filter { !it.player.playerId.isNullOrBlank() && !it.player.playerName.isNullOrBlank() }
                .map { entry ->
                    val isPreSelected = viewModel.selectedPlayerIds.contains(entry.player.playerId)
                    viewModel.playersToInvite.add(Pair(entry, isPreSelected))
                }
            playerGrid.setData(viewModel.playersToInvite)
        }
    }

    /**
     * The title and grid are shown together, and the empty message is shown only when they are
     * hidden.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.titleText.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.primaryList.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun hasContactsPermission(): Boolean = isGranted(android.Manifest.permission.READ_CONTACTS)

    /**
     * Back press or an outside tap behaves like the second button. PUBLIC sheets ask the listener
     * to open invites, and other sheets ask it to show the previous sheet again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (privacyType == "PUBLIC") {
            listener.onActionButtonClicked("INVITE_PLAYERS")
        } else {
            listener.setSheetVisible(true)
        }
    }

    /**
     * Passes no profile, so taps in either grid only flip existing entries and never add handle
     * rows.
     */
    private fun selectPlayerById(otherPlayerId: String) {
        togglePlayer(otherPlayerId, null)
    }
}
