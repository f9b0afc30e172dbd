/*
 * Does the same for the refer-and-earn friends screen: create wraps the two strings in a private
 * data class whose action id points to the skip popup bottom sheet.
 */
package app.referearn.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class ReferNEarnFriendsDirections private constructor() {
    private data class ReferNEarnFriendsToSkipPopup(
        val parentScreen: String,
        val entrySection: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_referNEarnFriendsScreen_to_skipPopupBottomSheet

        override val arguments: Bundle get() = Bundle().apply {
            putString("parentScreen", parentScreen)
            putString("entrySection", entrySection)
        }

        /**
         * Because this is a data class, two instances are equal when both strings match; this
         * override only changes the printed name.
         */
        override fun toString() =
            "ActionReferNEarnFriendsScreenToSkipPopupBottomSheet(parentScreen=" + parentScreen +
                ", entrySection=" + entrySection + ")"
    }

    companion object {
        fun create(parentScreen: String, entrySection: String): NavDirections =
            ReferNEarnFriendsToSkipPopup(parentScreen, entrySection)
    }
}
