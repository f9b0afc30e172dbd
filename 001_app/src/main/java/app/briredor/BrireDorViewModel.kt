/*
 * Holds the state of the table-exit suggestion screen, built from one
 * GetTableExitSuggestionsResponse. On creation it launches loadSuggestions in viewModelScope,
 * which turns the response type into a referral, tournament or error state in uiState; until then
 * uiState is Empty. For referrals, each suggested phone number is matched to a device contact
 * through ContactsRepository. The action counter, shared by showContinueButton, onActionTaken and
 * resetActionCount, decides whether the referral label reads skip or continue, while expandedState
 * separately toggles the card.
 */
package app.briredor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.contacts.ContactsRepository
import app.remote.ReferralRepository
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import kotlinx.coroutines.launch

class BrireDorViewModel(
    private val response: GetTableExitSuggestionsResponse,
    private val contactsReader: ContactsRepository,
    private val referralRepository: ReferralRepository
) : ViewModel() {
    /**
     * Counts actions toward response.enableContinueActionCount; only showContinueButton,
     * onActionTaken and resetActionCount write it.
     */
    private var actionCount = 0
    /**
     * Starts as Empty, so the UI shows its loading animation until loadSuggestions replaces it.
     */
    val uiState: MutableState<ExitSuggestionState> = mutableStateOf(ExitSuggestionState.Empty)

    /**
     * The card expansion flag starts expanded; the public getter returns this same MutableState,
     * so callers can also write it.
     */
    private val _expandedState: MutableState<Boolean> = mutableStateOf(true)
    val expandedState: MutableState<Boolean>
        get() = _expandedState

    init {
        viewModelScope.launch {
            loadSuggestions()
        }
    }

    private suspend fun loadSuggestions() {
        // Any type other than these two exact strings ends in the unsupported-data error state.
        when (response.type) {
            "REFERRAL" -> {
                // A missing referral payload ends loading with an error state; the run block
                // returns from loadSuggestions, so the !! below is reached only with a value.
                response.referralSuggestions ?: run {
                    uiState.value = ExitSuggestionState.Error("Corrupted Data")
                    return
                }
                val referralSuggestions = response.referralSuggestions!!
                // Each suggestion is looked up by the last 10 characters of its phone number, and
                // only the first matching contact is kept. Suggestions with no matching contact
                // are dropped by mapNotNull, so the list can be shorter than the response's.
                val contacts = referralSuggestions.suggestions?.mapNotNull { pay ->
                    contactsReader.searchContactsPage(pay.phoneNumber.takeLast(10))
                        .contactList.firstOrNull()?.let { contact ->
                        ExitSuggestionState.ReferralSuggestion.Suggestion(
                            title = contact.displayName,
                            subtitle = "${pay.phoneNumber} (Invite them)",
                            avatar = contact.metadata.photoUri,
                            avatarAltText = contact.displayName.first().toString(),
                            phoneNumber = pay.phoneNumber,
                            whatsAppNumber = contact.numberList.any {
                                // The WhatsApp flag is true when any of the contact's numbers
                                // contains those same last 10 characters and lists the WhatsApp
                                // package among its apps.
                                it.number.contains(pay.phoneNumber.takeLast(10))
                                        && it.appList.contains("com.whatsapp")
                            }
                        )
                    }
                }
                // A null suggestion list becomes an empty list and a null search placeholder an
                // empty string; the label starts as skip.
                uiState.value = ExitSuggestionState.ReferralSuggestion(
                    skipTextResource = R.string.label_skip,
                    title = referralSuggestions.title,
                    subtitle = referralSuggestions.subTitle,
                    iconImageUrl = referralSuggestions.iconImageUrl,
                    skippable = response.skippable,
                    carousel = referralSuggestions.carousel?.map { it.toReferAndEarnCarousel() },
                    suggestions = contacts ?: emptyList(),
                    searchEnabled = referralSuggestions.isSearchEnabled,
                    searchPlaceholder = referralSuggestions.searchPlaceholder
                        ?: "",
                    singleActionCtaInfo = referralSuggestions.singleActionCtaInfo,
                    allActionCtaInfo = referralSuggestions.allActionCtaInfo
                )
            }

            "TOURNAMENT" -> {
                response.tournamentSuggestion ?: run {
                    uiState.value = ExitSuggestionState.Error("Corrupted Data")
                    return
                }
                val tournamentSuggestion = response.tournamentSuggestion!!
                uiState.value = ExitSuggestionState.TournamentSuggestion(
                    title = tournamentSuggestion.title,
                    subtitle = tournamentSuggestion.subTitle,
                    iconImageUrl = tournamentSuggestion.iconImageUrl,
                    skippable = response.skippable,
                    carousel = tournamentSuggestion.carousel?.map { it.toReferAndEarnCarousel() },
                    tournament = tournamentSuggestion.tournament,
                    ctaInfo = tournamentSuggestion.ctaInfo
                )
            }

            else -> {
                uiState.value = ExitSuggestionState.Error("Unsupported Ui data")
            }
        }
    }

    /**
     * Sets actionCount to the number of shown suggestions and switches the label to continue. It
     * does nothing unless the referral state is current, so a call made before loading finishes
     * has no effect.
     */
    fun showContinueButton() {
        if (uiState.value is ExitSuggestionState.ReferralSuggestion) {
            actionCount = (uiState.value as ExitSuggestionState.ReferralSuggestion).suggestions.size
            uiState.value = (uiState.value as ExitSuggestionState.ReferralSuggestion).copy(
                skipTextResource = R.string.action_continue
            )
        }
    }

    /**
     * Counts one action and, in the referral state, shows continue once the count reaches
     * response.enableContinueActionCount, otherwise skip. With a threshold of 3, the first two
     * calls keep skip and the third shows continue. The counter grows in every state.
     */
    fun onActionTaken() {
        actionCount++
        if (uiState.value is ExitSuggestionState.ReferralSuggestion) {
            uiState.value = (uiState.value as ExitSuggestionState.ReferralSuggestion).copy(
                skipTextResource = if (actionCount >= response.enableContinueActionCount) {
                    R.string.action_continue
                } else R.string.label_skip
            )
        }
    }

    /**
     * Only zeroes the counter; the label already shown stays until the next onActionTaken or
     * showContinueButton call.
     */
    fun resetActionCount() {
        actionCount = 0
    }

    fun toggleExpanded() {
        _expandedState.value = !_expandedState.value
    }

    /**
     * Wraps the contacts and intent in one ReferPlayersRequest and returns whatever the repository
     * returns. It runs in the caller's coroutine, not in viewModelScope.
     */
    suspend fun referPlayers(
        contacts: List<ReferPlayersRequest.ReferContact>,
        intent: ReferPlayersRequest.ReferralIntents
    ) = referralRepository.referPlayers(
        request = ReferPlayersRequest(
            contact = contacts,
            intent = intent
        )
    )

    class ViewModelFactory(
        private val response: GetTableExitSuggestionsResponse,
        private val contactsReader: ContactsRepository,
        private val referralRepository: ReferralRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and builds a BrireDorViewModel from the factory's three dependencies;
        // the cast to T assumes that this class was requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BrireDorViewModel(
                response = response,
                contactsReader = contactsReader,
                referralRepository = referralRepository
            ) as T
        }
    }

    companion object
}
