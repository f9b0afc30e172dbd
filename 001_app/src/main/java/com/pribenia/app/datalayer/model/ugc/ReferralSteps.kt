/*
 * A titled list of steps, each pairing an icon URL with a description.
 */
package com.pribenia.app.datalayer.model.ugc

class ReferralSteps(
    val title: String,
    val stepList: List<StepsInfo>
) {

    class StepsInfo(val iconUrl: String, val description: String)
}
