/*
 * Hosts the game and table rules Compose UI in a fragment. The statutes come from the navigation
 * arguments, and the back action pops this screen's own destination.
 */
package com.pribenia.app.ui.gamedetail.gamerules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsEvents2
import app.compose.composeView
import com.pribenia.app.R
import com.pribenia.app.ktextensions.popBackStackSafely
import rules.RulesScreenArgs
import rules.GameAndTableRulesUI

class GameAndTableRulesScreen : Fragment() {
    private val args: RulesScreenArgs by navArgs()
    private val navigateBack: () -> Unit = { popBackStackSafely(R.id.gameAndTableRulesScreen) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged here rather than in onCreate, so the event fires each time the view is recreated,
        // such as on returning from the back stack.
        AnalyticsEvents2.logScreenView("game and table rules")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        GameAndTableRulesUI(
            statutes = args.statutes,
            onBackPressed = navigateBack
        )
    }
}
