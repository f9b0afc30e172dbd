/*
 * Steps card whose steps are plain strings; ReferralRewardAndStepsCardResponse uses it.
 */
package com.pribenia.app.datalayer.model.ugc

class ReferralStepsCard(
    val title: String,
    val subtitle: String,
    val steps: List<String>,
    val iconImageUrl: String
)
