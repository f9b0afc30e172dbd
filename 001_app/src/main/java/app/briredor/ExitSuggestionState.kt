/*
 * Holds the possible results of loading exit suggestions as a closed set of states: a referral
 * screen with a list of contacts, a tournament screen, an empty result, or an error message.
 * Because every subtype is declared here, a `when` over these states can be exhaustive without an
 * else branch.
 */
package app.briredor

import app.game.PlayerSummary
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse

sealed class ExitSuggestionState {

    data class ReferralSuggestion(
        val skipTextResource: Int,
        val title: String,
        val subtitle: String,
        val iconImageUrl: String,
        val skippable: Boolean,
        val carousel: List<PlayerSummary>?,
        val suggestions: List<Suggestion>,
        val searchEnabled: Boolean,
        val searchPlaceholder: String,
        val singleActionCtaInfo: GetTableExitSuggestionsResponse.CtaInfo,
        val allActionCtaInfo: GetTableExitSuggestionsResponse.CtaInfo
    ) : ExitSuggestionState() {
        /**
         * isBtnLoading and inviteSent are var fields in a data class, so changing them in place
         * changes that instance's equals and hashCode results.
         */
        data class Suggestion(
            val title: String,
            val subtitle: String,
            val avatar: String?,
            val avatarAltText: String,
            val phoneNumber: String,
            val whatsAppNumber: Boolean,
            var isBtnLoading: Boolean = false,
            var inviteSent: Boolean = false
        )
    }

    data class TournamentSuggestion(
        val title: String,
        val subtitle: String,
        val iconImageUrl: String,
        val skippable: Boolean,
        val carousel: List<PlayerSummary>?,
        val tournament: GetTableExitSuggestionsResponse.Tournament,
        val ctaInfo: GetTableExitSuggestionsResponse.CtaInfo
    ) : ExitSuggestionState()

    /**
     * Singleton state that carries no data, so every empty result compares equal.
     */
    object Empty : ExitSuggestionState()
    data class Error(val message: String) : ExitSuggestionState()
}
