/*
 * Builds one referral model for each detail, with no models when the list is null.
 */
package com.pribenia.app.ui.player.referral

import app.lobby.ReferralShare
import models.referral
import com.airbnb.epoxy.TypedEpoxyController

class WhatsAppReferralScreenController :
    TypedEpoxyController<List<ReferralShare.ReferralDetail>?>() {

    override fun buildModels(referralDetails: List<ReferralShare.ReferralDetail>?) {
        referralDetails?.forEachIndexed { index, item ->
            referral {
                // The ID comes from position, so three details get referral_0 to referral_2.
                id("referral_" + index)
                setSubtitle(item.imageUrl)
                setCtaText(item.title)
                setTitle(item.subTitle)
            }
        }
    }
}
