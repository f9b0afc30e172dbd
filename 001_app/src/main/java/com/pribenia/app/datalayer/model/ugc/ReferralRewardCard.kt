/*
 * Reward card content with optional buttons, each pairing text with a deepLink, and an isVisible
 * flag.
 */
package com.pribenia.app.datalayer.model.ugc

class ReferralRewardCard(
    val title: String,
    val subtitle: String,
    val iconImageUrl: String,
    val buttonList: List<ButtonInfo>?,
    val buttonText: String,
    val isVisible: Boolean) {

    class ButtonInfo(val text: String, val deepLink: String)
}
