package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2

/**
 * Each method builds one event, puts its properties and sends it in a single chain, and nothing is
 * kept between calls. The quoted event names and property keys are what gets reported, so a
 * parameter can be renamed freely but a changed string starts a separate series. Only newEvent is
 * static for Java callers; the track methods need ReferralEvents.INSTANCE from Java, and Java sees
 * none of their default arguments because none is marked with JvmOverloads.
 */
object ReferralEvents {

    /**
     * Some methods here build their event through this factory and others through
     * AnalyticsEvents2.newSocialCashEvent. Keep each method on the builder it uses now, because
     * swapping them changes which factory creates the event.
     */
    @JvmStatic
    fun newEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }

    /**
     * Logs a click on Refer Now in the referral card
     *
     * @param entrySection Entry section of the click
     * @param entryPoint Entry point for the click
     * @param title Title of the refer now section
     * @param isWhatsappInstalled Whether WhatsApp is installed on the device
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferralCardReferNowClicked(
        entrySection: String? = null,
        entryPoint: String,
        title: String?,
        isWhatsappInstalled: Boolean,
        sendToFirebase: Boolean? = true
    ) {
        // entrySection comes first and has a default, while later parameters have none. A caller
        // who leaves it out must pass the remaining arguments by name. Null entrySection and title
        // are handed to put unchanged.
        AnalyticsEvents2.newSocialCashEvent("ReferralCardReferNowClicked")
            .put("entry_section", entrySection)
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("is_whatsapp_installed", isWhatsappInstalled)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on the Play Now button
     *
     * @param entryPoint Entry point of the clicked play now button
     * @param contactName Contact name
     * @param contactNumber Contact number of the referee
     * @param referralUserId User id of the referee
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferralPlayNowClicked(
        entryPoint: String,
        contactName: String,
        contactNumber: String,
        referralUserId: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // In every method that takes meta, it is applied after the fixed keys, and its null
        // default goes straight to withMeta. sendToFirebase is nullable throughout this object and
        // is forwarded as is, so an explicit null reaches send.
        AnalyticsEvents2.newSocialCashEvent("ReferralPlayNowClicked")
            .put("entry_point", entryPoint)
            .put("contact_name", contactName)
            .put("contact_number", contactNumber)
            .put("referral_user_id", referralUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on referred friends
     *
     * @param entryPoint Entry point for the click
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferredFriendsClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        AnalyticsEvents2.newSocialCashEvent("ReferredFriendsClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the referred players bottom sheet is viewed
     *
     * @param entrySection Entry section
     */
    fun trackObtaLioBsViewed(
        entrySection: String
    ) {
        // send() is called without a sendToFirebase argument, so callers get no choice here, as in
        // trackMiniReferNowCardViewed and trackPlayerCountTextClicked. The reported name spells
        // "BS" in capitals, unlike the method name, and only the string matters.
        newEvent("ObtaLioBSViewed")
            .put("entry_section", entrySection)
            .send()
    }

    /**
     * Logs a click on the remind button for a referral
     *
     * @param entryPoint Entry point of the click
     * @param contactName Contact name of the reminded contact
     * @param contactNumber Contact number of the reminded contact
     * @param inviteMedium Medium used for the invite
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackRemindReferralClicked(
        entryPoint: String,
        contactName: String,
        contactNumber: String,
        inviteMedium: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // inviteMedium is required here, unlike in trackInviteFriendClicked, where it may be null.
        AnalyticsEvents2.newSocialCashEvent("RemindReferralClicked")
            .put("entry_point", entryPoint)
            .put("contact_name", contactName)
            .put("contact_number", contactNumber)
            .put("invite_medium", inviteMedium)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on the search bar
     *
     * @param entryPoint Entry point
     * @param contactsCount Total contacts count
     * @param contactsShown Contacts count shown
     * @param isContactSynced whether the contacts are synced
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackSearchBarClicked(
        entryPoint: String,
        contactsCount: Int?,
        contactsShown: Int?,
        isContactSynced: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // Both counts are nullable, so an unknown count is passed as null rather than as zero.
        AnalyticsEvents2.newSocialCashEvent("SearchBarClicked")
            .put("entry_point", entryPoint)
            .put("contacts_count", contactsCount)
            .put("contacts_shown", contactsShown)
            .put("is_contact_synced", isContactSynced)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the sync contacts screen is viewed
     *
     * @param entryPoint entry point from which the user lands on the screen
     * @param isSkippable whether the screen is skippable or not
     * @param isFtue whether the screen is shown as part of the first time experience
     * @param subType sub type of the screen
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackSyncContactsScreenViewed(
        entryPoint: String,
        isSkippable: Boolean,
        isFtue: Boolean,
        subType: String,
        sendToFirebase: Boolean? = true
    ) {
        // isSkippable is reported under "skippable", without the is_ prefix that is_ftue has.
        newEvent("SyncContactsScreenViewed")
            .put("entry_point", entryPoint)
            .put("skippable", isSkippable)
            .put("is_ftue", isFtue)
            .put("sub_type", subType)
            .send(sendToFirebase)
    }

    /**
     * Logs when the view all contact screen is viewed
     *
     * @param entryPoint Entry point of the view all contact screen
     * @param isContactSynced whether the contacts are synced
     * @param contactsCount total contacts count
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackViewAllContactScreenViewed(
        entryPoint: String,
        isContactSynced: Boolean,
        contactsCount: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // contactsCount is a non-null Int here, unlike in trackSearchBarClicked and
        // trackReferAndEarnContactsShown, so a caller without a count must still supply a number.
        AnalyticsEvents2.newSocialCashEvent("ViewAllContactScreenViewed")
            .put("entry_point", entryPoint)
            .put("is_contact_synced", isContactSynced)
            .put("contacts_count", contactsCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the data of the your referral screen is loaded
     *
     * @param entryPoint Entry point from which the data is loaded
     * @param remindContactCount Count of contacts to remind
     * @param playNowCount Count of referrals in play now state
     * @param successfulRefereeCount successful referee count
     * @param notEligibleRefereeCount not eligible referee count
     * @param yourReferralStatus Status of your referral
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackYourReferralScreenDataLoaded(
        entryPoint: String,
        remindContactCount: Int,
        playNowCount: Int,
        successfulRefereeCount: Int,
        notEligibleRefereeCount: Int,
        yourReferralStatus: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // The counts are sent as given. Nothing checks that they are non-negative or that they add
        // up to any total.
        AnalyticsEvents2.newSocialCashEvent("YourReferralScreenDataLoaded")
            .put("entry_point", entryPoint)
            .put("remind_contact_count", remindContactCount)
            .put("play_now_count", playNowCount)
            .put("successful_referee_count", successfulRefereeCount)
            .put("not_eligible_referee_count", notEligibleRefereeCount)
            .put("your_referral_status", yourReferralStatus)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the your referral screen is viewed
     *
     * @param entryPoint Entry point of the screen
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackYourReferralScreenViewed(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        AnalyticsEvents2.newSocialCashEvent("YourReferralScreenViewed")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on the continue button
     *
     * @param entryPoint Entry point
     * @param entrySection Entry section
     * @param parentScreen Parent screen
     * @param invitesSentCount invites sent count
     * @param state state of the continue button
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackContinueClicked(
        entryPoint: String,
        entrySection: String,
        parentScreen: String,
        invitesSentCount: Int,
        state: String,
        sendToFirebase: Boolean? = true
    ) {
        // This event takes no meta, so only these five keys are sent.
        newEvent("ContinueClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("parent_screen", parentScreen)
            .put("invites_sent_count", invitesSentCount)
            .put("state", state)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on the invite all button
     *
     * @param parentScreen Parent Screen
     * @param entryPoint entry point
     * @param entrySection entry section
     * @param suggestionCount Count of invited suggestions/contacts
     * @param contactListNumbers invited contact numbers
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackInviteAllFriendsClicked(
        parentScreen: String,
        entryPoint: String,
        entrySection: String,
        suggestionCount: Int,
        contactListNumbers: List<String>,
        sendToFirebase: Boolean? = true
    ) {
        // suggestionCount goes under the plural key "suggestions_count", the same key
        // trackReferAndEarnSocialOnboardingScreenViewed uses. contactListNumbers is put as a whole
        // list, so an empty list is still sent.
        AnalyticsEvents2.newSocialCashEvent("InviteAllFriendsClicked")
            .put("parent_screen", parentScreen)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("suggestions_count", suggestionCount)
            .put("contact_list_numbers", contactListNumbers)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on invite friend
     *
     * @param entryPoint entry point of invite friend
     * @param entrySection entry section
     * @param parentScreen parent screen
     * @param contactName Contact name invited
     * @param contactNumber Contact number invited
     * @param inviteMedium Medium used for inviting the contact
     * @param inviteMediumText text of the invite medium
     * @param fromSuggested if it's from the suggestion list
     * @param suggestionRank suggestion rank for the invite
     * @param isSearched whether the invite was done from the searched list
     * @param contactsRank contact rank for the invite
     * @param index List index of the invite
     * @param section section where invite was done
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackInviteFriendClicked(
        entryPoint: String,
        entrySection: String? = null,
        parentScreen: String? = null,
        contactName: String,
        contactNumber: String,
        inviteMedium: String? = null,
        inviteMediumText: String? = null,
        fromSuggested: Boolean? = null,
        suggestionRank: Int = -1,
        isSearched: Boolean? = null,
        contactsRank: Int = -1,
        index: Int? = null,
        section: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // suggestionRank and contactsRank default to -1 and are always put, so -1 marks an invite
        // without that rank, while index, fromSuggested and isSearched default to null.
        // contactName and contactNumber are required but follow defaulted parameters, so a caller
        // who skips a default must name the arguments after it.
        AnalyticsEvents2.newSocialCashEvent("InviteFriendClicked")
            .put("section", section)
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("parent_screen", parentScreen)
            .put("contact_name", contactName)
            .put("contact_number", contactNumber)
            .put("invite_medium", inviteMedium)
            .put("invite_medium_text", inviteMediumText)
            .put("index", index)
            .put("from_suggested", fromSuggested)
            .put("is_searched", isSearched)
            .put("contacts_rank", contactsRank)
            .put("suggestion_rank", suggestionRank)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the mini refer now card is viewed
     */
    fun trackMiniReferNowCardViewed() {
        // No properties and no sendToFirebase choice; only the event name is sent.
        newEvent("MiniReferNowCardViewed")
            .send()
    }

    /**
     * Logs a click on the player count text
     *
     * @param entryPoint entry point of the click
     * @param playerCount count of players shown
     * @param index List index
     */
    fun trackPlayerCountTextClicked(
        entryPoint: String,
        playerCount: Int,
        index: Int
    ) {
        // playerCount and index are non-null with no default, so both keys are always present.
        newEvent("PlayerCountTextClicked")
            .put("entry_point", entryPoint)
            .put("player_count", playerCount)
            .put("index", index)
            .send()
    }

    /**
     * Logs when contacts are shown on the refer and earn screen
     *
     * @param entryPoint Entry point of the refer and earn screen
     * @param isContactSynced whether the contacts are synced
     * @param contactsCount Total contacts count
     * @param contactsShown Contacts count shown
     * @param errorReason reason of the failure, if any
     * @param status success/error status of the data fetch
     * @param suggestedContactsShown whether suggested contacts are shown
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnContactsShown(
        entryPoint: String,
        isContactSynced: Boolean,
        contactsCount: Int?,
        contactsShown: Int?,
        errorReason: String?,
        status: String,
        suggestedContactsShown: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // status is required, while errorReason is nullable and is put even when null, for example
        // when the fetch did not fail.
        newEvent("ReferAndEarnContactsShown")
            .put("entry_point", entryPoint)
            .put("is_contact_synced", isContactSynced)
            .put("contacts_count", contactsCount)
            .put("contacts_shown", contactsShown)
            .put("error_reason", errorReason)
            .put("suggested_contacts_shown", suggestedContactsShown)
            .put("status", status)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the details are shown on refer and earn
     *
     * @param entryPoint Entry point of the refer and earn screen
     * @param title title of the data shown
     * @param textShown ids of the texts shown
     * @param status success/error status of the data fetch
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnDetailsShown(
        entryPoint: String,
        title: String?,
        textShown: List<String>?,
        status: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // textShown is put as the list itself, not joined into one string, and may be null.
        newEvent("ReferAndEarnDetailsShown")
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("text_shown", textShown)
            .put("status", status)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on more details on the refer and earn screen
     *
     * @param entryPoint Entry point of the click
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnMoreDetailsClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        newEvent("ReferAndEarnMoreDetailsClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the refer and earn screen is viewed
     *
     * @param entryPoint Entry point to refer and earn
     * @param isContactSynced Is Contact Synced
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnScreenViewed(
        entryPoint: String,
        isContactSynced: Boolean,
        sendToFirebase: Boolean? = true
    ) {
        newEvent("ReferAndEarnScreenViewed")
            .put("entry_point", entryPoint)
            .put("is_contact_synced", isContactSynced)
            .send(sendToFirebase)
    }

    /**
     * Logs when the refer and earn social onboarding screen is viewed
     *
     * @param parentScreen Parent screen
     * @param suggestionCount suggestions count
     * @param totalSuggestionCount total suggestions count
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnSocialOnboardingScreenViewed(
        parentScreen: String,
        suggestionCount: Int,
        totalSuggestionCount: Int,
        sendToFirebase: Boolean? = true
    ) {
        // "suggestions_count" is plural while "total_suggestion_count" is not; keep each key
        // exactly as it is.
        newEvent("ReferAndEarnSocialOnboardingScreenViewed")
            .put("parent_screen", parentScreen)
            .put("suggestions_count", suggestionCount)
            .put("total_suggestion_count", totalSuggestionCount)
            .send(sendToFirebase)
    }

    /**
     * Logs when the view referral section on the refer and earn screen is shown
     *
     * @param entryPoint Entry point of the screen
     * @param tagCount Count of tags shown
     * @param yourReferralStatus your referral status
     * @param status status of the data fetch
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferAndEarnViewReferralShown(
        entryPoint: String,
        tagCount: Int?,
        yourReferralStatus: String?,
        status: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // yourReferralStatus and tagCount are nullable here, whereas
        // trackYourReferralScreenDataLoaded requires its status.
        newEvent("ReferAndEarnViewReferralShown")
            .put("entry_point", entryPoint)
            .put("tag_count", tagCount)
            .put("your_referral_status", yourReferralStatus)
            .put("status", status)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the data for the refer now card is loaded
     *
     * @param entryPoint Entry Point of the referral card
     * @param title Title shown on the referral card
     * @param sectionPosition Position of the section
     * @param status Status of the data fetch
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferNowCardDataLoaded(
        entryPoint: String,
        title: String?,
        sectionPosition: Int,
        status: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // This event uses the same entry_point, title and section_position keys as
        // ReferNowCardViewed, so the two carry matching values for one card.
        AnalyticsEvents2.newSocialCashEvent("ReferNowCardDataLoaded")
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("section_position", sectionPosition)
            .put("status", status)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs when the refer now card is viewed
     *
     * @param entryPoint Entry Point for refer & earn
     * @param title Title of refer now section
     * @param sectionPosition Position of the section
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferNowCardViewed(
        entryPoint: String,
        title: String?,
        sectionPosition: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        AnalyticsEvents2.newSocialCashEvent("ReferNowCardViewed")
            .put("entry_point", entryPoint)
            .put("title", title)
            .put("section_position", sectionPosition)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Logs a click on refer now
     *
     * @param entryPoint Entry point of refer & earn
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackReferNowClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        AnalyticsEvents2.newSocialCashEvent("ReferNowClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }
}
