/*
 * Describes the play-of-the-day screen data: a header with title, images and gradient colours,
 * plus an optional list of typed entries that may each carry a leaderboard item. Only
 * LeaderboardItem and its nested types are Parcelable, so a single item can be passed through a
 * Bundle while the whole response cannot.
 */
package com.pribenia.app.datalayer.model.potd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class GetPlayOfTheDayResponse(
    val title: String,
    val bgImage: String,
    val mascotIcon: String,
    val gradientColors: List<String>,
    val listHeader: String,
    val items: List<ItemEntry>?,
) {
    /**
     * leaderboardItem is nullable, so callers must check it rather than rely on itemType alone.
     */
    class ItemEntry(
        val itemType: String,
        val leaderboardItem: LeaderboardItem?,
    )

    /**
     * Parcelize generates the Parcelable code and needs every property type to be parcelable,
     * which is why each nested class below is annotated too.
     */
    @Parcelize
    data class LeaderboardItem(
        val state: String,
        val gameImage: String,
        val rewardImage: String,
        val title: String,
        val subtitle: String,
        val body: String,
        val primaryAction: Action,
        val moreInfo: Action,
        val progress: Progress,
        val pills: List<Pill>?,
        val lbProps: List<Props>,
        val endTime: String
    ) : Parcelable {

        @Parcelize
        class Action(
            val buttonText: String,
            val ctaUrl: String,
            val buttonBgColor: String,
            val buttonTextColor: String,
        ) : Parcelable

        @Parcelize
        class Pill(
            val text: String,
            val iconUrl: String,
            val gradientColors: List<String>,
        ) : Parcelable

        @Parcelize
        class Progress(
            val progress: Float,
            val barColor: String,
            val barFillColor: String,
            val label: String
        ) : Parcelable

        @Parcelize
        class Props(
            val key: String,
            val value: String
        ) : Parcelable
    }
}
