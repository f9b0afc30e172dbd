/*
 * Builds the navigation action that opens the staggered reward-offer details bottom sheet. It
 * packs the subtasks and an optional header note into the Bundle that the destination reads.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer

public class RewardOfferDetailsDirections {
    private data class ToStaggeredRewardOfferDetailsBottomSheetAction(
        public val subtasks: Array<SubTaskInfoOffer>,
        public val headerNote: String?
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.to_staggeredRewardOfferDetailsBottomSheet

        /**
         * A new Bundle is built on every read, and headerNote may be stored as null.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings must match the argument names that the destination parses.
                result.putParcelableArray("subtasks", this.subtasks)
                result.putString("headerNote", this.headerNote)
                return result
            }
    }

    public companion object {
        /**
         * Callers get only the NavDirections interface, and the private action type stays hidden.
         */
        public fun toStaggeredRewardOfferDetailsBottomSheet(subtasks: Array<SubTaskInfoOffer>,
                headerNote: String?): NavDirections = ToStaggeredRewardOfferDetailsBottomSheetAction(subtasks,
                headerNote)
    }
}
