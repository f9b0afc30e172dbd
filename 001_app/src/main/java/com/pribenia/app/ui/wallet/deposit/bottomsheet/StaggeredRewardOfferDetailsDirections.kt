/*
 * Builds the navigation action that opens the staggered reward offer details bottom sheet with an
 * array of subtasks and an optional header note. The private
 * ToStaggeredRewardOfferDetailsBottomSheet packs them into a Bundle when the Navigation component
 * reads its arguments.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer
import java.util.Arrays

class StaggeredRewardOfferDetailsDirections private constructor() {
    companion object {
        fun toStaggeredRewardOfferDetailsBottomSheet(
            subtasks: Array<SubTaskInfoOffer>,
            headerNote: String?
        ): NavDirections =
            ToStaggeredRewardOfferDetailsBottomSheet(subtasks,
                headerNote)

        private class ToStaggeredRewardOfferDetailsBottomSheet(
            public val subtasks: Array<SubTaskInfoOffer>,
            public val headerNote: String?
        ) : NavDirections {
            override val actionId: Int get() = R.id.to_staggeredRewardOfferDetailsBottomSheet

            override val arguments: Bundle get() {
                val result = Bundle()
                // The cast stores subtasks as a Parcelable array, so each SubTaskInfoOffer element
                // must be Parcelable for the Bundle to hold it.
                result.putParcelableArray("subtasks", this.subtasks as Array<Parcelable>)
                result.putString("headerNote", this.headerNote)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StaggeredRewardOfferDetailsDirections.Companion.ToStaggeredRewardOfferDetailsBottomSheet)
                    return false
                // != on arrays compares references, so only the same array instance matches here,
                // while hashCode below hashes the array's contents with Arrays.hashCode.
                if (this.subtasks != other.subtasks) return false
                if (this.headerNote != other.headerNote) return false
                return true
            }

            override fun hashCode(): Int {
                var result = Arrays.hashCode(this.subtasks)
                result = 31 * result + (this.headerNote?.hashCode() ?: 0)
                return result
            }

            // Arrays.toString prints the elements instead of the array's identity.
            override fun toString(): String = "ToStaggeredRewardOfferDetailsBottomSheet(subtasks=" +
                    Arrays.toString(this.subtasks) + ", headerNote=" + this.headerNote + ")"
        }
    }
}
