/*
 * An icon, title and subtitle pill, reused for the referral count, earnings and empty state.
 */
package com.pribenia.app.datalayer.model.ugc

class ReferralSummaryPill(
    val iconImageUrl: String,
    val title: String,
    val subtitle: String)
