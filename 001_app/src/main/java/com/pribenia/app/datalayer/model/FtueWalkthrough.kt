/*
 * Holds display text and image URLs, plus an optional list of nested walkthrough steps, each with
 * a title, subtitle and image URL. Both classes implement Parcelable through @Parcelize, so
 * instances can be placed in Android Bundles and Intents.
 */
package com.pribenia.app.datalayer.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class FtueWalkthrough(
    val ftueCategoryLandingIcon: String?,
    val ftueTitleText: String,
    val rewardPassText: String?,
    val ftuePosterImageUrl: String,
    val walkthroughHeroImageUrl: String,
    val walkthroughWithdrawalImageUrl: String,
    val walkthroughs: List<Walkthrough>?,
    val ugcPosterImageUrl: String?,
    val ugcTitleText: String?,
    val ugcSubTitleText: String?
) : Parcelable {
    @Parcelize
    class Walkthrough(
        val titleText: String,
        val subTitleText: String,
        val imageUrl: String
    ) : Parcelable
}
