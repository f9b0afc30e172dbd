/*
 * Deferred action that shares the referral link with the contact's number, passing the share's
 * apkShareEnabled and mediaShareEnabled flags on to the fragment's shareInviteLink extension.
 */
package com.pribenia.app.ui.ugc.refer

import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ktextensions.shareInviteLink
import app.lobby.ReferralShare

internal class ShareInvite(
    private val fragment: ReferAndEarnFragment,
    private val contact: Contact,
    private val share: ReferralShare
) : Function0<Unit> {
    override fun invoke() {
        fragment.shareInviteLink(
            contact.number,
            share.link,
            share.apkShareEnabled,
            share.mediaShareEnabled
        )
    }
}
