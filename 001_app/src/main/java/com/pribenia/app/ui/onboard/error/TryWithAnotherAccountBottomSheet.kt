/*
 * Renders a Compose error screen inside a bottom sheet and routes its two actions. Closing pops
 * this sheet off the back stack by its destination id. The Facebook action looks up the fragment
 * currently in the loading nav host. When that fragment is a LinkSocialAccountFragment, it invokes
 * the fragment's onTryWithAnotherAccount callback; otherwise a toast reports the failure. Either
 * way the sheet then closes itself.
 */
package com.pribenia.app.ui.onboard.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.composeViewWithPadding
import app.dialogue.PlainBottomSheet
import app.onboard.errorui.defaultModel
import app.onboard.errorui.renderScreen
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ui.onboard.social.LinkSocialAccountFragment
import logging.Logger

class TryWithAnotherAccountBottomSheet : PlainBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewWithPadding {
            renderScreen(
                model = defaultModel,
                onCloseClick = onBackClick,
                onFacebookButtonClick = onFacebookClick,
            )
        }
    }

    /**
     * Property lambdas are set at construction, so both handlers exist before onCreateView passes
     * them to renderScreen.
     */
    private val onBackClick: () -> Unit = {
        popBackStackSafely(R.id.tryWithAnotherAccountBS)
    }

    private val onFacebookClick: () -> Unit = {
        val fragment =
            fragmentManager?.findFragmentById(R.id.loading_navhost_fragment) as? LinkSocialAccountFragment
        if (fragment != null) {
            Logger.d(
                getFragmentTag(),
                "tryWithAnotherAccountBSOnFacebookButtonClick: ${LinkSocialAccountFragment::class.java.simpleName}"
            )
            fragment.onTryWithAnotherAccount.invoke()
        } else {
            showLongToast(getString(R.string.label_something_unexpected_happened_nat_our_end_please_try_again))
        }
        onBackClick()
    }
}
