/*
 * Renders the two-factor authentication info sheet as Compose content and hands that UI a callback
 * that pops the navigation back stack for this sheet's destination.
 */
package com.pribenia.app.ui.onboard.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import onboard.social.TwoFactorAuthInfoUi
import com.pribenia.app.R
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import app.dialogue.PlainBottomSheet

class TwoFactorAuthInfoBottomSheet : PlainBottomSheet() {

    /**
     * Passes this sheet's own destination id so the pop is tied to the twoFactorAuthInfoBS entry.
     */
    private val navigateAction: () -> Unit = {
        popBackStackSafely(currentDestinationId = R.id.twoFactorAuthInfoBS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a Compose-hosted view rather than inflating a layout.
        return composeViewWithMegaSurface {
            TwoFactorAuthInfoUi(navigateAction)
        }
    }
}
