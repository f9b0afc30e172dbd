/*
 * Sorts referral steps by orderKey; compareValues puts a null step or a null key before any
 * non-null key.
 */
package com.pribenia.app.ui.ugc.refer

import com.pribenia.app.datalayer.model.response.MyReferralsResponse
import kotlin.comparisons.compareValues

class OrderKeyComparator : Comparator<MyReferralsResponse.Referral.Step> {
    override fun compare(o1: MyReferralsResponse.Referral.Step?, o2: MyReferralsResponse.Referral.Step?): Int {
        return compareValues(o1?.orderKey, o2?.orderKey)
    }

}
