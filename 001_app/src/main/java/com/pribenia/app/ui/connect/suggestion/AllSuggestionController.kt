/*
 * Builds the Epoxy rows for one suggestion section, picked by the section name given at
 * construction, from data held in ConnectViewModel. buildModels maps that name to a
 * FriendRequestEntrySection, the matching suggestion list, a status value and the ids from
 * requestSentIds, then renderSuggestions adds either an empty-state header or one row per entry.
 * Each row sends user actions out through the constructor callbacks, so the controller keeps no
 * state beyond the section name. Models are rebuilt whenever setData is called with the view
 * model.
 */
package com.pribenia.app.ui.connect.suggestion

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.connect.ConnectViewModel
import app.epoxy.models.Header14Model
import app.epoxy.models.RowItemConnectSuggestionModel

/**
 * The callbacks carry the entry id and entry section so the caller can tell which row, and which
 * section, an action came from.
 */
class AllSuggestionController(
    private val section: String,
    private val addFriendClickListener: (
        playerId: String,
        entryId: String,
        entrySection: FriendRequestEntrySection
    ) -> Unit,
    private val hideSuggestionEntry: (
        entryId: String,
        entrySection: FriendRequestEntrySection,
        id: String?
    ) -> Unit,
    private val openMiniProfileBS: (
        playerId: String?,
        entryId: String,
        isNonMegaFriend: Boolean,
        name: String?,
        imageUrl: String?,
        phoneNumber: String?
    ) -> Unit,
    private val sendReferralClickListener: (
        id: String,
        contactId: String,
        phoneNo: String?,
        intent: ReferralIntent
    ) -> Unit
) : TypedEpoxyController<ConnectViewModel>() {

    /**
     * entries defaults to null, which is handled exactly like an empty list.
     */
    private fun renderSuggestions(
        section: String,
        entrySection: FriendRequestEntrySection,
        entries: List<SuggestionsResponse.SuggestionEntry>? = null,
        loadingEntryId: String?,
        requestSentSet: Set<String>
    ) {
        // Null or empty entries add a single no-pending header and the loop below adds nothing, so
        // the section then shows only that header.
        if (entries.isNullOrEmpty()) {
            Header14Model().apply {
                // Epoxy ids must be unique within one build; the section prefix keeps this header
                // apart from the row ids.
                id("${section}_NoPendingText")
                text(formatString(R.string.no_pending_suggestion))
                setMaxCount(R.dimen.margin_small_header)
            }.addTo(this)
        }

        // The index is ignored, and the safe call skips the loop entirely when entries is null.
        entries?.forEachIndexed { _, entry ->
            RowItemConnectSuggestionModel().apply {
                // Row ids combine section and entryId, so two entries with the same entryId in one
                // section would produce the same id.
                id("${section}__item__${entry.entryId}")
                setCtaColor(entry.imageUrl)
                // Without a non-empty playerId the title setter is not called at all.
                if (!entry.playerId.isNullOrEmpty()) setTitle(entry.playerId)
                setEntrySection(entrySection)
                setSubtitle(entry.entryId)
                setRewardImageUrl(entry.displayName)
                setCtaClickUrl(entry.shortView.label_1)
                setCtaText(entry.shortView.label_2)
                // Only a row whose entryId equals loadingEntryId shows the CTA spinner.
                setShowCtaLoading(entry.entryId == loadingEntryId)
                if (requestSentSet.contains(entry.entryId)) {
                    setShowCta(true)
                } else {
                    setShowCta(false)
                }
                // isNonMegaFriend is true only for entries whose entryType is NON_MEGA; the
                // remaining values are passed as they are, nulls included.
                setOnVisibilityListener { _, _, _, _ ->
                    openMiniProfileBS(
                        entry.playerId,
                        entry.entryId,
                        entry.entryType == SuggestionsResponse.EntryType.NON_MEGA,
                        entry.displayName,
                        entry.imageUrl,
                        entry.phoneNumber
                    )
                }
                // Mega contacts get a friend request, other contacts a referral invite
                setOnBindListener { model, _, _, _ ->
                    if (entry.isMegaContact && entry.playerId != null) {
                        // When neither branch matches, such as a mega contact with no playerId or
                        // a non-mega contact with no contactId, nothing is sent.
                        addFriendClickListener(
                            entry.playerId!!,
                            entry.entryId,
                            model.storedEntrySection
                        )
                    } else if (entry.isNonMegaContact && entry.contactId != null) {
                        sendReferralClickListener(
                            entry.entryId,
                            entry.contactId!!,
                            entry.phoneNumber,
                            ReferralIntent.SOCIAL
                        )
                    }
                }
                // The id handed to hideSuggestionEntry is the playerId for mega contacts and the
                // phone number otherwise, and may be null in either case.
                setOnUnbindListener { model, _, _, _ ->
                    hideSuggestionEntry(
                        model.storedEntryId,
                        model.storedEntrySection,
                        if (entry.isMegaContact) entry.playerId else entry.phoneNumber
                    )
                }
            }.addTo(this)
        }
    }

    /**
     * A section name outside the four handled types builds no models at all, not even the
     * empty-state header.
     */
    override fun buildModels(data: ConnectViewModel) {
        when (section) {
            // Each branch compares against an enum constant's name, so section must hold that
            // exact name, case included.
            ConnectLayoutResponse.LayoutSection.Type.PEOPLE_YOU_MAY_KNOW.name -> {
                renderSuggestions(
                    ConnectLayoutResponse.LayoutSection.Type.PEOPLE_YOU_MAY_KNOW.name,
                    FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW,
                    data.getPeopleKnowSuggestions(),
                    data.fetchPeopleKnowStatus.value,
                    data.requestSentIds(FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW)
                )
            }
            ConnectLayoutResponse.LayoutSection.Type.DISCOVER_NEW_FRIENDS.name -> {
                renderSuggestions(
                    ConnectLayoutResponse.LayoutSection.Type.DISCOVER_NEW_FRIENDS.name,
                    FriendRequestEntrySection.DISCOVER_NEW_FRIENDS,
                    data.getDiscoverNewSuggestions(),
                    data.fetchDiscoverNewStatus.value,
                    data.requestSentIds(FriendRequestEntrySection.DISCOVER_NEW_FRIENDS)
                )
            }
            ConnectLayoutResponse.LayoutSection.Type.CHAT_FRIEND_SUGGESTIONS.name -> {
                renderSuggestions(
                    ConnectLayoutResponse.LayoutSection.Type.CHAT_FRIEND_SUGGESTIONS.name,
                    FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS,
                    data.getChatFriendSuggestions(),
                    data.chatFriendStatus.value,
                    data.requestSentIds(FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS)
                )
            }
            // Here the section name and the entry section differ: similar-friend suggestions use
            // NOTIFICATION_TAB_SIMILAR_PROFILE both for the rows and for the requestSentIds
            // lookup.
            ConnectLayoutResponse.LayoutSection.Type.SIMILAR_FRIEND_SUGGESTIONS.name -> {
                renderSuggestions(
                    ConnectLayoutResponse.LayoutSection.Type.SIMILAR_FRIEND_SUGGESTIONS.name,
                    FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE,
                    data.getSimilarProfileSuggestions(),
                    data.fetchSimilarProfileStatus.value,
                    data.requestSentIds(FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE)
                )
            }
        }
    }
}
