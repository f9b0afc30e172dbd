/*
 * Builds the navigation action from the onboarding friend suggestions screen to the skip popup
 * bottom sheet, carrying the parent screen and entry section as string arguments. Callers reach it
 * only through create, since both the action class and the outer constructor are private.
 */
package app.referearn.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class OnboardingFriendSuggestionsDirections private constructor() {
    private data class OnboardingFriendSuggestionsToSkipPopup(
        val parentScreen: String,
        val entrySection: String,
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_onboardingFriendSuggestionsScreen_to_skipPopupBottomSheet

        /**
         * A new Bundle is built on every read, holding both values under fixed keys.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("parentScreen", parentScreen)
            putString("entrySection", entrySection)
        }

        override fun toString() =
            "ActionOnboardingFriendSuggestionsScreenToSkipPopupBottomSheet(parentScreen=" + parentScreen +
                ", entrySection=" + entrySection + ")"
    }

    companion object {
        fun create(parentScreen: String, entrySection: String): NavDirections =
            OnboardingFriendSuggestionsToSkipPopup(parentScreen, entrySection)
    }
}
