/*
 * Shows the phone's contacts in a searchable list and sends a referral invite, by WhatsApp share
 * or by SMS, to the contact the user taps. Once the view is created, it starts loading contacts
 * and referral details in the view model and observes the contacts LiveData. On each load success
 * or search edit, it filters through viewModel.searchContacts and passes the result to
 * ReferFriendsController. A tap marks the contact as inviting and fetches a link: a normal
 * referral link, or, when the "in_game" argument is true, a game link built from
 * InvitePlayersViewModel's inviteCode. It then opens the share or SMS and clears the mark.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ktextensions.sendSmsInvite
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersViewModel
import app.contacts.ContactsRepository
import app.databinding.ContentBinding
import app.util.getInjector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import livedata.observeSafely
import app.analytics2.ReferralEvents
import resource.Resource
import app.analytics4.AnalyticsEvents2
import viewutils.hideKeyboard

class ReferFriendsFragment : Fragment() {

    /**
     * Inflated lazily from fragment_refer_friends; the first access happens in onCreateView.
     */
    private val binding by dataBindingLazy<ContentBinding>(R.layout.fragment_refer_friends)

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val injector by lazy { requireContext().getInjector() }

    /**
     * Scoped to the `referAndEarnFragment` nav graph, so screens in that graph share contacts and
     * referral state; in a game, whose graph has no such screen, to the activity.
     */
    private val viewModel: ReferAndEarnViewModel by viewModels({
        if (arguments?.getBoolean("in_game") == true) requireActivity() else findNavController().getBackStackEntry(R.id.referAndEarnFragment)
    }) {
        injector.referAndEarnViewModelFactory()
    }

    /**
     * Activity-scoped, so this fragment reads the same InvitePlayersViewModel instance, and its
     * inviteCode, as any other activityViewModels user in the activity.
     */
    private val connectionsViewModel: InvitePlayersViewModel by activityViewModels {
        injector.createInvitePlayersViewModel()
    }

    /**
     * Current search query, updated on every text change; it starts empty, so updateList before
     * any typing passes "" to searchContacts.
     */
    private var searchText: String = ""

    /**
     * Assigned in each onCreateView; calling updateList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ReferFriendsController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Row taps come back through this reference with the contact id, the row index and the
        // referral intent.
        controller = ReferFriendsController(::onContactInviteClicked)
        binding.apply {
            // True only when "in_game" was stored as true; missing arguments give false.
            visible = arguments?.getBoolean("in_game") ?: false
            showHint = false
            recyclerView.setController(controller)
            setBackClickListener {
                onInviteButtonClick(it)
            }
            nextClickListener = View.OnClickListener {
                onClearSearchClick(it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.hideKeyboard()
    }

    /**
     * Reads arguments and the view model, then wires listeners once the view exists, because the
     * LiveData observer needs the view lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReferralEvents.trackReferAndEarnScreenViewed(
            "Refer Friends Screen",
            true
        )
        // The launch is tied to the view lifecycle and is cancelled with it; if viewLifecycleScope
        // is null, no load starts.
        viewLifecycleScope?.launch {
            viewModel.loadContactAndReferralDetails(ContactsRepository(requireContext(), requireContext().contentResolver))
        }
        setupSearchListeners()
    }

    private fun onContactInviteClicked(contactId: String, index: Int, intent: ReferralIntent) {
        // Searches the full loaded list, not the filtered one, by id; a missing value or an
        // unknown id gives null and the toast branch.
        val contact = viewModel.contactsLiveData.value?.data?.firstOrNull { contact ->
            contact.id == contactId
        }
        if (contact != null) {
            val name = contact.name
            val phoneNumber = contact.number
            // whatsAppNumber is a nullable Boolean; only true selects WhatsApp, and both null and
            // false select SMS.
            val socialPlatform = if (contact.whatsAppNumber == true) "whatsapp" else "sms"
            val inviteText = viewModel.referralRewardLiveData.value?.data?.inviteText
            ReferralEvents.trackInviteFriendClicked(
                entryPoint = "Refer Friends Screen",
                contactName = name,
                contactNumber = phoneNumber,
                inviteMedium = socialPlatform,
                inviteMediumText = inviteText,
                fromSuggested = false,
                suggestionRank = -1,
                isSearched = binding.searchInput.text.isNotEmpty(),
                contactsRank = index,
                index = index
            )
            ReferralEvents.trackReferNowClicked("Refer Friends Screen", mapOf("section" to "REFER_NOW"))
            // Set and redrawn before the network call so the row can show progress while the link
            // is fetched.
            contact.inviteInProgress = true
            updateList()
            // invokeOnCompletion also resets the flag after cancellation or an early return, but
            // without redrawing the list.
            viewLifecycleScope?.launch {
                val inGame = arguments?.getBoolean("in_game") ?: false
                val url: String?
                val fallbackUrl: String?
                var apkShareEnabled: Boolean
                var mediaShareEnabled: Boolean
                if (!inGame) {
                    val share = viewModel.fetchReferralLink(
                        refereeName = name,
                        refereeNumber = phoneNumber,
                        intent = intent
                    )
                    url = share?.link
                    fallbackUrl = share?.smsLink
                    // With no share result, both flags default to true and url stays null, so
                    // withInviteLink shows the error toast.
                    apkShareEnabled = share?.apkShareEnabled ?: true
                    mediaShareEnabled = share?.mediaShareEnabled ?: true
                } else {
                    // In-game invites are built from the game's invite code
                    val response = viewModel.fetchGameReferralLink(
                        inviteCode = connectionsViewModel.inviteCode,
                        refereeName = name,
                        refereeNumber = phoneNumber
                    )
                    // Success reads the link and flags from response.data with non-null
                    // assertions; error logs and reports the failure; any other state just stops.
                    // Both failure paths clear progress and show response.message or the generic
                    // error before returning.
                    url = if (response.isSuccess) {
                        Logger.d(response.logTag, "getUgcReferralLink: ${response.data}")
                        apkShareEnabled = response.data!!.apkShareEnabled
                        mediaShareEnabled = response.data!!.mediaShareEnabled
                        response.data!!.link
                    } else if (response.isError) {
                        Logger.e(
                            response.logTag,
                            "getUgcReferralLink: ${response.message}",
                            response.throwable
                        )
                        AnalyticsEvents2.logErrorFound("Get Ugc Referral Link", "API error", ErrorType.API_ERROR)
                        clearInviteProgress(contact)
                        showToast(response.message ?: getString(R.string.error_generic))
                        return@launch
                    } else {
                        clearInviteProgress(contact)
                        val msg = response.message ?: getString(R.string.error_generic)
                        showToast(msg)
                        return@launch
                    }
                    // In-game invites have no separate SMS link, so the SMS path below falls back
                    // to url.
                    fallbackUrl = null
                }
                // Skips opening a share screen if the coroutine was cancelled, for example because
                // the view was destroyed during the fetch.
                if (isActive) {
                    if (contact.whatsAppNumber == true) {
                        withInviteLink(url) { link ->
                            shareInviteLink(
                                phoneNumber = contact.number,
                                inviteLink = link,
                                apkShare = apkShareEnabled,
                                mediaShare = mediaShareEnabled
                            )
                        }
                    } else {
                        // SMS prefers smsLink over link: with smsLink null and link set, link is
                        // sent.
                        withInviteLink(fallbackUrl ?: url) { link ->
                            sendSmsInvite(contact.number, link)
                        }
                    }
                }
                // Runs whether or not a link was found, so the row never stays in progress after
                // the share attempt.
                clearInviteProgress(contact)
            }?.invokeOnCompletion { contact.inviteInProgress = false }
        } else {
            // Reached when the tapped id is not in the loaded contacts.
            context?.showShortToast(getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Runs the callback only for a non-null link; null shows a long error toast instead.
     */
    private fun withInviteLink(link: String?, onLinkFound: (link: String) -> Unit) {
        link?.let(onLinkFound) ?: context?.showLongToast(
            getStringRes(R.string.label_oops_something_went_wrong)
        )
    }

    /**
     * Mutates the shared Contact object, then redraws so the controller rebuilds the row without
     * progress.
     */
    private fun clearInviteProgress(contact: Contact) {
        contact.inviteInProgress = false
        updateList()
    }

    private fun onInviteButtonClick(view: View) {
        AnalyticsEvents2.logBackButtonClicked("Refer Friends Screen")
        // Passes R.id.referFriendsScreen to popBackStackSafely after logging the back click.
        popBackStackSafely(R.id.referFriendsScreen)
    }

    private fun onClearSearchClick(view: View) {
        // Clearing the text fires onTextChanged, which resets searchText to "" and refreshes the
        // list.
        binding.searchInput.setText("")
        binding.searchInput.hideKeyboard()
        // Posted so the scroll runs on a later pass of the view's message queue, after the current
        // work finishes.
        binding.recyclerView.post {
            scrollToTop()
        }
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun setupSearchListeners() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.contactsLiveData.observeSafely(safeViewLifecycleOwner(), ::onContactsStateChanged)
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
        binding.searchInput.setOnClickListener { v ->
            onSearchClicked(v)
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint flag needs a non-blank query: "  " gives false, but searchText still
                // becomes "  ".
                binding.showHint = !s.isNullOrBlank()
                // A null sequence leaves searchText and the list unchanged.
                s?.let { searchText ->
                    this@ReferFriendsFragment.searchText = searchText.toString()
                    updateList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Only SUCCESS with non-null data is handled; loading and error states leave the hint and list
     * untouched.
     */
    private fun onContactsStateChanged(results: Resource<List<Contact>>) {
        if (results.status == ResultState.SUCCESS) {
            results.data?.let { contacts ->
                binding.searchInput.hint = formatString(
                    R.string.text_phone_contacts,
                    contacts.size.toString()
                )
                updateList()
            }
        }
    }

    private fun onSearchClicked(view: View) {
        logSearchEvent()
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            logSearchEvent()
        }
    }

    private fun logSearchEvent() {
        // Takes contactCount from the view model as the shown count and the full list size as the
        // total, which is 0 before contacts load.
        val remoteContactsMatched = viewModel.contactCount
        val remoteContactsCount = viewModel.contactsLiveData.value?.data?.size ?: 0
        val contactPermissionGiven = true
        ReferralEvents.trackReferAndEarnContactsShown(
            entryPoint = "Refer Friends Screen",
            isContactSynced = contactPermissionGiven,
            contactsCount = remoteContactsCount,
            contactsShown = remoteContactsMatched,
            errorReason = null,
            status = "SUCCESS",
            suggestedContactsShown = false
        )
    }

    /**
     * Filters the full list with the current query on each call; row taps, text edits and load
     * successes all come through here.
     */
    private fun updateList() {
        controller.setData(viewModel.searchContacts(searchText))
    }

    companion object Factory {

        private val canonicalName by lazy { javaClass.canonicalName }
        /**
         * Stores the "in_game" flag that picks the view model scope, the visible binding and the
         * invite branch.
         */
        fun createInstance(inGame: Boolean) = ReferFriendsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("in_game", inGame)
            }
        }
    }
}
