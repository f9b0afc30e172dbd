package com.pribenia.app.ui.ugc.refer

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
import com.pribenia.app.ktextensions.tryRequestPermission
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ui.ugc.dialogs.permission.SocialPermissionsScreen
import components.CarouselBottomSpace
import components.CarouselTopSpace
import components.PageIndicator
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.databinding.ReferralStepsBinding
import di.AppComponent
import app.util.getInjector as appComponent
import dialogs.PermissionRationaleDialog
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import keyboard.hideKeyboard
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lobby.ReferralLeaderboard
import livedata.observeSafely
import logging.Logger
import permissions.PermissionUtils
import app.arena.ui.PlayViewModel
import tracking.UgcEvents

class ReferAndEarnFragment : BaseLoadingFragment() {

    private val binding by dataBindingLazy<ReferralStepsBinding>(R.layout.fragment_refer_and_earn)
    private lateinit var referAndEarnController: ReferAndEarnController
    /**
     * A snapshot list, so the clear() and addAll() calls in the carousel effect cause
     * recomposition without extra state.
     */
    private var topReferrers: SnapshotStateList<ReferralLeaderboard.Referrer> = mutableStateListOf()
    private val args: ReferAndEarnFragmentArgs by navArgs()
    private val component: AppComponent by lazy {
        appComponent(requireContext())
    }
    private val ugcViewModel: ReferAndEarnViewModel by activityViewModels {
        component.referAndEarnViewModelFactory()
    }
    private val contactSyncViewModel: ContactSyncViewModel by activityViewModels {
        component.contactSyncViewModelFactory()
    }
    private val playViewModel: PlayViewModel by activityViewModels {
        appComponent(requireContext()).playViewModelFactory()
    }
    private var searchContact = ""
    private var contactsEventLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model gets the live permission state before any load or event reads it.
        ugcViewModel.setContactsPermission(isContactsGranted)
        if (!ugcViewModel.isContactsSynced()) {
            ReferralEvents.permissionPromptShown(
                args.entryPoint,
                false,
                playViewModel.isFullscreen(),
                "refer_now"
            )
        }

        ReferralEvents.screenOpened(args.entryPoint, ugcViewModel.isContactsSynced())
        binding.apply {
            // Both sections start in the loading state. The footer stays hidden until
            // refreshController() finds loaded data.
            isStepsLoading = true
            isSummaryLoading = true
            showFooter = false
            showSyncContacts = true
            onAboutProgramClick = safeClickListener {
                ReferralEvents.aboutProgramClicked(args.entryPoint)
                val title =
                    ugcViewModel.programInfoLiveData.value?.data?.aboutReferralProgramInfo?.title ?: ""
                val ctaText = getStringRes(R.string.label_refer_now)
                val descriptions =
                    ugcViewModel.programInfoLiveData.value?.data?.aboutReferralProgramInfo?.descriptionList
                        ?.toTypedArray() ?: emptyArray()
                navigateSafelyWithDirections(
                    R.id.referAndEarnFragment,
                    ReferAndEarnDirections.toAboutProgram(
                        args.entryPoint, "ReferAndEarn", title, false, descriptions, ctaText, true
                    )
                )
            }
            onMyReferralsClick = safeClickListener { openMyReferrals() }
            onClearSearchClick = View.OnClickListener {
                binding.etSearch.setText("")
                binding.etSearch.hideKeyboard()
                // Posted so the scroll runs after the list rebuilt by the text change has been
                // laid out.
                binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
            }
            onBackClick = safeClickListener {
                UgcEvents.backClicked(args.entryPoint)
                popBackStackSafely(R.id.referAndEarnFragment)
            }
            syncContactsTitle = getStringRes(R.string.label_sync_contacts_title)
            syncContactsSubTitle = getStringRes(R.string.label_sync_contacts_sub_title)
            onSyncContactsClick = safeClickListener { requestContactsPermission() }
            onShareClick = safeClickListener { onShareClicked() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val source = arguments?.getString("referrerScreen")
        // Falls back to a fixed entry point name when the argument is absent.
        val entryPoint = arguments?.getString("entryPoint") ?: "Refer and Earn Screen"
        NavigationEvents.screenViewed(
            source,
            entryPoint,
            arguments?.getInt("index"),
            getFragmentTag()
        )
        referAndEarnController = ReferAndEarnController(::onInviteClick, ::onRetryClicked)
        binding.recyclerView.setController(referAndEarnController)
        observeData()
        binding.containerCarousel.setContent {
            SocialProofCarouselContent(ugcViewModel)
        }
        // The loads run in sequence in one coroutine: referrals, then summary, then contacts or
        // the permission prompt. context is checked only after the first two complete.
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadMyReferrals(false)
            ugcViewModel.loadReferralSummary(true)
            context?.let {
                if (isContactsGranted) {
                    ugcViewModel.loadContactAndReferralDetails(ContactsRepository(it, it.contentResolver))
                } else {
                    ugcViewModel.requestPermissionPrompt(
                        listOf(ClientPermissionPrompt.PermissionType.CONTACT),
                        EntryPointScreen.REFER_AND_EARN
                    )
                    observePermissionPrompt()
                }
            }
        }
        // Reward info is requested only when contacts permission is already held at view creation.
        if (isContactsGranted)
            lifecycleScopeOrNull()?.launch {
                ugcViewModel.loadReferralRewardInfo()
            }
        setupAppBar()
        // A result under this key starts the same share flow as the share button.
        setFragmentResultListener("cta_clicked") { requestKey, _ ->
            if (requestKey == "cta_clicked") {
                onShareClicked()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pushes the current grant state into the shared view model whatever the request code was.
        // The sync progress observer below then reloads contacts once syncing reaches 1.0.
        contactSyncViewModel.contactPermissionGranted.value = isContactsGranted
    }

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
                if (isLoaded && topReferrers.size > 0) {
                    val lastIndex = topReferrers.size
                    // The range includes topReferrers.size itself. The size check inside skips the
                    // read for that extra index, so only real referrers render.
                    for (index in 0..lastIndex) {
                        AnimatedVisibility(
                            visible = currentIndex == index,
                            enter = slideInHorizontally(animationSpec = tween(300), initialOffsetX = { 2000 }),
                            exit = slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { 0 })
                        ) {
                            if (topReferrers.size > index) {
                                val referrer = topReferrers[index]
                                TopReferrerCard(referrer, {}, {}, {})
                            }
                        }
                    }
                }
            }
            Crossfade(targetState = currentIndex, animationSpec = tween(300)) { index ->
                PageIndicator(index, topReferrers.size)
            }
            CarouselBottomSpace()
        }

        // Keyed on the lifecycle scope, so the effect restarts, clearing and reloading the list,
        // only when that scope changes.
        LaunchedEffect(lifecycleScopeOrNull()) {
            topReferrers.clear()
            isLoaded = false
            viewModel.loadTopReferrers("REFERRAL_SCREEN", false)
            // The live data value is read once, after the load call returns. Later updates to it
            // are not observed here, so the carousel keeps whatever was present at this point.
            val data = viewModel.topReferrersLiveData
            if (data.value != null && !isLoaded) {
                data.value?.data?.topReferrers?.let { topReferrers.addAll(it) }
                isLoaded = true
            }
            // Rotate to the next referrer every three seconds, wrapping around at the end
            while (true) {
                delay(3000L)
                currentIndex += 1
                if (currentIndex == topReferrers.size) {
                    currentIndex = 0
                }
            }
        }
    }

    private fun observeData() {
        ugcViewModel.referralsLiveData.observeSafely(safeViewLifecycleOwner()) {
            refreshController()
        }

        ugcViewModel.programInfoLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let {
                        binding.apply {
                            headerTitle = it.referralSteps.title
                            // Steps are bound by position. A list shorter than three leaves the
                            // missing steps with null text and icon, and entries past the third
                            // are ignored.
                            stepOne.setDescription(it.referralSteps.stepList.getOrNull(0)?.description)
                            stepTwo.setDescription(it.referralSteps.stepList.getOrNull(1)?.description)
                            stepThree.setDescription(it.referralSteps.stepList.getOrNull(2)?.description)
                            stepOne.setIcon(it.referralSteps.stepList.getOrNull(0)?.iconUrl)
                            stepTwo.setIcon(it.referralSteps.stepList.getOrNull(1)?.iconUrl)
                            stepThree.setIcon(it.referralSteps.stepList.getOrNull(2)?.iconUrl)
                            isStepsLoading = false
                        }
                    }
                }
                ResultState.ERROR -> {
                    refreshController()
                }
                else -> {}
            }
            if (res.isFinished) {
                ReferralEvents.programInfoLoaded(
                    args.entryPoint,
                    res.data?.referralSteps?.title,
                    res.data?.referralSteps?.stepList?.map { it.description },
                    if (res.isSuccess) "success" else "fail"
                )
            }
        }

        ugcViewModel.referralSummaryLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let { summary ->
                        binding.apply {
                            isSummaryLoading = false
                            summaryOneValue = summary.summary1.value
                            summaryOneLabel = summary.summary1.longLabel
                            summaryTwoValue = summary.summary2.value
                            summaryTwoLabel = summary.summary2.longLabel
                            summaryOneInRed = summary.summary1.showValueInRed
                            summaryTwoInRed = summary.summary2.showValueInRed
                            // A count of zero binds null rather than "0".
                            pendingCount =
                                if (summary.myReferralsCtaInfo.pendingCount > 0) summary.myReferralsCtaInfo.pendingCount.toString() else null
                            myReferralsCtaText = summary.myReferralsCtaInfo.text
                        }
                    }
                }
                ResultState.ERROR -> {
                    refreshController()
                }
                else -> {}
            }
            if (res.isFinished) {
                ReferralEvents.summaryLoaded(
                    args.entryPoint,
                    res.data?.myReferralsCtaInfo?.pendingCount,
                    if ((res.data?.referralCount ?: 0) > 0) "activated" else "not_activated",
                    if (res.isSuccess) "success" else "fail",
                    res.data?.instrumentationProps
                )
            }
        }

        ugcViewModel.contactsLiveData.observeSafely(safeViewLifecycleOwner()) { res ->
            when (res.state) {
                ResultState.SUCCESS -> {
                    res.data?.let { contacts ->
                        ugcViewModel.referralsLiveData.value = null
                        binding.etSearch.hint =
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

        ugcViewModel.combinedLoadingLiveData.observeSafely(safeViewLifecycleOwner()) { isLoading ->
            if (!isLoading) {
                // The view model is told loading is finished before the list is rebuilt from its
                // data.
                ugcViewModel.onLoadingFinished()
                refreshController()
                // The contacts result is reported only once per fragment instance
                if (!contactsEventLogged) {
                    ReferralEvents.contactsLoaded(
                        args.entryPoint,
                        isContactsGranted,
                        ugcViewModel.registeredContactsCount(),
                        ugcViewModel.contactsLiveData.value?.data?.size ?: 0,
                        ugcViewModel.getContactsSource(),
                        if (ugcViewModel.isContactsSynced()) "success" else "fail",
                        ugcViewModel.suggestedContacts.size > 0 && ugcViewModel.isSuggestedEnabled()
                    )
                    contactsEventLogged = true
                }
            }
        }

        contactSyncViewModel.syncProgress.observeSafely(safeViewLifecycleOwner()) { progress ->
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

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openSearch()
            }
        }
        // A tap on a field that already has focus fires no focus change, so the click listener
        // covers that case.
        binding.etSearch.setOnClickListener {
            openSearch()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // A non-blank query switches to search mode and disables contact loading. The
                // query is kept in searchContact so every refreshController() call filters by it.
                binding.isSearching = !text.isNullOrBlank()
                ugcViewModel.setContactsLoadEnabled(text.isNullOrBlank())
                searchContact = text.toString()
                refreshController()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun observePermissionPrompt() {
        // Observed with the fragment as owner rather than the view owner, so the observer survives
        // view recreation while the fragment is alive.
        ugcViewModel.permissionPromptLiveData.observeSafely(this) { res ->
            if (res.isSuccess) {
                // The permission screen is shown at most once per process
                if (!permissionPromptFlag) return@observeSafely
                // The flag lives in the companion object, so clearing it here also suppresses the
                // prompt for fragment instances created later in the process. It is cleared before
                // navigating, so repeated success emissions don't stack permission screens.
                permissionPromptFlag = false
                val response = res.data
                val isLandscape = playViewModel.isFullscreen()
                val heading = response?.prompt?.heading ?: ""
                val permissionList = response?.prompt?.permissionList ?: ArrayList()
                val navigateCTA =
                    ugcViewModel.programInfoLiveData.value?.data?.aboutReferralProgramInfo?.title ?: ""
                val customisationInfo = SocialPermissionsScreen.CustomisationInfo(
                    true,
                    isLandscape,
                    heading,
                    permissionList,
                    true,
                    navigateCTA
                )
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
                val direction = ReferAndEarnDirections.toPermissionScreen(
                    customisationInfo, navigationInfo
                )
                navigateSafelyWithDirections(R.id.referAndEarnFragment, direction)
            } else {
                Logger.e(logTag(), "${res.error}")
            }
        }
    }

    private fun openSearch() {
        binding.appBar.setExpanded(false)
        ReferralEvents.searchOpened(
            args.entryPoint,
            ugcViewModel.registeredContactsCount(),
            ugcViewModel.contactsLiveData.value?.data?.size ?: 0,
            ugcViewModel.isContactsSynced()
        )
    }

    private fun openMyReferrals() {
        ReferralEvents.myReferralsClicked(args.entryPoint)
        navigateSafelyWithDirections(R.id.referAndEarnFragment, ReferAndEarnDirections.toMyReferrals())
    }

    private fun requestContactsPermission() {
        UgcEvents.permissionCtaClicked(
            args.entryPoint,
            binding.syncCardShown,
            playViewModel.isFullscreen(),
            "refer_now"
        )
        UgcEvents.permissionRequested(
            args.entryPoint,
            PermissionUtils.permissionName("android.permission.READ_CONTACTS"),
            null,
            playViewModel.isFullscreen()
        )
        // 190 is the request code. The result callback above does not check it.
        if (!tryRequestPermission("android.permission.READ_CONTACTS", 190)) {
            PermissionRationaleDialog.newInstance(
                getStringRes(R.string.contacts_perm_title),
                getStringRes(R.string.contacts_perm_message)
            ).show(childFragmentManager, "ContactsPermissions")
        }
    }

    /**
     * Checked on every read, so a grant or revoke made in system settings is seen without caching.
     */
    private val isContactsGranted: Boolean
        get() = isGranted("android.permission.READ_CONTACTS")

    private fun onShareClicked() {
        // A missing invite object shows a short toast, and an object without a link shows a long
        // one.
        ugcViewModel.inviteLink?.let { inviteLink ->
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

    private fun withValidLink(link: String?, action: () -> Unit) {
        if (link != null) {
            action()
        } else {
            context?.showLongToast(getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    private fun onRetryClicked() {
        // The footer stays hidden until the retried loads report data through refreshController().
        binding.showFooter = false
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadMyReferrals(true)
        }
        lifecycleScopeOrNull()?.launch {
            ugcViewModel.loadReferralSummary(true)
        }
        // Contacts reload on retry only when the view model asks for it. Without the permission,
        // only the permission status is fetched.
        if (ugcViewModel.shouldReloadContacts()) {
            lifecycleScopeOrNull()?.launch {
                context?.let {
                    if (isContactsGranted) {
                        ugcViewModel.loadContactAndReferralDetails(ContactsRepository(it, it.contentResolver))
                    } else {
                        ugcViewModel.fetchPermissionStatus(listOf(PermissionType.CONTACT_ACCESS))
                    }
                }
            }
        }
    }

    private fun setupAppBar() {
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onOffsetChanged(appBarLayout, offset)
            }
        )
    }

    // Fades the header and carousel out as the app bar collapses; the last 20% of the range drives the fade
    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The collapsible distance excludes the toolbar, which stays pinned. abs(offset) equals
        // this value only when the bar is fully collapsed.
        val scrollRange = appBarLayout.height - binding.toolbar.height
        val threshold = scrollRange * 0.2
        val remaining = scrollRange - abs(offset)
        // Fade progress is 0 until the remaining scroll drops below the threshold, then climbs to
        // 1 at full collapse. With an app bar of 500 and a toolbar of 100, the range is 400 and
        // the threshold 80.0. An offset of -360 leaves 40, so progress is 1 - 40/80 = 0.5. A
        // remaining value of exactly 80 gives 0.
        val progress = if (remaining <= threshold && remaining != threshold.toInt()) {
            if (remaining == 0) 1.0f else 1.0f - remaining.toFloat() / threshold.toFloat()
        } else {
            0.0f
        }
        when {
            offset == 0 -> {
                binding.toolbarShadow.root.alpha = 1.0f
                binding.containerCarousel.alpha = 1.0f
            }
            // At full collapse the carousel is also made INVISIBLE, so it stops drawing behind the
            // toolbar. The else branch restores VISIBLE once the bar starts expanding again.
            abs(offset) == scrollRange -> {
                binding.toolbarShadow.root.alpha = 0.0f
                binding.containerCarousel.alpha = 0.0f
                binding.containerCarousel.visibility = View.INVISIBLE
            }
            else -> {
                val alpha = 1 - progress
                binding.toolbarShadow.root.alpha = alpha
                binding.containerCarousel.alpha = alpha
                if (binding.containerCarousel.visibility == View.INVISIBLE) {
                    binding.containerCarousel.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun refreshController() {
        // The footer is shown once any section has data. The list is rebuilt from the view model
        // using the current search text.
        binding.showFooter = ugcViewModel.hasAnyLoadedData()
        referAndEarnController.setData(
            ugcViewModel,
            ugcViewModel.getReferralContacts(searchContact)
        )
    }

    private fun onInviteClick(
        contactId: String,
        index: Int,
        listPosition: Int,
        referralIntent: ReferralIntent,
        type: ContactType
    ) {
        // The tapped contact must still be in the loaded contacts. Otherwise the invite is aborted
        // with a toast, because its name and number feed the link request.
        val contact = ugcViewModel.contactsLiveData.value?.data?.find { it.id == contactId }
        if (contact == null) {
            context?.showShortToast(getStringRes(R.string.label_oops_something_went_wrong))
            return
        }
        val suggestedContact = ugcViewModel.suggestedContacts.find { it.id == contactId }
        val isSuggested = type == ContactType.SUGGESTED_CONTACT
        ReferralEvents.inviteClicked(
            "InviteButtonClick",
            contactName = contact.name,
            contactNumber = contact.number,
            channel = if (contact.whatsAppNumber == true) "whatsapp" else "sms",
            inviteText = ugcViewModel.programInfoLiveData.value?.data?.inviteText,
            isSuggested = isSuggested,
            suggestedPosition = if (isSuggested) listPosition + 1 else -1,
            isSearching = binding.etSearch.text.isNotEmpty(),
            contactPosition = if (type == ContactType.PHONE_CONTACT) listPosition + 1 else -1,
            index = index,
            source = if (isSuggested) "SuggestedFriends" else "PhoneContacts"
        )
        UgcEvents.ctaClicked(args.entryPoint, "REFER_NOW")
        // Suggested and phone entries are separate objects. Only the one matching the tapped list
        // gets the spinner, but both are reset when the invite finishes.
        if (isSuggested) {
            suggestedContact?.inviteInProgress = true
        } else {
            contact.inviteInProgress = true
        }
        refreshController()
        lifecycleScopeOrNull()?.launch {
            val inviteLink = ugcViewModel.createInviteLink(contact.name, contact.number, referralIntent)
            if (inviteLink == null) {
                Logger.e(logTag(), "InviteLink response is null")
                return@launch
            }
            // If the coroutine was cancelled while the link was being created, no share activity
            // is started. The in-progress flags below are still reset.
            if (isActive) {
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
                    // Falls back to the general link when no SMS-specific link is returned. A null
                    // from both shows the error toast instead.
                    val smsLink = inviteLink.smsLink ?: inviteLink.link
                    withValidLink(smsLink) {
                        startActivity(
                            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact.number}"))
                                .putExtra("sms_body", smsLink)
                        )
                    }
                }
            }
            contact.inviteInProgress = false
            suggestedContact?.inviteInProgress = false
            refreshController()
        }
    }

    companion object {
        private val TAG: String by lazy { ReferAndEarnFragment::class.java.simpleName }

        var permissionPromptFlag = true
            private set
    }
}
