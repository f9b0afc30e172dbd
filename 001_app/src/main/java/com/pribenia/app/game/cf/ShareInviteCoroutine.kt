/*
 * Shares an invite from the game host. It uses the selected match id if one is set, and otherwise
 * a fetched UGC referral link or, failing that, the raw UGC invite code. It then logs a share-HUD
 * analytics event.
 */
package com.pribenia.app.game.cf

import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.showShortToast
import app.analytics4.AnalyticsEvents2
import app.analytics.logShareHud
import app.invite2.InviteShareHelper

internal suspend fun GameHostCF.ShareInviteCoroutine() {
    val matchId = this.getSelectedMatchId()
    if(matchId.isNotBlank()) {
        InviteShareHelper.shareAppLink(this, matchId)
    }else{
        this.showShortToast("Generating Invite Link! Wait")
        val ugcCode = this.getPlatformData().ugcInfo?.ugcInviteCode
        val referralLink = ugcCode?.let { this.getUgcView().fetchReferralLink(it) }
        if(referralLink == null) {
            this.getPlatformData().ugcInfo?.ugcInviteCode?.let { InviteShareHelper.shareAppLink(this, it) }
        } else {
            // The referral link is stored as the selected match id, so both the share and the
            // analytics event below use it.
            this.setSelectedMatchId(referralLink.link )
            InviteShareHelper.shareAppLink(this, this.getSelectedMatchId())
        }
    }
    val props = this.tournamentProvider.invoke().buildAnalyticsProps()
    val source: String = "Game Host CF HUD"
    val action: String = "SHARE $source"

    AnalyticsEvents2.logShareHud(source, props, action,this.getPlatformData().ugcInfo?.ugcInviteCode ?: "",this.getSelectedMatchId() )
}
