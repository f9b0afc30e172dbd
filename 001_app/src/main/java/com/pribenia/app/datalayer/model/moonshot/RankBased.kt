/*
 * Parcelable prize tier covering a start-to-end rank range, with a qualification score and a
 * whole-number winning amount.
 */
package com.pribenia.app.datalayer.model.moonshot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class RankBased(
    val endRank: Int,
    val qualificationScore: Int,
    val startRank: Int,
    val winningAmount: Int
) : Parcelable
