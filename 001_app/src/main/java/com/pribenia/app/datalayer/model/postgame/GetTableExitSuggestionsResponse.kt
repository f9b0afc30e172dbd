/*
 * Read by Gson through the @SerializedName keys, which @Keep keeps from renaming, and parcelable
 * so it can travel in a Bundle. type chooses which block is read: referralSuggestions for
 * "REFERRAL", tournamentSuggestion for "TOURNAMENT". isTypeSupportedInCurrentVersion compares
 * case-sensitively, so "referral" or a null type counts as unsupported. Both blocks are nullable,
 * so a reader must check the one that type names.
 */
package com.pribenia.app.datalayer.model.postgame

import android.os.Parcelable
import androidx.annotation.Keep
import app.game.PlayerSummary
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What the post-game screen suggests on leaving a table: players to refer ("REFERRAL") or a
 * tournament to play next ("TOURNAMENT"), as type says.
 */
@Keep
@Parcelize
class GetTableExitSuggestionsResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("skippable") val skippable: Boolean,
    @SerializedName("enableContinueActionCount") val enableContinueActionCount: Int,
    @SerializedName("referralSuggestions") val referralSuggestions: ReferralSuggestions?,
    @SerializedName("tournamentSuggestion") val tournamentSuggestion: TournamentSuggestion?,
    @SerializedName("subsequentVisibilityThreshold") val subsequentVisibilityThreshold: Int = 0,
    @SerializedName("skipAfterHidingThreshold") val skipAfterHidingThreshold: Int = 0,
) : Parcelable {

    /** Whether this version has a screen for [type] (a referral or a tournament suggestion). */
    fun isTypeSupportedInCurrentVersion() = type == "REFERRAL" || type == "TOURNAMENT"

    /**
     * The referral block. carousel and suggestions may be absent, but singleActionCtaInfo and
     * allActionCtaInfo are both required and share the CtaInfo shape below.
     */
    @Keep
    @Parcelize
    class ReferralSuggestions(
        @SerializedName("title") val title: String,
        @SerializedName("subTitle") val subTitle: String,
        @SerializedName("iconImageUrl") val iconImageUrl: String,
        @SerializedName("carousel") val carousel: List<CarouselEntry>?,
        @SerializedName("suggestions") val suggestions: List<Suggestion>?,
        @SerializedName("isSearchEnabled") val isSearchEnabled: Boolean,
        @SerializedName("searchPlaceholder") val searchPlaceholder: String?,
        @SerializedName("singleActionCtaInfo") val singleActionCtaInfo: CtaInfo,
        @SerializedName("allActionCtaInfo") val allActionCtaInfo: CtaInfo,
    ) : Parcelable

    /**
     * A suggested contact is identified by its phone number alone.
     */
    @Keep
    @Parcelize
    class Suggestion(@SerializedName("phoneNumber") val phoneNumber: String) : Parcelable

    /**
     * The tournament block: it has one call to action where the referral block has two, and it
     * requires the tournament it points to.
     */
    @Keep
    @Parcelize
    class TournamentSuggestion(
        @SerializedName("title") val title: String,
        @SerializedName("subTitle") val subTitle: String,
        @SerializedName("iconImageUrl") val iconImageUrl: String,
        @SerializedName("carousel") val carousel: List<CarouselEntry>?,
        @SerializedName("tournament") val tournament: Tournament,
        @SerializedName("ctaInfo") val ctaInfo: CtaInfo,
    ) : Parcelable

    /**
     * Carries only the tournament's id.
     */
    @Keep
    @Parcelize
    class Tournament(@SerializedName("tournamentId") val tournamentId: String) : Parcelable

    /** A call to action; loading is the screen's own flag while the action runs. */
    @Keep
    @Parcelize
    class CtaInfo(
        @SerializedName("label") val label: String?,
        var loading: Boolean = false,
        @SerializedName("btnColor") val btnColor: String,
        @SerializedName("textColor") val textColor: String,
    ) : Parcelable

    /** A player shown in the carousel above the suggestions. */
    @Keep
    @Parcelize
    class CarouselEntry(
        @SerializedName("playerId") val playerId: String,
        @SerializedName("playerName") val playerName: String,
        @SerializedName("avatarUrl") val avatarUrl: String,
        @SerializedName("description") val description: String,
    ) : Parcelable {
        /**
         * The arguments are positional: PlayerSummary gets playerId, playerName, avatarUrl and
         * description in that order. If its parameters share these types, a reordering of its
         * constructor would swap the values without a compile error.
         */
        fun toReferAndEarnCarousel() = PlayerSummary(playerId, playerName, avatarUrl, description)
    }
}
