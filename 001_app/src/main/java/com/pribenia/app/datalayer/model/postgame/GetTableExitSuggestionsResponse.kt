package com.pribenia.app.datalayer.model.postgame

import android.os.Parcelable
import app.game.PlayerSummary
import kotlinx.parcelize.Parcelize

/**
 * The server's suggestion for a player leaving a table (ConnectService.getTableExitSuggestions):
 * [type] "REFERRAL" carries [referralSuggestions], "TOURNAMENT" carries [tournamentSuggestion].
 */
@Parcelize
class GetTableExitSuggestionsResponse(
    val type: String = "",
    val skippable: Boolean = true,
    val enableContinueActionCount: Int = 0,
    val referralSuggestions: ReferralSuggestions? = null,
    val tournamentSuggestion: TournamentSuggestion? = null,
) : Parcelable {

    @Parcelize
    class ReferralSuggestions(
        val title: String = "",
        val subTitle: String = "",
        val iconImageUrl: String = "",
        val carousel: List<CarouselPlayer>? = null,
        val suggestions: List<ReferralContact>? = null,
        val isSearchEnabled: Boolean = false,
        val searchPlaceholder: String? = null,
        val singleActionCtaInfo: CtaInfo = CtaInfo(),
        val allActionCtaInfo: CtaInfo = CtaInfo(),
    ) : Parcelable

    @Parcelize
    class ReferralContact(val phoneNumber: String = "") : Parcelable

    @Parcelize
    class TournamentSuggestion(
        val title: String = "",
        val subTitle: String = "",
        val iconImageUrl: String = "",
        val carousel: List<CarouselPlayer>? = null,
        val tournament: Tournament = Tournament(),
        val ctaInfo: CtaInfo = CtaInfo(),
    ) : Parcelable

    @Parcelize
    class Tournament(val tournamentId: String = "") : Parcelable

    /** A button; [loading] is the screen's own state while its action runs. */
    @Parcelize
    class CtaInfo(
        val ctaLabel: String = "",
        val ctaBtnColor: String? = null,
        val ctaTextColor: String? = null,
        var loading: Boolean = false,
    ) : Parcelable

    @Parcelize
    class CarouselPlayer(
        val playerId: String = "",
        val playerName: String = "",
        val avatarUrl: String = "",
        val description: String = "",
    ) : Parcelable {
        fun toReferAndEarnCarousel() = PlayerSummary(playerId, playerName, avatarUrl, description)
    }
}
