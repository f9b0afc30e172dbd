/*
 * Plain Parcelable holder pairing a goal number and name with its winning amount and score.
 */
package com.pribenia.app.datalayer.model.moonshot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class GoalBased(
    val goal: Int,
    val goalName: String,
    val winningAmount: Double,
    val winningScore: Double
) : Parcelable
