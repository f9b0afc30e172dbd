/*
 * Wraps the fragment's onContactInviteClicked as a five-argument function value, passing the
 * string, both ints, the referral intent and the contact type through unchanged.
 */
package com.pribenia.app.ui.ugc.refer

import com.pribenia.app.datalayer.model.request.ReferralIntent

internal class ContactInviteReference(
    private val `fragment`: ReferAndEarnFragment
) : Function5<String, Int, Int, ReferralIntent, ContactType, Unit> {
    public override fun invoke(
        p1: String,
        p2: Int,
        p3: Int,
        p4: ReferralIntent,
        p5: ContactType
    ) {
        fragment.onContactInviteClicked(p1, p2, p3, p4, p5)
    }
}
