/*
 * Backs the refer-and-earn screens by loading permission prompts, referral links, reward and
 * programme info, the referral summary, leaderboard entries, the player's referrals and the device
 * contacts, and publishing each as LiveData, most of them as Resource values. Reward info, summary
 * and entry loads reuse a held success and refetch when forced, after an error, or when nothing is
 * held. Device contacts are filtered against the numbers from the game settings, then joined to
 * referral entries and to referrals by phone number. A mediator ORs two flags so the screen keeps
 * loading until both the status load and the contacts load have finished. Loaders that set values
 * directly must run on the main thread.
 */
package com.pribenia.app.ui.ugc.refer

import app.analytics4.AnalyticsEvents2 as AnalyticsEvents
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.response.MyReferralsResponse
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralRequest
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralResponse
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt
import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.datalayer.model.ugc.EntryPointScreen
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkRequest
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkResponse
import com.pribenia.app.datalayer.model.ugc.MyReferralsSummaryResponse
import com.pribenia.app.datalayer.model.ugc.PermissionPromptRequest
import com.pribenia.app.datalayer.model.ugc.PermissionPromptResponse
import com.pribenia.app.datalayer.model.ugc.PermissionType
import com.pribenia.app.datalayer.model.ugc.PermissionWidget
import com.pribenia.app.datalayer.model.ugc.ReferralRewardAndProgramInfoResponse
import com.pribenia.app.datalayer.model.ugc.UGCPermissionWidgetRequest
import com.pribenia.app.ktextensions.formatString
import app.contacts.ContactsRepository
import kotlinx.coroutines.launch
import app.landing.ReferralEntryRequest
import app.landing.ReferralSectionRequest
import app.landing.SuggestionList
import app.lobby.ReferralLeaderboard
import app.lobby.ReferralShare
import logging.Logger
import performance.PerformanceTracer
import app.format3.formatRegisterPhone
import app.game.ContactNumber
import app.remote.GameRepository
import app.remote.ReferralRepository
import app.repository2.ContactRepository
import resource.Resource
import app.data.ResourceHelper

class ReferAndEarnViewModel(
    private val ugcRepository: GameRepository,
    private val referralRepository: ReferralRepository,
    private val contactRepository: ContactRepository,
) : ViewModel() {
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()

    val permissionWidgetsLiveData = ResourceHelper.newLiveData<List<PermissionWidget>>()

    val permissionPromptLiveData =
        ResourceHelper.newLiveData<PermissionPromptResponse>()

    val referralRewardLiveData =
        ResourceHelper.newLiveData<ReferralRewardAndProgramInfoResponse>()

    /**
     * True while loadReferralSummary is fetching, and false before the first call.
     */
    var summaryLoadingLiveData = MutableLiveData(false)
        private set

    val referralSummaryLiveData =
        ResourceHelper.newLiveData<MyReferralsSummaryResponse>()

    val referralsResponseLiveData = ResourceHelper.newLiveData<MyReferralsResponse>()

    /**
     * Starts true, so the entry section shows as loading until loadReferralEntry first completes.
     */
    var entryLoadingLiveData = MutableLiveData(true)
        private set

    val referralEntryLiveData = ResourceHelper.newLiveData<ReferralLeaderboard>()

    val contactsLiveData = ResourceHelper.newLiveData<List<Contact>>()

    /**
     * Filled by loadMyReferrals. Referrals whose status is in the end-status set go to
     * completedReferrals and all others go to pendingReferrals. Both lists are cleared and
     * refilled on each fetch that returns data.
     */
    val pendingReferrals = mutableListOf<MyReferralsResponse.Referral>()
    val completedReferrals = mutableListOf<MyReferralsResponse.Referral>()
    private var shouldRefresh = false
    var contactsLoadEnabled = true
    var isRefreshing = false
    /**
     * The number of phone numbers across all device contacts, counted before the numbers listed by
     * the game settings are filtered out.
     */
    var contactCount = 0
        private set
    var isFirstLoad = true

    /**
     * Both flags start true, and each is cleared by one load: loadReferralStatus clears
     * canBroadcastLiveData, and the contacts load clears contactsOnMegaLiveData.
     */
    var canBroadcastLiveData = MutableLiveData(true)
        private set
    var contactsOnMegaLiveData = MutableLiveData(true)
        private set

    var referralEntries = ResourceHelper.newLiveData<SuggestionList>()
        private set

    /**
     * Rebuilt by updateReferralContacts from the contacts that match referral entries.
     */
    var referralContacts = mutableListOf<Contact>()
        private set

    /**
     * True while either flag is true. For example, after loadReferralStatus alone it stays true
     * until the contacts load clears the other flag.
     */
    val combinedLoadingLiveData = MediatorLiveData<Boolean>()

    init {
        combinedLoadingLiveData.addSource(canBroadcastLiveData, ::onCanBroadcastChanged)
        combinedLoadingLiveData.addSource(contactsOnMegaLiveData, ::onContactsOnMegaChanged)
        // Prefetches a generic referral link with no referee and an unknown intent, and stores the
        // response's data whatever the outcome.
        viewModelScope.launch {
            referralLink = referralRepository.submitReferralInvite(
                null,
                null,
                ReferralIntent.UNKNOWN
            ).data
        }
    }


    suspend fun requestPermissionPrompt(
        requestedPermissions: List<ClientPermissionPrompt.PermissionType>,
        entryPoint: EntryPointScreen,
    ) {
        val permissionPromptRequest = PermissionPromptRequest(requestedPermissions, entryPoint)
        val data = ugcRepository.getPermissionPrompt(permissionPromptRequest)
        permissionPromptLiveData.value = data
    }

    @Deprecated("Deprecated in favour of getPermissionPromptWidget()")
    suspend fun fetchPermissionWidget(disabledPermission: List<PermissionType>) {
        val ugcPermissionWidgetRequest = UGCPermissionWidgetRequest(disabledPermission)
        val data = ugcRepository.getPermissionWidget(ugcPermissionWidgetRequest)
        // A success with no payload publishes an empty list rather than null.
        if (data.isSuccess) {
            val widgets = data.data?.permissionWidgets ?: emptyList()
            permissionWidgetsLiveData.value = Resource.success(widgets)
            Logger.d(TAG, "getPermissionWidget: ${data.data}")
        } else {

            permissionWidgetsLiveData.value = Resource.error(data.exception, data.message)
            Logger.e(TAG, "getPermissionWidget: ${data.message}", data.exception)
        }
    }

    private var _referralLink: ReferralShare? = null
    var referralLink: ReferralShare?
        get() = _referralLink
        set(value) {
            _referralLink = value
        }

    suspend fun fetchReferralLink(
        refereeName: String?,
        refereeNumber: String?,
        intent: ReferralIntent,
    ): ReferralShare? {
        val data = referralRepository.submitReferralInvite(refereeName, refereeNumber, intent)
        // The link is returned only on success. An error is logged and reported to analytics, and
        // any other outcome also yields null.
        if (data.isSuccess) {
            Logger.d(TAG, "getReferralLink: ${data.data}")
            return data.data
        } else if (data.isError) {
            Logger.e(TAG, "getReferralLink: ${data.message}", data.exception)
            AnalyticsEvents.logErrorFound("Get Referral Link", "API error", ErrorType.API_ERROR)
        }
        return null
    }


    private suspend fun loadAllContacts(
        contactsReader: ContactsRepository,
        phoneNumberOnMegaList: List<String>,
    ) {
        val performanceTrace = PerformanceTracer.startTrace("ReferAndEarn.getAllContacts")
        val contactSync = contactsReader.getContactsPage()
        val contactNumbers = mutableListOf<ContactNumber>()
        contactSync.contactList.forEach {
            contactNumbers.addAll(it.numberList)
        }
        contactCount = contactNumbers.size
        val allContacts = mutableListOf<Contact>()
        contactSync.contactList.forEach { mContact ->
            Logger.d(
                TAG,
                "getAllContacts: ${mContact.id}, ${mContact.displayName}"
            )
            // One Contact is made for each phone number not in phoneNumberOnMegaList, with the
            // contact id and the number joined as its id. For example, a contact with two numbers,
            // one of them listed, yields one entry.
            mContact.numberList.forEach { contactNumber ->
                if (!phoneNumberOnMegaList.contains(contactNumber.number)) {
                    allContacts.add(
                        Contact(
                            mContact.id + contactNumber.number,
                            mContact.displayName,
                            contactNumber.number,
                            contactNumber.appList,
                            mContact.metadata.photoUri,
                        )
                    )
                } else {
                    Logger.d(
                        TAG,
                        "getAllContacts: Continue: ${mContact.id}, ${mContact.displayName}"
                    )
                }
            }
        }
        // Clearing contactsOnMegaLiveData lets combinedLoadingLiveData fall to false once the
        // broadcast flag is also false.
        contactsLiveData.value = Resource.success(allContacts)
        contactsOnMegaLiveData.value = false
        performanceTrace.incrementMetric("allContactsCount", contactCount.toLong())
        performanceTrace.incrementMetric("filteredContactsCount", allContacts.size.toLong())
        performanceTrace.stop()
    }

    suspend fun loadContactAndReferralDetails(
        contactsReader: ContactsRepository,
    ) {
        val performanceTrace =
            PerformanceTracer.startTrace("ReferAndEarn.getContactAndReferralDetails")
        ugcRepository.getGameSettings()
            .onSuccessAsync {
                Logger.d(
                    TAG,
                    "getContactAndReferralDetails: CanBroadcast: ${it.canBroadcast}, ContactsOnMega: ${it.phoneNumberOnMegaCount}, ${it.phoneNumberOnMegaList}"
                )
                // Both of these follow the canBroadcast value from the game settings.
                shouldRefresh = it.canBroadcast
                contactsLoadEnabled = it.canBroadcast
                loadAllContacts(contactsReader, it.phoneNumberOnMegaList)
                performanceTrace.incrementMetric(
                    "phoneNumberOnMegaList",
                    it.phoneNumberOnMegaCount.toLong()
                )
                performanceTrace.putAttribute("success", "true")
            }
            .onErrorAsync {
                Logger.e(
                    TAG,
                    "getContactAndReferralDetails: ${it.message}",
                    it
                )
                // The error path posts the contacts value rather than setting it. It still clears
                // contactsOnMegaLiveData so the combined loading state can end.
                contactsLiveData.postValue(
                    Resource.error(
                        it.cause,
                        formatString(R.string.label_unable_to_load_contacts)
                    )
                )
                contactsOnMegaLiveData.value = false
                performanceTrace.putAttribute("success", "false")
            }
        // The trace is stopped after whichever callback ran.
        performanceTrace.stop()
    }

    // When canBroadcast changes, set isLoading
    private fun onCanBroadcastChanged(canBroadcast: Boolean) {
        // The elvis operator binds tighter than ||, so a null value for the other flag counts as
        // false.
        combinedLoadingLiveData.value = canBroadcast || contactsOnMegaLiveData.value ?: false
    }

    // When contactsOnMega changes, set isLoading
    private fun onContactsOnMegaChanged(contactsOnMega: Boolean) {
        combinedLoadingLiveData.value = contactsOnMega || canBroadcastLiveData.value ?: false
    }

    /**
     * Matching is case-insensitive on either name or number. A null or empty query matches every
     * contact, and the result is null when no contacts are held.
     */
    fun searchContacts(searchText: String?): List<Contact>? {
        val data = contactsLiveData.value?.data
        // If search doesn't matches on contact name or number, filter out
        return data?.filter {
            (it.name.contains(searchText ?: "", true) || it.number.contains(searchText ?: "", true))
        }
    }

    suspend fun loadReferralEntry(entrySection: String, forceRemote: Boolean) {
        // Reuse the cached entry unless forced, failed or still empty
        if (forceRemote || hasReferralEntry() || referralEntryLiveData.value?.data == null) {
            // The loading flag brackets the fetch, and the result, success or error, replaces the
            // held value.
            entryLoadingLiveData.value = true
            val data =
                referralRepository.fetchReferralCode(ReferralEntryRequest(entrySection))
            referralEntryLiveData.value = data
            entryLoadingLiveData.value = false
        }
    }

    /**
     * Passes straight through to the repository; the result goes back to the caller and no
     * LiveData is updated.
     */
    suspend fun referPlayers(
        contacts: List<ReferPlayersRequest.ReferContact>,
        intent: ReferPlayersRequest.ReferralIntents,
    ) = referralRepository.referPlayers(ReferPlayersRequest(contacts, intent))

    suspend fun broadcastReferral(broadcastToContacts: Boolean): Resource<BroadcastReferralResponse> {
        val broadcastReferralRequest = BroadcastReferralRequest(broadcastToContacts)
        return referralRepository.broadcastReferral(broadcastReferralRequest)
    }

    /**
     * Unlike fetchReferralLink, the Resource is returned unchanged, with no logging or analytics.
     */
    suspend fun fetchGameReferralLink(
        inviteCode: String?,
        refereeName: String?,
        refereeNumber: String?,
    ): Resource<GameReferralLinkResponse> {
        val gameReferralLinkRequest = GameReferralLinkRequest(inviteCode, refereeName, refereeNumber)
        return ugcRepository.getReferralLink(gameReferralLinkRequest)
    }

    suspend fun loadReferralStatus() {
        val data =
            referralRepository.fetchReferralStatus(ReferralSectionRequest("REFERRAL_SCREEN"))


        // Both branches clear canBroadcastLiveData, which ends that half of the combined loading
        // state. A response without data leaves referralEntries as it was and marks the first load
        // as over.
        if (data.data != null) {
            referralEntries.value = data
            canBroadcastLiveData.value = false
        } else {
            isFirstLoad = false
            canBroadcastLiveData.value = false
        }
    }

    /**
     * Call only after both contacts and referral entries are loaded, or the list stays empty.
     * Contacts are keyed by formatRegisterPhone of their number, and the last contact wins on a
     * duplicate key. Each entry whose phone number matches adds a copy of that contact carrying
     * the entry's description; unmatched entries are skipped.
     */
    fun updateReferralContacts() {
        referralContacts.clear()
        val data = contactsLiveData.value?.data
        val contactMap = data?.associateBy { contact ->
            formatRegisterPhone(contact.number)
        }
        referralEntries.value?.data?.entries?.forEach { referralEntry ->
            contactMap?.get(referralEntry.phoneNumber)?.copy(
                description = referralEntry.description
            )?.let { referralContacts.add(it) }
        }
    }


    /**
     * What a screen's referral card shows: the reward and programme info, the player's referral
     * summary, the referrers of [entrySection], and the player's referrals; each is reused when
     * already loaded.
     */
    suspend fun fetchReferralInfo(entrySection: String) {
        loadReferralRewardInfo(false)
        loadReferralSummary(false)
        loadReferralEntry(entrySection, false)
        // Unlike the three loads above, loadMyReferrals has no reuse check and always refetches.
        loadMyReferrals()
    }

    suspend fun loadReferralRewardInfo(forceRemote: Boolean) {
        // Uses the same reuse rule as loadReferralEntry, so only a held success skips the fetch.
        if (forceRemote || hasReferralRewardInfo() || referralRewardLiveData.value?.data == null) {
            val data =
                referralRepository.fetchRewardAndProgramInfo()
            referralRewardLiveData.value = data
        }
    }

    suspend fun loadReferralSummary(forceRemote: Boolean) {
        if (forceRemote || hasReferralSummary() || referralSummaryLiveData.value?.data == null) {
            summaryLoadingLiveData.value = true
            val data = referralRepository.fetchMyReferralsSummary()
            referralSummaryLiveData.value = data
            summaryLoadingLiveData.value = false
        }
    }

    suspend fun loadMyReferrals() {
        val myReferralsData = referralRepository.fetchMyReferrals()
        // On a fetch without data, the failure is posted and the pending and completed lists keep
        // their previous contents.
        val response = myReferralsData.data ?: run {
            referralsResponseLiveData.postValue(myReferralsData)
            return
        }

        val contactList = contactRepository.getAllContacts().orEmpty()

        // Maps each phone number to its contact's thumbnail. When two contacts share a number, the
        // later one wins.
        val contactMap = contactList.flatMap { contact ->
            contact.phones.map { phone ->
                phone.number to contact.contact.photoThumbUri
            }
        }.toMap()

        pendingReferrals.clear()
        completedReferrals.clear()
        response.referrals?.forEach { referral ->
            if (referral.referredProfileUrl.isNullOrBlank()) {
                // A device photo is filled in only when the referral has no profile URL. It stays
                // null when the number is not among the contacts.
                referral.photoUri = contactMap[referral.referredPhoneNumber]
            }
            if (MyReferralsResponse.Referral.endStatusSet.contains(referral.status)) {
                completedReferrals.add(referral)
            } else {
                pendingReferrals.add(referral)
            }
        }
        // Posted after both lists are refilled, so observers read them complete.
        referralsResponseLiveData.postValue(myReferralsData)
    }

    fun clearReferrals() {
        referralsResponseLiveData.postValue(null)
    }


    /** Whether the contacts permission is held; the screen sets it before it loads. */
    private var contactsPermission = false

    fun setContactsPermission(granted: Boolean) {
        contactsPermission = granted
    }

    /** The contacts are synced once the permission is held and they have loaded. */
    fun isContactsSynced() = contactsPermission && contactsLiveData.value?.isSuccess == true

    /**
     * True once contacts have loaded successfully, or once contacts, reward info or summary holds
     * an error.
     */
    fun hasContactsOrError(): Boolean {
        return contactsLiveData.value?.isSuccess == true || hasAnyLoadedData()
    }

    /**
     * Contact errors take priority and give the contacts message. Otherwise a reward or summary
     * error gives the generic message, and with no errors the result is null.
     */
    val errorMessage: String?
        get() {
            return if (hasContacts()) {
                formatString(R.string.label_unable_to_load_contacts)
            } else if (hasReferralRewardInfo() || hasReferralSummary()) {
                formatString(R.string.label_oops_something_went_wrong)
            } else {
                null
            }
        }

    fun hasAnyLoadedData(): Boolean {
        return hasReferralRewardInfo() || hasReferralSummary() || hasContacts()
    }

    /**
     * Each has* check is true only when the held value is an error; a success, another state or a
     * null value gives false.
     */
    private fun hasReferralRewardInfo(): Boolean {
        return referralRewardLiveData.value?.isError == true
    }

    fun hasContacts(): Boolean {
        return contactsLiveData.value?.isError == true
    }


    private fun hasReferralSummary(): Boolean {
        return referralSummaryLiveData.value?.isError == true
    }


    suspend fun loadReferralSection(section: String) {
        loadReferralRewardInfo(false)
        // The summary and entry load only when the reward info marks the referral card as visible.
        // A null response or a null flag skips them.
        val shouldShowReferralReward = referralRewardLiveData.value?.data?.isReferralCardVisible

        if (shouldShowReferralReward == true) {
            loadReferralSummary(false)
            loadReferralEntry(section, false)
        }
    }

    private fun hasReferralEntry(): Boolean {
        return referralEntryLiveData.value?.isError == true
    }


    class ReferAndEarnViewModelFactory(
        private val ugcRepository: GameRepository,
        private val referralRepository: ReferralRepository,
        private val contactRepository: ContactRepository,
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a new view model for whatever class is requested and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReferAndEarnViewModel(
                ugcRepository,
                referralRepository,
                contactRepository
            ) as T
        }
    }


    companion object {
        private const val TAG = "ReferAndEarnViewModel"
    }
}
