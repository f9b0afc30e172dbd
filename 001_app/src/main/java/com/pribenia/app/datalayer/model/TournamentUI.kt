/*
 * Parcelable display model for a tournament, made of a summary card and an optional detail
 * section. Both carry labelled summary text, and the card also has a title, a cash summary and a
 * live player count.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TournamentUI(
    val card: UICard,
    val detail: UIDetail?,
) : Parcelable {
    @Parcelize
    class UICard(
        val title: String?,
        val titleV2: String?,
        val cashSummary: String?,
        val livePlayersCount: Int? = 0,
        val summaryLabel1: String?,
        val summaryValue1: String?,
        val summaryLabel2: String?,
        val summaryValue2: String?,
        val summaryList: List<String>?,
        val summaryListV2: List<String>?,
    ) : Parcelable

    @Parcelize
    class UIDetail(
        val summaryLabel1: String,
        val summaryValue1: String,
        val summaryLabel2: String,
        val summaryValue2: String,
        val summaryLabel3: String,
        val summaryValue3: String,
    ) : Parcelable
}
