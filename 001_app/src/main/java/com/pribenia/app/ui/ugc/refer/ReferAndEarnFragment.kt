/*
 * Shows a refer-and-earn screen with a rotating carousel of top referrers, a referral summary,
 * reward steps and a searchable list of phone contacts that can each be invited over WhatsApp or
 * SMS. Data comes from the activity-scoped ReferAndEarnViewModel. onViewCreated starts the loads,
 * and the LiveData observers in observeData push results into the data-binding header and into
 * ReferAndEarnController. Every list change goes through refreshController, which reads the
 * current search text from searchContact. The controller calls back into onRetryClicked and
 * onInviteClick. Contacts permission is requested here, and its result is passed on to
 * ContactSyncViewModel.
 */
package com.pribenia.app.ui.ugc.refer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.ui.loading.BaseLoadingFragment
import com.google.android.material.appbar.AppBarLayout
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt
import com.pribenia.app.datalayer.model.ugc.EntryPointScreen
import com.pribenia.app.datalayer.model.ugc.PermissionType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.lifecycleScopeOrNull
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.requestPermissions
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ui.ugc.dialogs.permission.SocialPermissionsScreen
import components.CarouselBottomSpace
import components.CarouselTopSpace
import components.PageIndicator
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.databinding.ReferralStepsBinding
import app.util.ViewModelFactory
import app.util.getInjector as appComponent
import com.pribenia.app.permission.PermissionRationaleDialog
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import viewutils.hideKeyboard
import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lobby.ReferralLeaderboard
import livedata.observeSafely
import logging.Logger
import app.arena.ui.PlayViewModel

/**
 * Owns the binding, the list controller and the carousel state for one view lifecycle, while the
 * view models outlive it at activity scope.
 */
class ReferAndEarnFragment : BaseLoadingFragment() {

    /**
     * Inflated lazily from fragment_refer_and_earn on first access, which happens in onCreateView.
     */
    private val binding by dataBindingLazy<ReferralStepsBinding>(R.layout.fragment_refer_and_earn)
    /**
     * Assigned in onViewCreated before observeData runs, because every observer ends in
     * refreshController, which dereferences it.
     */
    private lateinit var referAndEarnController: ReferAndEarnController
    /**
     * A Compose snapshot list, so adding entries in the carousel effect recomposes the referrer
     * slots and the page indicator.
     */
    private var topReferrers: SnapshotStateList<ReferralLeaderboard.ReferrerEntry> = mutableStateListOf()
    private val args: ReferAndEarnFragmentArgs by navArgs()
    /**
     * Lazy because appComponent needs a context, which exists only once the fragment is attached.
     */
    private val component: ViewModelFactory by lazy {
        appComponent(requireContext())
    }
    /**
     * Activity-scoped, so the loaded referrals, contacts and referral link are shared with other
     * fragments of the same activity and survive this fragment being recreated.
     */
    private val ugcViewModel: ReferAndEarnViewModel by activityViewModels {
        component.referAndEarnViewModelFactory()
    }
    private val contactSyncViewModel: ContactSyncViewModel by activityViewModels {
        component.contactSyncViewModelFactory()
    }
    /**
     * Used here only for isFullscreen, which is reported in analytics and passed to the permission
     * screen as its landscape flag.
     */
    private val playViewModel: PlayViewModel by activityViewModels {
        appComponent(requireContext()).createArenaGamesViewModel()
    }
    /**
     * The last text seen by the search watcher. refreshController filters the contacts by it, so
     * it must be updated before refreshController is called.
     */
    private var searchContact = ""
    /**
     * Set after the first time combined loading finishes, so the contacts-shown event is sent at
     * most once per fragment instance.
     */
    private var contactsEventLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pushes the current READ_CONTACTS state into the view model before isContactsSynced is
        // read for the screen-view events below.
        ugcViewModel.setContactsPermission(isContactsGranted)
        if (!ugcViewModel.isContactsSynced()) {
            ReferralEvents.trackSyncContactsScreenViewed(
                args.entryPoint,
                false,
                playViewModel.isFullscreen,
                "refer_now"
            )
        }

        ReferralEvents.trackReferAndEarnScreenViewed(args.entryPoint, ugcViewModel.isContactsSynced())
        // Sets the initial UI: banner and summary hidden and loading shown until the observers
        // reveal them. It also wires every header click to its handler.
        binding.apply {
            setShowBanner(false)
            setShowSummary(false)
            // the search starts empty, so the summary's My referrals link shows, as the search's watcher sets it
            setSummaryExpanded(true)
            setErrorState(false)
            setLoadingState(true)
            setOnTitleClickListener(safeClickListener {
                ReferralEvents.trackReferAndEarnMoreDetailsClicked(args.entryPoint)
                // Title and descriptions come from whatever reward info is already cached. Before
                // it loads they fall back to an empty title and an empty array.
                val title =
                    ugcViewModel.referralRewardLiveData.value?.data?.aboutReferralProgramInfo?.title ?: ""
                val ctaText = getStringRes(R.string.label_refer_now)
                val descriptions =
                    ugcViewModel.referralRewardLiveData.value?.data?.aboutReferralProgramInfo?.descriptionList
                        ?.toTypedArray() ?: emptyArray()
                navigateSafelyWithDirections(
                    R.id.referAndEarnFragment,
                    TableSelectionBottomSheet.toReferralSteps(
                        args.entryPoint, "ReferAndEarn", title, false, descriptions, ctaText, true
                    )
                )
            })
            setSummaryActionListener(safeClickListener { openMyReferrals() })
            // Clears the search, which through the text watcher re-expands the summary and
            // refreshes the list. The scroll to the top is posted so it runs after the list has
            // rebound.
            setTertiaryClickListener {
                binding.searchField.setText("")
                binding.searchField.hideKeyboard()
                binding.stepsList.post { binding.stepsList.scrollToPosition(0) }
            }
            setOnImageClickListener(safeClickListener {
                AnalyticsEvents2.logBackButtonClicked(args.entryPoint)
                popBackStackSafely(R.id.referAndEarnFragment)
            })
            setSecondaryLabel(getStringRes(R.string.label_sync_contacts_title))
            setTertiaryLabel(getStringRes(R.string.label_sync_contacts_sub_title))
            setSecondaryClickListener(safeClickListener { requestContactsPermission() })
            setOnButtonClickListener(safeClickListener { onShareClicked() })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Source and entry point are read straight from the argument bundle for the tab analytics
        // event. The entry point falls back to a fixed screen name when it is absent.
        val source = arguments?.getString("referrerScreen")
        val entryPoint = arguments?.getString("entryPoint") ?: "Refer and Earn Screen"
        NavigationEvents.trackTabScreenViewed(
            source,
            entryPoint,
            arguments?.getInt("index"),
            getFragmentTag()
        )
        // The controller gets bound method references, so list retry and invite taps land in
        // onRetryClicked and onInviteClick.
        referAndEarnController = ReferAndEarnController(::onRetryClicked, ::onInviteClick)
        binding.stepsList.setController(referAndEarnController)
        // Observers are attached before the loads start below, so no result is delivered before
        // its observer exists.
        observeData()
        binding.composeView.setContent {
            SocialProofCarouselContent(ugcViewModel)
        }
        // The loads run in sequence in one coroutine: referrals, summary, suggestions, then contacts
        // or the permission prompt. context is checked only after the first three complete.
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadMyReferrals()
            ugcViewModel.loadReferralSummary(true)
            ugcViewModel.loadReferralStatus()
            context?.let {
                if (isContactsGranted) {
                    ugcViewModel.loadContactAndReferralDetails(ContactsRepository(it, it.contentResolver))
                } else {
                    ugcViewModel.requestPermissionPrompt(
                        listOf(ClientPermissionPrompt.PermissionType.CONTACT),
                        EntryPointScreen.REFER_AND_EARN
                    )
                    // Started only once the prompt request has returned, and only in the branch
                    // where the permission is missing.
                    observePermissionPrompt()
                }
            }
        }
        // Reward info is requested whether or not contacts permission is held at view creation.
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadReferralRewardInfo(false)
        }
        setupAppBar()
        // Any fragment result posted under this key starts the same share flow as the main button.
        setFragmentResultListener("cta_clicked") { requestKey, _ ->
            if (requestKey == "cta_clicked") {
                onShareClicked()
            }
        }
    }

    /**
     * Runs for every permission request this fragment makes, whatever the request code. It
     * publishes the live READ_CONTACTS state to ContactSyncViewModel.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        contactSyncViewModel.contactPermissionGranted.value = isContactsGranted
    }

    /**
     * Shows one referrer at a time, with a page indicator under it. The LaunchedEffect below fills
     * topReferrers once and then advances currentIndex forever while the effect is active.
     */
    @Composable
    private fun SocialProofCarouselContent(viewModel: ReferAndEarnViewModel) {
        var isLoaded by remember { mutableStateOf(false) }
        var currentIndex by remember { mutableStateOf(0) }
        val configuration = LocalConfiguration.current
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .width(configuration.screenWidthDp.dp)
        ) {
            CarouselTopSpace()
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .heightIn(min = 60.dp)
                    .background(Color(0xFF212121))
                    .width(configuration.screenWidthDp.dp)
            ) {
                // Nothing is drawn in the dark strip until the effect has marked the data loaded
                // and at least one referrer exists. The heightIn minimum keeps the strip's space
                // reserved in the meantime.
                if (isLoaded && topReferrers.size > 0) {
                    val lastIndex = topReferrers.size
                    // The range includes topReferrers.size itself, so for three referrers it makes
                    // slots 0 to 3. Slot 3 never passes the size check below and so draws nothing.
                    for (index in 0..lastIndex) {
                        // Only the slot matching currentIndex is visible. The entering item slides
                        // in from 2000 px to the right over 300 ms, and the leaving item stays in
                        // place until its 300 ms exit ends.
                        AnimatedVisibility(
                            visible = currentIndex == index,
                            enter = slideInHorizontally(animationSpec = tween(300), initialOffsetX = { 2000 }),
                            exit = slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { 0 })
                        ) {
                            if (topReferrers.size > index) {
                                val referrer = topReferrers[index]
                                SocialProofListItem(referrer, {}, {}, {})
                            }
                        }
                    }
                }
            }
            // Cross-fades the indicator as the index changes, passing the total count so the dot
            // count follows the list size.
            Crossfade(targetState = currentIndex, animationSpec = tween(300)) { index ->
                PageIndicator(index, topReferrers.size)
            }
            CarouselBottomSpace()
        }

        // Keyed on the lifecycle scope object, so the effect restarts only when that object
        // changes. A restart clears the list and reloads it.
        LaunchedEffect(lifecycleScopeOrNull()) {
            topReferrers.clear()
            isLoaded = false
            // The result is read from the LiveData value right after this call rather than
            // observed, so it only appears if the load has stored it by the time the call returns.
            viewModel.loadReferralEntry("REFERRAL_SCREEN", false)
            val data = viewModel.referralEntryLiveData
            if (data.value != null && !isLoaded) {
                data.value?.data?.topReferrers?.let { topReferrers.addAll(it) }
                isLoaded = true
            }
            // Rotate to the next referrer every three seconds, wrapping around at the end
            while (true) {
                delay(3000L)
                currentIndex += 1
                // With three referrers, currentIndex goes 0, 1, 2, then reaches 3 and resets to 0.
                if (currentIndex == topReferrers.size) {
                    currentIndex = 0
                }
            }
        }
    }

    /**
     * Attaches every observer to the view lifecycle owner and wires the search field. Results
     * update the binding, and any change to list content ends in refreshController.
     */
    private fun observeData() {
        ugcViewModel.referralsResponseLiveData.observeSafely(safeViewLifecycleOwner()) {
            refreshController()
        }

        // On success fills the banner title and the three step rows. getOrNull leaves a step empty
        // when the server sends fewer than three. On error it refreshes the list so its error
        // state can show.
        ugcViewModel.referralRewardLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let {
                        binding.apply {
                            setHeaderTitle(it.referralSteps.title)
                            stepOne.setSecondaryText(it.referralSteps.stepList.getOrNull(0)?.description)
                            stepTwo.setSecondaryText(it.referralSteps.stepList.getOrNull(1)?.description)
                            stepThree.setSecondaryText(it.referralSteps.stepList.getOrNull(2)?.description)
                            stepOne.setPrimaryText(it.referralSteps.stepList.getOrNull(0)?.iconUrl)
                            stepTwo.setPrimaryText(it.referralSteps.stepList.getOrNull(1)?.iconUrl)
                            stepThree.setPrimaryText(it.referralSteps.stepList.getOrNull(2)?.iconUrl)
                            setShowBanner(true)
                        }
                    }
                }
                ResultState.ERROR -> {
                    refreshController()
                }
                else -> {}
            }
            // Reported once the result has finished loading, with success or fail depending on the
            // outcome. On failure the title and steps are sent as null.
            if (res.isLoaded()) {
                ReferralEvents.trackReferAndEarnDetailsShown(
                    args.entryPoint,
                    res.data?.referralSteps?.title,
                    res.data?.referralSteps?.stepList?.map { it.description },
                    if (res.isSuccess) "success" else "fail"
                )
            }
        }

        // On success shows the summary card. summary1 drives the amount and highlight, and
        // summary2 drives the banner text and compact flag. A pending count of 0 hides the footer
        // count by passing null.
        ugcViewModel.referralSummaryLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let { summary ->
                        binding.apply {
                            setShowSummary(true)
                            setAmountText(summary.summary1.value)
                            setPrimaryLabel(summary.summary1.longLabel)
                            setBannerText(summary.summary2.value)
                            setDescriptionText(summary.summary2.longLabel)
                            setSummaryHighlighted(summary.summary1.showValueInRed)
                            setCompact(summary.summary2.showValueInRed)
                            setFooterTitle(
                                if (summary.myReferralsCtaInfo.pendingCount > 0) summary.myReferralsCtaInfo.pendingCount.toString() else null)
                            setTitleText(summary.myReferralsCtaInfo.text)
                        }
                    }
                }
                ResultState.ERROR -> {
                    refreshController()
                }
                else -> {}
            }
            if (res.isLoaded()) {
                // Referral status is reported as activated when referralCount is above 0, and a
                // missing count counts as 0.
                ReferralEvents.trackReferAndEarnViewReferralShown(
                    args.entryPoint,
                    res.data?.myReferralsCtaInfo?.pendingCount,
                    if ((res.data?.referralCount ?: 0) > 0) "activated" else "not_activated",
                    if (res.isSuccess) "success" else "fail",
                    res.data?.instrumentationProps
                )
            }
        }

        // Assigning null to the referrals LiveData fires the referrals observer, which refreshes
        // the list again. The hint then shows the number of loaded contacts, for example 250.
        ugcViewModel.contactsLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let { contacts ->
                        ugcViewModel.referralsResponseLiveData.value = null
                        binding.searchField.hint =
                            getStringRes(R.string.text_phone_contacts, contacts.size.toString())
                        refreshController()
                    }
                }
                ResultState.ERROR -> {
                    refreshController()
                }
                else -> {}
            }
        }

        // Each time the combined loading flag drops to false, the referral contacts are rebuilt
        // before the list refresh, so the controller sees them.
        ugcViewModel.combinedLoadingLiveData.observeSafely(safeViewLifecycleOwner()) { isLoading ->
            if (!isLoading) {
                ugcViewModel.updateReferralContacts()
                refreshController()
                // The contacts result is reported only once per fragment instance
                if (!contactsEventLogged) {
                    ReferralEvents.trackReferAndEarnContactsShown(
                        args.entryPoint,
                        isContactsGranted,
                        ugcViewModel.contactCount,
                        ugcViewModel.contactsLiveData.value?.data?.size ?: 0,
                        ugcViewModel.errorMessage,
                        if (ugcViewModel.isContactsSynced()) "success" else "fail",
                        ugcViewModel.referralContacts.size > 0
                    )
                    contactsEventLogged = true
                }
            }
        }

        // Every progress emission at or above 1.0 while the permission is held reloads the
        // contacts and marks the permission granted in the view model.
        contactSyncViewModel.progress.observeSafely(safeViewLifecycleOwner()) { progress ->
            if (progress >= 1.0f && isContactsGranted) {
                lifecycleScopeOrNull()?.launch {
                    ugcViewModel.loadContactAndReferralDetails(
                        ContactsRepository(requireContext(), requireContext().contentResolver)
                    )
                    ugcViewModel.setContactsPermission(true)
                    refreshController()
                }
            }
        }

        // Focus and click both collapse the app bar, which fades the header through
        // onOffsetChanged, and log the search tap.
        binding.searchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openSearch()
            }
        }
        binding.searchField.setOnClickListener {
            openSearch()
        }

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            // Blank text shows the summary and re-enables contacts loading, and any other text
            // hides the summary. searchContact is stored before the refresh so the filter uses the
            // new text.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.setSummaryExpanded(text.isNullOrBlank())
                ugcViewModel.contactsLoadEnabled = text.isNullOrBlank()
                searchContact = text.toString()
                refreshController()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Navigates to the social permission screen when the contact-permission prompt loads, with the
     * prompt heading and permission list taken from the response. On failure it only logs the
     * error.
     */
    private fun observePermissionPrompt() {
        // Observed with the view owner, so the observer is removed when the view is destroyed.
        ugcViewModel.permissionPromptLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            if (res.isSuccess) {
                // The permission screen is shown at most once per process
                if (!permissionPromptFlag) return@observeSafely
                // The flag lives in the companion object, so clearing it here also suppresses the
                // prompt for later instances of this fragment.
                permissionPromptFlag = false
                val response = res.data
                val isLandscape = playViewModel.isFullscreen
                val heading = response?.prompt?.heading ?: ""
                val permissionList = response?.prompt?.permissionList ?: ArrayList()
                val navigateCTA =
                    ugcViewModel.referralRewardLiveData.value?.data?.aboutReferralProgramInfo?.title ?: ""
                val customisationInfo = SocialPermissionsScreen.CustomisationInfo(
                    true,
                    isLandscape,
                    heading,
                    permissionList,
                    true,
                    navigateCTA
                )
                // Describes the navigation back from the permission screen, pairing the play
                // destination with this fragment's destination.
                val base =
                    SocialPermissionsScreen.NavigationInfo.NavigationInfoItem(
                        R.id.play_fragment,
                        null,
                        R.id.referAndEarnFragment
                    )
                val navigationInfo = SocialPermissionsScreen.NavigationInfo(
                    R.id.socialPermissionScreen,
                    null,
                    true,
                    base,
                    true
                )
                val direction = TableSelectionBottomSheet.toPermissionScreen(
                    customisationInfo, navigationInfo
                )
                navigateSafelyWithDirections(R.id.referAndEarnFragment, direction)
            } else {
                Logger.e(logTag(), "${res.error}")
            }
        }
    }

    /**
     * The search bar's analytics event carries both the view model's contact count and the number
     * of loaded contacts, defaulting to 0 when none are loaded.
     */
    private fun openSearch() {
        binding.appBar.setExpanded(false)
        ReferralEvents.trackSearchBarClicked(
            args.entryPoint,
            ugcViewModel.contactCount,
            ugcViewModel.contactsLiveData.value?.data?.size ?: 0,
            ugcViewModel.isContactsSynced()
        )
    }

    private fun openMyReferrals() {
        ReferralEvents.trackReferredFriendsClicked(args.entryPoint)
        navigateSafelyWithDirections(R.id.referAndEarnFragment, TableSelectionBottomSheet.toYourReferrals())
    }

    /**
     * Logs the allow-access and permission-requested events before asking. The request's outcome
     * returns through onRequestPermissionsResult.
     */
    private fun requestContactsPermission() {
        AnalyticsEvents2.logAllowAccessClicked(
            args.entryPoint,
            listOf(ClientPermissionPrompt.PermissionType.CONTACT.name),
            null,
            null,
            "refer_now",
            playViewModel.isFullscreen
        )
        AnalyticsEvents2.logContactsPermissionRequested(
            args.entryPoint,
            null,
            null,
            playViewModel.isFullscreen
        )
        // When the requestPermissions extension returns false, a rationale dialog explaining
        // contacts access is shown in the child fragment manager instead.
        if (!requestPermissions("android.permission.READ_CONTACTS", 190)) {
            PermissionRationaleDialog.newInstance(
                getStringRes(R.string.contacts_perm_title),
                getStringRes(R.string.contacts_perm_message)
            ).show(childFragmentManager, "ContactsPermissions")
        }
    }

    /**
     * Read on every access, so it always reflects the current grant rather than the value at view
     * creation.
     */
    private val isContactsGranted: Boolean
        get() = isGranted("android.permission.READ_CONTACTS")

    /**
     * Shares the view model's cached referral link. A missing link object gives a short toast, and
     * a link object with a null link gives a long toast through withValidLink.
     */
    private fun onShareClicked() {
        ugcViewModel.referralLink?.let { inviteLink ->
            withValidLink(inviteLink.link) {
                shareInviteLink(
                    null,
                    inviteLink.link,
                    inviteLink.apkShareEnabled,
                    inviteLink.mediaShareEnabled
                )
            }
        } ?: showToast(getStringRes(R.string.label_oops_something_went_wrong))
    }

    /**
     * Runs the action only when the link is non-null. An empty string still passes.
     */
    private fun withValidLink(link: String?, action: () -> Unit) {
        if (link != null) {
            action()
        } else {
            context?.showLongToast(getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Clears the error state first. Unlike the sequential start in onViewCreated, the referrals
     * and summary reloads run in separate coroutines and can finish in any order.
     */
    private fun onRetryClicked() {
        binding.setErrorState(false)
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadMyReferrals()
        }
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadReferralSummary(true)
        }
        // Contacts reload on retry only when they failed to load. Without the permission, only the
        // permission status is fetched.
        if (ugcViewModel.hasContacts()) {
            lifecycleScopeOrNull()?.launch {
                context?.let {
                    if (isContactsGranted) {
                        ugcViewModel.loadContactAndReferralDetails(ContactsRepository(it, it.contentResolver))
                    } else {
                        ugcViewModel.fetchPermissionWidget(listOf(PermissionType.CONTACT_ACCESS))
                    }
                }
            }
        }
    }

    /**
     * Routes every app bar offset change to onOffsetChanged, so the header fades as the list
     * scrolls.
     */
    private fun setupAppBar() {
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onOffsetChanged(appBarLayout, offset)
            }
        )
    }

    // Fades the header and carousel out as the app bar collapses; the last 20% of the range drives the fade
    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // With an app bar of 600 px and a toolbar of 100 px, scrollRange is 500, threshold is
        // 100.0 and offset −450 leaves remaining 50. That gives progress 0.5 and alpha 0.5. Offset
        // −300 leaves remaining 200, which is above the threshold, so alpha stays 1.
        val scrollRange = appBarLayout.height - binding.toolbar.height
        val threshold = scrollRange * 0.2
        val remaining = scrollRange - abs(offset)
        // When remaining equals the threshold exactly (remaining 100 in that example), progress
        // stays 0 and alpha stays 1.
        val progress = if (remaining <= threshold && remaining != threshold.toInt()) {
            if (remaining == 0) 1.0f else 1.0f - remaining.toFloat() / threshold.toFloat()
        } else {
            0.0f
        }
        when {
            offset == 0 -> {
                binding.collapsingToolbar.alpha = 1.0f
                binding.composeView.alpha = 1.0f
            }
            // Fully collapsed, the carousel is also made INVISIBLE. The else branch below makes it
            // VISIBLE again as soon as the bar opens at all.
            abs(offset) == scrollRange -> {
                binding.collapsingToolbar.alpha = 0.0f
                binding.composeView.alpha = 0.0f
                binding.composeView.visibility = View.INVISIBLE
            }
            else -> {
                val alpha = 1 - progress
                binding.collapsingToolbar.alpha = alpha
                binding.composeView.alpha = alpha
                if (binding.composeView.visibility == View.INVISIBLE) {
                    binding.composeView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The error flag takes whatever hasAnyLoadedData returns. The controller then gets the view
     * model and the contacts filtered by the current search text.
     */
    private fun refreshController() {
        binding.setErrorState(ugcViewModel.hasAnyLoadedData())
        referAndEarnController.setData(
            ugcViewModel,
            ugcViewModel.searchContacts(searchContact)
        )
    }

    /**
     * Marks the tapped contact as in progress, fetches a personal referral link, then opens
     * WhatsApp or SMS. The flag is cleared and the list refreshed on every path after the fetch.
     */
    private fun onInviteClick(
        contactId: String,
        index: Int,
        listPosition: Int,
        referralIntent: ReferralIntent,
        type: ContactType
    ) {
        // The contact must be among the loaded contacts. If it is not, the tap ends with a toast
        // and nothing is marked or fetched.
        val contact = ugcViewModel.contactsLiveData.value?.data?.find { it.id == contactId }
        if (contact == null) {
            context?.showShortToast(getStringRes(R.string.label_oops_something_went_wrong))
            return
        }
        val suggestedContact = ugcViewModel.referralContacts.find { it.id == contactId }
        val isSuggested = type == ContactType.SUGGESTED_CONTACT
        // Ranks are one-based, so a suggested contact at listPosition 2 reports suggestionRank 3
        // and contactsRank −1. A phone contact at the same position reports the reverse.
        ReferralEvents.trackInviteFriendClicked(
            "InviteButtonClick",
            contactName = contact.name,
            contactNumber = contact.number,
            inviteMedium = if (contact.whatsAppNumber == true) "whatsapp" else "sms",
            inviteMediumText = ugcViewModel.referralRewardLiveData.value?.data?.inviteText,
            fromSuggested = isSuggested,
            suggestionRank = if (isSuggested) listPosition + 1 else -1,
            isSearched = binding.searchField.text.isNotEmpty(),
            contactsRank = if (type == ContactType.PHONE_CONTACT) listPosition + 1 else -1,
            index = index,
            section = if (isSuggested) "SuggestedFriends" else "PhoneContacts"
        )
        AnalyticsTracker.logCtaClicked(args.entryPoint, "REFER_NOW")
        // A suggested tap marks the entry in the referral contacts list, and a phone-contact tap
        // marks the entry in the loaded contacts list. The refresh below then shows the
        // in-progress state.
        if (isSuggested) {
            suggestedContact?.inviteInProgress = true
        } else {
            contact.inviteInProgress = true
        }
        refreshController()
        lifecycleScopeOrNull()?.launch {
            val inviteLink = ugcViewModel.fetchReferralLink(contact.name, contact.number, referralIntent)
            if (inviteLink == null) {
                Logger.e(logTag(), "InviteLink response is null")
                contact.inviteInProgress = false
                suggestedContact?.inviteInProgress = false
                refreshController()
                return@launch
            }
            // Checks that the coroutine is still active before starting the external app.
            if (isActive) {
                // The WhatsApp link puts the number into the wa.me path and the URI-encoded invite
                // link into the text parameter.
                if (contact.whatsAppNumber == true) {
                    withValidLink(inviteLink.link) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://wa.me/${contact.number}?text=${Uri.encode(inviteLink.link.orEmpty())}")
                            )
                        )
                    }
                } else {
                    // SMS prefers the dedicated SMS link and falls back to the general link. The
                    // text is sent as the sms_body extra on a smsto: intent.
                    val smsLink = inviteLink.smsLink ?: inviteLink.link
                    withValidLink(smsLink) {
                        try {
                            startActivity(
                                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact.number}"))
                                    .putExtra("sms_body", smsLink)
                            )
                        } catch (e: ActivityNotFoundException) {
                            Logger.e(logTag(), "No SMS app to send the invite")
                        }
                    }
                }
            }
            contact.inviteInProgress = false
            suggestedContact?.inviteInProgress = false
            refreshController()
        }
    }

    companion object {
        /**
         * Evaluated on first use to the class's simple name.
         */
        private val TAG: String by lazy { ReferAndEarnFragment::class.java.simpleName }

        /**
         * Stored in the companion object, so one value is shared by every instance for the life of
         * the process. Other code can read it, but only this class can assign it.
         */
        var permissionPromptFlag = true
            private set
    }
}
