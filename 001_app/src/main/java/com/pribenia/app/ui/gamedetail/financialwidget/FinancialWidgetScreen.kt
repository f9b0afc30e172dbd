package com.pribenia.app.ui.gamedetail.financialwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.compose.composeView
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.gamedetail.GameDetailViewModel
import io.FinancialWidgetScreenArgs
import io.FinancialWidgetScreenUI

class FinancialWidgetScreen : Fragment() {
    private val args: FinancialWidgetScreenArgs by navArgs()

    // Shared with the game detail screen through its nav graph entry
    private val viewModel: GameDetailViewModel by navGraphViewModels(R.id.gameDetailScreen) {
        // The factory runs only when the game detail graph entry has no view model yet. If one
        // exists, this screen's gameId and isPractice args are ignored. That graph must be on the
        // back stack when the view model is first read.
        with(Injector.getInjector(requireContext())) {
            gameDetailViewModelFactory(args.gameId, args.isPractice)
        }
    }

    private val navigateBack: () -> Unit = { popBackStackSafely(R.id.financialWidgetScreen) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        FinancialWidgetScreenUI(
            viewModel = viewModel,
            onBackClick = navigateBack,
        )
    }
}
